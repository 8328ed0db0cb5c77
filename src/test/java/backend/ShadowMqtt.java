// Robolectric shadow for the native methods of the gomobile binding mqtt.Mqtt (its Go library is
// not here); set up for every run by src/test/resources/robolectric.properties. Hands on to MqttClients.
package backend;

import mqtt.Callbacks;
import mqtt.Mqtt;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * isInAndroidSdk is false because mqtt.Mqtt is an app class, not an Android framework one.
 */
@Implements(value = Mqtt.class, isInAndroidSdk = false)
public class ShadowMqtt {
    /**
     * An empty body replaces the native initializer.
     */
    @Implementation
    protected static void _init() {}

    /**
     * Of the binding's fifteen arguments, ten are handed on in their order: all but p5, p6 and p12
     * to p14.
     */
    @Implementation
    protected static void connect(String url, String clientId, byte[] password, long connectTimeout, long keepAlive,
                                  long p5, long p6, String willTopic, byte[] willPayload, byte willQos, Callbacks cb,
                                  boolean cleanSession, boolean p12, boolean p13, boolean p14) {
        MqttClients.connect(url, clientId, password, connectTimeout, keepAlive, willTopic, willPayload, willQos, cb, cleanSession);
    }

    @Implementation
    protected static void disconnect(String connId) throws Exception { MqttClients.disconnect(connId); }

    @Implementation
    protected static void disconnectAll() { MqttClients.disconnectAll(); }

    /**
     * Payload and QoS byte are forwarded as given.
     */
    @Implementation
    protected static void publish(String connId, String topic, byte[] payload, byte qos) throws Exception {
        MqttClients.publish(connId, topic, payload, qos);
    }

    /**
     * Exceptions thrown by MqttClients propagate to the caller; BackendTest relies on subscribe
     * raising MqttException for a refused topic.
     */
    @Implementation
    protected static void subscribe(String connId, String topic, byte qos, boolean p3) throws Exception {
        MqttClients.subscribe(connId, topic, qos, p3);
    }

    @Implementation
    protected static void unsubscribe(String connId, String topic) throws Exception { MqttClients.unsubscribe(connId, topic); }

    /**
     * Log toggling is passed through with its arguments unchanged.
     */
    @Implementation
    protected static void toggleLogs(String p0, byte type, boolean on) { MqttClients.toggleLogs(p0, type, on); }
}
