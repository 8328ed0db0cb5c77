/*
 * Defines the events PersonalPromoCodeViewModel emits: for each of its two requests, an
 * in-progress object, a success object and an error class carrying the PaymentsErrorCodes entry
 * resolved from the failure.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo

import com.dalrevik.core.states.BaseState
import com.dalrevik.utils.constants.PaymentsErrorCodes

sealed class PersonalPromoCodesStates : BaseState() {
    //Promo change
    object PromoChanging : PersonalPromoCodesStates()
    object PromoChanged : PersonalPromoCodesStates()
    data class PromoChangingError(val error: PaymentsErrorCodes) : PersonalPromoCodesStates()

    // Promo validation
    object PromoValidating : PersonalPromoCodesStates()
    object PromoIsValid : PersonalPromoCodesStates()
    data class PromoValidationError(val error: PaymentsErrorCodes) : PersonalPromoCodesStates()
}
