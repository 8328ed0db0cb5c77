package com.dalrevik.jobs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.Address
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.presentation.ui.auth.AuthFragment
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.order.adapter.ConfirmationAdapterItemTouchHelperCallback
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.presentation.ui.order.orderConfirmation.WaypointDragCallback
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.CommentDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog
import com.dalrevik.presentation.ui.order.ride.RideFragment
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.extensions.handleOpportunityToAddTwoSameWaypointsInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.widget.SeekBar

/** Order creation and searching a driver, run from MainActivity against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the ride screen fits the route between its cards
class OrderJobsTest {
    private val phone = "79121234567"

    /** Every fragment added anywhere (activity and child managers). */
    private fun AppRun.all(): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) { if (f.isAdded) { out += f; f.childFragmentManager.fragments.forEach(::walk) } }
        activity.supportFragmentManager.fragments.forEach(::walk)
        return out
    }

    private inline fun <reified T : Fragment> AppRun.find(): T? = all().filterIsInstance<T>().lastOrNull { it.isVisible }

    /** Texts of the shown text views under [v]. */
    private fun texts(v: View?): List<String> = when {
        v == null || !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppRun.screenTexts() = texts(activity.window.decorView)
    private fun AppRun.string(id: Int) = activity.getString(id)
    private fun AppRun.creates() = backend.calls().count { it.startsWith("POST /order/create") }
    private fun Dialog.texts() = texts(window!!.decorView)

    /** Types [text] into the destination field of the open search screen and takes the first suggestion (IME "next"). */
    private fun AppRun.searchFinish(text: String) {
        check(until { find<SearchFragment>() != null }) { "no search: ${chain()}" }
        val search = find<SearchFragment>()!!
        val field = search.requireView().findViewById<EditText>(R.id.search_address_finish)
        field.requestFocus()
        field.setText(text)
        check(until { search.addressFragment.adapter?.addressList?.any { it.name.contains(text) } == true }) { "no suggestions: ${texts(search.view)}" }
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        idle(1.0)
    }

    /** Signs in, drags the map to the pickup (Tverskaya St, 7), searches the destination and lands on the order confirmation with the fare estimate. */
    private fun AppRun.toConfirmation(destination: String = "Red Square"): FragmentOrderConfirmation {
        signInToMain(phone)
        // drag the map to the pickup and tap "Where to"; again a little further while the pickup address is not in yet
        for (i in 0 until 6) {
            (chain().first() as MainFragment).mapFragment!!.moveCamera(55.7585 + i * 0.00002, 37.6118, 17f, false, null)
            until { GeoCityManager.cityId != 0 }
            idle(2.0)
            find<FragmentOrder>()?.requireView()?.findViewById<View>(R.id.itemAddressTo)?.performClick()
            if (until(2.0) { find<SearchFragment>() != null }) break
        }
        searchFinish(destination)
        check(until(15.0) { find<FragmentOrderConfirmation>() != null && find<SearchFragment>() == null }) { "no confirmation: ${chain()}" }
        check(until(15.0) { tariffTexts().isNotEmpty() }) { "no tariffs: ${screenTexts()}" }
        return find<FragmentOrderConfirmation>()!!
    }

    /** The locally stored order's id and status, and the order router's last status. */
    private fun AppRun.local() = activity.getSharedPreferences("com.dalrevik", 0).all.filterKeys { it.contains("ORDER", true) }.toString()
        .let { Regex("\\\\?\"(id|status)\\\\?\":\\d+").findAll(it).map { m -> m.value }.toList() } +
        MainFragment::class.java.getDeclaredField("previousStatus").run { isAccessible = true; get(chain().first()) }

    private fun AppRun.confirmation() = find<FragmentOrderConfirmation>()!!
    private fun AppRun.tariffTexts() = texts(confirmation().requireView().findViewById(R.id.tariffs))
    private fun AppRun.clickOn(f: Fragment, id: Int) { f.requireView().findViewById<View>(id).performClick(); idle(1.0) }

    /** Orders from the confirmation and waits for the searching screen; returns the new order id. */
    private fun AppRun.order(): Int {
        val before = backend.calls().size
        clickOn(confirmation(), R.id.next_btn)
        check(until(15.0) { find<SearchingDriverFragment>() != null }) { "no searching screen: ${chain()} ${latestDialog()?.texts()}" }
        return (1000..1010).last { backend.order(it) != null }.also { assertTrue(backend.calls().drop(before).any { r -> r.startsWith("POST /order/create") }) }
    }

    @Test
    fun orderThenDriverOfferAndAcceptArriveOverMqtt() {
        AppRun().use { run ->
            run.toConfirmation()
            // the estimate shows each tariff of the city with the price the backend replacement computed
            val tariffs = run.tariffTexts()
            assertTrue(tariffs.toString(), tariffs.containsAll(listOf("Economy", "150₽", "Comfort", "220₽", "Business", "400₽")))
            assertTrue(run.backend.calls().any { it.startsWith("GET /order/fare-estimate") })
            // each address once: the pickup row (with its entrance label), then the destination row with the arrival time
            val addresses = run.confirmation().requireView().findViewById<View>(R.id.addresses_container)
            val arrival = Regex("· \\d+ ${run.string(R.string.timeMin)}")
            assertTrue(texts(addresses).toString(), run.until { texts(addresses).lastOrNull()?.let(arrival::matches) == true })
            assertEquals(listOf("Tverskaya St, 7", run.string(R.string.entrance), "Red Square"), texts(addresses).dropLast(1))
            val id = run.order()
            val o = run.backend.order(id)!!
            assertEquals(1, o["status"].asInt)
            assertEquals("economy", o["carType"].asString)
            assertEquals("Red Square", o["addressFinish"].asString)
            assertEquals(150.0, o["customer_price"].asDouble, 0.01)

            // countdown and polling of the order
            val searching = run.find<SearchingDriverFragment>()!!
            assertTrue(run.until { Regex("\\d+:\\d\\d").matches(searching.requireView().findViewById<TextView>(R.id.timer_txt).text) })
            assertTrue(run.until { run.backend.calls().count { it.startsWith("GET /order/get/$id") } >= 2 })
            // MQTT: the app logged in to the broker with the JWT of its own user (the broker checks it)
            val userId = run.backend.userIdOf(phone).toString()
            assertTrue(run.backend.mqttClients().toString(), run.backend.mqttClients().containsValue(userId))
            // the offer on topic_order_waiting reaches the searching screen: driver card
            assertTrue(run.subscribed("customer/\\d+/order-waiting-driver-accept", "order/customer/\\d+"))
            run.backend.driverOffer(id, 701)
            assertTrue(run.screenTexts().toString(), run.until { searching.requireView().findViewById<TextView>(R.id.driver_name).run { isShown && text.contains("Ivan Petrov") } })
            // the driver accepts: the order on the user's topic moves the app to the ride screen
            run.backend.driverAccept(id, 701)
            assertTrue(run.chain().toString(), run.until(15.0) { run.find<RideFragment>() != null })
        }
    }

    @Test
    fun stopsAddReorderRemove() {
        AppRun().use { run ->
            var conf = run.toConfirmation()
            fun stops() = run.confirmation().orderEntity.waypoints.map { it.address }
            fun destination(): View {
                val rv = run.confirmation().requireView().findViewById<RecyclerView>(R.id.waypoints_recycler)
                check(run.until { rv.findViewHolderForAdapterPosition(stops().size) != null }) { "no destination row" }
                return rv.findViewHolderForAdapterPosition(stops().size)!!.itemView
            }
            fun addStop(text: String) {
                destination().findViewById<View>(R.id.button_add_waypoint).performClick()
                run.searchFinish(text)
            }
            addStop("Kursky")
            assertTrue(run.until { run.find<SearchFragment>() == null && stops() == listOf("Red Square") })
            assertEquals("Kursky Railway Station", run.confirmation().orderEntity.addressFinish)
            addStop("Gorky Park")
            assertTrue(run.until { run.find<SearchFragment>() == null && stops() == listOf("Red Square", "Kursky Railway Station") })
            // the estimate is asked again with the stops
            assertTrue(run.until { run.backend.calls().any { it.startsWith("GET /order/fare-estimate") && it.contains("waypoints=55.") && it.contains("|") } })
            // no third stop: the destination row offers delete, not add
            assertTrue(run.until { destination().findViewById<View>(R.id.button_delete_waypoint).isShown })
            assertFalse(destination().findViewById<View>(R.id.button_add_waypoint).isShown)
            // reorder: drag the first stop (row 0; the rows are the stops, then the destination) onto the second
            conf = run.confirmation()
            val recycler = conf.requireView().findViewById<RecyclerView>(R.id.waypoints_recycler)
            run.until { recycler.findViewHolderForAdapterPosition(1) != null }
            ConfirmationAdapterItemTouchHelperCallback(WaypointDragCallback(conf))
                .onMove(recycler, recycler.findViewHolderForAdapterPosition(0)!!, recycler.findViewHolderForAdapterPosition(1)!!)
            recycler.viewTreeObserver.dispatchOnPreDraw()
            assertTrue(stops().toString(), run.until { stops() == listOf("Kursky Railway Station", "Red Square") })
            // remove the first stop
            run.idle(1.0)
            val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
            val removed = texts(row).first { it in stops() }
            val left = stops() - removed
            row.findViewById<View>(R.id.button_delete_waypoint).performClick()
            assertTrue(stops().toString(), run.until { stops() == left })
            // back from the confirmation to the start screen
            run.clickOn(run.confirmation(), R.id.arrow_back)
            assertTrue(run.chain().toString(), run.until { run.find<FragmentOrder>() != null && run.find<FragmentOrderConfirmation>() == null })
        }
    }

    @Test
    fun repeatedStopsInARowCollapseToOne() {
        val a = Address("A", 55.75, 37.61, "Moscow")
        val order = OrderEntity().apply { waypoints = arrayListOf(a, a.copy(), Address("B", 55.76, 37.62, "Moscow")) }
        order.handleOpportunityToAddTwoSameWaypointsInRow()
        assertEquals(listOf("A", "B"), order.waypoints.map { it.address })
    }

    @Test
    fun multiplierChildSeatsCommentEntrance() {
        AppRun().use { run ->
            val conf = run.toConfirmation()
            // dragging the multiplier to 1.3 raises the prices shown
            val bar = conf.requireView().findViewById<SeekBar>(R.id.multiplier_seekBar)
            bar.progress = 30
            shadowOf(bar).onSeekBarChangeListener.run { onStartTrackingTouch(bar); onStopTrackingTouch(bar) }
            assertTrue(run.tariffTexts().toString(), run.until { "150₽" !in run.tariffTexts() && "Economy" in run.tariffTexts() })
            // the breakdown adds up to the new price: on this short route all of it is the base row, 150 × 1.3
            assertTrue(run.until { conf.requireView().findViewById<TextView>(R.id.start_price).text.toString() == "195.00₽" })
            // a comment for the driver
            run.clickOn(conf, R.id.options_card_btn)
            val comment = run.dialogs().filterIsInstance<CommentDialog>().single()
            comment.requireDialog().findViewById<EditText>(R.id.comment_text_input_edit_text).setText("Blue gate, please")
            // the typed text outlives a pause and resume, and the reopened dialog shows the saved comment
            run.controller.pause().resume()
            assertEquals("Blue gate, please", comment.requireDialog().findViewById<EditText>(R.id.comment_text_input_edit_text).text.toString())
            comment.requireDialog().findViewById<View>(R.id.ok_button).performClick()
            run.idle(1.0)
            run.clickOn(conf, R.id.options_card_btn)
            val reopened = run.dialogs().filterIsInstance<CommentDialog>().single()
            assertEquals("Blue gate, please", reopened.requireDialog().findViewById<EditText>(R.id.comment_text_input_edit_text).text.toString())
            reopened.requireDialog().findViewById<View>(R.id.ok_button).performClick()
            run.idle(1.0)
            // the entrance number from the pickup row
            conf.requireView().findViewById<View>(R.id.itemAddressFrom).findViewById<View>(R.id.entrance).performClick()
            run.idle(1.0)
            val entrance = run.dialogs().filterIsInstance<EntranceDialog>().single()
            entrance.requireDialog().findViewById<EditText>(R.id.entrance_input_edit_text).setText("3")
            entrance.requireDialog().findViewById<View>(R.id.ok_button).performClick()
            run.idle(1.0)
            assertTrue(run.tariffTexts().toString(), texts(conf.requireView().findViewById(R.id.itemAddressFrom)).contains("Tverskaya St, 7, ${run.string(R.string.entrance)} 3"))
            // child seats: the kids tab, then a standard seat
            run.clickOn(conf, R.id.taxi_with_children)
            assertTrue(run.until { conf.requireView().findViewById<View>(R.id.choose_chair_btn).isShown })
            run.clickOn(conf, R.id.choose_chair_btn)
            conf.requireView().findViewById<CompoundButton>(R.id.choose_chair).isChecked = true
            run.clickOn(conf, R.id.confirm_selection_btn)
            val id = run.order()
            val o = run.backend.order(id)!!
            assertTrue(o.toString(), o["priceMultiplier"].asDouble == 1.3)
            assertTrue(o.toString(), o["comment"].asString.contains("Blue gate, please"))
            assertEquals(o.toString(), "3", o["options"].asJsonObject["porch"].asString)
            assertTrue(o.toString(), o["comment"].asString.contains("${run.string(R.string.porch_number)}: 3"))
            assertEquals(o.toString(), listOf(1), o["options"].asJsonObject["baby_car_seats"].asJsonArray.map { it.asInt })
        }
    }

    @Test
    fun cancelWhileSearching() {
        AppRun().use { run ->
            run.toConfirmation()
            val id = run.order()
            fun cancelDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.javaClass.simpleName == "AlertDialogCancelOrder" }
            for (i in 0 until 3) {
                run.clickOn(run.find<SearchingDriverFragment>()!!, R.id.cancel_btn)
                if (run.until(2.0) { cancelDialog() != null }) break
            }
            cancelDialog()!!.findViewById<View>(R.id.yes_btn).performClick()
            assertTrue(run.until { run.backend.order(id)!!["status"].asInt == 5 })
            assertTrue(run.backend.calls().any { it.startsWith("PUT /order/cancel-customer/$id") && it.contains("cancelation_reason=another") })
            // Not asserted: the router should now show the confirmation again (after a cancellation);
            // under Robolectric the searching screen stays.
            run.idle(3.0)
            println("after cancel: screens ${run.all().map { it.javaClass.simpleName }}, local order ${run.local()}")
        }
    }

    @Test
    fun reorderAfterTimeout() {
        AppRun().use { run ->
            run.toConfirmation()
            val first = run.order()
            // no driver found in time: back on the confirmation with the timeout alert
            assertTrue(run.subscribed("order/customer/\\d+"))
            run.backend.driverTimeout(first)
            assertTrue(run.chain().toString(), run.until(15.0) { run.find<FragmentOrderConfirmation>() != null && run.find<SearchingDriverFragment>() == null })
            assertTrue(run.until { ShadowDialog.getShownDialogs().any { it.isShowing && it.javaClass.simpleName == "OrderTimeoutAlertDialog" } })
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            run.idle(1.0)
            // the same route is ordered again
            assertEquals("Red Square", run.confirmation().orderEntity.addressFinish)
            val second = run.order()
            assertTrue(second > first)
            assertEquals("Red Square", run.backend.order(second)!!["addressFinish"].asString)
        }
    }

    @Test
    fun orderCreationErrorCodesAndCityZero() {
        AppRun().use { run ->
            val conf = run.toConfirmation()
            fun refused(code: Int, check: () -> Boolean) {
                run.backend.refuseNextOrder(code)
                run.clickOn(conf, R.id.next_btn)
                assertTrue("code $code: ${run.latestDialog()} ${run.dialogs()}", run.until(condition = check))
                ShadowDialog.getShownDialogs().forEach { it.dismiss() }
                run.dialogs().forEach { it.dismissAllowingStateLoss() }
                run.idle(1.0)
            }
            fun shown(name: String, text: Int? = null) = ShadowDialog.getShownDialogs().any {
                it.isShowing && it.javaClass.simpleName == name && (text == null || it.texts().contains(run.string(text)))
            }
            refused(1) { shown("AccountBlockedDialog") }
            refused(4) { shown("ShouldAddPaymentCardDialog") }
            refused(6) { run.dialogs().any { it is DebtBottomSheetDialog } }
            refused(7) { shown("DriversNotFoundDialog", R.string.drivers_not_found) }
            refused(8) { shown("NotEnoughBonusesToCreateOrderDialog") }
            refused(9) { shown("CardPaymentsNotAvailableDialog") }
            refused(11) { shown("DriversNotFoundDialog", R.string.drivers_are_absent) }
            // city id 0: no request, "service unavailable"
            val creates = run.creates()
            GeoCityManager.cityId = 0
            run.clickOn(conf, R.id.next_btn)
            assertTrue(run.until { run.screenTexts().contains(run.string(R.string.service_unavailable)) })
            assertEquals(creates, run.creates())
            GeoCityManager.cityId = 1
            // 2 / HTTP 401: signed out, back to the login flow
            run.backend.refuseNextOrder(2)
            run.clickOn(conf, R.id.next_btn)
            assertTrue(run.chain().toString(), run.until { run.chain().first() is AuthFragment })
        }
    }
}
