/*
 * Login screen states: loading, a received LoginResponse, or an error with no detail carried.
 */
package com.dalrevik.presentation.ui.auth.login.states

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.auth.LoginResponse

sealed class LoginState : BaseState() {
    object LoadingState : LoginState()
    data class GetLoginResponse(val loginResponse: LoginResponse) : LoginState()
    object GetLoginResponseError : LoginState()
}
