/*
 * Outcome of loading driver tips: an optional error message, or the tip list, held in a field
 * named cards.
 */
package com.dalrevik.data.usecase.payment.states

import com.dalrevik.core.states.BasePaymentState
import com.dalrevik.domain.apimodels.payment.tips.Tip

sealed class GetDriverTipsStates : BasePaymentState() {
    data class ErrorState(val message : String?) : GetDriverTipsStates()
    data class SuccessState(val cards : List<Tip>) : GetDriverTipsStates()
}
