/*
 * Handles an incoming deep link whose URI scheme contains "x-carpass". It reads the redirect_url
 * query parameter and checks that its host matches the Connpay callback host. It then fetches a
 * Connpay token from AuthRepository in viewModelScope and passes the redirect URL, with a token
 * parameter added, to the caller's callback.
 */
package com.dalrevik.presentation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.utils.constants.CONNPAY_AUTH_CALLBACK_URL
import com.dalrevik.utils.extensions.addHttpToUrlIfNeeded
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    fun processIntent(
        intent: Intent?, onSuccess: (redirectUrl: String) -> Unit
    ) {
        intent?.data?.let { uri ->
            uri.scheme?.let { scheme ->
                if (scheme.contains("x-carpass")) {
                    // If the link has no redirect_url parameter, the method returns and onSuccess
                    // is never called.
                    val redirectUrl = uri.getQueryParameter("redirect_url") ?: return
                    // The token is handed only to a page on the Connpay host.
                    if (Uri.parse(addHttpToUrlIfNeeded(redirectUrl)).host != Uri.parse(CONNPAY_AUTH_CALLBACK_URL).host) return
                    // onSuccess runs later, from the coroutine, after processIntent has already
                    // returned; the token is appended to the raw redirectUrl before
                    // addHttpToUrlIfNeeded is applied.
                    requestConnpayAuthorization { token ->
                        val redirectUrlWithToken =
                            addHttpToUrlIfNeeded(
                                Uri.parse(redirectUrl).buildUpon()
                                    .appendQueryParameter("token", token)
                                    .build().toString()
                            )
                        onSuccess(redirectUrlWithToken)
                    }
                }
            }
        }
    }

    private fun requestConnpayAuthorization(onSuccess: (token: String) -> Unit) {
        viewModelScope.launch {
            // Any exception from the repository becomes null here, so neither a failure nor a null
            // token reaches onSuccess.
            runCatching {
                authRepository.getAuthTokenForConnpay()?.token
            }.getOrNull()?.let {
                onSuccess(it)
            }
        }
    }
}
