// Stand-in for the YooKassa SDK's checkout parameters (ru.yoomoney.sdk.kassa.payments, not served).
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

data class Amount(val value: BigDecimal, val currency: Currency)

enum class SavePaymentMethod { ON, OFF }

/**
 * Only BANK_CARD here, while the YooKassa SDK also defines other methods, such as YOO_MONEY.
 */
enum class PaymentMethodType { BANK_CARD }

data class PaymentParameters(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType> = emptySet(),
    val authCenterClientId: String? = null,
    val customerId: String? = null,
)
