/*
 * Fetches the active order through the repository, sending the stored token.
 */
package com.dalrevik.presentation.ui.main.viewModels

import com.dalrevik.utils.SystemUtils

suspend fun MainFragmentViewModel.fetchActiveOrderFromApi() = orderRepository.getActiveOrderFromApi(SystemUtils.getToken() ?: "",)
