/*
 * Returns the MD5 or SHA-256 digest of a string's UTF-8 bytes as lowercase hex, with two
 * characters per byte.
 */
package com.dalrevik.utils.crypt

import java.security.MessageDigest

object HashHelper {
  fun String.md5(): String {
    return hashString(this, "MD5")
  }

  fun String.sha256(): String {
    return hashString(this, "SHA-256")
  }

  private fun hashString(
    input: String,
    algorithm: String,
  ): String {
    return MessageDigest
      .getInstance(algorithm)
      .digest(input.toByteArray())
      .fold("", { str, it -> str + "%02x".format(it) })
  }
}
