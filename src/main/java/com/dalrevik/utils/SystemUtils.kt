/*
 * Keeps app-wide helpers, most of which read or write single keys in one private SharedPreferences
 * file opened from App.instance under PREFERENCE_NAME. Each setter writes through an editor and
 * apply(), so the change is visible to later reads in this process at once while the disk write
 * happens in the background. cleanSharedPreferences empties that whole file, wiping the token, ID,
 * timer, location and every other stored value together. The remaining helpers convert dp to
 * pixels, report device and network facts, pin the font scale, map order states to chat ride
 * statuses, and show or hide the soft keyboard.
 */
package com.dalrevik.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.dalrevik.App
import com.dalrevik.utils.chat.enums.RideStatus
import com.dalrevik.utils.constants.order.OrderStates
import com.google.firebase.iid.FirebaseInstanceId
import kotlin.jvm.JvmStatic

object SystemUtils {
    /**
     * File name given to getSharedPreferences by every stored-value accessor below, including
     * getId, which opens it through the caller's Context instead of App.instance.
     */
    private const val PREFERENCE_NAME = "com.dalrevik"
    private const val LAST_ACCEPTED_POLICY_VERSION = "LAST_ACCEPTED_POLICY_VERSION"
    private const val TARIFF = "lastSelectedTariff"
    private const val ID = "ID"
    private const val TOKEN = "TOKEN"
    private const val MQTT_TOKEN = "MQTT_TOKEN"
    private const val PREF_NAME = "com.dalrevik"
    private const val IS_PAYMENT_METHOD_ASKED = "IS_PAYMENT_METHOD_ASKED"
    private const val DID_SKIP_ADD_PROMO_SCREEN = "DID_SKIP_ADD_PROMO_SCREEN"
    private const val INVITE_PROMO_CODE = "invitePromoCode"
    private const val PROMO_URL = "promoUrl"
    private const val KEY_LAST_KNOWN_LATITUDE = "KEY_LAST_KNOWN_LATITUDE"
    private const val KEY_LAST_KNOWN_LONGITUDE = "KEY_LAST_KNOWN_LONGITUDE"

    /**
     * Returns null when no token is stored, which is also the state after setToken(null) or
     * cleanSharedPreferences.
     */
    @JvmStatic
    fun getToken(): String? {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString(TOKEN, null)
    }

    /**
     * A null token removes the key rather than storing a value, so getToken then returns null.
     */
    @JvmStatic
    fun setToken(token: String?) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        if (token == null)
            editor.remove(TOKEN)
        else
            editor.putString(TOKEN, token)
        editor.apply()
    }

    /**
     * The key is an inline literal that setMultiplierHidden repeats, so both spellings must stay
     * identical; defaults to false.
     */
    @JvmStatic
    fun isMultiplierHidden(): Boolean {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean("is multiplier hidden", false)
    }

    @JvmStatic
    fun setMultiplierHidden(isMultiplierHidden: Boolean) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("is multiplier hidden", isMultiplierHidden)
        editor.apply()
    }

    /**
     * Reads as 1 before any write; the setter stores exactly the value passed, so any counting up
     * is done by callers.
     */
    @JvmStatic
    var openAppCount: Int
        get() {
            val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return prefs.getInt("OPEN_APP_COUNT", 1)
        }
        set(openAppCount) {
            val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("OPEN_APP_COUNT", openAppCount)
            editor.apply()
        }

    /**
     * Reads as -1 until first written, which lets callers tell an unset count apart from zero; the
     * setter writes the OPEN_ORDER_CONFIRM key.
     */
    @JvmStatic
    var openOrderConfirmCount: Int
        get() {
            val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return prefs.getInt("OPEN_ORDER_CONFIRM", -1)
        }
        set(openAppCount) {
            val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("OPEN_ORDER_CONFIRM", openAppCount)
            editor.apply()
        }

    /**
     * Clears every key, so getters fall back to their defaults afterwards: token null, ID 0,
     * tariff -1, policy version 0, openAppCount 1, timer 60000.
     */
    @JvmStatic
    fun cleanSharedPreferences() {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Returns -1 when no tariff has been stored.
     */
    @JvmStatic
    fun getLastSelectedTariff(): Int {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(TARIFF, -1)
    }

    @JvmStatic
    fun setLastSelectedTariff(lastSelectedTariff: Int) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(TARIFF, lastSelectedTariff)
        editor.apply()
    }

    /**
     * Returns 0 until setLastAcceptedPolicyVersion has stored a value.
     */
    @JvmStatic
    fun getLastAcceptedPolicyVersion(): Int {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(LAST_ACCEPTED_POLICY_VERSION, 0)
    }

    @JvmStatic
    fun setLastAcceptedPolicyVersion(lastAcceptedPolicyVersion: Int) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(LAST_ACCEPTED_POLICY_VERSION, lastAcceptedPolicyVersion)
        editor.apply()
    }

    /**
     * Falls back to economy both when the key is missing and when getString yields null.
     */
    @JvmStatic
    fun getLastSelectedTariffInStringFormat(): String {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getString("tariff in string format", "economy") ?: "economy"
    }

    @JvmStatic
    fun setLastSelectedTariffInStringFormat(lastSelectedTariffInStringFormat: String) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("tariff in string format", lastSelectedTariffInStringFormat)
        editor.apply()
    }

    /**
     * The first argument is the save timestamp and the second the timer length; getTimerTimePref
     * subtracts the time elapsed since that timestamp, so millis should come from
     * System.currentTimeMillis, e.g. setTimerTimePref(System.currentTimeMillis(), 60000).
     */
    @JvmStatic
    fun setTimerTimePref(millis: Long, currentTimer: Long) {
        val pref: SharedPreferences? =
            App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = pref?.edit()
        editor?.putLong("savedTime", currentTimer)
        editor?.putLong("savedMillis", millis)
        editor?.apply()
    }

    // Remaining timer time: the saved time minus what has elapsed since it was saved.
    @JvmStatic
    fun getTimerTimePref(): Long {
        val pref: SharedPreferences? =
            App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        // A missing savedTime counts as 60000 ms.
        val savedTime = pref?.getLong("savedTime", 60000L) ?: 60000L
        val millis = System.currentTimeMillis()
        // A missing savedMillis defaults to now, so elapsed time is 0 and the whole savedTime
        // comes back.
        val savedMillis = pref?.getLong("savedMillis", millis)
        // Elapsed milliseconds since saving. For example, 60000 saved 15000 ms ago gives 45000,
        // and the result goes negative once more than savedTime has passed.
        val elapsedMillis = if (savedMillis != null) millis - savedMillis else 0L
        // A stored savedTime of 0 is treated as unset and yields 60000 whatever time has elapsed.
        return if (savedTime != 0L) savedTime - elapsedMillis else 60000L
    }

    /**
     * Reads the same savedTime key as the timer but defaults to 0 instead of 60000 and does not
     * subtract elapsed time.
     */
    @JvmStatic
    fun getOrderTimeout(): Long {
        return App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            ?.getLong("savedTime", 0L) ?: 0L
    }

    @JvmStatic
    fun setId(id: Int) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(ID, id)
        editor.apply()
    }

    /**
     * Unlike setId this opens the file through the caller's Context; both resolve the same file by
     * name, and 0 means no ID is stored.
     */
    @JvmStatic
    fun getId(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(ID, 0)
    }

    /**
     * Defaults to false until setPaymentMethodAsked stores a value.
     */
    fun isPaymentMethodAsked(): Boolean {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(IS_PAYMENT_METHOD_ASKED, false)
    }

    fun setPaymentMethodAsked(isPaymentMethodAsked: Boolean) {
        val prefs = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(IS_PAYMENT_METHOD_ASKED, isPaymentMethodAsked)
        editor.apply()
    }

    /**
     * Reads versionCode for this app's own package and returns 0 if PackageManager cannot find it.
     */
    @JvmStatic
    fun appVersion(): Int {
        val context = App.instance
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun isNetworkAvailable(connectivityManager: ConnectivityManager?): Boolean {
        // A null manager counts as offline.
        if (connectivityManager == null) {
            return false
        }
        // On API 29 and above the active network counts if it has a cellular, Wi-Fi, Ethernet or
        // VPN transport; only transport types are checked, not validated internet access. Below 29
        // the older NetworkInfo.isConnected check decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // With no active network the capabilities are null and the method falls through to
            // false.
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true
                }
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun getDeviceId(): String {
        // Returns the Firebase Instance ID for this app installation.
        return FirebaseInstanceId.getInstance().id
    }

    @JvmStatic
    fun osVersion(): String {
        // Reports the SDK level as a decimal string, e.g. "29" on Android 10.
        return Integer.toString(Build.VERSION.SDK_INT)
    }

    @JvmStatic
    fun deviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: manufacturer "Acme" with model "Acme X1" gives "Acme X1",
        // with model "X1" gives "Acme X1". The prefix test is case-sensitive, so "acme" with "Acme
        // X1" gives "acme Acme X1".
        return if (model.startsWith(manufacturer)) {
            model
        } else manufacturer + " " + model
    }

    @JvmStatic
    fun Log(message: String) {
        val info = Thread.currentThread().stackTrace[3]
    }

    /**
     * Uses the display density of App.instance resources; 16 dp at density 2.0 gives 32.0f.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            App.instance.resources.displayMetrics
        )
    }

    /**
     * Same conversion with caller-supplied Resources, truncated by toInt: 1.5 dp at density 1.5 is
     * 2.25 px and returns 2.
     */
    @JvmStatic
    fun dp2px(resource: Resources, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resource.displayMetrics
        ).toInt()
    }

    /**
     * Truncates rather than rounds: 3 dp at density 2.625 is 7.875 px and returns 7.
     */
    @JvmStatic
    fun dpToIntPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            App.instance.resources.displayMetrics
        ).toInt()
    }

    /**
     * Builds a new Location with provider name shared from the stored coordinates; before any
     * update both read as 0.0, giving a point at 0,0 rather than null.
     */
    @JvmStatic
    fun getLastKnownLocation(): Location {
        val sharedPreferences = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val location = Location("shared")
        location.latitude = sharedPreferences.getFloat(KEY_LAST_KNOWN_LATITUDE, 0f).toDouble()
        location.longitude = sharedPreferences.getFloat(KEY_LAST_KNOWN_LONGITUDE, 0f).toDouble()
        return location
    }

    /**
     * Only latitude and longitude are kept, each as a Float with about seven significant digits,
     * so a latitude near 55.75 reads back within roughly 4e-6 degrees.
     */
    @JvmStatic
    fun updateLastKnownLocation(location: Location) {
        val sharedPreferences = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putFloat(KEY_LAST_KNOWN_LATITUDE, location.latitude.toFloat())
        editor.putFloat(KEY_LAST_KNOWN_LONGITUDE, location.longitude.toFloat())
        editor.apply()
    }

    /**
     * A null value removes the key, as Editor.putString does for null.
     */
    fun setMqttToken(value: String?) {
        val sharedPreferences = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(MQTT_TOKEN, value)
        editor.apply()
    }

    /**
     * Null when never set or after cleanSharedPreferences.
     */
    fun getMqttToken(): String? {
        val sharedPreferences = App.instance.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(MQTT_TOKEN, null)
    }

    /**
     * Forces a font scale of 1 so the system text-size setting does not enlarge sp-sized text. It
     * mutates the given configuration and updates the context's resources only when the scale
     * differs; metrics are refreshed from the default display first, so scaledDensity ends up
     * equal to density.
     */
    fun adjustFontScale(context: Context, configuration: Configuration) {
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            val metrics = context.resources.displayMetrics
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            context.resources.updateConfiguration(configuration, metrics)
        }
    }

    /**
     * Compares ordinals, so reordering OrderStates changes the mapping: SUBMITTED gives
     * DriverOnTheWay, DRIVER_CAME gives DriverCame, and every other value, including out-of-range
     * ordinals, gives RideStarted.
     */
    fun convertOrderStateToChatRideStatus(orderStateOrdinal: Int): RideStatus {
        return if (orderStateOrdinal == OrderStates.SUBMITTED.ordinal)
            RideStatus.DriverOnTheWay
        else if (orderStateOrdinal == OrderStates.DRIVER_CAME.ordinal) {
            RideStatus.DriverCame
        } else {
            RideStatus.RideStarted
        }
    }


    /**
     * Declared inside the object, so callers need SystemUtils as a receiver in scope, e.g.
     * with(SystemUtils) or an import of the member; it passes the focused view's window token and
     * returns the input manager's result.
     */
    fun Activity.hideSoftKeyboard(): Boolean {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken, 0
        )
    }

    /**
     * Uses this view's own window token, so it does not depend on which view in the activity holds
     * focus.
     */
    fun View.hideKeyboard():Boolean{
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(
            windowToken, 0
        )
    }

    /**
     * Shows input for whatever view currently has focus, so focus has to be placed on the target
     * view first.
     */
    fun showSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            activity.currentFocus, 0
        )
    }

    /**
     * Null when no invite code is stored.
     */
    @JvmStatic
    fun getInvitePromoCode(): String? {
        return App.instance
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getString(INVITE_PROMO_CODE, null)
    }

    /**
     * A null promoCode removes the key.
     */
    @JvmStatic
    fun setInvitePromoCode(promoCode: String?) {
        App.instance
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(INVITE_PROMO_CODE, promoCode)
            .apply()
    }

    /**
     * Null when no promo URL is stored.
     */
    @JvmStatic
    fun getPromoUrl(): String? {
        return App.instance
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getString(PROMO_URL, null)
    }

    /**
     * A null promoUrl removes the key.
     */
    @JvmStatic
    fun setPromoUrl(promoUrl: String?) {
        App.instance
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(PROMO_URL, promoUrl)
            .apply()
    }

}
