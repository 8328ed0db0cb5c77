/*
 * Sealed use case result: an error with an optional message, or success.
 */
package com.dalrevik.core.states

sealed class BaseUseCaseStates : BaseState() {
    data class ErrorState(val message: String?) : BaseUseCaseStates()

    data object SuccessState : BaseUseCaseStates()
}
