/*
 * Keeps two MQTT connections, a main one for order, driver location, taximeter, route and payment
 * updates and a chat one for chat and notification messages. connectMainMqtt and connectChatMqtt
 * each build the server link from the server configuration and open a connection on an IO
 * coroutine. Each onConnected callback stores the connection id and then subscribes that
 * connection's topics. Incoming payloads are parsed from JSON with Gson and then broadcast locally
 * as Parcelable intents, saved to the order repository or preferences, or handed to chatCallback.
 * subscribe, unsubscribe, publish and disconnect pick a connection by isMainMqtt, so they rely on
 * onConnected having set the matching id first.
 */
package com.dalrevik.domain.managers.mqtt

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalrevik.App
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.chat.MqttNotificationMessage
import com.dalrevik.domain.apimodels.chat.base.MessageResponse
import com.dalrevik.domain.apimodels.payment.PaymentStatus
import com.dalrevik.domain.apimodels.route.mqttRouteDetails.RouteDetails
import com.dalrevik.domain.apimodels.tokens.MqttTokenResponse
import com.dalrevik.domain.apimodels.waitingDriver.WaitingDriverModel
import com.dalrevik.domain.helpers.MqttChatCallback
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.order.TaximeterModel
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.chat.enums.ChatSubscribableMqttTopic
import com.dalrevik.utils.constants.order.OrderStates
import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import mqtt.Callbacks
import mqtt.Mqtt

@Singleton
class MqttManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val tokensRepository: TokensRepository,
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    /**
     * Id of the main connection, set in onConnected and passed to every main-connection call; it
     * is null before the first connection and after a disconnect or failure.
     */
    private var connId: String? = null
    /**
     * This and serverPort use the same SDK check, so API levels up to N get tcp on 1883 and later
     * ones get ssl on 8883; change both together or the scheme and port will not match.
     */
    private val serverProtocol = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) "tcp" else "ssl"
    private val serverPort = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) 1883 else 8883
    /**
     * Receives chat connect, connection loss and chat message events; while it is null those
     * events are dropped, but chat broadcasts still go out.
     */
    var chatCallback: MqttChatCallback? = null
    private var chatConnId: String? = null
    
    /**
     * Written from subscribe and unsubscribe coroutines on the IO dispatcher, so a concurrent set
     * is used; it only ever holds topics that start with driver/location/.
     */
    private val _driverTopics = CopyOnWriteArraySet<String>()
    /**
     * A read-only view of the same set, so readers see later subscribes and unsubscribes.
     */
    val driverTopics get() = _driverTopics as Set<String>
    
    fun connectMainMqtt() {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                // With no stored user token an empty string is sent, and the token request decides
                // the outcome; a null response ends the coroutine without connecting.
                val token = SystemUtils.getToken() ?: ""
                val tokenResponse = tokensRepository.getMqttToken(token) ?: return@launch
                tokenResponse.data?.also {
                    // This check sits inside the data block, so a response with null data also
                    // skips the connection, whatever its error flag says.
                    if (tokenResponse.error) return@launch
                    Log.wtf(TAG, "Trying to connect main")
                    val connectionLink = "$serverProtocol://${userRepository.getServerConfiguration().mqttServerHost}:$serverPort"
                    connect(
                        connectionLink,
                        App.instance.mainMqttName, 
                        it.token, object : Callbacks {
                            override fun onDisconnected(code: Long, reason: String?) {
                                MqttHelper.isConnected = false
                            }
                        
                            override fun onConnected(id: String?) {
                                connId = id
                                MqttHelper.isConnected = true
                                // The whole token response is passed along because the topics to
                                // subscribe come from its data.
                                subscribeMainToTopics(tokenResponse)
                            }
                        
                            override fun onMessage(topic: String?, message: ByteArray?) {
                                val msg = message?.decodeToString() ?: return
                                topic?.also {
                                    onMainMqttMessageArrived(it, msg)
                                }
                            }
                        
                            override fun onConnectionFailed(exception: Exception?) {
                                MqttHelper.isConnected = false
                                Log.wtf(TAG, exception?.message ?: "")
                            }
                        
                            override fun onClientError(exception: Exception?) {
                                MqttHelper.isConnected = false
                                Log.wtf(TAG, exception?.message ?: "")
                            }
                        }
                    )
                    // Runs only once connect returns without throwing.
                    Log.e(TAG, "DISCONNECT Main")
                }
                
            }
                .onFailure {
                    // Any exception from the token request, the configuration lookup or connect
                    // lands here and resets the main connection state.
                    connId = null
                    MqttHelper.isConnected = false
                    Log.wtf(TAG, it.message ?: "")
                }
        }
    }
    
    fun connectChatMqtt() {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                Log.wtf(TAG, "Trying to connect chat")
                val connectionLink = "$serverProtocol://${userRepository.getServerConfiguration().mqttServerHost}:$serverPort"
                connect(
                    connectionLink, 
                    App.instance.chatMqttName, 
                    tokensRepository.getChatMqttToken(), 
                    object : Callbacks {
                        override fun onDisconnected(code: Long, reason: String?) {
                            MqttHelper.isChatConnected = false
                            // Disconnection and both failure callbacks report to chatCallback, so
                            // the chat screen sees every way the connection can end.
                            chatCallback?.onMqttConnectionLost(null)
                        }
                        
                        override fun onConnected(id: String?) {
                            chatConnId = id
                            MqttHelper.isChatConnected = true
                            Log.wtf(TAG, "Chat connected")
                            // Topics are subscribed before chatCallback hears about the
                            // connection, so the callback runs with the subscriptions already
                            // requested.
                            subscribeToChatTopics()
                            chatCallback?.onMqttConnected()
                        }
                        
                        override fun onMessage(topic: String?, message: ByteArray?) {
                            val msg = message?.decodeToString() ?: return
                            topic?.also {
                                onChatMqttMessageArrived(it, msg)
                            }
                        }
                        
                        override fun onConnectionFailed(exception: Exception?) {
                            MqttHelper.isChatConnected = false
                            Log.wtf(TAG, exception?.message ?: "")
                            chatCallback?.onMqttConnectionLost(exception)
                        }
                        
                        override fun onClientError(exception: Exception?) {
                            MqttHelper.isChatConnected = false
                            Log.wtf(TAG, exception?.message ?: "")
                            chatCallback?.onMqttConnectionLost(exception)
                        }
                    }
                )
                Log.e(TAG, "DISCONNECT CHAT")
            }
                .onFailure {
                    chatConnId = null
                    MqttHelper.isChatConnected = false
                    Log.wtf(TAG, it.message ?: "")
                }
        }
    }

    private fun connect(
        connectionLink: String, 
        mqttClientName: String, 
        token: String, 
        callback: Callbacks
    ) {
        // Both connections go through here; only the link, client name, token bytes and callbacks
        // vary, and every other argument is fixed.
        Mqtt.connect(connectionLink, mqttClientName, token.toByteArray(), 10000000000.toLong(), 10100000000.toLong(), 1.toLong(), 0.toLong(),
            "", ByteArray(0), (-1).toByte(), callback, true, true, false, true)
    }
    
    fun subscribe(
        topic: String,
        isMainMqtt: Boolean = true,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                // The id is chosen when the coroutine runs, not when subscribe is called, so a
                // reconnect in between uses the new id.
                Mqtt.subscribe(if (isMainMqtt) connId else chatConnId, topic, 1, true)
            }
                .onFailure {
                    Log.wtf(TAG, "MQTT subscribe error ${it.message}")
                    onFailure?.invoke(it)
                }
                .onSuccess {
                    // Only driver location topics are recorded, so driverTopics shows which driver
                    // positions are currently followed.
                    if (topic.startsWith("driver/location/")) {
                        _driverTopics.add(topic)
                    }
                    
                    Log.wtf(TAG, "MQTT subscribed to $topic")
                }
        }
    }
    
    fun unsubscribe(
        topic: String,
        isMainMqtt: Boolean = true,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                Mqtt.unsubscribe(if (isMainMqtt) connId else chatConnId, topic)
            }
                .onFailure {
                    Log.wtf(TAG, "MQTT unsubscribed error ${it.message}")
                    onFailure?.invoke(it)
                }
                .onSuccess {
                    // The topic leaves driverTopics only after the unsubscribe call succeeds; on
                    // failure it stays listed.
                    if (topic.startsWith("driver/location/")) {
                        _driverTopics.remove(topic)
                    }
                    
                    Log.wtf(TAG, "MQTT unsubscribed to $topic")
                }
        }
    }
    
    fun publish(
        topic: String,
        data: String,
        isMainMqtt: Boolean = true,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                // The payload is encoded with Kotlin's default UTF-8 and failures reach only
                // onFailure, with nothing logged.
                Mqtt.publish(if (isMainMqtt) connId else chatConnId, topic, data.toByteArray(), 1.toByte())
            }
                .onFailure { onFailure?.invoke(it) }
        }
    }
    
    /**
     * onFailure has no default here, so callers must pass it, even as null.
     */
    fun disconnect(
        isMainMqtt: Boolean = true,
        onFailure: ((Throwable) -> Unit)?
    ) {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                Mqtt.disconnect(if (isMainMqtt) connId else chatConnId)
            }
                .onFailure { onFailure?.invoke(it) }
                .onSuccess {
                    // State is cleared only after a successful disconnect; if it throws, the id
                    // and flag keep their old values.
                    if (isMainMqtt) {
                        connId = null
                        MqttHelper.isConnected = false
                    } else {
                        chatConnId = null
                        MqttHelper.isChatConnected = false
                    }
                }
        }
    }
    
    fun disconnectAll(
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                Log.wtf(TAG, "Trying to disconnect all")
                
                // Ids and flags are cleared before Mqtt.disconnectAll runs, so they read as
                // disconnected even when that call throws.
                connId = null
                MqttHelper.isConnected = false
                
                chatConnId = null
                MqttHelper.isChatConnected = false
                
                Mqtt.disconnectAll()
            }
                .onFailure { onFailure?.invoke(it) }
        }
    }
    
    fun onChatMqttMessageArrived(
        topic: String,
        message: String,
    ) {
        Log.wtf(TAG, "MQTT message arrived from $topic:\n$message\n")
        
        // The first enum entry whose regex matches wins, so the entry order decides which handler
        // runs on overlapping patterns, and topics matching no entry are ignored.
        val matchedTopic = ChatSubscribableMqttTopic.entries.firstOrNull {
            it.regex.matches(topic)
        } ?: return
        
        when (matchedTopic) {
            ChatSubscribableMqttTopic.NOTIFICATIONS,
            ChatSubscribableMqttTopic.GENERAL_NOTIFICATIONS,
            ChatSubscribableMqttTopic.GENERAL_CITY_NOTIFICATIONS
                -> {
                // The notification goes out with the action string also used as the extra key; see
                // sendParcelableIntent.
                sendParcelableIntent(
                    "NOTIFICATION_INTENT",
                    parseMessage<MqttNotificationMessage>(message)
                )
            }
            ChatSubscribableMqttTopic.CHAT -> {
                val messageResponse = parseMessage<MessageResponse>(message)
                // The parsed message goes to the callback, while the broadcast carries no payload
                // and only tells receivers that a new message arrived.
                chatCallback?.onChatMqttMessageArrived(messageResponse)
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("NEW_CHAT_MESSAGE"))
            }
            else -> {}
        }
    }
    
    fun onMainMqttMessageArrived(
        topic: String,
        message: String,
    ) {
        Log.wtf(TAG, "MQTT message arrived from $topic:\n$message\n")
        // Branches are tried in order and the first match wins, so driver/location/42 yields a
        // CarPosition broadcast and a topic ending in order-card-pay-status yields a PaymentStatus
        // broadcast.
        when {
            topic.startsWith("driver/location/") -> {
                parseMessage<CarPosition>(message)?.also {
                    sendParcelableIntent(
                        "DRIVER_LOCATION_MESSAGE",
                        it
                    )
                }
            }
            
            topic.startsWith("taximeter/customer/") -> {
                parseMessage<TaximeterModel>(message)?.also {
                    sendParcelableIntent(
                        "TAXIMETER_MESSAGE",
                        it
                    )
                }
            }
            
            topic.startsWith("route/customer/") -> {
                parseMessage<RouteDetails>(message)?.also {
                    sendParcelableIntent(
                        "ROUTE_DETAILS_INTENT",
                        it
                    )
                }
            }
            
            topic.endsWith("order-card-pay-status") -> {
                parseMessage<PaymentStatus>(message)?.also {
                    sendParcelableIntent(
                        "PAYMENT_STATUS_INTENT",
                        it
                    )
                }
            }
            
            topic.endsWith("order-waiting-driver-accept") -> {
                // A message with id 0 is dropped; any other one is broadcast and also stored as
                // JSON under the same key as the action, so it can be read back later from
                // preferences.
                parseMessage<WaitingDriverModel>(message)
                    ?.takeIf { it.id != 0 }
                    ?.also {
                        sendParcelableIntent(
                            "WAITING_DRIVER_INTENT",
                            it
                        )
                        sharedPreferencesManager.updateString("WAITING_DRIVER_INTENT", Gson().toJson(it))
                    }
            }

            else -> {
                // Any topic not matched above is treated as an order update and saved only if it
                // is for the stored order: with local id 57 an incoming id 57 is saved and id 58
                // is ignored, and with local id 0 nothing is saved.
                parseMessage<OrderEntity>(message)
                    ?.takeIf {
                        orderRepository.getLocalOrder().let { localOrder ->
                            localOrder.id != 0 && localOrder.id == it.id
                        }
                    }
                    ?.also {
                        orderRepository.saveLocalOrder(it)
                    }
            }
        }
    }
    
    private fun subscribeMainToTopics(tokenResponse: MqttTokenResponse) {
        tokenResponse.data?.also {
            // The five fixed topics come from the token response data and are skipped entirely
            // when data is null.
            MqttHelper.subscribe(it.topic)
    
            MqttHelper.subscribe(it.topicTaximeter)
    
            MqttHelper.subscribe(it.topicRoute)
    
            MqttHelper.subscribe(it.topicPayment)
    
            MqttHelper.subscribe(it.topicOrderWaiting)
        }
        
        val order = orderRepository.getLocalOrder()

        // The driver location topic is added only when the stored order has driver info and its
        // status ordinal equals IN_PROCESS, DRIVER_CAME or SUBMITTED.
        order.driverInfo
            ?.takeIf {
                order.status == OrderStates.IN_PROCESS.ordinal ||
                        order.status == OrderStates.DRIVER_CAME.ordinal ||
                        order.status == OrderStates.SUBMITTED.ordinal
            }
            ?.let {
                MqttHelper.subscribe(it.locationsTopic)
            }
    }
    
    private fun subscribeToChatTopics() {
        val profile = userRepository.getLocalProfileEntity()
        // Without a local profile both ids fall back to 0, and those zeros are still put into the
        // topics.
        val userId = profile?.userId ?: 0
        val cityId = profile?.cityId ?: 0

        val mqttTopicPrefix = userRepository.getServerConfiguration().chatMqttTopicPrefix

        // The receiver is the topic template: the prefix fills its first placeholder and userId
        // its second.
        fun String.applyParams(): String = format(mqttTopicPrefix, userId)

        MqttHelper.subscribe(ChatSubscribableMqttTopic.CHAT.topic.applyParams(), isMainMqtt = false)
        MqttHelper.subscribe(ChatSubscribableMqttTopic.NOTIFICATIONS.topic.applyParams(), isMainMqtt = false)
        // General notifications take only the prefix, while city notifications take the prefix and
        // then cityId.
        MqttHelper.subscribe(
            String.format(ChatSubscribableMqttTopic.GENERAL_NOTIFICATIONS.topic, mqttTopicPrefix),
            isMainMqtt = false
        )
        MqttHelper.subscribe(
            String.format(ChatSubscribableMqttTopic.GENERAL_CITY_NOTIFICATIONS.topic, mqttTopicPrefix, cityId),
            isMainMqtt = false
        )
    }
    
    /**
     * The action string is both the intent action and the extra key, so receivers read the value
     * with the action they registered for; the built intent is also returned.
     */
    private fun sendParcelableIntent(
        action: String, value: Parcelable
    ) = Intent(action).apply {
        putExtra(action, value)
    }.also {
        LocalBroadcastManager.getInstance(context).sendBroadcast(it)
    }

    /**
     * Being reified, T is known at runtime, so each call site picks the model class by its type
     * argument alone.
     */
    private inline fun <reified T>parseMessage(message: String): T  {
        return Gson().fromJson(message, T::class.java)
    }

    companion object {
        private const val TAG = "MqttManager"
    }
}
