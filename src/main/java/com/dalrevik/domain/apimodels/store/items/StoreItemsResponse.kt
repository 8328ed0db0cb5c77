/*
 * Pairs a response code with store item data, which may be null.
 */
package com.dalrevik.domain.apimodels.store.items

data class StoreItemsResponse(
    val code: Int,
    val data: StoreItemsData?)
