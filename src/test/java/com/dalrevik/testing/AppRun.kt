package com.dalrevik.testing

import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.Closeable
import backend.Backend as Replacement
import backend.MqttClients
import java.util.concurrent.TimeUnit

/**
 * Test helper: the backend replacement and broker, and the app launched from MainActivity as the
 * host does; lets the main looper and the app's background work run, finds what is showing, and
 * signs in through the login screens as a user would.
 */
class AppRun : Closeable {
    val backend: Replacement = Replacement.start()
    lateinit var controller: ActivityController<MainActivity>

    init {
        // Robolectric keeps static state between tests, a phone starts a new process: MqttHelper's
        // connection flags are set back (its manager is read from this run's App on each use).
        MqttHelper.isConnected = false
        MqttHelper.isChatConnected = false
        MqttClients.disconnectAll()
        // A phone creates the content providers of the app's manifest as its process starts; Robolectric
        // makes them only on first use, and Picasso.get() takes its context from its provider's start.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }
    val activity: MainActivity get() = controller.get()

    fun launch(): AppRun {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(2.0)
        return this
    }

    /** Runs the main looper for about [seconds] of app time, letting IO threads answer in between. */
    fun idle(seconds: Double = 1.0) {
        repeat((seconds * 4).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
    }

    /** Idles until [condition] holds, at most [seconds] of real time (and at least as much app time); returns whether it did. */
    fun until(seconds: Double = 10.0, condition: () -> Boolean): Boolean {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        var steps = 0
        while (steps++ < seconds * 4 || System.nanoTime() < end) {
            if (runCatching(condition).getOrDefault(false)) return true
            idle(0.25)
        }
        return runCatching(condition).getOrDefault(false)
    }

    /**
     * Waits until the broker holds the app's subscription to a topic matching each of [topics]: the app logs
     * "MQTT subscribed to" once the broker acknowledged it. A message published before that is lost.
     */
    fun subscribed(vararg topics: String, seconds: Double = 20.0): Boolean = until(seconds) {
        val held = ShadowLog.getLogs().mapNotNull { it.msg?.takeIf { m -> m.startsWith("MQTT subscribed to ") }?.removePrefix("MQTT subscribed to ") }
        topics.all { t -> held.any { Regex(t).matches(it) } }
    }

    /** The deepest last fragment of the activity (the screen showing). */
    fun shown(): Fragment = chain().last()

    fun chain(): List<Fragment> = generateSequence(activity.supportFragmentManager.lastVisible()) { f ->
        f.childFragmentManager.lastVisible()
    }.toList()

    private fun FragmentManager.lastVisible(): Fragment? =
        fragments.lastOrNull { it !is DialogFragment && it.isAdded && !it.isHidden }

    /** Visible dialog fragments of every manager. */
    fun dialogs(): List<DialogFragment> {
        val out = mutableListOf<DialogFragment>()
        fun walk(fm: FragmentManager) = fm.fragments.forEach {
            if (it is DialogFragment && it.isAdded) out += it
            walkChild(it, out)
        }
        walk(activity.supportFragmentManager)
        return out
    }

    private fun walkChild(f: Fragment, out: MutableList<DialogFragment>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach {
            if (it is DialogFragment && it.isAdded) out += it
            walkChild(it, out)
        }
    }

    /** The latest plain dialog shown (AlertDialog, Dialog subclasses). */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun <T : View> view(id: Int): T = shown().requireView().findViewById<T>(id)
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on ${shown().javaClass.simpleName}")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle(0.5)
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle(0.25)
    }

    /** Launches without a profile and signs in by phone and SMS code; ends on the screen that follows the code. */
    fun signIn(phone: String = "79121234567"): AppRun {
        if (!::controller.isInitialized) launch()
        check(until { shown().javaClass.simpleName == "LoginFragment" }) { "no login screen: ${shown()}" }
        type(R.id.phoneNumber, phone)
        click(R.id.enter)
        idle(1.0)
        latestDialog()!!.findViewById<View>(R.id.accept_btn).performClick()
        check(until { shown().javaClass.simpleName == "PhoneConfirmationFragment" }) { "no code screen: ${shown()}" }
        val digits = phone.filter(Char::isDigit)
        val code = listOf("+$digits", "+7$digits", "+7${digits.drop(1)}").firstNotNullOfOrNull { backend.lastCode(it) }
            ?: error("no code sent for $phone")
        listOf(R.id.text_code_1, R.id.text_code_2, R.id.text_code_3, R.id.text_code_4).forEachIndexed { i, id ->
            view<EditText>(id).setText(code[i].toString())
        }
        check(until { shown().javaClass.simpleName != "PhoneConfirmationFragment" }) { "code not accepted" }
        return this
    }

    /** Signs in and skips the inviter's code screen; ends in the main flow. */
    fun signInToMain(phone: String = "79121234567"): AppRun {
        signIn(phone)
        if (shown().javaClass.simpleName == "AddPromoFragment") click(R.id.skip_btn)
        check(until { chain().first().javaClass.simpleName == "MainFragment" }) { "not in the main flow: ${chain()}" }
        idle(2.0)
        return this
    }

    override fun close() {
        try {
            if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
            // The process ends with the run: its MQTT clients go, and reconnect to no later run.
            MqttClients.disconnectAll()
        } finally {
            backend.stop()
        }
    }
}
