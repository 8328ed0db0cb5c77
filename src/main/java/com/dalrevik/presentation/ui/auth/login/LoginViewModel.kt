/*
 * Sends a phone login request and reports the outcome as a one-shot state event. login ignores
 * calls while the requesting flag is set. On the IO dispatcher it builds a request map and a
 * signing string that share one timestamp, then calls the repository. Back in viewModelScope it
 * emits either a response event or an error event, and clears the flag in both cases.
 */
package com.dalrevik.presentation.ui.auth.login

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.data.repositories.auth.util.AuthHashMapCreator
import com.dalrevik.presentation.ui.auth.login.states.LoginState
import com.dalrevik.utils.constants.AuthTypes
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val hashMapCreator: AuthHashMapCreator
) : BaseStateViewModel<LoginState>() {

    /**
     * Set once the IO work starts and cleared after either event is emitted, so a repeated tap
     * during a running request does nothing.
     */
    var requesting = false

    fun login(
        phoneNumber: String,
        promoCode: String,
        referredSource: String
    ) {
        if (requesting) return
        viewModelScope.launch {
            // получаем время для хэш мапы
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    requesting = true
                    val time = System.currentTimeMillis()
                    val hashMap = hashMapCreator.createHashMapForLoginRequest(
                        phoneNumber = phoneNumber,
                        timestamp = time,
                        promoCode = promoCode,
                        referredSource = referredSource
                    )

                    // Joins phone, promo code, source, the platform tag and the same millis used
                    // for the map, in that order. The map and the signature therefore describe one
                    // request, and reordering the appends yields a different string.
                    val sign = StringBuilder().apply {
                        append(phoneNumber)
                        append(promoCode)
                        append(referredSource)
                        append("android")
                        append(time)
                    }.toString()

                    val authType = AuthTypes.CALL_AUTO.type

                    repository.login(
                        loginRequestData = hashMap,
                        stringForHMac = sign,
                        forceSms = authType
                    )
                }
            }

            // Any exception thrown inside the block, including one from the repository, becomes
            // the error event and frees the flag so the user can retry.
            result.exceptionOrNull()?.let { ex ->
                _state.newEvent(LoginState.GetLoginResponseError)
                requesting = false
                Log.e("TAG", ex.message ?: "")
            }

            // A successful call that returns null is also reported as an error rather than a
            // response.
            result.takeIf { it.isSuccess }?.let { response ->
                response.getOrNull()?.let {
                    _state.newEvent(LoginState.GetLoginResponse(it))
                } ?: _state.newEvent(LoginState.GetLoginResponseError)
                requesting = false
            }
        }
    }
}
