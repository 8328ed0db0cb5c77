/*
 * Four outcomes of the add-promo screen that AddPromoFragment switches on; only a failed add
 * carries data, an error message.
 */
package com.dalrevik.presentation.ui.auth.addPromo

import com.dalrevik.core.states.BaseState

sealed class AddPromoStates : BaseState() {
    data class ErrorWhenAddingPromo(val error: String) : AddPromoStates()
    object PromoAdded : AddPromoStates()
    object OpenPromoCodesFragment : AddPromoStates()
    object AddingSkipped : AddPromoStates()

}
