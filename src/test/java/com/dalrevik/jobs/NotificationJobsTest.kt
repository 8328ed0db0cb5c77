/*
 * Tests that sign in, deliver pushes and check the notifications list, the unread badge and the
 * news article. Pushes are delivered by creating the FMS service through Robolectric and handing
 * it a RemoteMessage built from a Bundle. To tap a posted notification, openPush takes the saved
 * intent behind its PendingIntent and passes it to the activity through the controller. Server
 * state is read through call(), which reaches the backend replacement on the port given by the
 * dalrevik.server property.
 */
package com.dalrevik.jobs

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrevik.R
import com.dalrevik.core.dialog.chat.InternetErrorDialog
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.firebase.services.FMS
import com.dalrevik.presentation.ui.news.notifications.adapter.NotificationsAdapter
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsFragment
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Notifications with the unread badge, a news article, pushes, the push token. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    @Test
    fun badgeListMarkedViewedAndLiveOverChatMqtt_newsArticle() = AppRun().use { run ->
        run.signInToMain()
        // The start screen has to be up before the badge views exist.
        assertTrue(run.until { run.shown().javaClass.simpleName == "FragmentOrder" })
        // the new user has the welcome notification; a news published to everyone arrives over the
        // chat MQTT and the bell re-counts: 2 unread
        assertTrue("chat mqtt", run.until { MqttHelper.isChatConnected })
        // The bell only re-counts if the news topic is already subscribed when the backend
        // publishes.
        assertTrue("news topic", run.subscribed("[^/]+/notifications"))
        run.backend.publishNews(2)
        assertTrue("badge", run.until { run.view<View>(R.id.new_notifications_card).visibility == View.VISIBLE })
        // The count is two: the new user's welcome notification plus the published news.
        assertTrue("badge 2", run.until { run.view<TextView>(R.id.notifications_count).text.toString() == "2" })

        run.click(R.id.notification_card)
        assertTrue(run.until { run.shown() is NotificationsFragment })
        // Rows are read from the adapter's current list, not from bound views, so rows off screen
        // count as well.
        assertTrue(run.until { rows(run) == listOf("Comfort class is here", "Welcome aboard") })
        // The list screen holds its own chat token. The read-state check on the server uses that
        // token.
        val chatToken = (run.shown() as NotificationsFragment).token
        // Opening the list must mark every notification as viewed on the server.
        assertTrue("marked viewed", run.until { notifications(chatToken)["not_viewed_messages_count"].asInt == 0 })

        // one more arriving while the list is open goes to its head
        run.backend.publishNews(1)
        // The row published while the list is open lands at its head. Up to 15 s is allowed for
        // MQTT delivery.
        assertTrue("live", run.until(15.0) { rows(run) == listOf("Welcome aboard", "Comfort class is here", "Welcome aboard") })

        // tapping a news row opens the article in the WebView
        val list = run.view<RecyclerView>(R.id.recyclerView)
        // Clicking waits until row 1 has a bound view holder.
        assertTrue(run.until { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.notificationCard).performClick()
        assertTrue(run.until { run.shown().javaClass.simpleName == "NewsItemFragment" })
        assertTrue(run.until { run.view<TextView>(R.id.title).text.toString() == "Comfort class is here" })
        // The article is loaded into the WebView as data with a base URL, so its HTML is checked
        // directly.
        val html = shadowOf(run.view<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertTrue(html.data, html.data.contains("Roomier cars"))
    }

    @Test
    fun emptyListShowsNoNotifications_failedNewsLoadRetries() = AppRun().use { run ->
        run.signInToMain()
        // Clears the server-side notifications for the signed-in user's number.
        run.backend.clearNotifications(phone(run))
        run.click(R.id.notification_card)
        assertTrue(run.until { run.shown() is NotificationsFragment })
        assertTrue("empty text", run.until { run.view<View>(R.id.noNotificationsText).visibility == View.VISIBLE })
        assertEquals(emptyList<String>(), rows(run))

        // a news push opened while the server fails: the error dialog, then retry loads it
        run.backend.failNext("user-v2/news/2", 500)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle(1.0)
        // Returns to the main flow first, so the push opens the article from there.
        openPush(run, Bundle().apply { putString("news_id", "2"); putString("title", "News") })
        assertTrue(run.until { run.shown().javaClass.simpleName == "NewsItemFragment" })
        assertTrue("error dialog", run.until { (run.latestDialog() as? InternetErrorDialog)?.isShowing == true })
        (run.latestDialog() as InternetErrorDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The retry goes through because only one request was set to fail.
        assertTrue(run.until { run.view<TextView>(R.id.title).text.toString() == "Comfort class is here" })
    }

    @Test
    fun pushesOpenNewsAndSupportChatAndUpdateTheOrder() = AppRun().use { run ->
        run.signInToMain()
        // news push: a notification whose tap opens the article
        openPush(run, Bundle().apply { putString("news_id", "2"); putString("title", "Comfort"); putString("message", "Roomier cars") })
        assertTrue(run.until { run.shown().javaClass.simpleName == "NewsItemFragment" })
        assertTrue(run.until { run.view<TextView>(R.id.title).text.toString() == "Comfort class is here" })
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle(1.0)

        // support chat (Webim) push: its tap opens the support chat
        openPush(run, Bundle().apply { putString("webim", "1"); putString("message", "Operator replied") })
        assertTrue("support chat", run.until { run.shown().javaClass.simpleName == "SupportChatFragment" })
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idle(1.0)

        // order push: the app fetches the order from the server and stores it (search screen opens)
        val token = SystemUtils.getToken()!!
        val order = call("POST", "order/create", token, """{"latitudeStart":55.7585,"longitudeStart":37.6118,
            "latitudeFinish":55.7539,"longitudeFinish":37.6208,"addressStart":"Tverskaya St, 7","addressFinish":"Red Square",
            "carType":"economy","paymentMethod":"cash","waypoints":"[]"}""")["data"].asJsonObject
        val id = order["id"].asInt
        // commit writes synchronously. The stored status 0 is therefore in place before the push,
        // and the status check below can only pass once the app has written the fetched order.
        run.activity.getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).edit()
            .putString("TAG_SP_ORDER_ENTITY", """{"id":$id,"status":0}""").commit()
        push(Bundle().apply { putString("type", "order"); putString("order_id", "$id") })
        // Status 1 is the server's status for the order, stored locally after the push.
        assertTrue("order stored", run.until { localOrder(run)?.get("status")?.asInt == 1 })
        assertTrue(run.until { run.chain().any { it.javaClass.simpleName == "SearchingDriverFragment" } })
    }

    @Test
    fun newPushTokenIsSentToTheBackend() = AppRun().use { run ->
        run.signInToMain()
        val fms = Robolectric.buildService(FMS::class.java).create().get()
        // The token is handed directly to a freshly created service, as Firebase would on a token
        // refresh.
        fms.onNewToken("fcm-token-42")
        val token = SystemUtils.getToken()!!
        // Polls the profile until the backend holds the new token.
        assertTrue(run.until { call("GET", "user/customer/me", token)["data"].asJsonObject["mobileToken"].asString == "fcm-token-42" })
    }

    // ---------------------------------------------------------------- helpers

    private fun rows(run: AppRun): List<String> =
        (run.view<RecyclerView>(R.id.recyclerView).adapter as NotificationsAdapter).getCurrentList().map { it.text }

    /**
     * Picks the first number spelling the backend has issued a code to. first throws if none
     * matches.
     */
    private fun phone(run: AppRun) = listOf("+79121234567", "79121234567", "+779121234567").first { run.backend.lastCode(it) != null }

    /**
     * Returns null while no order entity is stored.
     */
    private fun localOrder(run: AppRun): JsonObject? =
        run.activity.getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).getString("TAG_SP_ORDER_ENTITY", null)
            ?.let { JsonParser.parseString(it).asJsonObject }

    /** Hands [data] to FMS as Firebase would. */
    private fun push(data: Bundle) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The notification permission is granted before each push, so FMS is able to post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Each push goes to a newly created service instance.
        Robolectric.buildService(FMS::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    /** Pushes [data], then taps the notification it posted (its intent reaches MainActivity). */
    private fun openPush(run: AppRun, data: Bundle) {
        val nm = run.activity.getSystemService(NotificationManager::class.java)
        // Snapshots the existing notifications, so exactly the one this push posts can be
        // isolated.
        val before = shadowOf(nm).allNotifications.toSet()
        push(data)
        val posted = shadowOf(nm).allNotifications.filter { it !in before }
        assertEquals("notification posted", 1, posted.size)
        // The shadow exposes the intent saved in the notification's PendingIntent.
        val intent = shadowOf(posted.single().contentIntent).savedIntent
        // The intent is set as the activity's intent and also delivered through onNewIntent, so
        // code reading either path sees it.
        run.activity.intent = intent
        run.controller.newIntent(intent)
        run.idle(1.0)
    }

    /**
     * The chat route authenticates with an Authorization header of the form "token: " plus the
     * chat token, not with customerToken.
     */
    private fun notifications(chatToken: String): JsonObject =
        call("GET", "chat/customer/notification?offset=0&limit=0", "token: $chatToken", auth = "Authorization")["data"].asJsonObject

    private fun call(method: String, path: String, token: String, body: String? = null, auth: String = "customerToken"): JsonObject {
        val c = URL("http://127.0.0.1:${System.getProperty("dalrevik.server")}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // The header name is chosen by auth, so the same call serves both the customer and the
        // chat routes.
        c.setRequestProperty(auth, token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Bodies of failed responses are parsed too, and use closes the stream after reading.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).use { JsonParser.parseReader(it.reader()).asJsonObject }
    }
}
