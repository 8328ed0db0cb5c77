/*
 * Static front over the app-wide MQTT manager, which holds two connections, main and chat. Each
 * connect call runs only while its flag is false, and subscribe or unsubscribe calls return early
 * while the matching flag is false, so connect first and set the flag before subscribing. The
 * flags are public vars that this class only reads. The driver-topic helpers unsubscribe from a
 * copy of the manager's driver topic list.
 */
package com.dalrevik.domain.helpers

import com.dalrevik.App

class MqttHelper {
    companion object {
        private const val TAG = "MqttHelper"
        /**
         * A getter rather than a stored value, so App.instance is read on every access instead of
         * when the companion object is first loaded.
         */
        private val mqttManager get() = App.instance.mqttManager
        /**
         * State of the main connection; connectToMain and the main-side subscribe and unsubscribe
         * check it.
         */
        var isConnected = false
        /**
         * State of the chat connection; it gates connectToChat and the calls that pass isMainMqtt
         * = false.
         */
        var isChatConnected = false

        /**
         * First connect to MQTT, then subscribe to topics
         */
        @JvmStatic
        fun connectToMain() {
            if (!isConnected) {
                mqttManager.connectMainMqtt()
            }
        }

        @JvmStatic
        fun connectToChat() {
            if (!isChatConnected) {
                mqttManager.connectChatMqtt()
            }
        }

        @JvmStatic
        fun connectToAll() {
            connectToMain()
            connectToChat()
        }

        @JvmStatic
        fun disconnectAll() {
            mqttManager.disconnectAll()
        }

        /**
         * Then subscribe to MQTT
         */
        @JvmStatic
        fun subscribe(topic: String, isMainMqtt: Boolean = true) {
            // The call is skipped silently when the chosen connection's flag is false; the topic
            // is not queued for later.
            if ((isMainMqtt && !isConnected) || (!isMainMqtt && !isChatConnected)) return
            mqttManager.subscribe(topic, isMainMqtt)
        }

        /**
         * Then unsubscribe to MQTT
         */
        @JvmStatic
        fun unsubscribe(topic: String, isMainMqtt: Boolean = true) {
            if ((isMainMqtt && !isConnected) || (!isMainMqtt && !isChatConnected)) return
            mqttManager.unsubscribe(topic, isMainMqtt)
        }

        @JvmStatic
        fun unsubscribeFromAllDrivers() {
            if (!isConnected) return
            try {
                // Iterates over a copy, so changes that unsubscribe makes to the manager's list
                // cannot disturb the loop.
                val driverTopics = mqttManager.driverTopics.toMutableList()
                driverTopics.listIterator().forEach {
                    mqttManager.unsubscribe(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun unsubscribeFromAllDriverTopicsWithoutSpecific(driverId: Int) {
            // Unlike unsubscribeFromAllDrivers, this method does not check isConnected.
            try {
                val driverTopics = mqttManager.driverTopics.toMutableList()
                driverTopics.listIterator().forEach {
                    // For example, "driver/location/42" splits into ["", "42"], which gives 42. A
                    // topic without that marker, or with a non-numeric tail, throws. The catch
                    // below then ends the loop, so later topics stay subscribed.
                    val id = it.split("driver/location/")[1].toInt()
                    if (id != driverId)
                        mqttManager.unsubscribe(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only one chat callback is held; each call replaces the previous one.
         */
        fun addChatCallbacks(mqttChatCallback: MqttChatCallback) {
            mqttManager.chatCallback = mqttChatCallback
        }
    }
}
