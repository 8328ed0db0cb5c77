/*
 * Drives a dialog that checks, as soon as it is created, whether the user has a saved payment
 * card, and can fetch a URL for adding one. Both calls run in viewModelScope and publish their
 * result as a one-off event on the shared state.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.usecase.payment.states.GetAddCardUrlStates
import com.dalrevik.data.usecase.payment.states.GetCardsStates
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BonusesForceViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    ) :BaseStateViewModel<BonusesForceStates>() {
    init {
        checkIfUserHasCard()
    }

    fun getAddCardUrl(){
        viewModelScope.launch {
            val addCardState =
                paymentUseCase.getAddCardUrl()
            // Only a success state is published; for any other result nothing is emitted, so the
            // view gets no event.
            if (addCardState is GetAddCardUrlStates.SuccessState)
                _state.newEvent(
                    BonusesForceStates.AddCardUrlLoaded(
                        addCardState.url
                    )
                )
        }
    }

    private fun checkIfUserHasCard(){
        viewModelScope.launch {
            // A cards error is reported the same as having no cards, as UserCardsChecked(false).
            _state.newEvent(
                when(val cardsStates = paymentUseCase.getCards()){
                    is GetCardsStates.ErrorState -> BonusesForceStates.UserCardsChecked(false)
                    is GetCardsStates.SuccessState -> BonusesForceStates.UserCardsChecked(
                        cardsStates.cards.isNotEmpty()
                    )
                }
            )
        }
    }

}
