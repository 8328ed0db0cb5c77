/*
 * Exercises the app's Robolectric shadows end to end. First, Firebase Remote Config fetches and
 * activates with no network, and the key the sign-in HMAC uses must hold the seeded value. Then
 * the binding's own Mqtt.connect, routed through ShadowMqtt, reaches the local broker over TLS and
 * is refused for a token that is not a JWT. The backend on port 18082 is stopped in finally.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import java.nio.charset.StandardCharsets;
import mqtt.Callbacks;
import mqtt.Mqtt;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shadows of robolectric.properties: Remote Config values from stubs/, mqtt.Mqtt through Paho to the broker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowsTest {
    @Test
    public void remoteConfigAndMqtt() throws Exception {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext());
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        // 43200 s is a twelve-hour minimum fetch interval.
        rc.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(43200).build());
        Task<Boolean> fetched = rc.fetchAndActivate();
        // Idles the main looper every 50 ms for up to 10 s of real time, since the task's
        // callbacks are posted there; a timeout leaves the task incomplete and the next assertion
        // fails.
        for (long end = System.currentTimeMillis() + 10_000; !fetched.isComplete() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("fetchAndActivate without network: " + fetched.getException(), fetched.isSuccessful());
        String key = rc.getString("FZrVFYVHaSnPmMjVKMGBHFKeN");
        assertEquals(RemoteConfigSeed.values().getProperty("FZrVFYVHaSnPmMjVKMGBHFKeN"), key);

        Backend backend = Backend.start(18082);
        try {
            // A one-element array carries the failure out of the callback.
            Exception[] failure = new Exception[1];
            // Calls the binding directly, so the call goes through the shadow; the failure is read
            // right after it returns.
            Mqtt.connect("ssl://localhost:8883", "c1", "not-a-jwt".getBytes(StandardCharsets.UTF_8), 10_000_000_000L, 10_100_000_000L,
                    1L, 0L, "", new byte[0], (byte) -1, new Callbacks() {
                        @Override public void onClientError(Exception e) {}
                        @Override public void onConnected(String id) {}
                        @Override public void onConnectionFailed(Exception e) { failure[0] = e; }
                        @Override public void onDisconnected(long code, String reason) {}
                        @Override public void onMessage(String topic, byte[] m) {}
                    }, true, true, false, true);
            // TLS to the run's certificate went through; the broker refused the token.
            assertTrue(String.valueOf(failure[0]), failure[0] instanceof MqttSecurityException);
        } finally {
            backend.stop();
        }
    }
}
