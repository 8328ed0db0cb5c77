/*
 * Robolectric tests that drive the signed-in app through profile editing, logging out, account
 * deletion, support chat, an auth deep link and the blocked-account dialog, then check the outcome
 * both on screen and against the local test backend. Each test opens an AppRun, signs in to the
 * main screen, and polls with run.until or run.idle before asserting. The private helpers at the
 * end find views, read visible texts and query the backend over HTTP with the customer token, so a
 * test must capture that token before logging out or deleting the account.
 */
package com.dalrevik.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dalrevik.R
import com.dalrevik.presentation.MainActivity
import com.dalrevik.presentation.ui.order.dialog.AccountBlockedDialog
import com.dalrevik.presentation.ui.profile.ProfileFragment
import com.dalrevik.presentation.ui.profile.dialog.DeleteAccountDialog
import com.dalrevik.presentation.ui.profile.dialog.LogoutDialog
import com.dalrevik.presentation.ui.supportChat.SupportChatFragment
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.webim.android.sdk.Webim
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/** Profile, log out, delete account, support chat, deep link, account blocked. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Test
    fun editNameEmailCityAndAvatar() = AppRun().use { run ->
        run.signInToMain()
        // The token is read before any change because the later server checks in me(token) need
        // it.
        val token = SystemUtils.getToken()!!
        openProfile(run)
        fillProfile(run)
        // The avatar is picked only after the form is filled, so the single save click sends the
        // text fields and the image together.
        pickAvatar(run)
        run.click(R.id.save_btn)
        // the screen closes
        assertTrue("profile closed", run.until { run.chain().none { it is ProfileFragment } })
        // the drawer header is refreshed with the new name (the drawer's open animation needs drawing, which this host skips)
        assertTrue("header", run.until { "Ivan" in nav(run).getHeaderView(0).findViewById<TextView>(R.id.user_name).text })
        // Reads the profile back from the server rather than from the screen, so these asserts
        // prove the save reached the backend.
        val me = me(token)
        assertEquals("Ivan", me["name"].asString)
        assertEquals("Petrov", me["surname"].asString)
        assertEquals("ivan@example.org", me["email"].asString)
        assertEquals(2, me["cityId"].asInt)
        // the avatar went to the storage replacement and the profile points at it
        val photo = URL(me["photo"].asString).openConnection() as HttpURLConnection
        assertEquals(200, photo.responseCode)
        assertEquals("image/jpeg", photo.contentType)
    }

    @Test
    fun failedAvatarUploadAbortsTheUpdate() = AppRun().use { run ->
        run.signInToMain()
        val token = SystemUtils.getToken()!!
        openProfile(run)
        fillProfile(run)
        pickAvatar(run)
        // Only the next call to the image upload path fails with 500, so the profile request that
        // would follow is the one under test.
        run.backend.failNext("storage/upload/image", 500)
        run.click(R.id.save_btn)
        run.idle(3.0)
        // The screen stays open and the loader is hidden again, so the failure does not leave a
        // spinner behind.
        assertTrue("still on the profile", run.shown() is ProfileFragment)
        assertEquals(View.GONE, run.view<View>(R.id.loader).visibility)
        // The name on the server is still empty, which shows the profile fields were not sent
        // after the upload failed.
        assertEquals("", me(token)["name"].asString)
    }

    @Test
    fun logOutWipesLocalDataAndGoesToSignIn() = AppRun().use { run ->
        run.signInToMain()
        openProfile(run)
        run.click(R.id.logout)
        val dialog = run.latestDialog() as LogoutDialog
        dialog.findViewById<View>(R.id.yes_btn).performClick()
        // LoginFragment is compared by simple class name because that class is not imported here.
        assertTrue("sign-in", run.until { run.shown().javaClass.simpleName == "LoginFragment" })
        assertNull(SystemUtils.getToken())
        // The whole preferences file must be empty, not merely lack the token.
        assertTrue(run.activity.getSharedPreferences("Taxi shared preferences", 0).all.isEmpty())
    }

    @Test
    fun deleteAccount() = AppRun().use { run ->
        run.signInToMain()
        val token = SystemUtils.getToken()!!
        openProfile(run)
        run.click(R.id.delete_account)
        (run.latestDialog() as DeleteAccountDialog).findViewById<View>(R.id.delete_button).performClick()
        assertTrue("sign-in", run.until { run.shown().javaClass.simpleName == "LoginFragment" })
        assertNull(SystemUtils.getToken())
        // The old token now gets 401 from the profile endpoint, which shows the account is gone on
        // the server and not only logged out locally.
        assertEquals("account gone on the server", 401, status("GET", "user/customer/me", token))
    }

    @Test
    fun supportChatSendsKeepsHistoryIgnoresBlankAndShowsBan() = AppRun().use { run ->
        run.signInToMain()
        // The support entry is triggered straight from the drawer menu, without opening the
        // drawer.
        nav(run).menu.performIdentifierAction(R.id.nav_support, 0)
        assertTrue(run.until { run.shown() is SupportChatFragment })
        val input = run.view<MessageInput>(R.id.input)
        input.inputEditText.setText("My driver left a bag")
        input.button.performClick()
        // messages() returns -1 until the list has an adapter, so this wait cannot pass before the
        // chat is ready.
        assertTrue("sent", run.until { messages(run) == 1 })
        // a blank message is not sent and stays in the field
        input.inputEditText.setText("   ")
        input.button.performClick()
        run.idle(1.0)
        assertEquals(1, messages(run))
        // The three spaces are still in the input, which shows the blank text was rejected rather
        // than sent and cleared.
        assertEquals("   ", input.inputEditText.text.toString())

        // the history is there when the chat opens again
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle(1.0)
        nav(run).menu.performIdentifierAction(R.id.nav_support, 0)
        assertTrue(run.until { run.shown() is SupportChatFragment && messages(run) == 1 })
        assertTrue(texts(run.shown().requireView()).contains("My driver left a bag"))

        // the support side bans the visitor: the banned notice stays on screen
        Webim.banVisitor()
        val banned = run.activity.getString(R.string.error_banned)
        // The whole window is searched because the notice is not tied to a known view id.
        assertTrue("banned notice", run.until { texts(run.activity.window.decorView).contains(banned) })
    }

    @Test
    fun deepLinkOpensTheBrowserWithTheToken() = AppRun().use { run ->
        run.signInToMain()
        // Destroys the current activity and starts a fresh MainActivity with the deep link, then
        // polls for the first started ACTION_VIEW intent. The elvis keeps an intent once found,
        // since nextStartedActivity removes it from the queue. It returns null if none appears
        // while until waits.
        fun open(redirect: String): Intent? {
            run.controller.pause().stop().destroy()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("x-carpass://auth?redirect_url=$redirect"))
            run.controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            var opened: Intent? = null
            run.until {
                opened = opened ?: shadowOf(run.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
                opened != null
            }
            return opened
        }
        // a page elsewhere gets no token
        assertNull(open("https://elsewhere.example/cb"))
        val opened = open("https://auth.example/cb")
        assertTrue(opened?.dataString, opened!!.dataString!!.matches(Regex("https://auth\\.example/cb\\?token=[0-9a-f]{32}")))
    }

    @Test
    fun blockedAccountShowsCountdownAndWriteToManagerOpensSupportChat() = AppRun().use { run ->
        run.signInToMain()
        // The account is blocked by the phone number the backend recorded at sign-in.
        run.backend.block(phone(run), true, "00:10:00")
        run.controller.pause().resume() // back to the app: the start screen reloads the profile
        assertTrue("dialog", run.until { (run.latestDialog() as? AccountBlockedDialog)?.isShowing == true })
        val dialog = run.latestDialog() as AccountBlockedDialog
        val time = dialog.findViewById<TextView>(R.id.blocking_time_text)
        assertTrue(run.until { time.text.isNotEmpty() })
        val first = time.text.toString()
        // The text must change from its first value, which shows the countdown is ticking rather
        // than set once.
        assertTrue("counts down from $first", run.until { time.text.toString() != first })
        dialog.findViewById<View>(R.id.write_to_manager_button).performClick()
        // The dialog closes before the chat opens.
        assertFalse(dialog.isShowing)
        assertTrue(run.until { run.shown() is SupportChatFragment })
    }

    // ---------------------------------------------------------------- helpers


    private fun nav(run: AppRun): NavigationView = run.chain().first().requireView().findViewById(R.id.nav_view)

    /** Opens the profile from the drawer header. */
    private fun openProfile(run: AppRun) {
        // Clicking the drawer header opens the profile.
        nav(run).getHeaderView(0).performClick()
        assertTrue(run.until { run.shown() is ProfileFragment })
    }

    /** Name, surname, email, and the city picked from the list the card loads on focus. */
    private fun fillProfile(run: AppRun) {
        run.type(R.id.firstname, "Ivan")
        run.type(R.id.lastname, "Petrov")
        run.type(R.id.email, "ivan@example.org")
        // Focusing the city card is what loads the city list and shows it in a popup window.
        run.view<View>(R.id.city_select_card_view).requestFocus()
        assertTrue("city list", run.until { shadowOf(run.activity.application).latestPopupWindow?.isShowing == true })
        // The popup's ListView is found by type because its id is not known here.
        val list = find(shadowOf(run.activity.application).latestPopupWindow!!.contentView) { it is ListView } as ListView
        // Finds the index of Kazan by its adapter item and clicks that row. The server later
        // expects cityId 2.
        val kazan = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Kazan" }
        list.performItemClick(null, kazan, kazan.toLong())
        run.idle(0.5)
    }

    /** The ImagePicker stand-in asks the system for an image; a JPEG file comes back. */
    private fun pickAvatar(run: AppRun) {
        val file = File.createTempFile("avatar", ".jpg")
        // Writes a real 40 by 40 JPEG, so whatever decodes the picked file gets a valid image.
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", file)
        run.click(R.id.avatar_card)
        val asked = shadowOf(run.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        // Answers the ACTION_GET_CONTENT request with the file's Uri as if the system picker had
        // returned it.
        shadowOf(run.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        run.idle(1.0)
    }

    private fun messages(run: AppRun) = run.view<MessagesList>(R.id.messagesList).adapter?.itemCount ?: -1

    /**
     * Depth-first search that returns the root itself if it matches, otherwise the first match
     * among the children in order, or null.
     */
    private fun find(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /**
     * Collects the texts of visible TextViews in tree order. Hidden subtrees are skipped whole,
     * and EditTexts are left out so typed input never counts as shown text.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView && v !is EditText -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Tries three spellings of the test number and returns the first one for which the backend
     * holds a sign-in code. It throws NoSuchElementException if none matches.
     */
    private fun phone(run: AppRun) = listOf("+79121234567", "79121234567", "+779121234567").first { run.backend.lastCode(it) != null }

    /**
     * Parses the response body and returns its data object. Reading the stream is what sends the
     * request.
     */
    private fun me(token: String): JsonObject = JsonParser.parseReader(conn("GET", "user/customer/me", token).inputStream.reader())
        .asJsonObject["data"].asJsonObject

    private fun status(method: String, path: String, token: String) = conn(method, path, token).responseCode

    /**
     * Only prepares the connection: the port comes from the dalrevik.server system property and
     * the token goes in the customerToken header. Nothing is sent until the caller reads the
     * response code or stream.
     */
    private fun conn(method: String, path: String, token: String) =
        (URL("http://127.0.0.1:${System.getProperty("dalrevik.server")}/$path").openConnection() as HttpURLConnection).apply {
            requestMethod = method
            setRequestProperty("customerToken", token)
        }
}
