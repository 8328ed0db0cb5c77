package com.dalrevik.presentation.ui.order.ride.details

import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.repository.chat.ChatRepository
import com.dalrevik.presentation.ui.order.ride.RideState
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.createLocationHashMapForOrderCanceling
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ride details sheet: the current order, its arrival time, edits, cancellation (after the fine is
 * known) and the unread chat count.
 */
@HiltViewModel
class RideDetailsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val chatRepository: ChatRepository,
    private val tokensRepository: TokensRepository,
) : BaseStateViewModel<RideState>() {

    val localOrder: OrderEntity get() = orderRepository.getLocalOrder()!!

    private val _order = MutableLiveData<OrderEntity>(orderRepository.getLocalOrder())
    val order: LiveData<OrderEntity> = _order

    private val _time = MutableLiveData<String>()
    val time: LiveData<String> = _time

    fun processIntent(intent: Intent?) {
        when (intent?.action) {
            "tag.order.changed" -> _order.newValue(localOrder)
            "ORDER_STATUS_COMPLETE_TIME_INTENT" -> intent.getStringExtra("ORDER_STATUS_COMPLETE_TIME_INTENT")?.let { _time.newValue(it) }
            "NEW_CHAT_MESSAGE" -> getUnreadMessagesAmount()
        }
    }

    fun editOrder(orderEntity: OrderEntity) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { orderRepository.editOrder(SystemUtils.getToken().orEmpty(), orderEntity) }
            }.onFailure {
                Log.e("ORDER_EDITING", it.message ?: "editing order error")
            }.getOrNull()?.let {
                val edited = it.data
                if (edited == null || it.isError) return@launch
                edited.save()
                _order.newValue(edited)
            }
        }
    }

    /** A fine to pay gives [RideState.DebtLoaded]; no fine or a failed request, [RideState.FailedToLoadDebt]. */
    fun calculateOrderDebt() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { orderRepository.calculateOrderDebt(localOrder.id) }
            }.getOrNull()?.takeIf { !it.isError() && it.debt > 0 }?.let {
                _state.newEvent(RideState.DebtLoaded(it.debt))
            } ?: _state.newEvent(RideState.FailedToLoadDebt)
        }
    }

    fun cancelOrder(location: Location, reason: String) {
        viewModelScope.launch {
            val order = localOrder
            runCatching {
                withContext(Dispatchers.IO) {
                    orderRepository.cancelOrder(
                        SystemUtils.getToken().orEmpty(),
                        order.id,
                        reason,
                        createLocationHashMapForOrderCanceling(location, order)
                    )
                }
            }.onFailure {
                _state.newEvent(RideState.Error(it.message.orEmpty()))
            }.getOrNull()?.let {
                val canceled = it.data
                if (canceled == null || it.isError) {
                    _state.newEvent(RideState.Error(it.description.orEmpty()))
                    return@launch
                }
                canceled.status = OrderStates.DISCARD.ordinal
                canceled.id = 0
                orderRepository.saveLocalOrder(canceled)
                _order.newValue(canceled)
                _state.newEvent(RideState.CancelOrderState)
            }
        }
    }

    fun getUnreadMessagesAmount() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    chatRepository.getChat(tokensRepository.getChatApiToken(), localOrder.id)
                }
            }.onFailure {
                Log.e("javaClass", it.message ?: "Failed to create request")
            }.getOrNull()?.chat?.let {
                _state.newEvent(RideState.UnreadMessagesLoaded(it.passengerUnreadAmount))
            }
        }
    }
}
