/*
 * Wraps the purchased store items, read from the items key.
 */
package com.dalrevik.domain.apimodels.store.purchased

data class PurchasedStoreItemsData(val items: List<PurchasedStoreItem>) {
}
