/*
 * A closed set of search screen states: HistoryLoaded carries the loaded entries and whether they
 * came from the server, and AddressStartWasChanged carries the new start address text.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.FinishAddressEntity

sealed class SearchAddressesStates : BaseState() {
    data object AddressIdWasPassed : SearchAddressesStates()
    data object OrderChanged : SearchAddressesStates()
    data class HistoryLoaded(val data: List<FinishAddressEntity>, val fromServer: Boolean) : SearchAddressesStates()
    data class AddressStartWasChanged(val addressStart: String) : SearchAddressesStates()
}
