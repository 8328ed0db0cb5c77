/*
 * Loads the user's push settings on the view model scope and reports progress as PushSettingsState
 * events. It emits Loading first, then exactly one of PushSettingsLoaded or PushSettingsGetError.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings

import androidx.lifecycle.viewModelScope

import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class PushSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseStateViewModel<PushSettingsState>() {

    /**
     * Holds the settings from the last fetch that returned data; a later failed fetch keeps the
     * previous value, and it stays null until a fetch succeeds.
     */
    var lastPushSettings: PushSettingsRequest? = null
        private set

    fun getPushSettings() {
        viewModelScope.launch {
            _state.newEvent(PushSettingsState.Loading)
            runCatching {
                userRepository.getPushSettings(SystemUtils.getToken().orEmpty())
            }.onSuccess {
                // A response with null data is reported the same way as a thrown exception.
                if (it?.data == null) {
                    _state.newEvent(PushSettingsState.PushSettingsGetError)
                } else {
                    lastPushSettings = it.data
                    _state.newEvent(PushSettingsState.PushSettingsLoaded(it.data))
                }
            }.onFailure {
                _state.newEvent(PushSettingsState.PushSettingsGetError)
            }
        }
    }

}
