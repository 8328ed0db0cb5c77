/*
 * Loads one order from the API off the main thread and reports progress as events on the `_state`
 * stream from `BaseStateViewModel`. It sends a loading event first, then either an error or
 * `OrderLoaded` with the order and a ready-to-show price string. Where the price comes from
 * depends on whether the order has finished and whether its price is fixed.
 */
package com.dalrevik.presentation.ui.order.ride.offer

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.toStringWithRounding
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfferViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
) : BaseStateViewModel<OfferStates>() {

    fun getOrder(id: Int, taximeterPrefix: String, currency: String) {
        viewModelScope.launch {
            // Any exception from the request, including one thrown inside the IO block, ends in
            // ErrorState instead of escaping the coroutine.
            runCatching {
                withContext(Dispatchers.IO) {
                    _state.newEvent(OfferStates.LoadingState)
                    orderRepository.getExtendedOrderFromApi(SystemUtils.getToken() ?: "", id)
                }
            }.onFailure {
                _state.newEvent(OfferStates.ErrorState)
            }.onSuccess { model ->
                val order = model?.orderExtended?.order
                if (order == null) {
                    _state.newEvent(OfferStates.ErrorState)
                    return@onSuccess
                }
                // Finished orders show the customer price from the order info. A fixed price adds
                // the waiting cost, so 300 plus 50 gives 350. Otherwise the base price of the
                // locally stored order's tariff is used.
                val price = if (order.status == OrderStates.SUCCESS.ordinal) {
                    model?.orderExtended?.orderInfo?.customerPrice
                } else {
                    if (order.isFixedPrice) {
                        order.customerPrice + order.waitingPrice
                    } else {
                        val basePrice = orderRepository.getLocalOrder().tariff?.basePrice
                        basePrice
                    }
                }
                // A missing price from any branch becomes "0" before the currency is appended.
                var priceText = price?.toStringWithRounding(RoundingMode.DOWN) ?: "0"
                priceText = "$priceText $currency"
                // Non-fixed prices of unfinished orders are shown with the taximeter prefix
                if (order.status != OrderStates.SUCCESS.ordinal && !order.isFixedPrice) {
                    priceText = "$taximeterPrefix$priceText"
                }
                _state.newEvent(OfferStates.OrderLoaded(order, priceText))
            }
        }
    }
}
