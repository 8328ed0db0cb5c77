/*
 * The three states a push-settings screen can be in: loading, a failed fetch, or loaded with the
 * fetched settings.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest

sealed class PushSettingsState() : BaseState() {
    object Loading : PushSettingsState()
    object PushSettingsGetError : PushSettingsState()
    data class PushSettingsLoaded(val pushSettings: PushSettingsRequest) : PushSettingsState()
}
