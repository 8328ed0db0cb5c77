/*
 * Lists the results the start page's view model can emit, each handled in
 * FragmentOrder.onStateChanged. Both tariff states carry the city id the request was made for, so
 * the order is saved with that id even when loading fails.
 */
package com.dalrevik.presentation.ui.order.startPage

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.tariffs.Tariffs

sealed class OrderFragmentStates: BaseState() {
    data class UnreadNotificationsCountLoaded(val amount:Int): OrderFragmentStates()
    data class TariffsLoaded(val tariffs: Tariffs,val cityId:Int): OrderFragmentStates()
    data class FailedToLoadTariffs(val message: String,val cityId: Int):OrderFragmentStates()
    data class ShowUserBlockedDialog(val blockTime: String):OrderFragmentStates()
    data class CashbackLoaded(val cashback:Double):OrderFragmentStates()
}
