/*
 * Holds a purchase response's code, error flag and promo string.
 */
package com.dalrevik.domain.apimodels.store.purchased

data class ItemPurchasedResponse(
    val code: Int,
    val error: Boolean,
    val promo: String
)
