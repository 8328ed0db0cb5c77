/*
 * Loads the store items and the purchased items, and buys an item, all through the store
 * repository. Every thrown failure becomes an empty list or an error state instead of propagating.
 * A failed purchase is mapped from the integer "code" field of its JSON error body onto the
 * matching StoreErrorCodes entry, and the request-creation error is the default.
 */
package com.dalrevik.data.usecase.store

import com.dalrevik.data.usecase.store.states.BuyStoreItemStates
import com.dalrevik.domain.apimodels.store.items.StoreItem
import com.dalrevik.domain.apimodels.store.purchased.PurchasedStoreItem
import com.dalrevik.domain.repository.store.StoreRepository
import com.dalrevik.domain.usecase.store.StoreUseCase
import com.dalrevik.utils.constants.StoreErrorCodes

import okhttp3.ResponseBody

import org.json.JSONObject

class StoreUseCaseImpl(private val storeRepository: StoreRepository) : StoreUseCase {

    override suspend fun getStoreItems(): List<StoreItem> {
        return try {
            storeRepository.getStoreItems()?.data?.services ?: emptyList()
        } catch (e: Throwable) {
            return emptyList()
        }
    }

    override suspend fun getPurchasedStoreItems(): List<PurchasedStoreItem> {
        val response = try {
            storeRepository.getPurchasedStoreItems()
        } catch (e: Throwable) {
            return emptyList()
        }
        // Later boughtDate values come first, and a null response, data or item list yields an
        // empty list.
        return response?.data?.items
            ?.sortedByDescending { it.boughtDate } ?: emptyList()
    }

    override suspend fun buyStoreItem(serviceId: Int): BuyStoreItemStates {
        val response = try {
            storeRepository.buyStoreItem(serviceId)
        } catch (e: Throwable) {
            return BuyStoreItemStates.Error(StoreErrorCodes.FAILED_TO_CREATE_REQUEST)
        }

        val body = response?.body()
        // Both a non-null body and a 2xx status are needed; anything else is decoded from the
        // error body.
        return if (body != null && response?.isSuccessful == true) {
            BuyStoreItemStates.Success(body)
        } else {
            getResponseBodyErrorCode(response?.errorBody())
        }
    }

    private fun getResponseBodyErrorCode(response: ResponseBody?): BuyStoreItemStates {
        var code: StoreErrorCodes = StoreErrorCodes.FAILED_TO_CREATE_REQUEST
        try {
            if (response != null) {
                // OkHttp's string() consumes the body, so it can be read only once. A body that is
                // not JSON, or that lacks an integer "code", throws here, and the default error is
                // kept.
                val jObjError = JSONObject(response.string())
                val errorCode = jObjError.getInt("code")
                // A code with no matching entry leaves the request-creation default unchanged.
                StoreErrorCodes.values().firstOrNull { it.code == errorCode }?.let { code = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BuyStoreItemStates.Error(code)
    }

}
