/*
 * Drives a payment-method screen: each public action launches a coroutine on viewModelScope,
 * usually emits LoadingState first, calls PaymentUseCase and turns the use-case result into a
 * PaymentFragmentStates event. Loading cards reconciles the stored selected payment method with
 * the fetched cards through the mapper, saves it back as Gson JSON under the key that
 * getPaymentMethod reads, and builds the rows shown on screen. Two flags stop a card refresh and a
 * card selection from starting while either one runs. Adding a card through YooKassa needs
 * getYoukassaCredentials to succeed first, because the payment call returns early while
 * credentials is null.
 */
package com.dalrevik.presentation.ui.main.menu.payment

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.states.BaseUseCaseStates
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.usecase.payment.PaymentMapper
import com.dalrevik.data.usecase.payment.states.GetAddCardUrlStates
import com.dalrevik.data.usecase.payment.states.GetCardsStates
import com.dalrevik.data.usecase.payment.states.GetYoukassaCredentialsStates
import com.dalrevik.data.usecase.payment.states.MakeYookassaPaymentStates
import com.dalrevik.domain.apimodels.payment.yookassa.Credentials
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.entities.payment.PaymentMethodEntity
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.ADD_CARD_PAYMENT_SUM
import com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType
import com.dalrevik.utils.extensions.newEvent
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import javax.inject.Inject

class PaymentFragmentViewModel @Inject constructor(
	private val paymentUseCase: PaymentUseCase,
	private val sharedPreferencesManager: SharedPreferencesManager,
	private val mapper: PaymentMapper,
	private val orderRepository: OrderRepository,
	private val userRepository: UserRepository
) :
	BaseStateViewModel<PaymentFragmentStates>() {

	/**
	 * True while getAllCards is running; both getAllCards and selectCard check it together with
	 * selectingCard.
	 */
	private var updatingCards = false
	private var selectingCard = false
	/**
	 * Cached from a successful getYoukassaCredentials call and passed on inside
	 * CardAddedViaYookassa.
	 */
	private var credentials: Credentials? = null

	fun getAddCardUrl() {
		viewModelScope.launch {
			_state.newEvent(PaymentFragmentStates.LoadingState)

			val states = paymentUseCase.getAddCardUrl()
			val newState = when (states) {
				is GetAddCardUrlStates.ErrorState -> {
					PaymentFragmentStates.ErrorState(states.message)
				}
				is GetAddCardUrlStates.SuccessState -> {
					PaymentFragmentStates.AddCardUrlLoaded(states.url)
				}
			}
			_state.newEvent(newState)
		}
	}

	fun getYoukassaCredentials() {
		// Unlike the other actions, this runs on Dispatchers.IO, so credentials is assigned from
		// that dispatcher.
		viewModelScope.launch(Dispatchers.IO) {
			_state.newEvent(PaymentFragmentStates.LoadingState)

			val states = paymentUseCase.getYoukassaCredentials()
			val newState = when (states) {
				is GetYoukassaCredentialsStates.ErrorState -> {
					PaymentFragmentStates.ErrorState(states.message)
				}
				is GetYoukassaCredentialsStates.SuccessState -> {
					credentials = states.credentials
					PaymentFragmentStates.YoukassaCredentialsLoaded(states.credentials)
				}
			}
			_state.newEvent(newState)
		}
	}

	fun makeYoukassPaymentToAddCard(paymentToken: String, paymentType: PaymentMethodType) {
		// With no cached credentials the method returns before launching, so the UI receives no
		// event at all, not even LoadingState.
		val credentialsNotNull = credentials ?: return
		viewModelScope.launch {
			_state.newEvent(PaymentFragmentStates.LoadingState)

			// The amount is always ADD_CARD_PAYMENT_SUM and the action string is fixed, whatever
			// order is stored locally.
			val states = paymentUseCase.makeYookassaPayment(
				paymentToken = paymentToken,
				amount = ADD_CARD_PAYMENT_SUM,
				action = "add_new_credit_card_token"
			)
			val newState = when (states) {
				is MakeYookassaPaymentStates.ErrorState -> {
					PaymentFragmentStates.ErrorState(states.message)
				}
				is MakeYookassaPaymentStates.SuccessState -> {
					PaymentFragmentStates.CardAddedViaYookassa(
						confirmation = states.confirmation,
						paymentType = paymentType,
						credentials = credentialsNotNull
					)
				}
			}
			_state.newEvent(newState)
		}
	}

	fun getAllCards() {
		// The guard runs before launching, so a call made while either flag is set is dropped
		// without any event, whereas selectCard reports FailedToSelectCard.
		if (updatingCards || selectingCard) return
		viewModelScope.launch {
			updatingCards = true

			_state.newEvent(PaymentFragmentStates.LoadingState)

			val states: GetCardsStates = paymentUseCase.getCards()
			val cards = when (states) {
				is GetCardsStates.ErrorState -> {
					// A failed fetch counts as an empty card list, so the mapper reconciles
					// against no cards and the screen still gets the add-card, cash and bonuses
					// rows.
					listOf()
				}

				is GetCardsStates.SuccessState -> {
					states.cards
				}
			}

			// When shouldUpdate is true, the reconciled method overwrites the stored one before
			// the drawer is told about it.
			val result = mapper.checkPaymentMethod(
				sharedMethod = getPaymentMethod(),
				cards = cards
			)

			if (result.shouldUpdate)
				savePaymentMethod(result.paymentMethodSharedEntity)

			_state.newEvent(
				PaymentFragmentStates.UpdatePaymentMethodInDrawer(result.paymentMethodSharedEntity)
			)

			// For example, cards 5 and 7 with a saved CREDIT_CARD method whose data id is 7 give
			// five rows: card 5 unselected, card 7 selected, then add-card, cash and bonuses, with
			// cash and bonuses unselected. A saved CASH method marks only the cash row.
			val cardsList = cards.map { card ->
				PaymentMethodEntity(
					viewHolderType = PaymentMethodViewHolderType.CARD_VH,
					data = card,
					selected = card.id == result.paymentMethodSharedEntity.takeIf { it.paymentType == PaymentMethods.CREDIT_CARD }?.data?.id
				)
			}.toMutableList().also { list ->
				list.addAll(
					listOf(
						PaymentMethodEntity(PaymentMethodViewHolderType.ADD_CARD_VH),
						PaymentMethodEntity(
							viewHolderType = PaymentMethodViewHolderType.CASH_VH,
							selected = result.paymentMethodSharedEntity.paymentType == PaymentMethods.CASH
						),
						PaymentMethodEntity(
							viewHolderType = PaymentMethodViewHolderType.BONUSES_VH,
							selected = result.paymentMethodSharedEntity.paymentType == PaymentMethods.BONUSES
						)
					)
				)
			}

			_state.newEvent(PaymentFragmentStates.CardsLoaded(cardsList))

			// Cleared only after CardsLoaded has been emitted.
			updatingCards = false
		}
	}

	fun selectCard(cardId: Int) {
		viewModelScope.launch {
			// The check happens inside the coroutine, and a busy state still emits a failure for
			// the same card id.
			if (updatingCards || selectingCard) {
				_state.newEvent(PaymentFragmentStates.FailedToSelectCard(cardId))
				return@launch
			}

			selectingCard = true

			_state.newEvent(PaymentFragmentStates.LoadingState)

			val states = paymentUseCase.selectCard(cardId)
			val newState = when (states) {
				is BaseUseCaseStates.ErrorState -> {
					PaymentFragmentStates.FailedToSelectCard(cardId)
				}
				is BaseUseCaseStates.SuccessState -> {
					PaymentFragmentStates.CardWasSelected(cardId)
				}
			}
			_state.newEvent(newState)

			// Cleared after the result event, so an overlapping getAllCards call is ignored until
			// then.
			selectingCard = false
		}
	}

	/**
	 * The key must match the one getPaymentMethod reads, or the saved choice is lost on the next
	 * card refresh.
	 */
	fun savePaymentMethod(entity: PaymentMethodSharedEntity) {
		val string = Gson().toJson(entity)
		sharedPreferencesManager.updateString("SELECTED_PAYMENT", string)
	}

	fun deleteCard(cardId: Int) {
		viewModelScope.launch {
			_state.newEvent(PaymentFragmentStates.LoadingState)

			val states = paymentUseCase.deleteCard(cardId)
			val newState = when (states) {
				is BaseUseCaseStates.ErrorState -> {
					// Unlike a failed selection, this failure event carries no card id.
					PaymentFragmentStates.FailedToDeleteCard
				}
				is BaseUseCaseStates.SuccessState -> {
					PaymentFragmentStates.CardWasDeleted(cardId)
				}
			}
			_state.newEvent(newState)
		}
	}

	fun getLocalOrder() = orderRepository.getLocalOrder()

	fun getLocalProfile(): ProfileEntity? {
		return userRepository.getLocalProfileEntity()
	}

	fun getPaymentMethod(): PaymentMethodSharedEntity? {
		// Must use the same key as savePaymentMethod. Null while nothing is saved.
		val sharedPayment = sharedPreferencesManager.getString("SELECTED_PAYMENT")

		// The parsed value is what getAllCards hands to the mapper as the current saved method.
		return Gson().fromJson(
			sharedPayment,
			PaymentMethodSharedEntity::class.java
		)
	}
}
