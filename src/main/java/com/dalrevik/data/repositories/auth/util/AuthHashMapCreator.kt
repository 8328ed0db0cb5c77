/*
 * Builds the string maps sent as login and code-submission requests, both tagging the platform as
 * android. The login map also carries the first app signature hash and the timestamp as a decimal
 * string. The application Context is injected once because the class is a Hilt singleton.
 */
package com.dalrevik.data.repositories.auth.util

import android.content.Context
import com.dalrevik.utils.signature.AppSignatureHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthHashMapCreator @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Indexing [0] throws if AppSignatureHelper returns no signatures.
     */
    fun createHashMapForLoginRequest(
        phoneNumber: String,
        promoCode: String,
        referredSource: String,
        timestamp: Long
    ): Map<String, String> =
        mapOf(
            "phoneNumber" to phoneNumber,
            "promoCode" to promoCode,
            "referredSource" to referredSource,
            "platform" to "android",
            "androidHash" to AppSignatureHelper.getAppSignatures(context)[0],
            "timestamp" to timestamp.toString()
        )

    fun createHashMapForSubmitCodeRequest(code: String, sessionId: String): HashMap<String, String> =
        hashMapOf(
            "sessionId" to sessionId,
            "code" to code,
            "platform" to "android"
        )
}
