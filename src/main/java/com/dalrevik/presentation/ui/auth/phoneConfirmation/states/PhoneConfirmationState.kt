/*
 * Payload-free outcomes are singleton objects, while outcomes that need data carry it as a data
 * class field, either a message text or a SubmitCode result.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation.states

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.auth.SubmitCode

/**
 * Because the class is sealed, every subclass is declared here, so a when over these states can be
 * exhaustive.
 */
sealed class PhoneConfirmationState : BaseState() {
    /**
     * States of the phone confirmation screen.
     */
    object LoadingState : PhoneConfirmationState()
    object CodeWasResend : PhoneConfirmationState()
    object WrongCode : PhoneConfirmationState()
    object PromoAdded : PhoneConfirmationState()
    data class PromoNotAdded(val message: String) : PhoneConfirmationState()
    data class ResendCodeError(val message: String) : PhoneConfirmationState()
    object GetServerError : PhoneConfirmationState()
    data class GetSubmitCodeResponse(val submitCode: SubmitCode) : PhoneConfirmationState()
    object GetSubmitCodeResponseError : PhoneConfirmationState()
}
