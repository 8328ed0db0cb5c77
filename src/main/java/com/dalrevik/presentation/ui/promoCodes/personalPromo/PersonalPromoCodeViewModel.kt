/*
 * Runs two promo-code requests for a screen and reports each one's progress and outcome as events
 * on the state inherited from BaseStateViewModel. Each public method launches a coroutine in
 * viewModelScope, emits an in-progress state, calls its use case and maps the result to a success
 * or error state. Thrown exceptions, Error responses and Success responses carrying a nonzero
 * apiError code all end up as a PaymentsErrorCodes value, either through findErrorCode or as a
 * fixed fallback.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.useCase.UserUseCase
import com.dalrevik.data.repositories.user.useCase.states.ChangePromoStates
import com.dalrevik.data.usecase.promo.states.PromoValidStates
import com.dalrevik.domain.usecase.promo.PromoUseCase
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.PaymentsErrorCodes
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalPromoCodeViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val promoUseCase: PromoUseCase
) :
    BaseStateViewModel<PersonalPromoCodesStates>() {
    /**
     * Sends the user's token and the new code through userUseCase and returns nothing; the outcome
     * arrives only as events, first PromoChanging and then PromoChanged or PromoChangingError.
     */
    fun changePromoCode(promoCode: String) {
        viewModelScope.launch {
            // The progress event and the call both sit inside runCatching, so an exception from
            // either becomes the generic FAILED_TO_CREATE_REQUEST error rather than escaping the
            // coroutine.
            runCatching {
                _state.newEvent(PersonalPromoCodesStates.PromoChanging)
                userUseCase.changePromoCode(SystemUtils.getToken() ?: "", promoCode)
            }.onFailure {
                _state.newEvent(
                    PersonalPromoCodesStates.PromoChangingError(
                        PaymentsErrorCodes.FAILED_TO_CREATE_REQUEST
                    )
                )
            }.onSuccess { response ->
                when {
                    // A Success counts only when apiError.code is 0; a Success with any other code
                    // falls to the last branch, and a response matching no branch emits nothing
                    // more, leaving PromoChanging as the last event.
                    response is ChangePromoStates.Success && response.apiError.code == 0 -> {
                        _state.newEvent(PersonalPromoCodesStates.PromoChanged)
                    }
                    response is ChangePromoStates.Error -> {
                        _state.newEvent(
                            PersonalPromoCodesStates.PromoChangingError(
                                findErrorCode(response.errorCode)
                            )
                        )
                    }
                    response is ChangePromoStates.Success && response.apiError.code != 0 -> {
                        _state.newEvent(
                            PersonalPromoCodesStates.PromoChangingError(
                                findErrorCode(response.apiError.code)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as changePromoCode but calls promoUseCase.isPromoValid without a
     * token, emitting PromoValidating and then PromoIsValid or PromoValidationError.
     */
    fun isPromoValid(promoCode: String) {
        viewModelScope.launch {
            runCatching {
                _state.newEvent(PersonalPromoCodesStates.PromoValidating)
                promoUseCase.isPromoValid(promoCode)
            }.onFailure {
                _state.newEvent(
                    PersonalPromoCodesStates.PromoValidationError(
                        PaymentsErrorCodes.FAILED_TO_CREATE_REQUEST
                    )
                )
            }.onSuccess { response ->
                when {
                    response is PromoValidStates.Success && response.apiError.code == 0 -> {
                        _state.newEvent(PersonalPromoCodesStates.PromoIsValid)
                    }
                    response is PromoValidStates.Error -> {
                        _state.newEvent(
                            PersonalPromoCodesStates.PromoValidationError(
                                findErrorCode(response.errorCode)
                            )
                        )
                    }
                    response is PromoValidStates.Success && response.apiError.code != 0 -> {
                        _state.newEvent(
                            PersonalPromoCodesStates.PromoValidationError(
                                findErrorCode(response.apiError.code)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Searches every enum entry for the first one whose errorCode equals code; a code with no
     * matching entry falls back to FAILED_TO_CREATE_REQUEST, the same value used when a request
     * throws.
     */
    private fun findErrorCode(code: Int): PaymentsErrorCodes {
        return PaymentsErrorCodes.values().find { it.errorCode == code }
            ?: PaymentsErrorCodes.FAILED_TO_CREATE_REQUEST
    }
}
