package com.dalrevik.presentation.ui.main.viewModels

import com.dalrevik.domain.apimodels.profile.ProfileEntity

// Sends the device's push token to the server when the profile has none or a different one.
internal class ProfileMobileTokenLambda(private val profile:ProfileEntity, private val viewModel:MainFragmentViewModel):
    kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    override fun invoke(it:String) {
        // The empty check makes an update happen even when both tokens are empty. Otherwise, any
        // difference triggers one.
        if (profile.mobileToken.isNullOrEmpty() || it != profile.mobileToken) {
            viewModel.updateMobileToken(it)
        }
    }
}
