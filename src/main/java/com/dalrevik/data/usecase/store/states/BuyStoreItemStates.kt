/*
 * Models a store purchase result as exactly two cases: Success holding the purchase response, or
 * Error holding a store error code.
 */
package com.dalrevik.data.usecase.store.states

import com.dalrevik.domain.apimodels.store.purchased.ItemPurchasedResponse
import com.dalrevik.utils.constants.StoreErrorCodes

sealed class BuyStoreItemStates {
    data class Success(val response: ItemPurchasedResponse) : BuyStoreItemStates()
    data class Error(val error: StoreErrorCodes) : BuyStoreItemStates()
}
