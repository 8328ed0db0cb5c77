/*
 * Exposes promo code change and profile deletion as suspend calls that return sealed state
 * results.
 */
package com.dalrevik.data.repositories.user.useCase

import com.dalrevik.data.repositories.user.useCase.states.ChangePromoStates
import com.dalrevik.data.repositories.user.useCase.states.DeleteProfileStates

interface UserUseCase {

    suspend fun changePromoCode(token: String, promoCode: String): ChangePromoStates

    suspend fun deleteProfile(token: String): DeleteProfileStates

}
