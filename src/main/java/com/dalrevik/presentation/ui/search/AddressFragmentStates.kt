/*
 * States AddressFragment handles from its view model: loading, an error message, or a list updated
 * for a title.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.core.states.BaseState

sealed class AddressFragmentStates : BaseState() {

    data object LoadingState : AddressFragmentStates()

    data class ErrorState(val message: String) : AddressFragmentStates()

    data class AddressesListUpdated(val title: String) : AddressFragmentStates()
}
