// Stand-in for the YooKassa SDK's Checkout (ru.yoomoney.sdk.kassa.payments, not served). Billing: no
// payment can be made here, so tokenization and confirmation answer cancelled and no token is made.
// Only a test may set testPaymentToken to act as a paid card.
package ru.yoomoney.sdk.kassa.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

object Checkout {
    internal const val EXTRA_MODE = "yookassa.mode"
    internal const val EXTRA_TOKEN = "yookassa.token"
    internal const val EXTRA_TYPE = "yookassa.type"

    @VisibleForTesting
    @JvmStatic
    var testPaymentToken: String? = null

    /**
     * Only the first listed method type is kept here, and amount, title and keys are ignored,
     * unlike the YooKassa SDK's payment form.
     */
    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters): Intent =
        Intent(context, CheckoutActivity::class.java).putExtra(EXTRA_MODE, "tokenize")
            .putExtra(EXTRA_TYPE, (paymentParameters.paymentMethodTypes.firstOrNull() ?: PaymentMethodType.BANK_CARD).name)

    fun createTokenizationResult(data: Intent): TokenizationResult = TokenizationResult(
        paymentToken = requireNotNull(data.getStringExtra(EXTRA_TOKEN)) { "no payment token in result" },
        paymentMethodType = PaymentMethodType.valueOf(data.getStringExtra(EXTRA_TYPE) ?: PaymentMethodType.BANK_CARD.name),
    )

    /**
     * The URL, application key and shop id are ignored in this stub, which opens no page, while
     * the YooKassa SDK shows the confirmation page at that URL.
     */
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
        clientApplicationKey: String,
        shopId: String,
    ): Intent = Intent(context, CheckoutActivity::class.java).putExtra(EXTRA_MODE, "confirm")
        .putExtra(EXTRA_TYPE, paymentMethodType.name)
}

class CheckoutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = Checkout.testPaymentToken
        if (token == null) setResult(RESULT_CANCELED)
        else if (intent.getStringExtra(Checkout.EXTRA_MODE) == "tokenize")
            setResult(RESULT_OK, Intent().putExtra(Checkout.EXTRA_TOKEN, token).putExtra(Checkout.EXTRA_TYPE, intent.getStringExtra(Checkout.EXTRA_TYPE)))
        else setResult(RESULT_OK)
        finish()
    }
}

data class TokenizationResult(val paymentToken: String, val paymentMethodType: PaymentMethodType)
