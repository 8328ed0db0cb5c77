/*
 * Robolectric tests drive the app's history and payment screens against a local HTTP backend,
 * checking both what the UI shows and what the server stores. The helper call sends requests with
 * the token the app currently holds and turns any reply into a JsonObject. addCardByPage, order
 * and ride build server state: cards, orders and finished rides. The AppRun extensions navigate
 * the drawer, open the payment list and tap its rows. Each test opens an AppRun in use, signs in
 * before its first call, arranges state with these helpers and then drives the UI. It polls with
 * until, because screens update asynchronously after server and driver events.
 */
package com.dalrevik.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import android.webkit.WebView
import com.dalrevik.domain.entities.payment.PaymentMethodEntity
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel
import com.dalrevik.presentation.ui.main.menu.payment.adapter.PaymentMethodsAdapter
import com.dalrevik.presentation.ui.main.menu.payment.addCard.AddCardFragment
import com.dalrevik.presentation.ui.order.invoice.InvoiceFragment
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.yoomoney.sdk.kassa.payments.CheckoutActivity
import com.dalrevik.presentation.ui.main.menu.history.HistoryFragment
import com.dalrevik.presentation.ui.main.menu.history.adapter.HistoryAdapter
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsFragment
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.TimeZone

/** History and payment methods, cards, debt, tips, run from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the ride details keep 500 dp under the route
class PaymentJobsTest {

    // ---- steps: the backend replacement's HTTP API with the signed-in user's token, and the driver's side

    private fun call(method: String, path: String, body: String? = null, form: Boolean = false): JsonObject {
        // The port is read from the dalrevik.server system property on every request, so the
        // backend must already be listening before any helper runs.
        val c = URL("http://127.0.0.1:${System.getProperty("dalrevik.server")}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is read fresh for each request, so each request carries whatever token the app
        // holds at that moment; every test signs in before its first call.
        c.setRequestProperty("Authorization", "Bearer ${SystemUtils.getToken()}")
        if (body != null) {
            // doOutput has to be set before outputStream is opened, because HttpURLConnection does
            // not allow writing a body otherwise.
            c.doOutput = true
            // form is true only for the acquirer page's form post; every other body is sent as
            // JSON.
            c.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream for status 400 and above, so error replies are
        // read from errorStream; either body is read whole as text.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        // A reply that is not a JSON object, such as the acquirer's HTML page, is wrapped as
        // {"page": text}; callers can then search it through toString, as the debt test does for
        // "Card added".
        return runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject().apply { addProperty("page", text) } }
    }

    /** Adds a card through the acquirer page of the backend replacement (as the WebView would); returns its id. */
    private fun addCardByPage(number: String = "4111111111111111"): Int {
        // The data field holds the card-linking page URL; only its session value is needed to post
        // the form.
        val url = call("GET", "payment-v2/user/card-url")["data"].asString
        // Everything after the first "session=" is taken, so ".../payments/add-card?session=abc"
        // gives "abc".
        val session = url.substringAfter("session=")
        // Sends the same form the page would post; URLEncoder turns the expiry "12/30" into
        // "12%2F30", the literal the debt test writes by hand.
        call("POST", "payments/add-card", "session=$session&card_number=$number&card_holder=TEST&expiry=" + URLEncoder.encode("12/30", "UTF-8"), form = true)
        // The new card is taken to be the last one in the server's list, so this depends on the
        // server listing cards in the order they were added.
        return call("GET", "payment-v2/user/cards")["data"].asJsonArray.last().asJsonObject["id"].asInt
    }

    /** Orders Tverskaya St, 7 -> Red Square through the HTTP API; returns the order id. */
    private fun order(method: String = "cash", cardId: Int = 0): Int {
        // The start and finish coordinates are the same points ride moves the driver between;
        // method and cardId are placed into the JSON as given, with cash and card id 0 as
        // defaults.
        val b = """{"oid":1,"addressStart":"Tverskaya St, 7","latitudeStart":55.7585,"longitudeStart":37.6118,
            "addressFinish":"Red Square","latitudeFinish":55.7539,"longitudeFinish":37.6208,"carType":"economy",
            "paymentMethod":"$method","creditCardId":$cardId,
            "options":{"porch":"","conditioner":false,"pet":false,"english":false,"additionalInfo":"","baby_car_seats":[]}}"""
        val r = call("POST", "order/create", b)
        // If the server refuses the order, data holds no object with an id, and this lookup
        // throws, so the test fails at setup.
        return r["data"].asJsonObject["id"].asInt
    }

    /** The driver takes the order through to the end; [rate] closes it as the passenger's rating would. */
    private fun AppRun.ride(id: Int, cost: Double = 300.0, rate: Boolean = true) {
        // The driver's steps run in the order of a real ride: accept, arrive, move to the pickup,
        // start, move to the destination, finish with the cost.
        backend.driverAccept(id, 0)
        backend.driverArrive(id)
        backend.driverMove(id, 55.7585, 37.6118)
        backend.driverStart(id)
        backend.driverMove(id, 55.7539, 37.6208) // 0.76 km in a straight line
        backend.driverFinish(id, cost)
        // With rate=false the finished ride stays unrated, so after reopen the app shows its
        // invoice; the tip and complaint cases depend on this.
        if (rate) call("POST", "order/driver/rating/$id", """{"rating":5,"comment":""}""")
    }

    /**
     * first throws NoSuchElementException if MainFragment is not among the activity's top-level
     * fragments.
     */
    private fun AppRun.main() = activity.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment

    /** The user leaves and opens the app again: the main flow loads the active order from the server. */
    private fun AppRun.reopen() {
        // The activity goes through a full teardown before launch, so the main flow rebuilds its
        // state from the server and keeps nothing from memory.
        controller.pause().stop().destroy()
        launch()
        // Uses a longer limit (15.0) than the other waits, since the relaunch must reach the main
        // flow; on failure the message lists the fragment chain.
        check(until(15.0) { chain().first() is MainFragment }) { "not in the main flow: ${chain()}" }
        // Gives the reloaded active order time to settle before the test reads it.
        idle(2.0)
    }

    /**
     * Reads the payment row in the drawer header (header view 0), which shows the current method,
     * for example "Visa **** 1111" or the cash text.
     */
    private fun AppRun.drawerPayment(): String =
        main().requireView().findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.payment_type).text.toString()

    /** Drawer header payment row -> PaymentFragment with its list loaded. */
    private fun AppRun.openPayments(): PaymentFragment {
        // The click goes straight to the header's payment layout, so the drawer never has to open.
        main().requireView().findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.payment_method_main_layout).performClick()
        check(until { shown() is PaymentFragment }) { "no payment screen: ${shown()}" }
        val f = shown() as PaymentFragment
        // The YooKassa test expects exactly 3 rows when no card exists, so 3 rows with the loader
        // hidden marks a loaded list; each card adds rows beyond that.
        check(until { methods(f).size >= 3 && f.requireView().findViewById<View>(R.id.loader).visibility != View.VISIBLE }) { "no payment list" }
        return f
    }

    /**
     * Returns the adapter's submitted list, which can be ahead of the rows the RecyclerView has
     * laid out.
     */
    private fun methods(f: PaymentFragment): List<PaymentMethodEntity> =
        (f.requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecycler).adapter as PaymentMethodsAdapter).getCurrentList()

    /** Taps the row of [type] (a card row: the card whose number ends with [last4]). */
    private fun AppRun.tapMethod(f: PaymentFragment, type: PaymentMethodViewHolderType, last4: String? = null) {
        // With last4 null, the first row of that type matches. If nothing matches, i is -1, no
        // view holder exists and the !! below throws.
        val i = methods(f).indexOfFirst { it.viewHolderType == type && (last4 == null || it.data?.cardNumber?.endsWith(last4) == true) }
        val list = f.requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecycler)
        // Only laid-out rows have a view holder; the screen height in @Config keeps the needed
        // rows on screen.
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle(1.0)
    }

    /**
     * Joins the text of every TextView in the latest dialog's window with spaces, so contains can
     * match a message split across views.
     */
    private fun AppRun.dialogText(): String = latestDialog()!!.window!!.decorView.texts().joinToString(" ")

    /**
     * ViewModelProvider with the fragment as owner returns the instance the fragment itself uses;
     * the !! fails if no method is chosen yet.
     */
    private fun selected(f: PaymentFragment) = androidx.lifecycle.ViewModelProvider(f)[PaymentFragmentViewModel::class.java].getPaymentMethod()!!

    /**
     * Each card object has the id and selected fields that the tests compare.
     */
    private fun cards() = call("GET", "payment-v2/user/cards")["data"].asJsonArray.map { it.asJsonObject }

    private fun AppRun.menu(itemId: Int) {
        // performIdentifierAction runs the menu item's handler directly, with flags 0, without
        // opening the drawer.
        main().requireView().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        idle(1.0)
    }

    /**
     * Covers only attached children, that is the rows laid out on screen, in layout order, not
     * every adapter item.
     */
    private fun RecyclerView.rows(): List<RecyclerView.ViewHolder> =
        (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

    /**
     * Collects text depth first; buttons count too, being TextView subclasses.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun historyPagesWithDayHeadersAndAPastRidesDetails() {
        // The previous zone is saved so the finally block can restore it for later tests in the
        // same JVM.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")) // the server's dates are UTC; "today" is the device's day
        try {
            AppRun().use { run ->
                run.signInToMain()
                // 11 rides make 22 ledger rows, all dated today.
                repeat(11) { run.ride(order()) } // 2 ledger rows each: pay + cashback
                run.menu(R.id.nav_history)
                assertTrue(run.until { run.shown() is HistoryFragment })
                val list = run.view<RecyclerView>(R.id.historyList)
                // 21 items are the "today" header plus 20 rows; the second page adds the last 2
                // rows under the same header, giving 23.
                assertTrue("first page", run.until { (list.adapter?.itemCount ?: 0) == 21 })
                val first = list.rows()
                // Every ride is from today, so the list opens with a single day header showing the
                // today string.
                assertEquals(run.activity.getString(R.string.today), (first[0].itemView as TextView).text.toString())
                // This view holder is captured before load more and clicked later to open the
                // details.
                val ride = first.first { it is HistoryAdapter.ViewHolderRideHistory }
                // A ride row's first two texts are its start and finish addresses.
                assertEquals(listOf("Tverskaya St, 7", "Red Square"), ride.itemView.texts().take(2))
                run.click(R.id.loadMore)
                assertTrue("second page", run.until { list.adapter?.itemCount == 23 })

                // Clicks the ride row taken from the first page.
                ride.itemView.performClick()
                assertTrue(run.until { run.shown() is HistoryDetailsFragment })
                val details = run.shown()
                assertTrue(run.until { details.requireView().texts().contains("Tverskaya St, 7") })
                // the destination is listed; the sheet is opaque, the map above it is not covered.
                assertTrue(run.until { run.view<RecyclerView>(R.id.waypoints_recycler).texts().contains("Red Square") })
                // The details root has no background, so the map shows through above the sheet;
                // the sheet container has its own background.
                assertTrue(details.requireView().background == null && run.view<View>(R.id.bottomRideDetailsContainer).background != null)
                // The 0.76 km straight-line trip is rounded to one decimal, giving "0.8" followed
                // by the distance unit string.
                assertTrue(details.requireView().texts().toString(), details.requireView().texts().contains("0.8 ${run.activity.getString(R.string.distance_measure)}"))
                // The drawn route must start at the pickup latitude and end at the destination
                // latitude, within 1e-4.
                val route = run.main().mapFragment!!.routesManager!!.currentRoutePoints!!
                assertEquals(55.7585, route.first().latitude, 1e-4)
                assertEquals(55.7539, route.last().latitude, 1e-4)
                // The contract button leads to the offer screen, which is matched by class simple
                // name.
                run.click(R.id.charter_contract_btn)
                assertTrue(run.until { run.shown().javaClass.simpleName == "OfferFragment" })
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun chooseCashCardOrBonusesThenDeleteTheSelectedCard() {
        AppRun().use { run ->
            run.signInToMain()
            // Ids of the two cards, used to compare selection and deletion on the server.
            val visa = addCardByPage("4111111111111111")
            val master = addCardByPage("5555555555554444") // the server marks the newest card selected
            val f = run.openPayments()
            assertEquals(PaymentMethods.CASH, selected(f).paymentType) // stored before the cards existed

            run.tapMethod(f, PaymentMethodViewHolderType.CARD_VH, "1111") // a card goes to the server
            assertTrue(run.until { selected(f).data?.id == visa })
            assertEquals(PaymentMethods.CREDIT_CARD, selected(f).paymentType)
            // Flags follow the server's card order, visa then master: selecting visa moved the
            // flag away from master, the card the server marked when it was added.
            assertEquals(listOf(1, 0), cards().map { it["selected"].asInt })
            assertEquals("Visa **** 1111", run.drawerPayment())
            // Bonuses is a local choice: the drawer text changes at once, with no server wait.
            run.tapMethod(f, PaymentMethodViewHolderType.BONUSES_VH)
            assertEquals(PaymentMethods.BONUSES, selected(f).paymentType)
            assertEquals(run.activity.getString(R.string.payment_by_bonus), run.drawerPayment())
            run.tapMethod(f, PaymentMethodViewHolderType.CASH_VH)
            assertEquals(PaymentMethods.CASH, selected(f).paymentType)
            assertEquals(run.activity.getString(R.string.by_cash), run.drawerPayment())
            assertEquals(listOf(1, 0), cards().map { it["selected"].asInt }) // cash and bonuses stay local

            run.tapMethod(f, PaymentMethodViewHolderType.CARD_VH, "4444")
            assertTrue(run.until { selected(f).data?.id == master })
            run.tapMethod(f, PaymentMethodViewHolderType.CARD_VH, "4444") // the selected card again -> delete sheet
            assertTrue(run.until { run.dialogs().any { it.javaClass.simpleName == "DeleteCardDialog" } })
            // The delete sheet's text opens a confirmation, answered with its yes button below.
            run.dialogs().first { it.javaClass.simpleName == "DeleteCardDialog" }.requireView().findViewById<View>(R.id.deleteCardTextView).performClick()
            // Waits for the confirmation dialog, so latestDialog returns it and not the sheet.
            run.idle(0.5)
            run.latestDialog()!!.findViewById<View>(R.id.yes_btn).performClick()
            // Only visa is left on the server.
            assertTrue(run.until { cards().map { it["id"].asInt } == listOf(visa) })
            // After the deletion the screen falls back to the remaining card, and master drops out
            // of the list.
            assertTrue(run.until { selected(f).data?.id == visa && methods(f).none { it.data?.id == master } })
            assertEquals("Visa **** 1111", run.drawerPayment())
            // nothing stored (cleared preferences): the screen opens on the server's selected card
            run.activity.getSharedPreferences("Taxi shared preferences", 0).edit().remove("SELECTED_PAYMENT").commit()
            // Leaves the payment screen, so openPayments builds a new one that reads the cleared
            // preference.
            run.activity.onBackPressedDispatcher.onBackPressed()
            run.idle()
            // With no stored choice, the new screen takes the card the server marks selected.
            assertTrue(run.until { selected(run.openPayments()).data?.id == visa })
        }
    }

    // ---- YooKassa

    @Test
    fun linkACardThroughYooKassaEndsUnpaid() {
        AppRun().use { run ->
            run.signInToMain()
            val f = run.openPayments()
            // The add-card row first shows an information dialog; its next button starts the
            // checkout.
            run.tapMethod(f, PaymentMethodViewHolderType.ADD_CARD_VH)
            assertTrue(run.dialogText().contains("небольшая сумма")) // the verification charge is announced
            run.latestDialog()!!.findViewById<View>(R.id.nextBtn).performClick()
            // started is declared outside until, so a checkout intent found in one poll is kept
            // for the later ones.
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            assertTrue("no tokenize intent", run.until {
                while (started == null) {
                    // nextStartedActivityForResult removes each entry it returns, so the loop
                    // drains started activities until the checkout appears or none are left.
                    val next = shadowOf(run.activity).nextStartedActivityForResult ?: break
                    if (next.intent.component?.className == CheckoutActivity::class.java.name) started = next
                }
                started != null
            })
            val checkoutIntent = started!!.intent
            // setup runs the checkout activity through create, start and resume with the app's own
            // intent, and its result code is read right away.
            val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent).setup().get()
            val result = shadowOf(checkout).resultCode
            assertEquals(android.app.Activity.RESULT_CANCELED, result) // billing stand-in: unpaid
            // Hands the checkout's result back to the app's activity, as the system would on
            // return.
            shadowOf(run.activity).receiveResult(checkoutIntent, result, shadowOf(checkout).resultIntent)
            run.idle(1.0)
            // A cancelled checkout leaves no card on the server, and the list stays at its 3 base
            // rows.
            assertTrue(cards().isEmpty())
            assertEquals(3, methods(f).size)
        }
    }

    // ---- acquirer page, debt

    @Test
    fun payADebtWithACardLinkedOnTheAcquirerPage() {
        AppRun().use { run ->
            run.signInToMain()
            val first = order()
            ShadowLog.clear()
            run.reopen() // the driver's steps reach the app only by MQTT: wait for the order loaded and its topic subscribed
            // The regex matches the customer order topic for any numeric order id.
            assertTrue(run.until { run.main().getCurrentFragment()?.javaClass?.simpleName == "SearchingDriverFragment" } &&
                run.subscribed("order/customer/\\d+"))
            // The driver accepts and arrives, which should bring up RideFragment.
            run.backend.driverAccept(first, 0)
            run.backend.driverArrive(first)
            assertTrue(run.until { run.main().getCurrentFragment()?.javaClass?.simpleName == "RideFragment" })
            call("PUT", "order/cancel-customer/$first?cancelation_reason=test") // fine at the pickup, no card: a debt
            assertTrue(run.until { run.main().getCurrentFragment() is FragmentOrderConfirmation })
            val confirmation = run.main().getCurrentFragment() as FragmentOrderConfirmation
            // Waits for the economy breakdown and a filled tariff list before tapping next.
            assertTrue(run.until { confirmation.fareEstimate.getBreakdownBasedOnCarType("economy") != null && // "next" reads the estimate
                (confirmation.requireView().findViewById<RecyclerView>(R.id.tariffs).adapter?.itemCount ?: 0) > 0 })
            run.idle(1.0)
            confirmation.requireView().findViewById<View>(R.id.next_btn).performClick() // the server answers 6: debt
            assertTrue("no debt sheet", run.until { run.dialogs().any { it is DebtBottomSheetDialog } })
            var sheet = run.dialogs().first { it is DebtBottomSheetDialog } as DebtBottomSheetDialog
            assertTrue(run.until { sheet.requireView().findViewById<TextView>(R.id.debt_amount).text.isNotEmpty() })
            val pay = sheet.requireView().findViewById<View>(R.id.pay_button)
            val rows = sheet.requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler)
            // Exactly one row is bound: the add-card row, since the user has no card.
            assertTrue(run.until { rows.adapter?.itemCount == 1 && rows.childCount == 1 })
            assertFalse(pay.isEnabled) // only the add-card row
            // Tapping row 0 asks for the card URL and opens AddCardFragment with its WebView.
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // card-url -> WebView
            assertTrue(run.until { run.shown() is AddCardFragment })
            val web = run.shown().requireView().findViewById<WebView>(R.id.addCardWebView)
            // The shadow only records the URL, so the test posts the page's form itself.
            val url = shadowOf(web).lastLoadedUrl
            assertTrue(url, url.contains("/payments/add-card?session="))
            val page = call("POST", "payments/add-card", "session=${url.substringAfter("session=")}&card_number=4111111111111111&card_holder=TEST&expiry=12%2F30", form = true)
            assertTrue(page.toString(), page.toString().contains("Card added"))
            // Tells the WebView client that the page moved to the done URL on the same host; the
            // app then closes the page and opens a new debt sheet.
            shadowOf(web).webViewClient.onPageStarted(web, url.substringBefore("/payments/") + "/payments/paynet/done", null)
            // The new sheet is a different instance from the one opened before the card was
            // linked.
            assertTrue(run.until { run.dialogs().any { it is DebtBottomSheetDialog && it !== sheet } })
            assertEquals(1, cards().size)

            sheet = run.dialogs().first { it is DebtBottomSheetDialog } as DebtBottomSheetDialog // pay from the card
            val payAgain = sheet.requireView().findViewById<View>(R.id.pay_button)
            val card = sheet.requireView().findViewById<RecyclerView>(R.id.payment_methods_recycler)
            // the button turns on as the cards are submitted; the list's diff lands a moment later
            assertTrue(run.until { payAgain.isEnabled && (card.adapter as PaymentMethodsAdapter).getCurrentList().size > 1 })
            // Row 0 is tapped only when it is not already selected, so this works whether or not
            // the sheet preselects the card.
            if (!(card.adapter as PaymentMethodsAdapter).getCurrentList()[0].selected) card.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            run.idle(1.0)
            payAgain.performClick()
            // Payment is confirmed from the server: the user's debt must reach 0.0.
            assertTrue(run.until { call("GET", "user/customer/me")["data"].asJsonObject["debt"].asDouble == 0.0 })
            assertTrue(run.until { run.dialogs().none { it is DebtBottomSheetDialog } })
            // Afterwards the sheet is gone and a dialog reports the paid debt.
            assertTrue(run.until { run.dialogText().contains(run.activity.getString(R.string.debt_was_payed)) })
        }
    }

    @Test
    fun tipTheDriverAfterACardPaidRide() {
        AppRun().use { run ->
            run.signInToMain()
            val card = addCardByPage()
            // A card-paid order, so the invoice offers tips.
            val id = order("creditCard", card)
            run.ride(id, rate = false)
            run.reopen() // the finished, unrated ride is the active order: the invoice
            assertTrue(run.until { run.main().getCurrentFragment() is InvoiceFragment })
            val invoice = run.main().getCurrentFragment() as InvoiceFragment
            val tips = invoice.requireView().findViewById<RecyclerView>(R.id.tips_recycler)
            // Waits for all 3 tip options and at least one laid-out row; otherwise the message
            // below lists the recycler's state and every parent's visibility and height.
            val ok = run.until { (tips.adapter?.itemCount ?: 0) == 3 && tips.childCount > 0 }
            assertTrue("no tips: ${tips.adapter?.itemCount} ${tips.childCount} ${tips.visibility} ${tips.width}x${tips.height} " +
                generateSequence(tips.parent as? View) { it.parent as? View }.map { "${it.javaClass.simpleName}:${it.visibility}:${it.height}" }.toList(), ok)
            tips.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 100
            run.idle(0.5)
            // The rating is set directly on the RatingBar before submitting.
            invoice.requireView().findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 5f
            val submit = invoice.requireView().findViewById<View>(R.id.submit) // ProgressButton takes touches, not performClick
            // A down and an up event at the local point (5, 5) form the tap.
            submit.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            submit.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
            assertTrue(run.until {
                // The tip must appear as a payDriverByCreditCard ledger entry for this order; the
                // value is compared as the string "-100.0", so its formatting matters.
                call("GET", "payment-v2/customer/transactions?offset=0")["data"].asJsonArray.map { it.asJsonObject }
                    .any { it["type"].asString == "payDriverByCreditCard" && it["order_id"].asInt == id && it["transaction_value"].asString == "-100.0" }
            })
            // After submitting, the main flow returns to FragmentOrder.
            assertTrue(run.until { run.main().getCurrentFragment()?.javaClass?.simpleName == "FragmentOrder" })
            // a cash ride: five stars start the countdown, three pause it and ask for a complaint;
            // the chosen complaint closes the ride with one rating, and the sheet does not come back
            val cashRide = order()
            run.ride(cashRide, rate = false)
            run.reopen()
            assertTrue(run.until { run.main().getCurrentFragment() is InvoiceFragment })
            val cashInvoice = run.main().getCurrentFragment()!!.requireView()
            // Five stars, then three, sets off the countdown and then pauses it.
            cashInvoice.findViewById<android.widget.RatingBar>(R.id.ratingBar).apply { rating = 5f; rating = 3f }
            cashInvoice.findViewById<View>(R.id.submit).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
            run.idle()
            val complaint = run.dialogs().first { it.javaClass.simpleName == "ComplaintBottomSheet" }
            // Ticks the first complaint's checkbox before going further.
            complaint.requireView().findViewById<RecyclerView>(R.id.complaint_recycler).getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
            run.idle(1.5)
            complaint.requireView().findViewById<View>(R.id.further_btn).performClick()
            assertTrue(run.until { run.main().getCurrentFragment()?.javaClass?.simpleName == "FragmentOrder" })
            run.idle(2.0)
            assertTrue(run.dialogs().none { it.javaClass.simpleName == "ComplaintBottomSheet" })
            // Exactly one rating request for the cash ride reached the backend.
            assertEquals(1, run.backend.requests().count { it.contains("order/driver/rating/$cashRide") })
            // a ride switched to bonuses that the cashback pays only in part (payment error 2, payment and bonus rows hidden):
            // each shown invoice row has its label and its value.
            val bonusRide = order()
            // The order is switched to bonuses after it is created.
            call("PUT", "order/edit/$bonusRide", """{"paymentMethod":"bonus"}""")
            run.ride(bonusRide, rate = false)
            run.reopen()
            assertTrue(run.until { run.main().getCurrentFragment() is InvoiceFragment })
            // Each child of detail_container is a row; the loop below requires 0 or 2 visible
            // children per row, so a row is either fully hidden or shows both its label and its
            // value.
            val rows = run.main().getCurrentFragment()!!.requireView().findViewById<ViewGroup>(R.id.detail_container)
            // Waits until the trip cost is filled, so the detail rows are bound before they are
            // checked.
            assertTrue(run.until { run.view<TextView>(R.id.trip_cost_txt).text.isNotEmpty() })
            (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }.forEach { row ->
                assertTrue(row.texts().toString(), (0 until row.childCount).count { row.getChildAt(it).visibility == View.VISIBLE } in setOf(0, 2))
            }
        }
    }

    // ---- branches

    @Test
    fun methodAndCardStayDuringAnActiveOrder() {
        AppRun().use { run ->
            run.signInToMain()
            val card = addCardByPage()
            // Choosing the card first makes it the stored selection when the order is made.
            run.tapMethod(run.openPayments(), PaymentMethodViewHolderType.CARD_VH)
            run.click(R.id.back)
            val id = order("creditCard", card)
            run.reopen()
            // The reopened app shows the order still searching for a driver.
            assertTrue(run.until { run.main().getCurrentFragment()?.javaClass?.simpleName == "SearchingDriverFragment" })
            val f = run.openPayments()
            // The screen keeps the order's card as the selection.
            assertEquals(card, selected(f).data?.id)
            run.tapMethod(f, PaymentMethodViewHolderType.CASH_VH)
            // Switching to cash during the order is refused with a message, and the selection
            // stays on the card.
            assertTrue(run.dialogText().contains(run.activity.getString(R.string.failed_to_change_order_payment_method)))
            assertEquals(PaymentMethods.CREDIT_CARD, selected(f).paymentType)
            run.latestDialog()!!.dismiss()
            run.tapMethod(f, PaymentMethodViewHolderType.CARD_VH) // the selected card -> delete sheet
            run.dialogs().first { it.javaClass.simpleName == "DeleteCardDialog" }.requireView().findViewById<View>(R.id.deleteCardTextView).performClick()
            run.idle(0.5)
            // Deleting the card during the order is refused too, and the server still has it.
            assertTrue(run.dialogText().contains(run.activity.getString(R.string.can_not_remove_card_during_order)))
            assertEquals(listOf(card), cards().map { it["id"].asInt })
            // The order still exists with status 1 after both refused changes.
            assertEquals(1, call("GET", "order/get/$id")["data"].asJsonObject["status"].asInt)
        }
    }

    @Test
    fun failedCardSelectionAndDeletion() {
        AppRun().use { run ->
            run.signInToMain()
            val visa = addCardByPage("4111111111111111")
            val master = addCardByPage("5555555555554444")
            val f = run.openPayments()
            // The list still shows this card after the server has dropped it.
            call("DELETE", "payment-v2/user/card/$visa") // gone on the server while the list shows it
            val list = f.requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecycler)
            // Looks up row 0's radio button on each call, so a rebound row is read afresh.
            fun radio() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.RadioButton>(R.id.choose_method_radio_button)
            radio().performClick() // checked, then unchecked when the server refuses
            // Waits until the server's refusal has unchecked the radio and the loader is hidden.
            assertTrue(run.until { !radio().isChecked && run.view<View>(R.id.loader).visibility != View.VISIBLE })
            // The selection falls back to cash.
            assertEquals(PaymentMethods.CASH, selected(f).paymentType)

            run.tapMethod(f, PaymentMethodViewHolderType.CARD_VH, "4444")
            assertTrue(run.until { selected(f).data?.id == master })
            // Master is removed on the server after the screen selected it.
            call("DELETE", "payment-v2/user/card/$master")
            run.tapMethod(f, PaymentMethodViewHolderType.CARD_VH, "4444")
            run.dialogs().first { it.javaClass.simpleName == "DeleteCardDialog" }.requireView().findViewById<View>(R.id.deleteCardTextView).performClick()
            run.idle(0.5)
            run.latestDialog()!!.findViewById<View>(R.id.yes_btn).performClick()
            // The failed deletion shows an error, and master stays in the list.
            assertTrue(run.until { run.dialogText().contains(run.activity.getString(R.string.failed_to_delete_card)) })
            assertTrue(methods(f).any { it.data?.id == master })
        }
    }
}
