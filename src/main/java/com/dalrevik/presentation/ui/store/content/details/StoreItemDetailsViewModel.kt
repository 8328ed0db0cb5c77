/*
 * Runs the purchase of one store item. butItem emits Loading and asks StoreUseCase to buy the item
 * by its id on the IO dispatcher. It then emits either FailedToBuyItem with the error or
 * ItemPurchased carrying the item updated with the response's promo. The buyingItem flag turns
 * away further calls while a purchase is running.
 */
package com.dalrevik.presentation.ui.store.content.details

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.usecase.store.states.BuyStoreItemStates
import com.dalrevik.domain.entities.store.Data
import com.dalrevik.domain.usecase.store.StoreUseCase
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoreItemDetailsViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase
) : BaseStateViewModel<StoreItemDetailsState>() {

    private var buyingItem = false

    fun butItem(data: Data) {
        if (buyingItem) return

        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(StoreItemDetailsState.Loading)

            buyingItem = true

            when (val result = storeUseCase.buyStoreItem(serviceId = data.id)) {
                is BuyStoreItemStates.Error -> {
                    buyingItem = false
                    _state.newEvent(StoreItemDetailsState.FailedToBuyItem(result.error))
                }

                is BuyStoreItemStates.Success -> {
                    buyingItem = false
                    // Only promo is replaced; the other fields of the passed Data are kept, so the
                    // screen gets the same item plus its new promo.
                    _state.newEvent(StoreItemDetailsState.ItemPurchased(data.copy(promo = result.response.promo)))
                }
            }
        }
    }
}
