/*
 * Profile deletion result: Success carries nothing, and Error carries a message.
 */
package com.dalrevik.data.repositories.user.useCase.states

sealed class DeleteProfileStates {
    object Success : DeleteProfileStates()
    data class Error(val error: String) : DeleteProfileStates()
}
