/*
 * Signs a string with HMAC-SHA512, using the UTF-8 bytes of the key, and returns the result as
 * single-line Base64.
 */
package com.dalrevik.utils.crypt

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HMacEncryptor {
  fun encrypt(
    data: String,
    key: String,
  ): String {
    val sha512Hmac: Mac = Mac.getInstance("HmacSHA512")
    val secretKey: SecretKeySpec =
      SecretKeySpec(
        key.toByteArray(StandardCharsets.UTF_8),
        "HmacSHA512",
      )
    sha512Hmac.init(secretKey)
    // Base64.DEFAULT wraps its output with newlines, so removing them gives one unbroken line.
    return Base64.encodeToString(
      sha512Hmac.doFinal(data.toByteArray(StandardCharsets.UTF_8)),
      Base64.DEFAULT,
    ).replace("\n", "")
  }
}
