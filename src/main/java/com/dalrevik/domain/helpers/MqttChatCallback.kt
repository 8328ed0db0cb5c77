/*
 * Receives chat MQTT events; MqttHelper.addChatCallbacks installs an implementation as the MQTT
 * manager's chatCallback.
 */
package com.dalrevik.domain.helpers

import com.dalrevik.domain.apimodels.chat.base.MessageResponse

interface MqttChatCallback {
    fun onChatMqttMessageArrived(messageResponse: MessageResponse)
    fun onMqttConnected()
    fun onMqttConnectionLost(cause: Throwable?)

}
