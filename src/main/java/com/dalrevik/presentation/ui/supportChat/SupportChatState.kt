/*
 * Lists the states the support chat screen can be in: progress, failure and success markers,
 * single-message changes, a loaded page of messages, a clear-all signal and a ban notice.
 */
package com.dalrevik.presentation.ui.supportChat

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.chat.Message

sealed class SupportChatState : BaseState() {

    data object Loading : SupportChatState()

    data object Error : SupportChatState()

    data object Success : SupportChatState()

    data class MessageUpdated(
        val message: Message,
    ) : SupportChatState()

    data class MessageDeleted(
        val message: Message,
    ) : SupportChatState()

    data class NewMessageArrived(
        val message: Message,
    ) : SupportChatState()

    data object AllMessagesDeleted : SupportChatState()

    /**
     * Carries one page of up to twenty messages from a single load, not the whole history.
     */
    data class MessagesLoaded(
        val messages: List<Message>,
    ) : SupportChatState()

    data object UserBanned : SupportChatState()
}
