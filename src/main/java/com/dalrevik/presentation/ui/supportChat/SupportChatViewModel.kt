/*
 * Connects the support chat screen to a Webim session. It builds and resumes the session, sends
 * text, pages through history with a message tracker, and turns the tracker's listener callbacks
 * into SupportChatState events on _state. initWebim must run before any other call, because
 * sendMessage and loadMessages use the lateinit session and tracker. When either call throws
 * IllegalStateException, it rebuilds the session and retries. A busy flag and a counter make sure
 * only one page load runs at a time.
 */
package com.dalrevik.presentation.ui.supportChat

import android.content.Context
import android.util.Log

import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.chatFixtures.MessagesFixtures
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.mappers.toMessage
import com.dalrevik.domain.mappers.toWebimUser
import com.dalrevik.domain.models.chat.User
import com.dalrevik.domain.models.chat.WebimUser
import com.dalrevik.domain.models.chat.WebimUserFields
import com.dalrevik.utils.extensions.newEvent
import com.google.gson.Gson

import javax.inject.Inject

import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageListener
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageTracker
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession

class SupportChatViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : BaseStateViewModel<SupportChatState>(),
    MessageListener {
    /**
     * Set by initWebim and replaced each time the session is rebuilt.
     */
    lateinit var webimSession: WebimSession

    /**
     * Created from the session's stream with this view model as listener, so the MessageListener
     * overrides below receive its callbacks.
     */
    private lateinit var webimMessageTracker: MessageTracker

    /**
     * True from the start of a page request until its callback runs, so loadMessages does not
     * start a second request while it is set.
     */
    private var isMessagesLoading: Boolean = false

    // Load requests that arrived while a load was still running
    private var loadMessagesRequestQueued: Int = 0

    fun initWebim(context: Context) {
        // The push token falls back to an empty string when there is no local profile, and the
        // visitor fields fall back to a default User when the fixture has none.
        webimSession = Webim.newSessionBuilder()
            .setAccountName("https://support-chat.example")
            .setLocation("mobile")
            .setContext(context)
            .setPushToken(userRepository.getLocalProfileEntity()?.mobileToken ?: "")
            .setPushSystem(Webim.PushSystem.FCM)
            .setErrorHandler { error ->
                if (error.errorType == FatalErrorHandler.FatalErrorType.VISITOR_BANNED) {
                    newEvent(_state, SupportChatState.UserBanned)
                }
                Log.e("Webim", error.errorString)
            }
            .setVisitorFieldsJson(
                Gson().toJson(
                    MessagesFixtures.getMe()?.toWebimUser() ?: User().toWebimUser(),
                ),
            )
            .build()
        webimSession.resume()
        // The tracker is rebuilt together with the session, so after a retry it belongs to the new
        // session.
        webimMessageTracker = webimSession.getStream().newMessageTracker(this@SupportChatViewModel)
    }

    private fun getWebimUser(): WebimUser? = userRepository.getLocalProfileEntity()?.let {
        WebimUser(
            WebimUserFields(
                id = it.userId.toString(),
                display_name = it.name ?: "",
                phone = it.phoneNumber ?: "",
                email = "",
                identifier = it.identifier,
            ),
        )
    }

    fun sendMessage(
        context: Context,
        message: String,
    ) {
        // Loading is posted first, and the send callback later replaces it with Success or Error.
        newEvent(_state, SupportChatState.Loading)
        try {
            webimSession
                .stream
                .sendMessage(
                    message,
                    null,
                    object : MessageStream.DataMessageCallback {
                        override fun onSuccess(messageId: Message.Id) {
                            newEvent(_state, SupportChatState.Success)
                        }

                        override fun onFailure(
                            messageId: Message.Id,
                            dataMessageError: WebimError<MessageStream.DataMessageCallback.DataMessageError>,
                        ) {
                            newEvent(_state, SupportChatState.Error)
                        }
                    },
                )
        } catch (stateEx: IllegalStateException) {
            // The retry sends the same text again on the rebuilt session and posts Loading again.
            initWebim(context)
            sendMessage(context, message)
        }
    }

    override fun messageAdded(
        webimMessageBefore: Message?,
        webimMessage: Message,
    ) {
        // Only an add with a null predecessor posts NewMessageArrived; an add that has a
        // predecessor posts nothing.
        when (webimMessageBefore) {
            null -> {
                newEvent(_state, SupportChatState.NewMessageArrived(webimMessage.toMessage()))
            }

            else -> {
            }
        }
    }

    override fun messageRemoved(webimMessage: Message) {
        newEvent(_state, SupportChatState.MessageDeleted(webimMessage.toMessage()))
    }

    override fun messageChanged(
        oldWebimMessage: Message,
        newWebimMessage: Message,
    ) {
        // Only the new version of the message is sent to the screen.
        newEvent(_state, SupportChatState.MessageUpdated(newWebimMessage.toMessage()))
    }

    override fun allMessagesRemoved() {
        newEvent(_state, SupportChatState.AllMessagesDeleted)
    }

    fun loadMessages(
        context: Context,
        isInitialLoad: Boolean,
    ) {
        // For example, if two calls arrive during a load, the counter reaches 2, and each finished
        // load then starts one of the queued requests.
        if (isMessagesLoading) {
            loadMessagesRequestQueued += 1
            return
        }

        try {
            isMessagesLoading = true
            newEvent(_state, SupportChatState.Loading)
            if (isInitialLoad) {
                // An initial load fetches the last 20 messages, and any later load asks the
                // tracker for the next 20.
                webimMessageTracker.getLastMessages(20) { webimMessages ->
                    newEvent(_state, SupportChatState.MessagesLoaded(webimMessages.map { it.toMessage() }))
                    // The flag is cleared before the queued request runs; otherwise that request
                    // would just be queued again.
                    isMessagesLoading = false
                    processNextLoadMessageRequest(context)
                }
            } else {
                webimMessageTracker.getNextMessages(20) { webimMessages ->
                    newEvent(_state, SupportChatState.MessagesLoaded(webimMessages.map { it.toMessage() }))
                    isMessagesLoading = false
                    processNextLoadMessageRequest(context)
                }
            }
        } catch (stateEx: IllegalStateException) {
            // The flag is cleared before the retry so that the recursive call is not counted as a
            // queued request.
            isMessagesLoading = false
            initWebim(context)
            loadMessages(context, isInitialLoad)
        }
    }

    /**
     * Starts one queued request per finished load, and always as a non-initial page load, whatever
     * the queued caller asked for.
     */
    private fun processNextLoadMessageRequest(context: Context) {
        if (loadMessagesRequestQueued > 0) {
            loadMessagesRequestQueued -= 1
            loadMessages(context, false)
        }
    }
}
