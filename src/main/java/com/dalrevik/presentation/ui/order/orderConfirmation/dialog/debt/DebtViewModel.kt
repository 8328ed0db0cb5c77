/*
 * Runs the debt payment dialog: on creation it loads the user's cards and profile, and on request
 * it fetches an add-card URL or pays the debt with a chosen card id. Each card, URL or payment
 * operation first emits Loading into the shared state stream, then one DebtStates outcome. Card
 * loading checks the payment method saved in shared preferences against the fetched cards,
 * rewrites it when needed, and builds the list with an add-card entry last. The profile goes out
 * through its own LiveData after it is stored locally.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.states.BaseUseCaseStates
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.usecase.payment.PaymentMapper
import com.dalrevik.data.usecase.payment.states.GetAddCardUrlStates
import com.dalrevik.data.usecase.payment.states.GetCardsStates
import com.dalrevik.domain.apimodels.payment.cards.Card
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.entities.payment.PaymentMethodEntity
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType
import com.dalrevik.utils.extensions.asLiveData
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebtViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val mapper: PaymentMapper,
    private val userRepository: UserRepository
) : BaseStateViewModel<DebtStates>() {

    /**
     * Set only after a non-error response that contains a profile; failures leave the previous
     * value in place.
     */
    private val _profile = MutableLiveData<ProfileEntity>()
    val profile = _profile.asLiveData()

    /**
     * Both calls launch separate coroutines, so the card and profile requests run concurrently and
     * their results can arrive in either order.
     */
    init {
        getCards()
        getProfile()
    }

    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                userRepository.getProfile(SystemUtils.getToken() ?: "")
            }.onFailure {
                Log.e("javaClass", it.message ?: "Failed to create request")
            }.onSuccess {
                // Null responses, responses without a profile and error responses are dropped
                // without touching local storage or the LiveData.
                if (it?.profile == null || it.isError()) return@onSuccess
                val profile = it.profile
                // The early return above ensures profile is non-null here.
                userRepository.updateLocalProfile(profile!!)
                _profile.newValue(profile)
            }
        }
    }

    private fun getCards() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(DebtStates.Loading)
            val cardStates = paymentUseCase.getCards()
            // A card-fetch error is treated as an empty list, so the dialog still shows the
            // add-card entry instead of an error state.
            val cards: List<Card> = when (cardStates) {
                is GetCardsStates.ErrorState -> listOf()
                is GetCardsStates.SuccessState -> cardStates.cards
            }
            // The result says whether the saved method must be rewritten and which method counts
            // as selected.
            val selected = mapper.checkPaymentMethod(getPaymentMethod(), cards)
            if (selected.shouldUpdate)
                savePaymentMethod(selected.paymentMethodSharedEntity)
            // Bonuses can't be kept as the selected method here, fall back to cash
            else if (selected.paymentMethodSharedEntity.paymentType == PaymentMethods.BONUSES)
                savePaymentMethod(PaymentMethodSharedEntity(PaymentMethods.CASH, null))

            val mappedCards = cards.map {
                PaymentMethodEntity(
                    PaymentMethodViewHolderType.CARD_VH,
                    it,
                    (selected.paymentMethodSharedEntity.paymentType == PaymentMethods.CREDIT_CARD && it.id == selected.paymentMethodSharedEntity.data?.id)
                )
            }.toMutableList()
            // The add-card entry carries no card, is never selected and always comes last.
            mappedCards.add(PaymentMethodEntity(PaymentMethodViewHolderType.ADD_CARD_VH, null, false))
            _state.newEvent(
                DebtStates.CardsLoaded(mappedCards)
            )
        }
    }

    fun getAddCardUrl(){
        // Unlike the other requests, this one runs on viewModelScope's default dispatcher, not on
        // IO.
        viewModelScope.launch {
            _state.newEvent(DebtStates.Loading)
            val cardUrlStates =  paymentUseCase.getAddCardUrl()
            _state.newEvent(when(cardUrlStates) {
                is GetAddCardUrlStates.ErrorState -> DebtStates.ErrorState(cardUrlStates.message)
                is GetAddCardUrlStates.SuccessState -> DebtStates.AddCardUrlLoaded(cardUrlStates.url)
            })
        }

    }

    fun payDebt(cardId : Int){
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(DebtStates.Loading)
            val cardStates = paymentUseCase.payDebt(cardId)
            // Both payment outcomes are plain objects, so an error's details do not reach the UI.
            val state = when (cardStates){
                is BaseUseCaseStates.ErrorState ->  DebtStates.PayDebtRequestFailed
                is BaseUseCaseStates.SuccessState ->  DebtStates.PayDebtRequestSuccessful
            }
            _state.newEvent(state)
        }
    }



    private fun savePaymentMethod(data: PaymentMethodSharedEntity) {
        // The JSON is stored under the same key that getPaymentMethod reads back.
        sharedPreferencesManager.updateString("SELECTED_PAYMENT", Gson().toJson(data))
    }

    /**
     * Reads the key that savePaymentMethod writes, so the stored JSON must parse as
     * PaymentMethodSharedEntity. Null while nothing is saved.
     */
    private fun getPaymentMethod(): PaymentMethodSharedEntity? {
        return Gson().fromJson(
            sharedPreferencesManager.getString("SELECTED_PAYMENT"),
            PaymentMethodSharedEntity::class.java
        )
    }
}
