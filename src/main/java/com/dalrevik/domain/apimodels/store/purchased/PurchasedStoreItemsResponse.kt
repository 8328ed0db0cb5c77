/*
 * Pairs a response code with purchased item data, which may be null.
 */
package com.dalrevik.domain.apimodels.store.purchased

data class PurchasedStoreItemsResponse(
    val code: Int,
    val data: PurchasedStoreItemsData?)
