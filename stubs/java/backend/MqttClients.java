// Stands in for the native side of the gomobile binding mqtt.Mqtt (a Go MQTT library, not here):
// the same calls handed on to the Eclipse Paho Java client, reporting to the app's mqtt.Callbacks
// as the Go library would. TLS trusts the store named by -Ddalrevik.mqtt.trustStore (the
// replacement broker's certificate, see Broker), else the JVM's default trust.
package backend;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import mqtt.Callbacks;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Each connect builds a Paho client that logs in with the client id as user name and the password
 * bytes as UTF-8 text. The nanosecond timeouts are rounded down to whole seconds, with a floor of
 * one. On success the client is filed under a fresh random connection id, which goes to
 * onConnected. publish, subscribe and unsubscribe look up a live client by that id or throw; a
 * lost connection drops the entry and reports code 1. Log lines go to stderr only for types
 * switched on with toggleLogs.
 */
public final class MqttClients {
    private static final Map<String, MqttClient> conns = new ConcurrentHashMap<>();
    private static final Map<Byte, Boolean> logs = new ConcurrentHashMap<>();

    private MqttClients() {}

    /** url, client id, password (JWT), connect timeout and keep-alive (ns), will topic/payload/qos (-1 none), clean session. */
    public static void connect(String url, String clientId, byte[] password, long connectTimeoutNs, long keepAliveNs,
                               String willTopic, byte[] willPayload, byte willQos, Callbacks cb, boolean cleanSession) {
        String connId = UUID.randomUUID().toString();
        try {
            MqttClient client = new MqttClient(url, clientId, new MemoryPersistence());
            MqttConnectOptions o = new MqttConnectOptions();
            o.setUserName(clientId);
            o.setPassword(new String(password, java.nio.charset.StandardCharsets.UTF_8).toCharArray());
            o.setConnectionTimeout((int) Math.max(1, connectTimeoutNs / 1_000_000_000L));
            o.setKeepAliveInterval((int) Math.max(1, keepAliveNs / 1_000_000_000L));
            o.setCleanSession(cleanSession);
            if (willTopic != null && !willTopic.isEmpty() && willQos >= 0) o.setWill(willTopic, willPayload, willQos, false);
            if (url.startsWith("ssl://")) o.setSocketFactory(sslContext().getSocketFactory());
            client.setCallback(new MqttCallback() {
                @Override public void connectionLost(Throwable e) {
                    conns.remove(connId);
                    log((byte) 1, "lost " + connId + ": " + e);
                    cb.onDisconnected(1, String.valueOf(e.getMessage()));
                }
                @Override public void messageArrived(String topic, MqttMessage m) {
                    log((byte) 0, "message " + topic);
                    cb.onMessage(topic, m.getPayload());
                }
                @Override public void deliveryComplete(IMqttDeliveryToken t) {}
            });
            client.connect(o);
            conns.put(connId, client);
            log((byte) 0, "connected " + connId + " to " + url);
            cb.onConnected(connId);
        } catch (Exception e) {
            log((byte) 1, "connect failed: " + e);
            cb.onConnectionFailed(e);
        }
    }

    public static void disconnect(String connId) throws Exception {
        MqttClient c = connId == null ? null : conns.remove(connId);
        if (c == null) throw new Exception("no connection " + connId);
        close(c);
    }

    public static void disconnectAll() {
        for (String id : conns.keySet()) {
            MqttClient c = conns.remove(id);
            if (c != null) close(c);
        }
    }

    public static void publish(String connId, String topic, byte[] payload, byte qos) throws Exception {
        client(connId).publish(topic, payload, qos, false);
    }

    public static void subscribe(String connId, String topic, byte qos, boolean unused) throws Exception {
        client(connId).subscribe(topic, qos);
    }

    public static void unsubscribe(String connId, String topic) throws Exception {
        client(connId).unsubscribe(topic);
    }

    public static void toggleLogs(String unused, byte type, boolean on) { logs.put(type, on); }

    private static MqttClient client(String connId) throws Exception {
        MqttClient c = connId == null ? null : conns.get(connId);
        if (c == null || !c.isConnected()) throw new Exception("not connected: " + connId);
        return c;
    }

    private static void close(MqttClient c) {
        try {
            if (c.isConnected()) c.disconnect(1000);
            c.close();
        } catch (MqttException e) {
            log((byte) 1, "disconnect: " + e);
        }
    }

    private static void log(byte type, String s) {
        if (Boolean.TRUE.equals(logs.get(type))) System.err.println("mqtt: " + s);
    }

    static SSLContext sslContext() throws Exception {
        SSLContext ctx = SSLContext.getInstance("TLS");
        String path = System.getProperty("dalrevik.mqtt.trustStore");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (path == null) {
            tmf.init((KeyStore) null);
        } else {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(path)) {
                ks.load(in, System.getProperty("dalrevik.mqtt.trustStorePassword", "changeit").toCharArray());
            }
            tmf.init(ks);
        }
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }
}
