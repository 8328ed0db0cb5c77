/*
 * Runs sign-in and an order push end to end against the backend replacement on port 18081. The
 * login is signed with HMAC-SHA512, and the code the backend issued is submitted. The session
 * token then fetches MQTT credentials, whose token and topic drive the TLS connection and
 * subscription through MqttClients. The test checks that the broker refuses a foreign topic. An
 * order is then created and accepted, and the test waits for its push. Each step feeds the next:
 * sessionId, code, sessionToken, MQTT token and topic, order id. The backend is stopped in finally
 * even when an assertion fails.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import mqtt.Callbacks;
import org.junit.Test;

/** Without Robolectric: sign in against the replacement, then an accepted order reaches a TLS MQTT client through MqttClients. */
public class BackendTest {
    private final HttpClient http = HttpClient.newHttpClient();
    /**
     * Must point at the port passed to Backend.start below.
     */
    private final String base = "http://127.0.0.1:18081/";

    /**
     * Sends one request; a null body sends none, and a null token or type leaves that header out.
     * The reply must be a JSON object, or getAsJsonObject throws.
     */
    private JsonObject call(String method, String path, String token, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).method(method,
                body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("customerToken", token);
        if (type != null) b.header("Content-Type", type);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void signInAndOrderUpdateOverMqtt() throws Exception {
        Backend backend = Backend.start(18081);
        try {
            String phone = "+79160000001", ts = String.valueOf(System.currentTimeMillis());
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(RemoteConfigSeed.values().getProperty("FZrVFYVHaSnPmMjVKMGBHFKeN").getBytes(StandardCharsets.UTF_8), "HmacSHA512"));
            // The signed bytes are the phone, "android" and the same timestamp string sent in the
            // body, joined without separators and keyed with the RemoteConfigSeed property; the
            // Base64 result goes in the hmac field.
            String hmac = Base64.getEncoder().encodeToString(mac.doFinal((phone + "android" + ts).getBytes(StandardCharsets.UTF_8)));
            JsonObject login = call("POST", "user/customer/login?type=call_auto", null, "application/json",
                    "{\"phoneNumber\":\"" + phone + "\",\"promoCode\":\"\",\"referredSource\":\"\",\"platform\":\"android\",\"androidHash\":\"x\",\"timestamp\":\"" + ts + "\",\"hmac\":\"" + hmac + "\"}");
            String session = login.getAsJsonObject("codeEntity").get("sessionId").getAsString();
            // The code comes from backend.lastCode, the one the backend issued for this phone.
            JsonObject profile = call("POST", "user/customer/submit-code", null, "application/x-www-form-urlencoded",
                    "sessionId=" + session + "&code=" + backend.lastCode(phone) + "&platform=android").getAsJsonObject("data");
            String token = profile.get("sessionToken").getAsString();
            JsonObject mqtt = call("GET", "user/customer/mqtt/jwt", token, null, null).getAsJsonObject("data");

            BlockingQueue<String> got = new LinkedBlockingQueue<>();
            // A one-element array lets the callback hand back the connection id, since a captured
            // local must be effectively final.
            String[] conn = new String[1];
            MqttClients.connect("ssl://127.0.0.1:8883", "test-client", mqtt.get("token").getAsString().getBytes(StandardCharsets.UTF_8),
                    10_000_000_000L, 10_100_000_000L, "", new byte[0], (byte) -1, new Callbacks() {
                        @Override public void onClientError(Exception e) { got.add("error " + e); }
                        @Override public void onConnected(String id) { conn[0] = id; }
                        @Override public void onConnectionFailed(Exception e) { got.add("failed " + e); }
                        @Override public void onDisconnected(long code, String reason) { got.add("disconnected"); }
                        @Override public void onMessage(String topic, byte[] m) { got.add(topic + " " + new String(m, StandardCharsets.UTF_8)); }
                    }, true);
            // Checked right after connect returns, so onConnected must already have run; on
            // failure the message lists any queued error events.
            assertTrue("connected: " + got, conn[0] != null);
            MqttClients.subscribe(conn[0], mqtt.get("topic").getAsString(), (byte) 1, true);
            try {
                // Another user's topic must be refused with an MqttException; reaching fail means
                // the broker accepted it.
                MqttClients.subscribe(conn[0], "order/customer/1", (byte) 1, true);
                fail("subscribed to another user's topic");
            } catch (org.eclipse.paho.client.mqttv3.MqttException expected) {
                // the broker refuses it
            }

            String order = "{\"addressStart\":\"A\",\"latitudeStart\":55.7585,\"longitudeStart\":37.6118,\"addressFinish\":\"B\",\"latitudeFinish\":55.7579,"
                    + "\"longitudeFinish\":37.6612,\"waypoints\":\"[]\",\"carType\":\"economy\",\"paymentMethod\":\"cash\",\"creditCardId\":0,\"options\":\"{}\",\"estimated_fare_key\":\"\"}";
            int id = call("POST", "order/create?platform=android", token, "application/json", order).getAsJsonObject("data").get("id").getAsInt();
            backend.driverAccept(id, 0);
            // Waits up to ten seconds for the push that driverAccept triggers; null means nothing
            // arrived.
            String msg = got.poll(10, TimeUnit.SECONDS);
            assertTrue(msg, msg != null && msg.startsWith(mqtt.get("topic").getAsString() + " "));
            // The payload is the text after the first space, since the callback queues topic, a
            // space, then the payload.
            JsonObject pushed = JsonParser.parseString(msg.substring(msg.indexOf(' ') + 1)).getAsJsonObject();
            assertEquals(id, pushed.get("id").getAsInt());
            assertEquals(2, pushed.get("status").getAsInt());
            MqttClients.disconnectAll();
        } finally {
            backend.stop();
        }
    }
}
