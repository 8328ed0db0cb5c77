/*
 * Sets up process-wide services at startup: Firebase with remote config, the DGis SDK context,
 * Firebase analytics, AppMetrica, a global font override and a process lifecycle observer.
 * onCreate runs these in a fixed order because later steps read what earlier ones set, such as the
 * remote config that supplies the AppMetrica key. The companion holds the running instance and
 * forwards messages and exceptions to Crashlytics.
 */
package com.dalrevik

import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalrevik.domain.firebase.analytics.AppAnalytics
import com.dalrevik.domain.firebase.analytics.FirebaseAppAnalytics
import com.dalrevik.domain.managers.mqtt.MqttManager
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.typeface.TypefaceUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.io.File
import java.util.UUID
import javax.inject.Inject
import ru.alneria.sdk.Context
import ru.alneria.sdk.DGis

@HiltAndroidApp
class App : Hilt_App(), LifecycleObserver {

    /**
     * Each process start creates a fresh random UUID string, so these names differ between
     * launches.
     */
    val mainMqttName = UUID.randomUUID().toString()
    val chatMqttName = UUID.randomUUID().toString()

    var appOpenedSent = false

    // region: android
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // Must run before the getString call below, because firebaseRemoteConfig is only assigned
        // there.
        initRemoteConfig()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Reading App.instance before onCreate reaches this line throws, since the property is
        // lateinit.
        instance = this

        sdkContext = DGis.initialize(this)

        analytics = FirebaseAppAnalytics()
        analytics.onApplicationCreate(this)

        // Yandex сервис
        val apiKey = firebaseRemoteConfig.getString("YandexAPIKey")

        // fetchAndActivate is asynchronous, so on this launch the key may have no fetched value
        // yet, and an empty string falls back to the bundled resource key.
        val config = AppMetricaConfig.newConfigBuilder(
            apiKey.ifEmpty { getString(R.string.yandex_api_key) }
        ).build()

        // Initializing the AppMetrica SDK.
        AppMetrica.activate(this, config)

        // Automatic tracking of user activity.
        AppMetrica.enableActivityAutoTracking(this)


        // Override global default font
        TypefaceUtil.overrideFont(
            applicationContext, "SERIF",
            "fonts/Roboto-Regular.ttf"
        );

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)


        // region: google bug fix

        val prefs: SharedPreferences = getSharedPreferences("google_bug", MODE_PRIVATE)
        // The fixed flag makes this deletion run once per install, and clearing app data runs it
        // again.
        if (!prefs.contains("fixed")) {
            val f = File(filesDir, "ZoomTables.data")
            f.delete()
            prefs.edit().putBoolean("fixed", true).apply()
        }

        // endregion

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    }

    private fun initRemoteConfig (){

        firebaseRemoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // 43200 seconds is 12 hours; within that interval fetches return the cached values.
            minimumFetchIntervalInSeconds = 43200
        }

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate()
    }



    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val updatedConfig = Configuration(newConfig).apply {
            SystemUtils.adjustFontScale(applicationContext, this)
        }
    }
    // endregion


    companion object {
        @JvmStatic
        lateinit var instance: App

        /**
         * A null message or exception is ignored rather than sent.
         */
        fun sendCrashlyticsMessage(message: String?) {
            message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        }

        fun sendCrashlyticsException(e: Exception?) {
            e?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }


    }

    // region: dgis
    lateinit var sdkContext: Context
    // endregion


    // region: firebase
    lateinit var analytics: AppAnalytics
        private set
    lateinit var firebaseRemoteConfig : FirebaseRemoteConfig
    // endregion


    @Inject
    lateinit var mqttManager: MqttManager
}
