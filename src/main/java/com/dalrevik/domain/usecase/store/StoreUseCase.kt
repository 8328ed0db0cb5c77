/*
 * Declares store calls for the UI: item and purchase lists are non-null, unlike the repository's
 * nullable responses, and a purchase yields BuyStoreItemStates.
 */
package com.dalrevik.domain.usecase.store

import com.dalrevik.data.usecase.store.states.BuyStoreItemStates
import com.dalrevik.domain.apimodels.store.items.StoreItem
import com.dalrevik.domain.apimodels.store.purchased.PurchasedStoreItem

interface StoreUseCase {
    suspend fun getStoreItems(): List<StoreItem>
    suspend fun getPurchasedStoreItems(): List<PurchasedStoreItem>
    suspend fun buyStoreItem(serviceId: Int): BuyStoreItemStates
}
