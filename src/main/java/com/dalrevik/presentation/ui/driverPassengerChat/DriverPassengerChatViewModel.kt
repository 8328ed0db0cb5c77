/*
 * Runs the chat screen between driver and passenger for the locally stored order, exposing each
 * result as LiveData wrapped in Resource. initChat must run first: it stores the token and
 * resolves the chat id that loadMessages, sendMessage and viewAllMessages send to ChatRepository.
 * History arrives through loadMessages in pages, and live messages arrive through the MQTT
 * callback that addCallback registers. Both feed the same messages LiveData, and the second
 * MessagesData argument tells them apart (true for MQTT, false for history). initErrorMessage must
 * be called before any network failure can occur, because every catch block posts
 * noInternetResourceError.
 */
package com.dalrevik.presentation.ui.driverPassengerChat

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrevik.R
import com.dalrevik.data.repositories.order.useCase.OrderUseCase
import com.dalrevik.domain.apimodels.chat.base.MessageResponse
import com.dalrevik.domain.apimodels.chat.base.SendMessageRequest
import com.dalrevik.domain.helpers.MqttChatCallback
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.mappers.toMessage
import com.dalrevik.domain.models.chat.Message
import com.dalrevik.domain.models.chat.MessagesData
import com.dalrevik.domain.repository.chat.ChatRepository
import com.dalrevik.utils.extensions.asLiveData
import com.dalrevik.utils.extensions.newValue
import com.dalrevik.utils.resources.Resource
import com.dalrevik.utils.resources.Resource.Companion.error
import com.dalrevik.utils.resources.Resource.Companion.loading
import com.dalrevik.utils.resources.Resource.Companion.success
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DriverPassengerChatViewModel @Inject constructor(
    private val mainRepository: ChatRepository,
    private val orderUseCase: OrderUseCase,
) : ViewModel() {

    /**
     * Read from MqttHelper on every access, so it reflects the shared connection rather than a
     * value cached by this ViewModel.
     */
    val isMqttConnected get() = MqttHelper.isChatConnected

    /**
     * Is lateinit, so a failure path reached before initErrorMessage throws
     * UninitializedPropertyAccessException instead of posting an error.
     */
    private lateinit var noInternetResourceError: Resource<*>
    /**
     * Stays -1 until initChat gets a chat id. loadMessages does nothing while it is -1, but
     * sendMessage and viewAllMessages still send it.
     */
    private var chatId: Int = -1
    /**
     * Holds a full first page of history while the next page is fetched. It is cleared once the
     * combined list is posted or a request fails.
     */
    private val loadedMessages = mutableListOf<Message>()

    private val _messages = MutableLiveData<Resource<MessagesData>>()
    val messages: LiveData<Resource<MessagesData>> get() = _messages

    private val _outgoingMessageStatus = MutableLiveData<Resource<*>>()
    val outgoingMessageStatus: LiveData<Resource<*>> get() = _outgoingMessageStatus

    private val _mqttConnectionStatus = MutableLiveData<Resource<*>>()
    val mqttConnectionStatus: LiveData<Resource<*>> get() = _mqttConnectionStatus

    private val _orderState = MutableLiveData<Int>()
    val orderState = _orderState.asLiveData()

    private val _chatInitStatus = MutableLiveData<Resource<*>>()
    val chatInitStatus: LiveData<Resource<*>> get() = _chatInitStatus

    /**
     * Set to the createdAt of the last message posted from history. Because pages are sorted
     * newest first, this is the oldest shown message, or the current time if none were posted.
     */
    var firstMessageDate = Date()

    private var token = ""

    init {
        // Seeds the order status so observers have a value before any order-changed intent
        // arrives.
        _orderState.newValue(orderUseCase.getLocalOrder().status)
    }

    fun initErrorMessage(context: Context) {
        noInternetResourceError = error(context.getString(R.string.error_no_internet), null)
    }

    fun initChat(token: String) {
        this.token = token
        viewModelScope.launch {
            _chatInitStatus.postValue(loading(null))
            val response = try {
                withContext(Dispatchers.IO) {
                    mainRepository.getChat(token, orderUseCase.getLocalOrder().id)
                }
            } catch (e: Throwable) {
                // Any exception from the lookup ends the launch here, and chatId keeps its
                // previous value.
                _chatInitStatus.postValue(noInternetResourceError)
                return@launch
            }
            // A response without a chat id becomes an error carrying the response's error text, or
            // an empty string when there is none.
            val chatId = response?.chat?.id
            if (chatId != null) {
                this@DriverPassengerChatViewModel.chatId = chatId
                _chatInitStatus.postValue(success(null))
            } else {
                _chatInitStatus.postValue(
                    error(response?.error.orEmpty(), null)
                )
            }
        }
    }

    fun addCallback() {
        MqttHelper.addChatCallbacks(object : MqttChatCallback {
            override fun onMqttConnected() {
                _mqttConnectionStatus.postValue(success(null))
            }

            override fun onMqttConnectionLost(cause: Throwable?) {
                _mqttConnectionStatus.postValue(error("$cause", null))
            }

            override fun onChatMqttMessageArrived(messageResponse: MessageResponse) {
                val messages = mutableListOf<Message>()
                messages.add(messageResponse.toMessage())
                // Each arriving message is posted alone, with flag true, so observers must append
                // it rather than replace the list.
                _messages.postValue(success(MessagesData(messages, true)))
            }
        })
        // Reports connected as soon as the callback is registered, without waiting for
        // onMqttConnected.
        _mqttConnectionStatus.postValue(success(null))
    }

    /**
     * Pages hold up to 20 messages. With isInitialCall, 12 messages are posted at once. 20
     * messages are stored, then this method calls itself with offset 20; that non-initial call
     * posts the 20 stored messages followed by its own page, for example 20 + 7 = 27.
     */
    fun loadMessages(context: Context, isInitialCall: Boolean = false, offset: Int = 0) {
        if (chatId == -1) return
        viewModelScope.launch {
            _messages.postValue(loading(null))

            try {
                val response = mainRepository.getMessages(
                    token,
                    chatId,
                    offset
                )
                if (response != null && response.isSuccessful) {
                    // Newest messages come first, so the last element of a posted list is the
                    // oldest.
                    val messagesResponse = response.body()?.messages?.sortedByDescending {
                        it.timestamp
                    }
                    val messages = mutableListOf<Message>().apply {
                        messagesResponse?.forEach {
                            add(it.toMessage())
                        }
                    }
                    var postedMessages: List<Message>? = null
                    if (isInitialCall) {
                        if (messages.size < 20) {
                            postedMessages = messages
                            _messages.postValue(success(MessagesData(messages, false)))
                        } else {
                            // A full first page: keep it and fetch the next one before posting both
                            loadedMessages.addAll(messages)
                            // Launches a separate coroutine, which posts loading again before the
                            // combined list.
                            loadMessages(context, offset = 20)
                        }
                    } else {
                        val oldMessages = loadedMessages + messages
                        postedMessages = oldMessages
                        _messages.postValue(success(MessagesData(oldMessages, false)))
                        loadedMessages.clear()
                    }
                    // In the full-first-page branch postedMessages is null, so this briefly sets
                    // the current time until the follow-up call overwrites it.
                    firstMessageDate =
                        postedMessages?.lastOrNull()?.createdAt ?: Date()
                } else {
                    // Dropping the stored page keeps it from being joined to a later, unrelated
                    // load.
                    loadedMessages.clear()
                    _messages.postValue(error("${response?.errorBody()}", null))
                }
            } catch (e: Exception) {
                _messages.postValue(noInternetResourceError as Resource<MessagesData>)
            }
        }
    }

    /**
     * A successful send only posts a status; the sent message itself is not added to messages
     * here.
     */
    fun sendMessage(text: String, imageUrl: String? = null) {
        viewModelScope.launch {
            _outgoingMessageStatus.postValue(loading(null))
            try {
                val response = mainRepository.sendMessage(
                    token, chatId, SendMessageRequest(
                        message = text,
                        imageUrl = imageUrl
                    )
                )
                if (response != null && response.isSuccessful) {
                    _outgoingMessageStatus.postValue(success(null))
                } else {
                    _outgoingMessageStatus.postValue(error("${response?.errorBody()}", null))
                }
            } catch (e: Exception) {
                _outgoingMessageStatus.postValue(noInternetResourceError)
            }
        }
    }

    fun viewAllMessages() {
        viewModelScope.launch {
            // Failures of the viewed mark are swallowed, and nothing is posted either way.
            runCatching {
                mainRepository.setChatViewed(token, chatId)
            }
        }
    }

    fun processIntent(intent: Intent?) {
        when (intent?.action) {
            "tag.order.changed" -> {
                val status = orderUseCase.getLocalOrder().status
                if (orderState.value == null || orderState.value != status) {
                    _orderState.newValue(status)
                }
            }
        }
    }
}
