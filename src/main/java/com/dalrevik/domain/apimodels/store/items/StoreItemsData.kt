/*
 * Wraps the store items that a response holds in its services list.
 */
package com.dalrevik.domain.apimodels.store.items

data class StoreItemsData(val services: List<StoreItem>)
