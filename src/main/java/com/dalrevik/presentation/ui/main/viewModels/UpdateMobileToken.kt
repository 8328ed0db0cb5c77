/*
 * Sends the push token under the key mobileToken, together with the stored token.
 */
package com.dalrevik.presentation.ui.main.viewModels

import com.dalrevik.utils.SystemUtils

suspend fun MainFragmentViewModel.updateMobileToken(token:String?) = userRepository.updateMobileToken(SystemUtils.getToken() ?: "",
    hashMapOf("mobileToken" to (token ?: ""))
)
