/*
 * Drives the address search of the order flow with the map switched to DGisMapFragment. Each test
 * starts an AppRun and reaches the order screen through MapJobsTest's start. It then opens the
 * search screen from the pickup or destination row and picks an address from a suggestion, a
 * history row or the map picker. Results are checked three ways: the fragment chain, the order
 * JSON kept in shared preferences, and the history string. The companion rewrites the remote
 * config before the class and restores it afterwards. Its helpers find fragments by simple class
 * name, force a layout so list rows exist, and poll with run.until.
 */
package com.dalrevik.jobs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrevik.R
import com.dalrevik.jobs.MapJobsTest.Companion.camera
import com.dalrevik.jobs.MapJobsTest.Companion.main
import com.dalrevik.jobs.MapJobsTest.Companion.pickup
import com.dalrevik.jobs.MapJobsTest.Companion.start
import com.dalrevik.presentation.ui.map.dgisMapFragment.DGisMapFragment
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.testing.AppRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Address search, run on the 2GIS-style map: PassUse2GisMap true through the Remote Config stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Test
    fun etaOnThePinPickupBySearchDestinationBySuggestionOpensConfirmation() = AppRun().use { run ->
        start(run)
        // This holds only if dgisMap's text replace found "PassUse2GisMap=false" in the stubs
        // file; otherwise the app keeps its other map fragment and the test stops here.
        assertTrue(run.main().mapFragment is DGisMapFragment)
        // the pickup bubble over the pin shows the ETA of the nearest car
        val feed = (run.main().mapFragment as DGisMapFragment).requireView().findViewById<android.widget.TextView>(R.id.feed_text_view)
        // The pattern is the feed label, a newline, "⁓ ", exactly one digit and the minutes word,
        // e.g. "<feed>\n⁓ 3 <min>"; an ETA of 10 minutes or more would not match.
        val eta = Regex("${run.activity.getString(R.string.feed)}\n⁓ \\d ${run.activity.getString(R.string.timeMin)}")
        // The rendered text is the failure message, so a mismatch shows what the bubble actually
        // held.
        assertTrue(feed.text.toString(), run.until { feed.isShown && eta.matches(feed.text) })
        // "find me" puts the pickup, read at the stick's foot, on the fix
        run.main().mapFragment!!.moveCamera(55.75, 37.60, 17f, false)
        // Index 0 of camera() is the latitude, the first argument of moveCamera.
        assertTrue(run.until { run.camera()[0] < 55.751 })
        run.click(R.id.findMe)
        // Both axes must land within 2e-5 degrees of the expected fix; the message prints the
        // whole camera array on failure.
        assertTrue("camera ${run.camera().toList()}", run.until { Math.abs(run.camera()[0] - 55.7585) < 2e-5 && Math.abs(run.camera()[1] - 37.6118) < 2e-5 })
        // pickup by text search
        run.click(R.id.itemAddressFrom)
        // search returns only once a suggestion's name contains "Red Sq", so position 0 below is
        // bound to a filled list.
        search(run, R.id.search_address_start, "Red Sq")
        tapSuggestion(run, 0)
        // A pickup suggestion returns to FragmentOrder rather than to the confirmation; pickup()
        // reads the shown pickup name.
        assertTrue("back on the start screen: ${run.chain()}", run.until { run.shown().javaClass.simpleName == "FragmentOrder" && run.pickup() == "Red Square" })

        // a fresh suggestion for the destination opens the confirmation with that address
        run.click(R.id.itemAddressTo)
        search(run, R.id.search_address_finish, "Kursky")
        tapSuggestion(run, 0)
        // The confirmation may sit under other fragments, so any position in the chain counts.
        assertTrue("confirmation: ${run.chain()}", run.until { run.chain().any { it.javaClass.simpleName == "FragmentOrderConfirmation" } })
        // order() is raw JSON, so the match needs the exact key, quoting and no spaces around the
        // colon.
        assertTrue(order().contains("\"addressFinish\":\"Kursky Railway Station\""))
        assertTrue(history().contains("Kursky Railway Station"))
    }

    /**
     * Steps depend on the previous ones: the history order and the confirmation's destination
     * change as the test goes.
     */
    @Test
    fun recentAddressesAreReusedDeletedAndRestored_andTheSameAddressTwiceInARowIsRefused() = AppRun().use { run ->
        start(run)
        // two destinations by search: both land in the history, the newest first
        run.click(R.id.itemAddressTo)
        search(run, R.id.search_address_finish, "Kursky")
        tapSuggestion(run, 0)
        // check rather than assert marks setup steps; a failure throws IllegalStateException
        // instead of an assertion error.
        check(run.until { shown(run, "FragmentOrderConfirmation") != null })
        destination(run).performClick()
        search(run, R.id.search_address_finish, "Red Sq")
        tapSuggestion(run, 0)
        // The confirmation is already showing from the first pick, so the changed addressFinish is
        // what proves the second pick landed.
        check(run.until { shown(run, "FragmentOrderConfirmation") != null && order().contains("\"addressFinish\":\"Red Square\"") }) { order() }

        // reuse: the destination's history row makes it the destination again
        destination(run).performClick()
        // Clearing the field switches the list to the history, newest first: Red Square was
        // searched last.
        assertEquals(listOf("Red Square", "Kursky Railway Station"), history(run, R.id.clear_finish_address))
        // Row 1 is the older entry, Kursky Railway Station.
        historyRow(run, 1).performClick()
        assertTrue(order(), run.until { shown(run, "FragmentOrderConfirmation") != null && order().contains("\"addressFinish\":\"Kursky Railway Station\"") })

        // the destination's history row as pickup: the same address twice in a row is refused
        shown(run, "FragmentOrderConfirmation")!!.requireView().findViewById<View>(R.id.item_start_address_container).performClick()
        // In the pickup search the reused Kursky now comes first.
        assertEquals(listOf("Kursky Railway Station", "Red Square"), history(run, R.id.clear_start_address))
        // Row 0 is the current destination, so it is refused; the pickup must stay at its earlier
        // value.
        historyRow(run, 0).performClick()
        // A fixed wait is used because a refusal gives no state change to poll for.
        run.idle(1.0)
        assertTrue(Jobs.texts(run.activity.window.decorView).contains(run.activity.getString(R.string.can_not_add_2_same_addresses_in_a_row)))
        assertTrue(order().contains("\"addressStart\":\"Tverskaya St, 7\""))

        // the row's distance fills the search field with the address
        historyRow(run, 1).findViewById<View>(R.id.history_distance_text_view).performClick()
        run.idle(0.5)
        // The start field now holds text; the next history call clears it again so the history
        // list shows.
        assertEquals("Red Square", search(run).requireView().findViewById<EditText>(R.id.search_address_start).text.toString())

        // a swipe deletes the address from the history; the snackbar's undo puts it back
        assertEquals(listOf("Kursky Railway Station", "Red Square"), history(run, R.id.clear_start_address))
        val rv = search(run).requireView().findViewById<RecyclerView>(R.id.recycler_view_history)
        // ItemTouchHelper attaches itself as an item decoration and exposes no callback getter, so
        // its private mCallback is read by reflection; single() fails if none or two helpers are
        // attached.
        val swipe = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
            .let { h -> ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(h) as ItemTouchHelper.Callback }
        // onSwiped is called directly instead of faking a drag; position 1 is Red Square.
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        run.idle(1.0)
        assertFalse(history(), history().contains("Red Square"))
        // The swipe takes the adapter from 2 rows to 1 and removes the entry from the stored
        // history.
        assertEquals(1, rv.adapter!!.itemCount)
        // buttons walks the whole decor view, so the snackbar is found wherever it is attached;
        // single requires exactly one undo button.
        val undo = buttons(run.activity.window.decorView).single { it.text.toString() == run.activity.getString(R.string.undo) }
        undo.performClick()
        run.idle(1.0)
        assertTrue(history(), history().contains("Red Square"))
        assertEquals(2, rv.adapter!!.itemCount)

        // pickup by history: the other row becomes the pickup once its city is known
        historyRow(run, 1).performClick()
        assertTrue(order(), run.until { order().contains("\"addressStart\":\"Red Square\"") })
        // The city lookup carries the row's point, longitude first, so the pickup is set only
        // after that request.
        assertTrue(run.backend.requests().any { it.contains("order/city/nearby?longitude=37.6208&latitude=55.7539") })
    }

    @Test
    fun destinationAndPickupPickedOnTheMap_pickupOutsideACityIsRefused() = AppRun().use { run ->
        start(run)
        // the destination: the search's "on map" button, the pin on Red Square, "here"
        run.click(R.id.itemAddressTo)
        check(run.until { run.chain().any { it.javaClass.simpleName == "SearchFragment" } })
        // The field gets focus first so the on-map button applies to the destination;
        // FragmentOrder2 is the map picker that opens.
        search(run).requireView().apply { findViewById<EditText>(R.id.search_address_finish).requestFocus(); findViewById<View>(R.id.on_map_finish_btn).performClick() }
        check(run.until { shown(run, "FragmentOrder2") != null }) { "${run.chain()}" }
        run.main().mapFragment!!.moveCamera(55.7539, 37.6208, 17f, false)
        // After the camera moves, the picker shows the name resolved for the point under the pin.
        assertTrue(run.until { Jobs.texts(shown(run, "FragmentOrder2")!!.view).contains("Red Square") })
        shown(run, "FragmentOrder2")!!.requireView().findViewById<View>(R.id.nextButton).performClick()
        assertTrue(order(), run.until { shown(run, "FragmentOrderConfirmation") != null && order().contains("\"addressFinish\":\"Red Square\"") })
        assertTrue(history().contains("Red Square"))

        // the pickup from the confirmation: outside every city the strip shows and "I'm here" turns off
        shown(run, "FragmentOrderConfirmation")!!.requireView().findViewById<View>(R.id.item_start_address_container).performClick()
        check(run.until { run.chain().any { it.javaClass.simpleName == "SearchFragment" } })
        run.idle(0.5)
        search(run).requireView().apply { findViewById<EditText>(R.id.search_address_start).requestFocus(); findViewById<View>(R.id.on_map_start_btn).performClick() }
        check(run.until { shown(run, "FragmentOrder2") != null }) { "${run.chain()}" }
        val picker = shown(run, "FragmentOrder2")!!.requireView()
        // Without this wait the picker's own camera move could override the one made below.
        run.idle(2.0) // the picker has put the camera on the pickup
        run.main().mapFragment!!.moveCamera(56.50, 38.50, 17f, false)
        // An unnamed point is shown as coordinates, so the text starts with the latitude "56.5".
        assertTrue("${Jobs.texts(picker)}", run.until { Jobs.texts(picker).any { it.startsWith("56.5") } }) // the point under the pin, unnamed
        picker.findViewById<View>(R.id.nextButton).performClick()
        // Choosing a point outside every city shows the strip and disables next, and leaves the
        // stored pickup unchanged.
        assertTrue(run.until { picker.findViewById<View>(R.id.service_unavailable_strip).visibility == View.VISIBLE })
        assertFalse(picker.findViewById<View>(R.id.nextButton).isEnabled)
        assertTrue(order().contains("\"addressStart\":\"Tverskaya St, 7\""))
        // then Arbat St, 10: the pickup moves and the confirmation is back
        run.main().mapFragment!!.moveCamera(55.7507, 37.5964, 17f, false)
        assertTrue(run.until { Jobs.texts(picker).contains("Arbat St, 10") })
        picker.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(order(), run.until { shown(run, "FragmentOrderConfirmation") != null && order().contains("\"addressStart\":\"Arbat St, 10\"") })
    }

    /**
     * Sets a pickup first, so the destination search runs with a complete start address.
     */
    @Test
    fun branch_autocompleteFailureGivesAnEmptyList() = AppRun().use { run ->
        start(run)
        run.click(R.id.itemAddressFrom)
        search(run, R.id.search_address_start, "Tverskaya")
        tapSuggestion(run, 0)
        check(run.until { run.shown().javaClass.simpleName == "FragmentOrder" })
        run.click(R.id.itemAddressTo)
        // Only the next autocomplete request answers 500.
        run.backend.failNext("address/autocomplete", 500)
        // wait is false because no suggestion will ever arrive to poll for.
        search(run, R.id.search_address_finish, "Tverskaya", wait = false)
        run.idle(2.0)
        // A null adapter counts as an empty list.
        assertEquals(0, suggestions(run).adapter?.itemCount ?: 0)
    }

    companion object {
        /**
         * Holds the rewritten temp copy of the config for the class's lifetime.
         */
        private var settings: File? = null

        @BeforeClass
        @JvmStatic
        fun dgisMap() {
            // The path is relative to the working directory, and the replace is plain text: any
            // other spelling of the flag leaves it unchanged.
            val values = File("stubs/remote-config.properties").readText().replace("PassUse2GisMap=false", "PassUse2GisMap=true")
            // deleteOnExit removes the copy when the JVM ends, not after the class.
            settings = File.createTempFile("remote-config-2gis", ".properties").apply { writeText(values); deleteOnExit() }
            System.setProperty("dalrevik.remoteConfig", settings!!.path)
            // Cached config clients would otherwise keep the values read earlier in the JVM.
            forgetConfig()
        }

        /** firebase-config keeps its storage and cache clients per file name for the JVM: drops them so the next App reads the file anew. */
        private fun forgetConfig() {
            com.google.firebase.FirebaseApp.clearInstancesForTest()
            com.google.firebase.remoteconfig.internal.ConfigStorageClient.clearInstancesForTest()
            com.google.firebase.remoteconfig.internal.ConfigCacheClient.clearInstancesForTest()
        }

        @AfterClass
        @JvmStatic
        fun defaultMap() {
            // Later test classes in the same JVM then read the default file and map.
            System.clearProperty("dalrevik.remoteConfig")
            forgetConfig()
        }

        private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

        /**
         * Returns "" when no order is stored, so contains checks fail instead of throwing.
         */
        fun order(): String = app.getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).getString("TAG_SP_ORDER_ENTITY", "").orEmpty()

        /**
         * History is stored in a separate preferences file from the order.
         */
        fun history(): String = app.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE).getString("history", "").orEmpty()

        /**
         * Returns the deepest visible match, or null, which the callers poll for.
         */
        fun shown(run: AppRun, name: String) = run.chain().lastOrNull { it.javaClass.simpleName == name && it.isVisible }

        /**
         * first throws NoSuchElementException when no search screen is in the chain.
         */
        fun search(run: AppRun) = run.chain().first { it.javaClass.simpleName == "SearchFragment" }

        /** The confirmation's destination: the last row of its stops list. */
        fun destination(run: AppRun): View {
            val rv = shown(run, "FragmentOrderConfirmation")!!.requireView().findViewById<RecyclerView>(R.id.waypoints_recycler)
            // With an empty list the position is -1 and never gets a holder, so this check fails
            // with its message.
            check(run.until { rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1) != null }) { "no destination row" }
            return rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView.findViewById(R.id.place_container)
        }

        /** Clears the search field ([clear]: its clear button) and returns the history list's addresses. */
        fun history(run: AppRun, clear: Int): List<String> {
            check(run.until { run.chain().any { it.javaClass.simpleName == "SearchFragment" } }) { "no search screen: ${run.chain()}" }
            // The screen fills the field after opening; clearing before then would be undone.
            run.idle(0.5)
            search(run).requireView().findViewById<View>(clear).performClick()
            run.idle(1.0)
            val rv = search(run).requireView().findViewById<RecyclerView>(R.id.recycler_view_history)
            // Each row is fetched through historyRow, which lays the list out so every position
            // has a holder.
            return (0 until (rv.adapter?.itemCount ?: 0)).map { historyRow(run, it).findViewById<android.widget.TextView>(R.id.place_title).text.toString() }
        }

        fun historyRow(run: AppRun, position: Int): View {
            val rv = search(run).requireView().findViewById<RecyclerView>(R.id.recycler_view_history)
            // Width is fixed at 1080 px and height capped at 1920 px, then laid out, so the
            // RecyclerView binds holders; rows beyond that height stay unbound and the !! throws.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            return rv.findViewHolderForAdapterPosition(position)!!.itemView
        }

        fun buttons(v: View): List<android.widget.Button> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else listOfNotNull(v as? android.widget.Button)

        fun suggestions(run: AppRun): RecyclerView =
            run.chain().first { it.javaClass.simpleName == "AddressFragment" }.requireView().findViewById(R.id.address_recyclerview)

        /** Types into a search field of the search screen and waits for the suggestions. */
        fun search(run: AppRun, field: Int, text: String, wait: Boolean = true) {
            check(run.until { run.chain().any { it.javaClass.simpleName == "SearchFragment" } }) { "no search screen: ${run.chain()}" }
            // Typing before that would be overwritten by the order's address.
            run.idle(0.5) // after the screen fills the field with the order's address
            val search = run.chain().first { it.javaClass.simpleName == "SearchFragment" }
            search.requireView().findViewById<EditText>(field).apply { requestFocus(); setText(text) }
            // Polls the adapter's list, not the views, so rows may still be unbound when it
            // returns.
            if (wait) check(run.until { (search as SearchFragment).addressFragment.adapter?.addressList?.any { it.name.contains(text) } == true }) { "no suggestions for $text: ${run.backend.requests().takeLast(5)}" }
        }

        fun tapSuggestion(run: AppRun, position: Int) {
            val rv = suggestions(run)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            // Layout alone leaves row binding posted; the idle lets it run before the title is
            // read.
            run.idle(0.1) // the rows' pending binding passes run
            val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
            // Guards against tapping a bound but empty row.
            check(row.findViewById<android.widget.TextView>(R.id.place_title).text.isNotBlank()) { "a suggestion without its title" }
            row.performClick()
            run.idle(1.0)
        }
    }
}
