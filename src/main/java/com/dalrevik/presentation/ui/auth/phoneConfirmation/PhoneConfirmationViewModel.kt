/*
 * Drives the phone-confirmation step of sign-in: it submits the entered code, requests a new one
 * and applies a promo code. Each network call runs on Dispatchers.IO inside viewModelScope and is
 * wrapped in runCatching, so thrown errors become state events instead of crashes. Results reach
 * the UI only as one-shot events posted to the inherited _state through newEvent, and each outcome
 * branch posts exactly one event. Deleting and updating the local profile are passed straight to
 * the user repository on the caller's thread.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalrevik.App
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.data.repositories.auth.util.AuthHashMapCreator
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.presentation.ui.auth.phoneConfirmation.states.PhoneConfirmationState
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneConfirmationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val hashMapCreator: AuthHashMapCreator
): BaseStateViewModel<PhoneConfirmationState>()  {

    /**
     * Maps the HTTP status to events. A 2xx with a body gives GetSubmitCodeResponse, and a 2xx
     * without a body gives the generic error. A 5xx gives GetServerError, 422 gives WrongCode, and
     * any other status gives the generic error. Every non-2xx status is also sent to analytics as
     * text such as "Error code 422".
     */
    fun submitCode(code: String, sessionId: String) {
        viewModelScope.launch {
            val submitCodeResponse = runCatching {
                withContext(Dispatchers.IO) {
                    authRepository.submitCode(
                        hashMapCreator.createHashMapForSubmitCodeRequest(
                            code = code,
                            sessionId = sessionId
                        )
                    )
                }
            }
            // A thrown failure, from the request or from building the hash map, posts only the
            // generic error. isSuccess is then false, so the block below adds no second event.
            submitCodeResponse.exceptionOrNull()?.let {
                _state.newEvent(
                    PhoneConfirmationState.GetSubmitCodeResponseError
                )
            }
            if (submitCodeResponse.isSuccess) {
                val submitCodeResponseValue = submitCodeResponse.getOrNull()
                // A successful call whose value is null skips this block and falls through to the
                // trailing elvis, which posts the generic error.
                submitCodeResponseValue?.let {
                    if (it.code() in 200..299) {
                        val body = it.body()
                        if (body != null) {
                            _state.newEvent(PhoneConfirmationState.GetSubmitCodeResponse(body))
                        } else {
                            _state.newEvent(PhoneConfirmationState.GetSubmitCodeResponseError)
                        }
                    } else {
                        if (it.code() in 500..599) {
                            _state.newEvent(PhoneConfirmationState.GetServerError)
                            val errorMessage = "Error code ${it.code()}"
                            App.instance.analytics.logEvent(errorMessage)
                        } else if (it.code() == 422) {
                            _state.newEvent(PhoneConfirmationState.WrongCode)
                            val errorMessage = "Error code ${it.code()}"
                            App.instance.analytics.logEvent(errorMessage)
                        } else {
                            _state.newEvent(PhoneConfirmationState.GetSubmitCodeResponseError)
                            val errorMessage = "Error code ${it.code()}"
                            App.instance.analytics.logEvent(errorMessage)
                        }
                    }
                }
                    ?: _state.newEvent(PhoneConfirmationState.GetSubmitCodeResponseError)
            }
        }
    }

    /**
     * Repeats the login request so a new code is sent. type is handed to authRepository.login
     * unchanged.
     */
    fun resendCode(
        phoneNumber: String, promoCode: String, referredSource: String, type: String
    ) {
        viewModelScope.launch {
            val resendCodeResponse = runCatching {
                withContext(Dispatchers.IO) {
                    // One timestamp is read and used both in the request map and in bodyLogin, so
                    // the two carry the same value.
                    val time = System.currentTimeMillis()
                    val data = hashMapCreator.createHashMapForLoginRequest(
                        phoneNumber = phoneNumber,
                        promoCode = promoCode,
                        referredSource = referredSource,
                        timestamp = time
                    )
                    // Pieces are joined without separators. For example, phone "123", promo "",
                    // source "ads" and time 1000 give "123adsandroid1000".
                    val bodyLogin = StringBuilder()
                        .append(phoneNumber)
                        .append(promoCode)
                        .append(referredSource)
                        .append("android")
                        .append(time).toString()
                    authRepository.login(data, bodyLogin, type)
                }
            }
            // Uses the exception's message, or a fixed text when it has none.
            resendCodeResponse.exceptionOrNull()?.let { exception ->
                val errorMessage = exception.message ?: "Failed to create request"
                _state.newEvent(PhoneConfirmationState.ResendCodeError(errorMessage))
            }
            if (resendCodeResponse.isSuccess) {
                val resendCodeResponseValue = resendCodeResponse.getOrNull()
                // Counts as failure when the response is null, has no codeEntity, or reports
                // isError(). The response description is shown when present, otherwise a fixed
                // message.
                if (resendCodeResponseValue?.codeEntity == null ||
                    resendCodeResponseValue.isError()) {
                    val errorMessage = resendCodeResponseValue?.description
                        ?: "Failed to resend code"
                    _state.newEvent(PhoneConfirmationState.ResendCodeError(errorMessage))
                } else {
                    _state.newEvent(PhoneConfirmationState.CodeWasResend)
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, unlike the coroutine-based calls.
     */
    fun deleteLocalProfile() {
        userRepository.deleteLocalProfile()
    }

    fun updateLocalProfile(profileEntity: ProfileEntity) {
        userRepository.updateLocalProfile(profileEntity)
    }

    /**
     * Sends the stored token from SystemUtils.getToken(), with an empty fallback when it returns
     * null, together with the promo text.
     */
    fun addPromo(promo: String) {
        viewModelScope.launch {
            val request = runCatching {
                withContext(Dispatchers.IO) {
                    userRepository.addPromo(
                        SystemUtils.getToken() ?: "",
                        promo
                    )
                }
            }
            request.exceptionOrNull()?.let { exception ->
                val errorMessage = exception.message ?: "Failed to create request to add promo"
                _state.newEvent(PhoneConfirmationState.PromoNotAdded(errorMessage))
            }
            if (request.isSuccess) {
                val response = request.getOrNull()
                // A null response or isError() posts PromoNotAdded with the server description or
                // a fixed text, and the same message is also written to the log.
                if (response == null || response.isError()) {
                    val errorMessage = response?.description ?: "Failed to add promo"
                    Log.e("javaClass", errorMessage)
                    _state.newEvent(PhoneConfirmationState.PromoNotAdded(errorMessage))
                } else {
                    _state.newEvent(PhoneConfirmationState.PromoAdded)
                }
            }
        }
    }

}
