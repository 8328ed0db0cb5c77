/*
 * Store screen states: loading, the loaded item list, a finished purchase holding the bought
 * entity, and a failed purchase holding a StoreErrorCodes value.
 */
package com.dalrevik.presentation.ui.store.state

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.entities.store.StoreEntity
import com.dalrevik.utils.constants.StoreErrorCodes

sealed class StoreContentState : BaseState() {
    object Loading : StoreContentState()
    data class ItemsLoaded(val items: List<StoreEntity>) : StoreContentState()
    data class ItemPurchased(val entity: StoreEntity) : StoreContentState()
    data class FailedToBuyItem(val error: StoreErrorCodes) : StoreContentState()
}
