/*
 * Declares suspend access to the store catalogue, the user's purchases and buying one item by
 * service id.
 */
package com.dalrevik.domain.repository.store

import com.dalrevik.domain.apimodels.store.items.StoreItemsResponse
import com.dalrevik.domain.apimodels.store.purchased.ItemPurchasedResponse
import com.dalrevik.domain.apimodels.store.purchased.PurchasedStoreItemsResponse
import retrofit2.Response

interface StoreRepository {
    suspend fun getStoreItems(): StoreItemsResponse?
    suspend fun getPurchasedStoreItems(): PurchasedStoreItemsResponse?
    suspend fun buyStoreItem(serviceId: Int): Response<ItemPurchasedResponse>
}
