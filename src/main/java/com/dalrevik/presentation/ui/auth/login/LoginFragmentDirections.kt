/*
 * Builds the navigation action from the login screen to the phone confirmation screen. The
 * companion factory wraps the three values in a private data class, and that class's arguments
 * getter packs them into a Bundle under fixed string keys.
 */
package com.dalrevik.presentation.ui.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrevik.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToPhoneConfirmationFragment(
    public val phoneNumber: String = "",
    public val sessionId: String = "",
    public val isFirstLogin: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginFragment_to_phoneConfirmationFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isFirstLogin", this.isFirstLogin)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToPhoneConfirmationFragment(
      phoneNumber: String = "",
      sessionId: String = "",
      isFirstLogin: Boolean = false,
    ): NavDirections = ActionLoginFragmentToPhoneConfirmationFragment(phoneNumber, sessionId,
        isFirstLogin)
  }
}
