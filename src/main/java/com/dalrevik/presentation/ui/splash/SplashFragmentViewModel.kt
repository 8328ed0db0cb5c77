/*
 * Fetches version info for an app version code and turns the outcome into one state event: either
 * a failure message or flags for a forced update and a changed privacy policy. `checkVersion`
 * launches in `viewModelScope` and runs the repository call on `Dispatchers.IO`. Both thrown
 * errors and unusable responses end in the same failure state. The last accepted policy version
 * lives in `SystemUtils`: `updateAcceptedPolicyVersion` writes it, and later `checkVersion` calls
 * compare the server's version against it.
 */
package com.dalrevik.presentation.ui.splash

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashFragmentViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseStateViewModel<SplashFragmentStates>() {

    fun checkVersion(versionCode: Int) {
        viewModelScope.launch {
            // Any exception from the request becomes a failure event carrying its message, or the
            // fallback text when the message is null.
            runCatching {
                withContext(Dispatchers.IO) {
                    userRepository.checkVersion(versionCode)
                }
            }.onFailure { error ->
                _state.newEvent(
                    SplashFragmentStates.FailedToLoadVersionResponse(
                        error.message ?: "Failed to create request"
                    )
                )
            }.onSuccess { response ->
                if (response?.versionResponseData == null || response.error) {
                    // A null response, missing version data or a set error flag all produce the
                    // same fixed message.
                    _state.newEvent(
                        SplashFragmentStates.FailedToLoadVersionResponse(
                            "Failed to load versionResponse"
                        )
                    )
                } else {

                    val isPolicyRestore = response.versionResponseData.policyVersion
                    // An open count of exactly 1 is treated as the first launch.
                    val openCountOnboardingShowed = SystemUtils.openAppCount == 1


                    // On the first launch the current policy counts as accepted
                    val isAgreementUpdated = when {
                        openCountOnboardingShowed -> {
                            // Storing the server's version here makes later launches compare
                            // against it; for example, server version 3 on first open stores 3 and
                            // reports no update.
                            updateAcceptedPolicyVersion(response.versionResponseData.policyVersion)
                            false
                        }

                        else -> {
                            // For example, stored 2 and server 3 gives true, while equal values
                            // give false.
                            isPolicyRestore > SystemUtils.getLastAcceptedPolicyVersion()
                        }
                    }

                    // The policy version travels with the event, so a receiver can pass it to
                    // `updateAcceptedPolicyVersion` once the user accepts.
                    _state.newEvent(
                        SplashFragmentStates.VersionResponseLoaded(
                            isForcedUpdate = response.versionResponseData.forced,
                            isPrivacyPolicyUpdated = isAgreementUpdated,
                            currentPolicyVersion = response.versionResponseData.policyVersion
                        )
                    )
                }
            }
        }
    }

    /**
     * Delegates straight to the repository on the caller's thread, with no coroutine or dispatcher
     * switch.
     */
    fun getLocalProfile() = userRepository.getLocalProfileEntity()

    /**
     * Writes the value that the comparison in `checkVersion` reads on later calls.
     */
    fun updateAcceptedPolicyVersion(currentPolicyVersion: Int) {
        SystemUtils.setLastAcceptedPolicyVersion(currentPolicyVersion)
    }
}
