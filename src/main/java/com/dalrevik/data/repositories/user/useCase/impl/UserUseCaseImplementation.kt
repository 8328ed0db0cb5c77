/*
 * Turns UserRepository calls into sealed result states, and exceptions thrown by either repository
 * call become Error states. changePromoCode decides by body presence and HTTP status, and
 * deleteProfile decides by the returned ApiError.
 */
package com.dalrevik.data.repositories.user.useCase.impl

import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.repositories.user.useCase.UserUseCase
import com.dalrevik.data.repositories.user.useCase.states.ChangePromoStates
import com.dalrevik.data.repositories.user.useCase.states.DeleteProfileStates
import com.dalrevik.utils.constants.PaymentsErrorCodes
import com.dalrevik.utils.extensions.getResponseBodyErrorCode

class UserUseCaseImplementation(private val userRepository: UserRepository) : UserUseCase {

    override suspend fun changePromoCode(token: String, promoCode: String): ChangePromoStates {

        // Only the request itself is guarded; response handling runs outside
        val result = try {

            userRepository.changePromoCode(token, promoCode)

        } catch (exc: Throwable) {

            return ChangePromoStates.Error(PaymentsErrorCodes.FAILED_TO_CREATE_REQUEST.errorCode)

        }

        // A successful response with a null body falls through to run and is reported as Error,
        // not Success.
        result?.body()?.let {
            return if (result.isSuccessful) {
                ChangePromoStates.Success(it)
            } else {
                ChangePromoStates.Error(getResponseBodyErrorCode(result?.errorBody()))
            }
        } ?: run {
            return ChangePromoStates.Error(getResponseBodyErrorCode(result?.errorBody()))
        }
    }

    override suspend fun deleteProfile(token: String): DeleteProfileStates {
        try {
            val response = userRepository.deleteUserProfile(token)

            // A null response gets the fallback message. A non-null response with isError true
            // uses its description, or the fallback if the description is null.
            return if (response == null || response.isError) {
                DeleteProfileStates.Error(response?.description ?: "Failed to delete profile")
            } else {
                DeleteProfileStates.Success
            }

        } catch (exc: Throwable) {

            return DeleteProfileStates.Error("FAILED_TO_CREATE_REQUEST")

        }

    }

}
