package com.dalrevik.domain.apimodels.auth

import com.dalrevik.domain.apimodels.ApiError

/**
 * Response of user/customer/login: the session whose code is to be confirmed, and whether the
 * number is new (null is read as a first login).
 */
class LoginResponse(val codeEntity: CodeEntity?, val isFirstLogin: Boolean?) : ApiError() {
    class CodeEntity(val code: Int, val sessionId: String?)
}
