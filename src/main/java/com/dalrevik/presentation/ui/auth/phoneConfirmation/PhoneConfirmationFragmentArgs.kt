/*
 * Holds the phone number, session id and first-login flag for the phone confirmation screen. It
 * copies them to and from a Bundle or a SavedStateHandle under the keys phoneNumber, sessionId and
 * isFirstLogin. Both readers treat a missing key as the constructor's default and reject a key
 * that is present but holds null. As a result, toBundle then fromBundle, or toSavedStateHandle
 * then fromSavedStateHandle, gives back an equal instance.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Boolean
import kotlin.String
import kotlin.jvm.JvmStatic

public data class PhoneConfirmationFragmentArgs(
  public val phoneNumber: String = "",
  public val sessionId: String = "",
  public val isFirstLogin: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("sessionId", this.sessionId)
    result.putBoolean("isFirstLogin", this.isFirstLogin)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("sessionId", this.sessionId)
    result.set("isFirstLogin", this.isFirstLogin)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PhoneConfirmationFragmentArgs {
      // Set before any read, so values unparceled from the bundle are loaded with this class's
      // loader.
      bundle.setClassLoader(PhoneConfirmationFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phoneNumber = ""
      }
      val __sessionId : String?
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getString("sessionId")
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __sessionId = ""
      }
      val __isFirstLogin : Boolean
      // getBoolean returns a primitive, so unlike the two strings this value has no null to
      // reject.
      if (bundle.containsKey("isFirstLogin")) {
        __isFirstLogin = bundle.getBoolean("isFirstLogin")
      } else {
        __isFirstLogin = false
      }
      return PhoneConfirmationFragmentArgs(__phoneNumber, __sessionId, __isFirstLogin)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PhoneConfirmationFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __phoneNumber = ""
      }
      val __sessionId : String?
      if (savedStateHandle.contains("sessionId")) {
        __sessionId = savedStateHandle["sessionId"]
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value")
        }
      } else {
        __sessionId = ""
      }
      // Nullable here because a SavedStateHandle can store null under a key; such a null throws
      // rather than being read as false.
      val __isFirstLogin : Boolean?
      if (savedStateHandle.contains("isFirstLogin")) {
        __isFirstLogin = savedStateHandle["isFirstLogin"]
        if (__isFirstLogin == null) {
          throw IllegalArgumentException("Argument \"isFirstLogin\" of type boolean does not support null values")
        }
      } else {
        __isFirstLogin = false
      }
      return PhoneConfirmationFragmentArgs(__phoneNumber, __sessionId, __isFirstLogin)
    }
  }
}
