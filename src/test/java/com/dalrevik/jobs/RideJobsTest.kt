package com.dalrevik.jobs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stfalcon.chatkit.messages.MessageInput
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The ride from a driver's accept to the invoice, played on the driver's side through the
 * backend replacement; order, position, taximeter, route, payment and chat messages reach the app through the MQTT broker.
 * A phone-sized screen: the ride screen fits the route above its card as on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RideJobsTest {

    private val port get() = System.getProperty("dalrevik.server", "18080")

    /** The backend replacement's REST API with the signed-in user's token. */
    private fun api(method: String, path: String, body: String? = null, form: Boolean = false): JsonObject {
        val c = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.instanceFollowRedirects = false
        c.setRequestProperty("customerToken", SystemUtils.getToken())
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return runCatching { JsonParser.parseString(text).asJsonObject }.getOrDefault(JsonObject())
    }

    /** Adds a Visa card through the card page the app opens (the web flow); returns its id. */
    private fun addCard(): Int {
        val session = api("GET", "payment-v2/user/card-url").get("data").asString.substringAfter("session=")
        api("POST", "payments/add-card", "session=$session&card_number=4111111111111111&card_holder=TEST&expiry=12%2F30", form = true)
        return api("GET", "payment-v2/user/cards").getAsJsonArray("data")[0].asJsonObject.get("id").asInt
    }

    /**
     * Signs in through the login screens and, while the inviter's code screen shows, orders Tverskaya 7 -> Kursky station
     * (economy; a fixed price from the fare estimate; [stop]: via Red Square) with the user's token and lets the nearest
     * driver accept; skipping the code screen opens the main screen, which resumes the active order on the ride
     * screen. Returns the order id.
     */
    private fun acceptedRide(run: AppRun, payment: String = "cash", stop: Boolean = false): Int {
        run.signIn()
        check(run.shown().javaClass.simpleName == "AddPromoFragment") { "not a first login: ${run.chain()}" }
        val card = if (payment == "creditCard") addCard() else 0
        val via = if (stop) "55.7539,37.6208" else ""
        val key = api("GET", "order/fare-estimate?pickUpLat=55.7585&pickUpLon=37.6118&dropOffLat=55.7579&dropOffLon=37.6612" +
            "&language=en&waypoints=" + URLEncoder.encode(via, "UTF-8")).get("key").asString
        val waypoints = if (stop) """[{"address":"Red Square","latitude":55.7539,"longitude":37.6208,"city_name":"Moscow"}]""" else "[]"
        val order = api("POST", "order/create?platform=android", JsonObject().apply {
            addProperty("addressStart", "Tverskaya St, 7"); addProperty("latitudeStart", 55.7585); addProperty("longitudeStart", 37.6118)
            addProperty("addressFinish", "Kursky Railway Station"); addProperty("latitudeFinish", 55.7579); addProperty("longitudeFinish", 37.6612)
            addProperty("start_city_name", "Moscow"); addProperty("finish_city_name", "Moscow")
            addProperty("carType", "economy"); addProperty("paymentMethod", payment); addProperty("creditCardId", card)
            addProperty("estimated_fare_key", key); addProperty("waypoints", waypoints); addProperty("options", Gson().toJson(OrderEntity().OptionsComment()))
        }.toString())
        check(order.has("data")) { "order/create: $order" }
        val id = order.getAsJsonObject("data").get("id").asInt
        run.backend.driverAccept(id, 0)
        run.click(R.id.skip_btn)
        check(run.until(20.0) { run.shown().javaClass.simpleName == "RideFragment" }) { "no ride screen: ${run.chain()}" }
        check(run.until { MqttHelper.isConnected && MqttHelper.isChatConnected }) { "MQTT not connected" }
        // the driver's steps come over MQTT: the broker holds the order's topics and the driver's location topic
        check(run.subscribed("order/customer/\\d+", "taximeter/customer/\\d+", "route/customer/\\d+", "driver/location/\\d+")) { "MQTT topics not subscribed" }
        run.idle(2.0)
        return id
    }

    private fun AppRun.text(id: Int): String = view<TextView>(id).text.toString()

    private fun AppRun.string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    private fun AppRun.statuses(): Array<String> = activity.resources.getStringArray(R.array.order_statuses)

    private fun AppRun.all(): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) { out += f; f.childFragmentManager.fragments.forEach(::walk) }
        activity.supportFragmentManager.fragments.forEach(::walk)
        return out
    }

    private fun AppRun.map(): GoogleMap {
        var map: GoogleMap? = null
        all().filterIsInstance<SupportMapFragment>().first { it.isAdded }.getMapAsync { map = it }
        idle(0.25)
        return map!!
    }

    /** Whether a marker on the map stands at lat/lon (the driver's car after a position message). */
    private fun AppRun.markerAt(lat: Double, lon: Double) = map().mapObjects.filterIsInstance<Marker>()
        .any { Math.abs(it.position.latitude - lat) < 1e-6 && Math.abs(it.position.longitude - lon) < 1e-6 }

    private fun Dialog.texts(): List<String> = window!!.decorView.texts()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
    }

    private fun latestShowing(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun chatMessages(run: AppRun): List<String> {
        val list = run.view<RecyclerView>(R.id.messagesList)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).flatMap { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.texts()
        }
    }

    /** Stops the backend replacement's HTTP side only (the broker stays): the server is unreachable. */
    private fun AppRun.serverDown() {
        (backend.javaClass.getDeclaredField("http").apply { isAccessible = true }.get(backend) as HttpServer).stop(0)
    }

    @Test
    fun rideIsTrackedFromAcceptToStart() {
        AppRun().use { run ->
            val id = acceptedRide(run)
            // status text for an accepted order; the free waiting countdown, then its dialog.
            assertEquals(run.statuses()[2], run.text(R.id.status_txt))
            assertTrue(run.text(R.id.cancellation_timer), run.text(R.id.cancellation_timer).startsWith(run.string(R.string.paid_cancellation_after)))
            run.click(R.id.cancellation_fine_timer_wrapper)
            assertTrue(run.dialogs().any { it.javaClass.simpleName == "ChargeForCancellationWarningDialog" })
            run.dialogs().forEach { it.dismissAllowingStateLoss() }
            run.idle()
            // the driver's position comes over MQTT and the car moves there on the map.
            run.backend.driverMove(id, 55.7571, 37.6140)
            assertTrue("car not moved", run.until { run.markerAt(55.7571, 37.6140) })
            // the driver arrives: "driver is here" and the cancellation price (the tariff's base price).
            run.backend.driverArrive(id)
            assertTrue(run.until { run.text(R.id.status_txt) == run.string(R.string.status_driver_come) })
            assertEquals("${run.string(R.string.cancellation_price)}: 150₽", run.text(R.id.cancellation_timer))
            // "I'm coming out" sends the chat message once; the button goes.
            assertEquals(View.VISIBLE, run.view<View>(R.id.i_am_going_btn).visibility)
            run.click(R.id.i_am_going_btn)
            assertTrue(run.until { run.view<View>(R.id.i_am_going_btn).visibility == View.GONE })
            assertFalse(run.activity.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE).getBoolean("$id", true))
            // the ride starts; this order drew the survey (1 in 3, kept per order); "yes" reaches the server.
            run.activity.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE).edit()
                .putInt("DRIVER_SURVEY_RANDOM_NUMBER$id", 2).commit()
            run.backend.driverStart(id)
            assertTrue(run.until { run.text(R.id.status_txt) == run.statuses()[4] })
            assertEquals(View.VISIBLE, run.view<View>(R.id.driverInfoSurveyLayout).visibility)
            run.click(R.id.yes_button)
            assertTrue(run.until { run.view<View>(R.id.driverInfoSurveyLayout).visibility == View.GONE })
            assertTrue(api("GET", "order/get/$id").getAsJsonObject("data").get("is_driver_info_confirmed").asBoolean)
            // a move during the ride brings the route message: the arrival time of the fixed price ride.
            run.backend.driverMove(id, 0.0, 0.0)
            assertTrue(run.text(R.id.time_txt), run.until { run.text(R.id.time_txt).matches(Regex("Водитель приедет через \\d+ мин")) })
            assertEquals(1, chatTexts(run, id).count { it == run.string(R.string.i_am_going_out) })
        }
    }

    /** The messages of the order's driver chat as the backend replacement keeps them. */
    private fun chatTexts(run: AppRun, orderId: Int): List<String> {
        val chats = run.backend.javaClass.getDeclaredField("chats").apply { isAccessible = true }.get(run.backend) as Map<*, *>
        return chats.values.filter { it!!.javaClass.getDeclaredField("orderId").apply { isAccessible = true }.getInt(it) == orderId }
            .flatMap { c -> (c!!.javaClass.getDeclaredField("messages").apply { isAccessible = true }.get(c) as List<*>).map { (it as JsonObject).get("message").asString } }
    }

    @Test
    fun rideDetailsOfferAndStopChangeDuringTheRide() {
        AppRun().use { run ->
            val id = acceptedRide(run, stop = true)
            run.backend.driverArrive(id)
            run.backend.driverStart(id)
            assertTrue(run.until { run.text(R.id.status_txt) == run.statuses()[4] })
            // details show the addresses, the stop and the fixed price.
            run.click(R.id.details_btn)
            assertTrue(run.until { run.shown().javaClass.simpleName == "RideDetailsFragment" })
            val price = api("GET", "order/get/$id").getAsJsonObject("data").get("customer_price").asDouble.toInt()
            assertEquals(run.string(R.string.cost_of_the_trip, "$price"), run.text(R.id.estimate_price_tv))
            val details = run.shown().requireView().texts()
            assertTrue(details.toString(), details.containsAll(listOf("Tverskaya St, 7", "Red Square", "Kursky Railway Station")))
            // the trip offer loads the extended order: route points and price.
            run.click(R.id.charter_contract_btn)
            assertTrue(run.until { run.shown().javaClass.simpleName == "OfferFragment" && run.text(R.id.payment_amount).isNotEmpty() })
            assertTrue(run.text(R.id.payment_amount), run.text(R.id.payment_amount).startsWith("$price"))
            assertTrue(run.shown().requireView().texts().contains("Red Square"))
            assertTrue(run.text(R.id.charterer_number), run.text(R.id.charterer_number).endsWith("567")) // the customer's phone, masked
            run.click(R.id.back)
            assertTrue(run.until { run.shown().javaClass.simpleName == "RideDetailsFragment" })
            // deleting the stop of a fixed-price ride asks to switch to the taximeter; accepting sends order/edit.
            val rows = run.view<RecyclerView>(R.id.waypoints_recycler)
            rows.getChildAt(0).findViewById<View>(R.id.button_delete_waypoint).performClick()
            run.idle()
            val ask = latestShowing()!!
            ask.click(R.id.accept_button)
            assertTrue(run.until {
                api("GET", "order/get/$id").getAsJsonObject("data").let { it.getAsJsonArray("waypoints").size() == 0 && !it.get("isFixedPrice").asBoolean }
            })
            assertTrue(run.until { run.text(R.id.estimate_price_tv) == run.string(R.string.cost_of_the_trip_from, "150") })
            // a tapped suggestion for the destination (search of type 5) edits the running order and returns to the details.
            run.row(run.view(R.id.waypoints_recycler), 0).findViewById<View>(R.id.place_container).performClick()
            SearchJobsTest.search(run, R.id.search_address_finish, "Gorky Park")
            SearchJobsTest.tapSuggestion(run, 0)
            assertTrue(run.until { api("GET", "order/get/$id").getAsJsonObject("data").get("addressFinish").asString == "Gorky Park" })
            assertTrue(run.chain().toString(), run.until { run.shown().javaClass.simpleName == "RideDetailsFragment" })
            // back on the ride screen the taximeter runs; its MQTT message shows the cost.
            run.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(run.until { run.shown().javaClass.simpleName == "RideFragment" })
            assertTrue(run.until { run.text(R.id.status_txt) == run.string(R.string.status_taximeter) })
            assertEquals(View.VISIBLE, run.view<View>(R.id.taximeter_layout).visibility)
            run.backend.driverMove(id, 0.0, 0.0)
            assertTrue(run.text(R.id.cost), run.until { run.text(R.id.cost).startsWith("150") })
            // the taximeter's time (sent in ms) of a ride that started 2 min 5 s ago.
            val orders = run.backend.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(run.backend) as Map<*, *>
            orders[id]!!.javaClass.getDeclaredField("rideStart").apply { isAccessible = true }.setLong(orders[id], System.currentTimeMillis() - 125_000)
            run.backend.driverMove(id, 0.0, 0.0)
            assertTrue(run.text(R.id.time), run.until { run.text(R.id.time) == "02:05" })
        }
    }

    @Test
    fun cancelAfterTheDriverCameWithAReasonAndTheFee_noReasonPicked() {
        AppRun().use { run ->
            val id = acceptedRide(run)
            run.backend.driverArrive(id)
            assertTrue(run.until { run.text(R.id.status_txt) == run.string(R.string.status_driver_come) })
            run.click(R.id.details_btn)
            assertTrue(run.until { run.shown().javaClass.simpleName == "RideDetailsFragment" })
            run.click(R.id.cancel_btn)
            // The fee comes from calculate-current-debt: the base price once the driver is waiting.
            assertTrue(run.until { latestShowing()?.findViewById<View>(R.id.cancel_order_button) != null })
            val fine = latestShowing()!!
            assertTrue(fine.texts().toString(), fine.texts().any { it.contains("150") })
            fine.click(R.id.cancel_order_button)
            run.idle()
            val sheet = run.dialogs().first { it.javaClass.simpleName == "ReasonCancellationBottomSheet" }
            // No reason picked: a toast, nothing sent.
            sheet.requireView().findViewById<View>(R.id.cancelButton).performClick()
            run.idle()
            assertEquals(run.string(R.string.pick_reason), ShadowToast.getTextOfLatestToast())
            assertEquals(3, api("GET", "order/get/$id").getAsJsonObject("data").get("status").asInt)
            sheet.requireView().findViewById<View>(R.id.waiting).performClick()
            sheet.requireView().findViewById<View>(R.id.cancelButton).performClick()
            assertTrue(run.until { api("GET", "order/get/$id").getAsJsonObject("data").get("status").asInt == 5 })
            val cancelled = run.backend.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(run.backend) as Map<*, *>
            val o = cancelled[id]!!
            assertEquals("too_long_to_wait", o.javaClass.getDeclaredField("cancelReason").apply { isAccessible = true }.get(o))
            assertEquals(150.0, api("GET", "user/customer/me").getAsJsonObject("data").get("debt").asDouble, 0.001)
            // The ride screen gives way to the order screens (re-order confirmation, or the start screen when the
            // order's MQTT update and the cancel answer are routed in the same looper turn).
            assertTrue(run.until { run.all().none { it.javaClass.simpleName == "RideFragment" } &&
                run.chain().any { it.javaClass.simpleName in setOf("FragmentOrderConfirmation", "FragmentOrder") } })
        }
    }

    @Test
    fun rateWithAComplaintAndSeeTheCardPaymentResult_noComplaintChosen() {
        AppRun().use { run ->
            val id = acceptedRide(run, payment = "creditCard")
            run.backend.driverArrive(id)
            run.backend.driverStart(id)
            run.idle()
            // The card is removed before the charge: the payment result over topic_payment is a failure.
            val card = api("GET", "payment-v2/user/cards").getAsJsonArray("data")[0].asJsonObject.get("id").asInt
            api("DELETE", "payment-v2/user/card/$card")
            run.backend.driverFinish(id, 0.0)
            assertTrue(run.until(15.0) { run.shown().javaClass.simpleName == "InvoiceFragment" })
            // the trip cost and the card payment result.
            val cost = api("GET", "order/get/$id").getAsJsonObject("data").getAsJsonObject("orderInfo").get("cost").asDouble.toInt()
            assertTrue(run.text(R.id.trip_cost_txt), run.until { run.text(R.id.trip_cost_txt).contains("$cost") })
            assertTrue(run.until { ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.texts().contains(run.string(R.string.card_payment_failed)) } })
            assertEquals(View.VISIBLE, run.view<View>(R.id.pay_by_cash_text_view).visibility)
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            // 3 stars ask for a complaint; none chosen keeps the sheet; one chosen sends the rating and closes the trip.
            run.view<android.widget.RatingBar>(R.id.ratingBar).rating = 3f
            run.view<View>(R.id.submit).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0)) // it clicks on touch up
            run.idle()
            val sheet = run.dialogs().first { it.javaClass.simpleName == "ComplaintBottomSheet" }
            sheet.requireView().findViewById<View>(R.id.further_btn).performClick()
            run.idle()
            assertTrue(sheet.isAdded)
            val complaints = sheet.requireView().findViewById<RecyclerView>(R.id.complaint_recycler)
            complaints.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
            run.idle(1.5)
            sheet.requireView().findViewById<View>(R.id.further_btn).performClick()
            assertTrue(run.until { run.shown().javaClass.simpleName == "FragmentOrder" })
            val orders = run.backend.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(run.backend) as Map<*, *>
            val o = orders[id]!!
            val rating = o.javaClass.getDeclaredField("rating").apply { isAccessible = true }.get(o) as JsonObject
            assertEquals(3.0, rating.get("rating").asDouble, 0.001)
            assertTrue(rating.toString(), rating.get("comment").asString.endsWith("."))
            // after the finished ride: the start screen shows the pickup under the pin, a drag moves it, "Куда" opens the search.
            fun pickup() = run.frag("FragmentOrder").requireView().findViewById<View>(R.id.itemAddressFrom).findViewById<TextView>(R.id.place_title).text.toString()
            assertTrue(run.until { pickup().isNotEmpty() })
            (run.chain().first() as MainFragment).mapFragment!!.moveCamera(55.7539, 37.6208, 17f, false)
            assertTrue(pickup(), run.until { pickup() == "Red Square" })
            run.clickOnOrderScreen(R.id.itemAddressTo)
            assertTrue(run.chain().toString(), run.until { run.chain().any { it.javaClass.simpleName == "SearchFragment" } })
        }
    }

    @Test
    fun chatWithTheDriverAndCallHim() {
        AppRun().use { run ->
            val id = acceptedRide(run)
            // the chat topic's subscription (made in the background after the chat connection) is in place
            assertTrue(run.subscribed(".*/user/\\d+/chat"))
            run.backend.driverMessage(id, "I am at the entrance")
            // the ride screen's unread badge counts the driver's message
            assertTrue(run.until { run.view<View>(R.id.unviewed_messages_counter).visibility == View.VISIBLE && run.text(R.id.unviewed_messages_count) == "1" })
            run.click(R.id.open_chat)
            assertTrue(run.until(15.0) { run.shown().javaClass.simpleName == "DriverPassengerChatFragment" })
            // history from the chat server, then a live message over the chat MQTT.
            assertTrue(run.until { chatMessages(run).contains("I am at the entrance") })
            // the list's next page (asked once the first is shown) is in: its answer and a live message posted together keep only the last
            assertTrue(run.until { run.backend.requests().any { it.contains("/messages?offset=1") } })
            run.idle(1.0)
            run.backend.driverMessage(id, "White Kia, near the gate")
            assertTrue(run.until { chatMessages(run).contains("White Kia, near the gate") })
            // sending reaches the chat server, clears the input and shows the message as the chat server sends it back.
            val input = run.view<MessageInput>(R.id.input).inputEditText
            input.setText("Coming in two minutes")
            run.view<MessageInput>(R.id.input).button.performClick()
            assertTrue(run.until { chatTexts(run, id).contains("Coming in two minutes") && input.text.isEmpty() })
            assertTrue(run.until { chatMessages(run).contains("Coming in two minutes") })
            // the "Call" message dials the driver's phone.
            val list = run.view<RecyclerView>(R.id.messagesList)
            @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val call = (0 until adapter.itemCount).map { i ->
                adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            }.first { it.texts().contains(run.string(R.string.call)) }
            clickable(call)!!.performClick()
            val dial = shadowOf(run.activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            val phone = api("GET", "order/get/$id").getAsJsonObject("data").getAsJsonObject("driverInfo").get("phoneNumber").asString
            assertEquals("tel", dial.data!!.scheme)
            assertEquals(phone, dial.data!!.schemeSpecificPart)
        }
    }

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun serverUnreachable_failedSendKeepsTheText_debtLoadFailureAsksPlainly() {
        AppRun().use { run ->
            acceptedRide(run)
            run.click(R.id.open_chat)
            assertTrue(run.until(15.0) { run.shown().javaClass.simpleName == "DriverPassengerChatFragment" && run.view<MessageInput>(R.id.input).inputEditText.isEnabled })
            run.serverDown()
            val input = run.view<MessageInput>(R.id.input).inputEditText
            input.setText("Where are you?")
            run.view<MessageInput>(R.id.input).button.performClick()
            run.idle(2.0)
            assertEquals("Where are you?", input.text.toString())
            assertTrue(input.isEnabled)
            run.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(run.until { run.shown().javaClass.simpleName == "RideFragment" })
            // Debt load failure: no fee dialog; the plain cancel question with "driver is on the way".
            run.click(R.id.details_btn)
            assertTrue(run.until { run.shown().javaClass.simpleName == "RideDetailsFragment" })
            run.click(R.id.cancel_btn)
            assertTrue(run.until { latestShowing()?.findViewById<View>(R.id.yes_btn) != null })
            assertTrue(latestShowing()!!.texts().contains(run.string(R.string.driver_is_on_the_way)))
        }
    }
}
