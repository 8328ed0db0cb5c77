/*
 * Purchase states for the details screen: Loading shows the loader, ItemPurchased carries the
 * bought item, and FailedToBuyItem carries the error code that selects the dialog.
 */
package com.dalrevik.presentation.ui.store.content.details

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.entities.store.Data
import com.dalrevik.utils.constants.StoreErrorCodes

sealed class StoreItemDetailsState : BaseState() {

    data class ItemPurchased(
        val entity: Data
    ) : StoreItemDetailsState()

    object Loading : StoreItemDetailsState()

    data class FailedToBuyItem(
        val error: StoreErrorCodes
    ) : StoreItemDetailsState()
}
