/*
 * Drives the add-promo screen: each public method launches a coroutine in viewModelScope, calls
 * the user repositories and reports the outcome as an AddPromoStates event on the inherited
 * _state. Network calls run on Dispatchers.IO inside runCatching, so thrown exceptions become
 * events instead of crashes. A successful promo marks the locally cached profile as referred.
 */
package com.dalrevik.presentation.ui.auth.addPromo

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.repository.LocalUserRepository
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPromoViewModel @Inject constructor(
    internal val userRepository : UserRepository,
    private val localUserRepository: LocalUserRepository
) : BaseStateViewModel<AddPromoStates>() {

    fun addPromo(promo : String){
        viewModelScope.launch {
            val response = runCatching {
                // A null token is sent as an empty string instead of skipping the request.
                withContext(Dispatchers.IO){userRepository.addPromo(token = SystemUtils.getToken() ?: "",promoCode = promo)}
            }
            response.onFailure {
                _state.newEvent(AddPromoStates.ErrorWhenAddingPromo(it.message ?: "Failed to create request to add promo"))
            }
            response.onSuccess {
                val errorBody = response.getOrNull()
                // A missing response body counts as a failed request
                if (errorBody != null && !errorBody.isError())
                {
                   // If no local profile is stored, the referred flag is not saved, but PromoAdded
                   // is still emitted.
                   val localProfile = userRepository.getLocalProfileEntity()
                    localProfile?.let {
                        it.setReferred(true)
                        userRepository.updateLocalProfile(it)
                    }
                  _state.newEvent(AddPromoStates.PromoAdded)
                }else{
                    Log.e("javaClass", errorBody?.description ?: "Failed to add promo")
                    // The server's description is shown when present; otherwise the fixed fallback
                    // text is used.
                    _state.newEvent(AddPromoStates.ErrorWhenAddingPromo(errorBody?.description?: "Failed to add promo"))
                }
            }
        }
    }
    fun getProfile() {
        viewModelScope.launch {
            val response =
                runCatching { withContext(Dispatchers.IO) { userRepository.getProfile(SystemUtils.getToken() ?: "") } }
            response.onFailure {
                // Navigation proceeds even when the profile fetch fails, so a network error never
                // blocks the user.
                _state.newEvent(AddPromoStates.OpenPromoCodesFragment)
            }
            response.onSuccess {
                val profile = response.getOrNull()
                // The local profile is replaced only when the response carries one.
                profile?.profile?.let { userRepository.updateLocalProfile(it) }
                _state.newEvent(AddPromoStates.OpenPromoCodesFragment)
            }
        }
    }
    fun skippedAdding(){
        viewModelScope.launch {
            // The skip is recorded before AddingSkipped is emitted, so observers react after it is
            // stored.
            localUserRepository.skipPromoAdding()
            _state.newEvent(AddPromoStates.AddingSkipped)
        }
    }
}
