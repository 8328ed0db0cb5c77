/*
 * Forwards device details to the user repository, turning each null string into an empty one.
 */
package com.dalrevik.presentation.ui.main.viewModels

suspend fun MainFragmentViewModel.updateDeviceInfo(token:String?, osVersion:String?, appVersion:Int, deviceModel:String?, deviceId:String?) { userRepository.updateDeviceInfo(
    token ?: "",
    osVersion ?: "",
    appVersion,
    deviceModel ?: "",
    deviceId ?: ""
) }
