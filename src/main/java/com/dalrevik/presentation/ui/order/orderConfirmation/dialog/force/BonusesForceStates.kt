/*
 * Events the bonuses dialog reacts to: whether the user has cards, and a loaded add-card URL.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force

import com.dalrevik.core.states.BaseState

sealed class BonusesForceStates: BaseState() {
    data class UserCardsChecked(val hasCards: Boolean) : BonusesForceStates()
    data class AddCardUrlLoaded(val url: String) : BonusesForceStates()
}
