// Robolectric shadow that lets the real firebase-config SDK find stubs/remote-config.properties as
// its last activated fetch (RemoteConfigSeed writes the file it then reads); the Remote Config
// server is not reachable. Set up for every run by src/test/resources/robolectric.properties.
package backend;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(value = ConfigStorageClient.class, isInAndroidSdk = false)
public class ShadowConfigStorageClient {
    @Implementation
    protected static ConfigStorageClient getInstance(Context context, String fileName) {
        RemoteConfigSeed.seed(context, fileName);
        return reflector(Original.class).getInstance(context, fileName);
    }

    @ForType(ConfigStorageClient.class)
    interface Original {
        @Static
        @Direct
        ConfigStorageClient getInstance(Context context, String fileName);
    }
}
