/*
 * Drives the invoice screen for the current order. On creation it loads the locally stored order.
 * It can also refresh the order from the API, load and pay driver tips, submit a rating that
 * closes the order, and relay payment-status intents. Results reach the UI as InvoiceStates events
 * on _state, while the order itself is exposed through the order LiveData. Tip payment and rating
 * fall back to the repository's local order when that LiveData holds no value yet.
 */
package com.dalrevik.presentation.ui.order.invoice

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.order.util.HashMapCreator
import com.dalrevik.data.usecase.payment.states.GetDriverTipsStates
import com.dalrevik.domain.apimodels.payment.PaymentStatus
import com.dalrevik.domain.apimodels.payment.tips.PayTipsBody
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.firebase.services.FMS
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class InvoiceViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val hashMapCreator: HashMapCreator,
    private val paymentUseCase: PaymentUseCase,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseStateViewModel<InvoiceStates>() {

    private val _order = MutableLiveData<OrderEntity>()

    // JVM getter renamed so it does not clash with getOrder()
    @get:JvmName("getOrder_2")
    val order = _order as LiveData<OrderEntity>

    //prevents concurrent tips payments
    private var payingTips = false

    init {
        getLocalOrder()
        FMS.removeAllChatNotifications()
    }

    private fun getLocalOrder() {
        val localOrder = orderRepository.getLocalOrder()
        // The order is published and SuccessState emitted unless customerPrice is exactly 0.0. A
        // null orderInfo makes the safe call yield null, which is not equal to 0.0, so that order
        // is still published. A price of 0.0 leaves order empty and emits no state.
        if (localOrder.orderInfo?.customerPrice != 0.0) {
            _order.newValue(localOrder)
            _state.newEvent(InvoiceStates.SuccessState)
        }
    }

    fun getLocalOrderWithoutStateUpdate(): OrderEntity {
        return orderRepository.getLocalOrder()
    }

    fun getOrder() {
        val localOrder = orderRepository.getLocalOrder()
        // The local order is read before launching so its id selects which order to fetch. A
        // missing token is sent as an empty string.
        viewModelScope.launch {
            val result = kotlin.runCatching {
                orderRepository.getOrderFromApi(SystemUtils.getToken() ?: "", localOrder.id)
            }.onFailure {
                _state.newEvent(InvoiceStates.ErrorState(it.message))
            }

            // A failure has already emitted ErrorState in onFailure. On success, SuccessState is
            // emitted even when the response or its orderEntity is null, in which case order is
            // not updated. A non-null entity is published and also persisted through saveSilently.
            if (result.isSuccess) {
                val order = result.getOrNull()
                order?.orderEntity?.apply {
                    _order.newValue(this)
                    this.saveSilently()
                }

                _state.newEvent(InvoiceStates.SuccessState)
            }
        }
    }

    fun getDriverTips() {
        viewModelScope.launch {
            // LoadingState is emitted first, then exactly one of ErrorState, where a null message
            // becomes an empty string, or TipsWereLoaded with the returned cards.
            _state.newEvent(InvoiceStates.LoadingState)
            _state.newEvent(
                when (val states = paymentUseCase.getDriverTips()) {
                    is GetDriverTipsStates.ErrorState -> InvoiceStates.ErrorState(
                        message = states.message ?: ""
                    )
                    is GetDriverTipsStates.SuccessState -> InvoiceStates.TipsWereLoaded(states.cards)
                }
            )
        }
    }

    fun payTips(tipsId: Int) {
        // Not in viewModelScope: the invoice closes right after asking, which would cancel the payment.
        MainScope().launch {
            val order = this@InvoiceViewModel.order.value
                ?: orderRepository.getLocalOrder()
            // Cash orders are skipped. The flag check and set both run on MainScope's main
            // dispatcher, so a second call made while the first is suspended in payTips returns
            // early.
            if (order.paymentMethod == "cash" || payingTips) return@launch
            payingTips = true
            paymentUseCase.payTips(
                orderId = order.id,
                payTipsBody = PayTipsBody(
                    tipsId = tipsId,
                    cardId = order.creditCardId
                )
            )
            payingTips = false
        }
    }

    fun addRating(rating: Float, comment: String) {
        viewModelScope.launch {
            // The order id comes from the LiveData, falling back to the stored local order. A
            // missing token is sent as an empty string.
            val result = kotlin.runCatching {
                orderRepository.addRating(
                    token = SystemUtils.getToken() ?: "",
                    orderId = order.value
                        ?.id
                        ?: orderRepository.getLocalOrder().id,
                    parts = hashMapCreator.makeAddRatingRequestHashMap(
                        rating = rating,
                        ratingComment = comment
                    )
                )
            }.onFailure {
                _state.newEvent(InvoiceStates.FailedToCloseOrder(it.message))
            }

            if (result.isSuccess) {
                val resultOrder = result.getOrNull()
                // The rating counts as accepted only when the response is non-null and not flagged
                // isError. Otherwise FailedToCloseOrder carries its description, or an empty
                // string.
                if (resultOrder == null || resultOrder.isError)
                    _state.newEvent(InvoiceStates.FailedToCloseOrder(resultOrder?.description ?: ""))
                else {
                    val localOrder = order.value
                        ?: orderRepository.getLocalOrder()
                    // Cleanup order: first the preference keyed by the order id is removed, then
                    // the local order itself. Next CloseOrderState is emitted, and then
                    // PAYMENT_STATUS and this order's survey key are removed.
                    sharedPreferencesManager.removeValue(localOrder.id.toString())
                    orderRepository.removeLocalOrder(localOrder)
                    _state.newEvent(InvoiceStates.CloseOrderState)
                    removeSharedValue("PAYMENT_STATUS")
                    removeSharedValue("DRIVER_SURVEY_RANDOM_NUMBER${localOrder.id}")
                }
            }
        }
    }

    fun getSharedBoolean(key: String): Boolean {
        return sharedPreferencesManager.getBoolean(key, false)
    }

    fun setSharedBoolean(value: Boolean, key: String) {
        sharedPreferencesManager.putBoolean(key, value)
    }

    fun savePaymentMethod(paymentMethodSharedEntity: PaymentMethodSharedEntity): SharedPreferences {
        // The selection is stored as Gson JSON under SELECTED_PAYMENT, and the SharedPreferences
        // returned by updateString is passed back to the caller.
        val selectedPaymentJson = Gson().toJson(paymentMethodSharedEntity)
        return sharedPreferencesManager.updateString(
            "SELECTED_PAYMENT",
            selectedPaymentJson
        )
    }

    private fun removeSharedValue(key: String) {
        sharedPreferencesManager.remove(key)
    }

    fun processIntent(intent: Intent?) {
        viewModelScope.launch {
            // Only intents with this action are handled. The PaymentStatus extra is read under the
            // same key, and a null intent or a missing extra emits nothing.
            if (intent?.action == "PAYMENT_STATUS_INTENT") {
                val bundle = intent.getParcelableExtra<PaymentStatus>("PAYMENT_STATUS_INTENT")
                bundle?.let {
                    _state.newEvent(InvoiceStates.PaymentStatusReceived(it))
                }
            }
        }
    }
}
