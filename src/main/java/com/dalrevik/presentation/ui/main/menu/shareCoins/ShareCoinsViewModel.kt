/*
 * Holds the state for sending coins to another user by phone number. On creation it loads the
 * current balance from the profile and publishes it in coins. A send is a two-step chain: the
 * phone number is checked first, and only a valid result leads to a transfer to that profile's
 * identifier. Failures and success go out as one-time events on the shared state. After a
 * successful transfer, an animation event is emitted and the balance is loaded again.
 */
package com.dalrevik.presentation.ui.main.menu.shareCoins

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.checkPhoneNumber.CheckPhoneNumResponse
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment.SharedCoinsStates
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment.SharedCoinsStates.ErrorCheckNumberState
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment.SharedCoinsStates.ErrorState
import com.dalrevik.presentation.ui.main.menu.shareCoins.ShareCoinsFragment.SharedCoinsStates.ShareCoinsAnimation
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareCoinsViewModel
@Inject constructor(
    private val repository: UserRepository
) : BaseStateViewModel<SharedCoinsStates>() {
    // Holds the balance as a whole-number string and is written only when a profile comes back.
    private val _coins = MutableLiveData<String>()
    val coins: LiveData<String> = _coins

    init {
        loadStickers()
    }

    // Refreshes the coin balance from the user's profile.
    private fun loadStickers() {
        viewModelScope.launch {
            val response = runCatching {
                withContext(Dispatchers.IO) {
                    // A missing token is sent as an empty string rather than stopping the request.
                    repository.getProfile(SystemUtils.getToken() ?: "")
                }
            }.getOrElse {
                // A failure is only logged, so coins keeps its last value and the screen gets no
                // error event.
                Log.e("javaClass", it.message ?: "Failed to create request")
                return@launch
            }
            response?.profile?.let {
                // toInt drops the fraction, so a balance of 12.9 shows as "12".
                _coins.newValue(it.currentBalance.toInt().toString())
            }
        }
    }

    // Reads the locally stored profile on the caller's thread without a network call.
    fun getLocalUserProfile(): ProfileEntity? = repository.getLocalProfileEntity()

    fun shareCoinsAfterCheckNumber(recipientPhoneNumber: String, sharedCoins: Float) {
        viewModelScope.launch {
            val checkPhoneNumResponse = runCatching {
                withContext(Dispatchers.IO) {
                    repository.checkPhoneNumber(
                        SystemUtils.getToken() ?: "", recipientPhoneNumber
                    )
                }
            }.getOrElse {
                _state.newEvent(ErrorCheckNumberState(it.message ?: ""))
                return@launch
            }
            // A null response, an error flag or a missing profile all produce the same
            // number-check error, with an empty message when no description exists.
            if (checkPhoneNumResponse == null || checkPhoneNumResponse.isError || checkPhoneNumResponse.profile == null) {
                _state.newEvent(ErrorCheckNumberState(checkPhoneNumResponse?.description ?: ""))
                return@launch
            }
            shareCoins(checkPhoneNumResponse, sharedCoins)
        }
    }

    private fun shareCoins(checkPhoneNumResponse: CheckPhoneNumResponse, sharedCoins: Float) {
        viewModelScope.launch {
            val shareCoinsResponse = runCatching {
                withContext(Dispatchers.IO) {
                    // The profile was already checked as non-null, so the 0 fallback only
                    // satisfies the nullable type.
                    repository.shareCoinsById(
                        SystemUtils.getToken() ?: "",
                        checkPhoneNumResponse.profile?.identifier ?: 0,
                        sharedCoins
                    )
                }
            }.getOrElse {
                // Transfer failures use ErrorState, which is separate from the number-check error
                // type.
                _state.newEvent(ErrorState(it.message ?: ""))
                return@launch
            }
            if (shareCoinsResponse == null || shareCoinsResponse.isError) {
                _state.newEvent(ErrorState(shareCoinsResponse?.description ?: ""))
                return@launch
            }
            _state.newEvent(ShareCoinsAnimation)
            // Reloads the balance so coins matches the server after the transfer.
            loadStickers()
        }
    }
}
