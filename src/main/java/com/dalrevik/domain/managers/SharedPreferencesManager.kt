/*
 * Singleton wrapper over an injected SharedPreferences that reads and writes primitives by key and
 * decodes Gson JSON stored as strings. Every write goes through apply(), which updates memory at
 * once and saves to disk in the background. It also holds the USE_DEV_SERVER flag that
 * HostSelectionInterceptor reads.
 */
package com.dalrevik.domain.managers

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun clearShared() {
        // This also removes USE_DEV_SERVER, so useDevServer falls back to false.
        sharedPreferences.edit().clear().apply()
    }

    fun removeValue(parameterName: String) {
        sharedPreferences.edit().remove(parameterName).apply()
    }

    /**
     * reified lets T::class.java name the real class at runtime. A missing key reaches Gson as ""
     * through getString.
     */
    inline fun <reified T> getObject(parameterName: String): T {
        val gson = Gson()
        val jsonStr = getString(parameterName)
        return gson.fromJson<T>(jsonStr, T::class.java)
    }

    inline fun <reified T> getObjectList(parameterName: String): ArrayList<T> {
        // The anonymous TypeToken subclass records ArrayList<T> with the concrete T, because the
        // function is inline and reified. Gson then builds T elements instead of generic maps.
        val listType: Type = object : TypeToken<ArrayList<T>>() {}.type
        return Gson().fromJson<ArrayList<T>>(getString(parameterName), listType)
    }

    fun getString(parameterName: String): String? {
        // A missing key gives "" rather than null.
        return sharedPreferences.getString(parameterName, "")
    }

    fun getBoolean(parameterName: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(parameterName, defaultValue)
    }

    fun getInt(parameterName: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(parameterName, defaultValue)
    }

    /**
     * Returns the SharedPreferences object itself so callers can read straight after the write;
     * apply has already updated the in-memory copy.
     */
    fun putInt(parameterName: String, value: Int): SharedPreferences {
        val editor = sharedPreferences.edit()
        editor.putInt(parameterName, value)
        editor.apply()
        return sharedPreferences
    }

    fun putBoolean(parameterName: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(parameterName, value)
        editor.apply()
    }

    fun updateString(parameterName: String, value: String): SharedPreferences {
        val editor = sharedPreferences.edit()
        // Within one editor Android performs removals before puts, so the new value is what ends
        // up stored.
        editor.remove(parameterName)
        editor.putString(parameterName, value)
        editor.apply()
        return sharedPreferences
    }

    private fun putString(parameterName: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(parameterName, value)
        editor.apply()
    }


    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Defaults to false when never set, which selects the prod URLs.
     */
    var useDevServer: Boolean
        get() = getBoolean("USE_DEV_SERVER", false)
        set(value) = putBoolean("USE_DEV_SERVER", value)
}
