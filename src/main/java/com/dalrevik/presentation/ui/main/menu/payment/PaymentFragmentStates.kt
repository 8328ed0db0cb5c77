/*
 * Sealed set of states for a payment screen: some carry no data, while others carry a card id, a
 * URL, a card list or Yookassa credentials for the observer to act on.
 */
package com.dalrevik.presentation.ui.main.menu.payment

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.payment.yookassa.Credentials
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaConfirmation
import com.dalrevik.domain.entities.payment.PaymentMethodEntity
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Because the class is sealed, a when over its subclasses is checked for exhaustiveness at compile
 * time, so adding a state makes each such when handle it.
 */
sealed class PaymentFragmentStates : BaseState(){
    /**
     * Data objects are singletons with generated equality and toString, so two emissions of the
     * same payload-free state compare equal.
     */
    data object LoadingState : PaymentFragmentStates()
    data object Success : PaymentFragmentStates()
    data object FailedToDeleteCard : PaymentFragmentStates()
    data object FailedToEditOrder : PaymentFragmentStates()
    /**
     * The message may be null, so code that shows it has to handle a missing text.
     */
    data class ErrorState(val message: String?) : PaymentFragmentStates()
    data class UpdatePaymentMethodInDrawer(val paymentMethodSharedEntity: PaymentMethodSharedEntity) : PaymentFragmentStates()
    data class FailedToSelectCard(val id : Int) : PaymentFragmentStates()
    data class CardWasSelected(val id: Int) : PaymentFragmentStates()
    data class CardWasDeleted(val id : Int) : PaymentFragmentStates()

    data class AddCardUrlLoaded(val url : String) : PaymentFragmentStates()

    data class CardsLoaded(val paymentMethodEntities: List<PaymentMethodEntity>) : PaymentFragmentStates()

    /**
     * Only the confirmation may be null; the payment type and credentials are always set.
     */
    data class CardAddedViaYookassa(
        val confirmation: YoukassaConfirmation?,
        val paymentType: PaymentMethodType,
        val credentials: Credentials
    ) : PaymentFragmentStates()

    data class YoukassaCredentialsLoaded(val credentials : Credentials) : PaymentFragmentStates()
}
