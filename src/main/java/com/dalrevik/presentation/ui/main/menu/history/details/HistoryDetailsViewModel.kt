/*
 * Loads one extended order for a details screen and exposes it through LiveData plus state events.
 * getOrderById launches on viewModelScope, emits a loading event, fetches from the repository on
 * the IO dispatcher using the stored token, then publishes the order. If any step in the fetch
 * throws, it instead publishes the repository's local order wrapped with two nulls, followed by an
 * error state.
 */
package com.dalrevik.presentation.ui.main.menu.history.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.states.BaseStates
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.domain.apimodels.order.OrderExtended
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryDetailsViewModel @Inject constructor(
    internal val repository: OrderRepository
) : BaseStateViewModel<BaseStates>() {

    private val _order = MutableLiveData<OrderExtended>()
    val order: LiveData<OrderExtended>
        get() = _order

    fun getOrderById(orderId: Int) {
        viewModelScope.launch {
            runCatching {
                _state.newEvent(BaseStates.LoadingState)
                withContext(Dispatchers.IO) {
                    // A missing token is replaced with an empty string, so the request is still
                    // attempted.
                    val token = SystemUtils.getToken() ?: ""
                    repository.getExtendedOrderFromApi(token, orderId)
                }
            }.onFailure {
                // Fall back to the locally stored order when the API request fails
                _order.newValue(OrderExtended(
                    repository.getLocalOrder(), null, null
                ))
                _state.newEvent(BaseStates.ErrorState("Local order"))
            }.onSuccess {
                // A null result or null orderExtended leaves the previous order value unchanged,
                // yet SuccessState is still emitted.
                it?.orderExtended?.let { resultOrder ->
                    _order.newValue(
                        resultOrder
                    )
                }
                _state.newEvent(BaseStates.SuccessState)
            }
        }
    }
}
