/*
 * Closed set of withdraw states, with separate loading and error objects for the link request and
 * the profile request, plus a loaded link and the two profile balances.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw

import com.dalrevik.core.states.BaseState

sealed class WithdrawStates : BaseState() {
    object Loading : WithdrawStates()
    object LoadingProfile : WithdrawStates()
    object Error : WithdrawStates()
    object ErrorProfile : WithdrawStates()
    data class ConnpayLinkLoaded(val link: String) : WithdrawStates()
    data class SuccessProfile(val balance: Int, val withdrawalBalance: Int) : WithdrawStates()
}
