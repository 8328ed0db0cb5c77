// Stands in for a Firebase Remote Config fetch: writes stubs/remote-config.properties where the
// real firebase-config SDK keeps its activated config (files/frc_<appId>_firebase_activate.json)
// and records the fetch as successful, so Firebase.remoteConfig.getString(..) returns those values
// as after a fetchAndActivate, and the app's fetchAndActivate completes without the network.
package backend;

import android.content.Context;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public final class RemoteConfigSeed {
    private RemoteConfigSeed() {}

    /** The settings file: -Ddalrevik.remoteConfig, else stubs/remote-config.properties under the working directory. */
    public static Properties values() {
        Properties p = new Properties();
        File f = new File(System.getProperty("dalrevik.remoteConfig", "stubs/remote-config.properties"));
        try (InputStreamReader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            p.load(r);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Remote Config settings not readable: " + f.getAbsolutePath(), e);
        }
        return p;
    }

    /** Called with each config file name the SDK opens; seeds the activated one of the default namespace once. */
    public static void seed(Context context, String fileName) {
        if (!fileName.startsWith("frc_") || !fileName.endsWith("_firebase_activate.json")) return;
        File f = new File(context.getFilesDir(), fileName);
        if (f.exists()) return;
        JsonObject configs = new JsonObject();
        values().forEach((k, v) -> configs.addProperty((String) k, (String) v));
        JsonObject c = new JsonObject();
        c.add("configs_key", configs);
        c.addProperty("fetch_time_key", System.currentTimeMillis());
        c.add("abt_experiments_key", new JsonArray());
        c.add("personalization_metadata_key", new JsonObject());
        c.addProperty("template_version_number_key", 1);
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), c.toString().getBytes(StandardCharsets.UTF_8));
            // and a successful fetch just now, so fetchAndActivate within the fetch interval takes it without network
            context.getSharedPreferences(fileName.replace("_activate.json", "_settings"), Context.MODE_PRIVATE).edit()
                    .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).putInt("last_fetch_status", -1).commit();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
