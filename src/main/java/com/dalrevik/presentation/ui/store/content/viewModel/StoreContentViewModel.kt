/*
 * Builds the store screen's lists and runs purchases, emitting each result as a StoreContentState
 * event. getStoreItems maps catalogue items to available-item rows. getPurchasedItems maps bought
 * items to purchased rows, formats their purchase dates and passes them through addDatesToItems,
 * which inserts a date header row wherever the date changes. Each load emits Loading before
 * ItemsLoaded. butItem follows the same Loading-then-result order and shares the buyingItem flag
 * with no other method.
 */
package com.dalrevik.presentation.ui.store.content.viewModel

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.usecase.store.states.BuyStoreItemStates
import com.dalrevik.domain.entities.store.Data
import com.dalrevik.domain.entities.store.StoreEntity
import com.dalrevik.domain.usecase.store.StoreUseCase
import com.dalrevik.presentation.ui.store.state.StoreContentState
import com.dalrevik.utils.constants.viewHolderTypes.StoreItemViewHolderType
import com.dalrevik.utils.extensions.newEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoreContentViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase
) : BaseStateViewModel<StoreContentState>() {

    /**
     * Set while a buy request is running so butItem ignores repeated taps, and cleared on both
     * error and success.
     */
    private var buyingItem = false

    fun getPurchasedItems() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(StoreContentState.Loading)

            // Fields a purchased item does not have are filled with empty strings, zero price and
            // false, so every row has the same non-null Data shape.
            val list = storeUseCase.getPurchasedStoreItems().map {
                StoreEntity(
                    viewHolderType = StoreItemViewHolderType.PURCHASED_ITEM,
                    data = Data(
                        id = it.id,
                        promo = it.promo ?: "",
                        imageUrl = it.imageUrl ?: "",
                        boughtDate = formatDate(it.boughtDate),
                        description = "",
                        longDescription = "",
                        price = 0,
                        isAvailable = false
                    )
                )
            }.addDatesToItems()

            _state.newEvent(StoreContentState.ItemsLoaded(items = list))
        }
    }

    fun getStoreItems() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(StoreContentState.Loading)

            // Available items get an empty promo and boughtDate and receive no date headers,
            // unlike the purchased list.
            val list = storeUseCase.getStoreItems().map {
                StoreEntity(
                    viewHolderType = StoreItemViewHolderType.AVAILABLE_ITEM,
                    data = Data(
                        id = it.id,
                        promo = "",
                        imageUrl = it.imageUrl ?: "",
                        boughtDate = "",
                        description = it.description ?: "",
                        longDescription = it.longDescription ?: "",
                        price = it.price,
                        isAvailable = it.isAvailable
                    )
                )
            }

            _state.newEvent(StoreContentState.ItemsLoaded(items = list))
        }
    }

    /**
     * Date headers are added only where consecutive items differ, so a date that comes back later
     * in the list gets a second header. For example, dates A, A, B give header A (-1), item, item,
     * header B (-2), item. An empty list yields an empty list.
     */
    private fun List<StoreEntity>.addDatesToItems(): List<StoreEntity> {
        val list = arrayListOf<StoreEntity>()
        // date items get negative ids so they never clash with real items
        var dateId = 0
        var currentDate = ""

        // add for first element
        this.firstOrNull()?.data?.boughtDate?.let {
            dateId = -1
            currentDate = it
            list += StoreEntity(
                viewHolderType = StoreItemViewHolderType.DATE_ITEM,
                data = Data(
                    id = -1,
                    promo = "",
                    imageUrl = "",
                    boughtDate = it,
                    description = "",
                    longDescription = "",
                    price = 0,
                    isAvailable = false
                )
            )
        }

        this.forEach {
            if (it.data.boughtDate != currentDate) {
                currentDate = it.data.boughtDate
                // The pre-decrement moves dateId from -1 to -2 for the second header, and
                // continues downward for each later one.
                list += StoreEntity(
                    viewHolderType = StoreItemViewHolderType.DATE_ITEM,
                    data = Data(
                        id = --dateId,
                        promo = "",
                        imageUrl = "",
                        boughtDate = currentDate,
                        description = "",
                        longDescription = "",
                        price = 0,
                        isAvailable = false
                    )
                )
            }
            // Every original item is kept in its original order, each placed after the header for
            // its date.
            list += it
        }

        return list
    }

    /**
     * Null dates become an empty string; other dates use day.month.four-digit-year with the
     * device's default locale.
     */
    private fun formatDate(date: Date?): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return if (date == null) {
            ""
        } else {
            sdf.format(date)
        }
    }

    fun butItem(entity: StoreEntity) {
        if (buyingItem) return

        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(StoreContentState.Loading)

            buyingItem = true

            when (val result = storeUseCase.buyStoreItem(serviceId = entity.data.id)) {
                is BuyStoreItemStates.Error -> {
                    buyingItem = false
                    _state.newEvent(StoreContentState.FailedToBuyItem(result.error))
                }

                is BuyStoreItemStates.Success -> {
                    buyingItem = false
                    // The entity is copied with only data.promo replaced, so the view holder type
                    // and other fields stay unchanged.
                    _state.newEvent(
                        StoreContentState.ItemPurchased(entity.copy(data = entity.data.copy(promo = result.response.promo)))
                    )
                }
            }
        }
    }
}
