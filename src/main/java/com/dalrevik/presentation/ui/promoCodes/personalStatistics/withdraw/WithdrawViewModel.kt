/*
 * Loads the user's profile when the view model is created, publishes it through a StateFlow and
 * caches it locally, then emits a success state carrying the balance and the withdrawable sum.
 * When the user submits a name, email and ssn, it sends a profile update only if one of them
 * differs, then fetches a Connpay auth token and emits a withdrawal link built from it. All
 * network calls run on Dispatchers.IO in viewModelScope, and progress and failures are reported as
 * state events.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.apimodels.profile.UpdateProfileRequest
import com.dalrevik.domain.usecase.promo.PromoUseCase
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.ProfileConstants
import com.dalrevik.utils.extensions.addHttpToUrlIfNeeded
import com.dalrevik.utils.extensions.newEvent
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.floor
import kotlin.math.roundToInt

class WithdrawViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val promoUseCase: PromoUseCase,
) : BaseStateViewModel<WithdrawStates>() {

    /**
     * Holds the last fetched profile. It starts as a default ProfileEntity, so if updateProfile
     * runs before loading finishes, it compares the input against those default fields.
     */
    private val _profile = MutableStateFlow(ProfileEntity())
    val profile: StateFlow<ProfileEntity> = _profile.asStateFlow()

    init {
        getUserProfile()
    }

    /**
     * Valid when the string's length falls within ProfileConstants.SSN_LENGTH; the characters
     * themselves are not checked.
     */
    fun isValidSsn(ssn: String) = ssn.length in ProfileConstants.SSN_LENGTH

    fun getUserProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                // The loading event is sent inside runCatching, so an exception thrown by it is
                // also reported as ErrorProfile.
                _state.newEvent(WithdrawStates.LoadingProfile)
                userRepository.getProfile(
                    token = SystemUtils.getToken() ?: ""
                )
            }
            result.exceptionOrNull()?.let { _state.newEvent(WithdrawStates.ErrorProfile) }

            if (result.isSuccess) {
                val submitCode = result.getOrNull()
                // A successful response without a profile still ends in ErrorProfile. Otherwise
                // the profile is emitted and cached before the balance state is sent, so observers
                // see the new profile first.
                submitCode?.profile?.let { profileEntity ->
                    _profile.emit(profileEntity)
                    userRepository.updateLocalProfile(profileEntity)
                    _state.newEvent(getAvailableWithdrawSum())
                } ?: run {
                    _state.newEvent(WithdrawStates.ErrorProfile)
                }
            }
        }
    }

    fun updateProfile(name: String, email: String, ssn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(WithdrawStates.Loading)
            // Nothing changed: go straight to authorization without updating the profile
            if (
                profile.value.name == name &&
                profile.value.email == email &&
                profile.value.ssn == ssn
            ) {
                requestConnpayAuthorization()
                return@launch
            }
            val profileUpdateRequest = UpdateProfileRequest(name, ssn, email)
            val result = runCatching {
                userRepository.updateProfile(
                    token = SystemUtils.getToken() ?: "",
                    body = Gson().toJson(profileUpdateRequest).toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
            }

            // A failed update ends with Error and skips authorization.
            result.exceptionOrNull()?.let { _state.newEvent(WithdrawStates.Error) }

            if (result.isSuccess) {
                // requestConnpayAuthorization starts its own coroutine, so the Loading state stays
                // until that coroutine emits a link or an error.
                requestConnpayAuthorization()
            }
        }
    }

    private suspend fun getAvailableWithdrawSum(): WithdrawStates.SuccessProfile {
        try {
            val withdrawalInfo = promoUseCase.getWithdrawalBalance()

            val withdrawalBonusBalance = withdrawalInfo?.withdrawalBonusBalance ?: 0.toDouble()
            val balance = withdrawalInfo?.balance ?: 0.toDouble()
            // Both amounts are floored to whole units and the withdrawable sum is capped at the
            // balance. For example, a bonus of 30.9 and a balance of 12.7 become 30 and 12, so
            // summa is 12. A null response gives 0 and 0.
            val withdrawalBonusBalanceRounded = floor(withdrawalBonusBalance)
                .roundToInt()
            val balanceRounded = floor(balance)
                .roundToInt()

            val summa = withdrawalBonusBalanceRounded.coerceAtMost(balanceRounded)

            return WithdrawStates.SuccessProfile(balanceRounded,summa)
        } catch (e: Exception) {
            return WithdrawStates.SuccessProfile(0,0)
        }
    }

    private fun requestConnpayAuthorization() {
        viewModelScope.launch(Dispatchers.IO) {
            val authToken = runCatching {
                authRepository.getAuthTokenForConnpay()?.token
            }
            authToken.exceptionOrNull()?.let {
                _state.newEvent(WithdrawStates.Error)
            }

            if (authToken.isSuccess) {
                // A call that succeeds but returns a null token is reported the same way as a
                // failed call, as Error.
                authToken.getOrThrow()?.let { token ->
                    _state.newEvent(WithdrawStates.ConnpayLinkLoaded("https://withdraw.example/api/auth/callback/?token=$token".addHttpToUrlIfNeeded()))
                } ?: run {
                    _state.newEvent(WithdrawStates.Error)
                }
            }
        }
    }
}
