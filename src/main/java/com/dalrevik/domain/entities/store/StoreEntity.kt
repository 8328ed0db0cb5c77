/*
 * Pairs a store item with the view holder type chosen to render it.
 */
package com.dalrevik.domain.entities.store

import com.dalrevik.utils.constants.viewHolderTypes.StoreItemViewHolderType

data class StoreEntity (
    val viewHolderType: StoreItemViewHolderType,
    val data: Data
    )
