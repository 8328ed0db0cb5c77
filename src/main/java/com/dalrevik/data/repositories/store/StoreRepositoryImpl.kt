/*
 * Sends store requests to the API, attaching the token from SystemUtils, or an empty string when
 * there is none, to each call. The two listing calls return only the parsed body, while the
 * purchase returns the whole Retrofit Response so the caller can check its status.
 */
package com.dalrevik.data.repositories.store

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.domain.apimodels.store.items.StoreItemsResponse
import com.dalrevik.domain.apimodels.store.purchased.ItemPurchasedResponse
import com.dalrevik.domain.apimodels.store.purchased.PurchasedStoreItemsResponse
import com.dalrevik.domain.repository.store.StoreRepository
import com.dalrevik.utils.SystemUtils
import retrofit2.Response

class StoreRepositoryImpl (private val api: KotlinNewApi) : StoreRepository {
    override suspend fun getStoreItems(): StoreItemsResponse? {
        // The result is null when the API call returns null or when Retrofit gives no body, as it
        // does for a non-2xx response.
        return api.getStoreItems(token = SystemUtils.getToken() ?: "")?.body()
    }

    override suspend fun getPurchasedStoreItems(): PurchasedStoreItemsResponse? {
        return api.getPurchasedStoreItems(token = SystemUtils.getToken() ?: "")?.body()
    }

    override suspend fun buyStoreItem(
        serviceId: Int,
    ): Response<ItemPurchasedResponse> {
        // Unlike the listing calls, the Response is not unwrapped, so HTTP status and error body
        // stay visible.
        return api.buyStoreItem(token = SystemUtils.getToken() ?: "", serviceId = serviceId)
    }
}
