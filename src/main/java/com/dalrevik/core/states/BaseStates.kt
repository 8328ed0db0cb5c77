/*
 * Sealed loading, error with an optional message, and success screen states.
 */
package com.dalrevik.core.states

sealed class BaseStates : BaseState() {
    object LoadingState : BaseStates()
    data class ErrorState(val message: String?) : BaseStates()
    object SuccessState : BaseStates()
}
