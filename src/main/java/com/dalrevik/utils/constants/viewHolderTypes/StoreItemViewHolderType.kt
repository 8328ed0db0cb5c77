/*
 * Names the three store row kinds, which carry no data beyond their ordinal.
 */
package com.dalrevik.utils.constants.viewHolderTypes

enum class StoreItemViewHolderType {
    AVAILABLE_ITEM,
    PURCHASED_ITEM,
    DATE_ITEM,
}
