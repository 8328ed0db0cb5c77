/*
 * Lists the two outcomes of the splash version check: a loaded response carrying update and policy
 * flags, or a failure with a message.
 */
package com.dalrevik.presentation.ui.splash

import com.dalrevik.core.states.BaseState

sealed class SplashFragmentStates : BaseState() {

    data class VersionResponseLoaded(
        val isForcedUpdate: Boolean,
        val isPrivacyPolicyUpdated: Boolean,
        val currentPolicyVersion: Int
    ) : SplashFragmentStates()

    data class FailedToLoadVersionResponse(val message: String) : SplashFragmentStates()

}
