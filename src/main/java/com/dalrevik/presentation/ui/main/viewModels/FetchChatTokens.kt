/*
 * Requests the chat API token from the view model's tokens repository.
 */
package com.dalrevik.presentation.ui.main.viewModels

suspend fun MainFragmentViewModel.fetchChatTokens() = tokensRepository.getChatApiToken()
