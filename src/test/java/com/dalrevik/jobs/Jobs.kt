package com.dalrevik.jobs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Properties
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import org.robolectric.Shadows.shadowOf

/** Steps shared by the promo and store job tests: other users of the backend replacement, the referred sign-in, finding what shows. */
object Jobs {
    data class User(val phone: String, val promo: String, val token: String, val id: Int)

    fun http(method: String, path: String, body: String? = null, token: String? = null,
             type: String = "application/json"): JsonObject {
        val c = URL("http://127.0.0.1:${System.getProperty("dalrevik.server")}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("customerToken", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", type)
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    /** Registers another user through the backend's sign-in routes, as another phone would (with an inviter's [promo] if given). */
    fun user(run: AppRun, phone: String, promo: String = ""): User {
        val key = Properties().apply { File("stubs/remote-config.properties").reader().use { load(it) } }
            .getProperty("FZrVFYVHaSnPmMjVKMGBHFKeN")
        val ts = System.currentTimeMillis().toString()
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA512")) }
        val hmac = Base64.getEncoder().encodeToString(mac.doFinal((phone + promo + "android" + ts).toByteArray()))
        val login = http("POST", "user/customer/login?type=sms",
            """{"phoneNumber":"$phone","promoCode":"$promo","referredSource":"","platform":"android","timestamp":"$ts","hmac":"$hmac"}""")
        val session = login.getAsJsonObject("data").get("sessionId").asString
        val p = http("POST", "user/customer/submit-code", "sessionId=$session&code=${run.backend.lastCode(phone)}&platform=android",
            type = "application/x-www-form-urlencoded").getAsJsonObject("data")
        return User(phone, p.get("promoCode").asString, p.get("sessionToken").asString, p.get("id").asInt)
    }

    /** The signed-in app user's profile, as the backend holds it. */
    fun me(): JsonObject = http("GET", "user/customer/me", token = SystemUtils.getToken()).getAsJsonObject("data")

    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() && v.visibility == View.VISIBLE }
        is ViewGroup -> if (v.visibility != View.VISIBLE) emptyList() else (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(d: Dialog?): List<String> = texts(d?.window?.decorView)
}

/**
 * Runs the main looper in 1 ms steps for about [seconds], as a device's main thread keeps up with the
 * app's IO threads: the view models post their events with LiveData.postValue, which keeps only the
 * last of the values posted before the main thread runs.
 */
fun AppRun.settle(seconds: Double = 1.0) = repeat((seconds * 1000).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
    LockSupport.parkNanos(500_000)
}

/** [AppRun.until] in 1 ms steps (see [settle]). */
fun AppRun.waitFor(seconds: Double = 10.0, condition: () -> Boolean): Boolean {
    val end = System.nanoTime() + (seconds * 1e9).toLong()
    var steps = 0
    while (steps++ < seconds * 10 || System.nanoTime() < end) {
        if (runCatching(condition).getOrDefault(false)) return true
        settle(0.1)
    }
    return runCatching(condition).getOrDefault(false)
}

/** Signs in (first login) and enters the inviter's [code] on the add-promo screen that follows; ends in the main flow. */
fun AppRun.referredSignIn(code: String): AppRun {
    signIn()
    check(shown().javaClass.simpleName == "AddPromoFragment") { "no add-promo screen: ${shown()}" }
    type(R.id.add_promo_edit_text, code)
    click(R.id.add_promo_btn)
    check(until { chain().first().javaClass.simpleName == "MainFragment" }) { "not in the main flow: ${chain()}" }
    idle(2.0)
    return this
}

/** The added fragment of class [name] in any fragment manager. */
fun AppRun.frag(name: String): Fragment {
    fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { f ->
        if (f.javaClass.simpleName == name && f.isAdded) f else if (f.isAdded) find(f.childFragmentManager) else null
    }
    return find(activity.supportFragmentManager) ?: throw AssertionError("no $name in ${chain().map { it.javaClass.simpleName }}")
}

/** Clicks the view [id] of the order start screen (FragmentOrder) of the main flow. */
fun AppRun.clickOnOrderScreen(id: Int) {
    frag("FragmentOrder").requireView().findViewById<View>(id).performClick()
    settle(1.0)
}

/** The shown dialog fragment of class [name]. */
fun AppRun.dialog(name: String) = dialogs().lastOrNull { it.javaClass.simpleName == name }
    ?: throw AssertionError("no $name among ${dialogs().map { it.javaClass.simpleName }}")

/** The row view at adapter [position] of [rv], scrolled into place. */
fun AppRun.row(rv: RecyclerView, position: Int): View {
    rv.scrollToPosition(position)
    settle(0.05)
    return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position of ${rv.adapter?.itemCount}")
}

/** Every row's texts of [rv] (scrolling through it). */
fun AppRun.rows(rv: RecyclerView): List<List<String>> = (0 until (rv.adapter?.itemCount ?: 0)).map { Jobs.texts(row(rv, it)) }
