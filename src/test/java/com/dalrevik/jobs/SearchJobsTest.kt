package com.dalrevik.jobs

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrevik.R
import com.dalrevik.jobs.MapJobsTest.Companion.main
import com.dalrevik.jobs.MapJobsTest.Companion.pickup
import com.dalrevik.jobs.MapJobsTest.Companion.start
import com.dalrevik.presentation.ui.map.dgisMapFragment.DGisMapFragment
import com.dalrevik.testing.AppRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Address search jobs (S1-S5), run on the 2GIS-style map: PassUse2GisMap true through the Remote Config stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Test
    fun m4_s1_s2_pickupBySearchDestinationBySuggestionOpensConfirmation() = AppRun().use { run ->
        start(run)
        assertTrue(run.main().mapFragment is DGisMapFragment)
        // S1: pickup by text search
        run.click(R.id.itemAddressFrom)
        search(run, R.id.search_address_start, "Red Sq")
        tapSuggestion(run, 0)
        assertTrue("back on the start screen: ${run.chain()}", run.until { run.shown().javaClass.simpleName == "FragmentOrder" && run.pickup() == "Red Square" })

        // S2: a fresh suggestion for the destination opens the confirmation with that address
        run.click(R.id.itemAddressTo)
        search(run, R.id.search_address_finish, "Kursky")
        tapSuggestion(run, 0)
        assertTrue("confirmation: ${run.chain()}", run.until { run.chain().any { it.javaClass.simpleName == "FragmentOrderConfirmation" } })
        assertTrue(order().contains("\"addressFinish\":\"Kursky Railway Station\""))
        assertTrue(history().contains("Kursky Railway Station"))
    }

    @Test
    fun branch_autocompleteFailureGivesAnEmptyList() = AppRun().use { run ->
        start(run)
        run.click(R.id.itemAddressFrom)
        search(run, R.id.search_address_start, "Tverskaya")
        tapSuggestion(run, 0)
        check(run.until { run.shown().javaClass.simpleName == "FragmentOrder" })
        run.click(R.id.itemAddressTo)
        run.backend.failNext("address/autocomplete", 500)
        search(run, R.id.search_address_finish, "Tverskaya", wait = false)
        run.idle(2.0)
        assertEquals(0, suggestions(run).adapter?.itemCount ?: 0)
    }

    companion object {
        private var settings: File? = null

        @BeforeClass
        @JvmStatic
        fun dgisMap() {
            val values = File("stubs/remote-config.properties").readText().replace("PassUse2GisMap=false", "PassUse2GisMap=true")
            settings = File.createTempFile("remote-config-2gis", ".properties").apply { writeText(values); deleteOnExit() }
            System.setProperty("dalrevik.remoteConfig", settings!!.path)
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
            System.clearProperty("dalrevik.remoteConfig")
            forgetConfig()
        }

        private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

        fun order(): String = app.getSharedPreferences("com.dalrevik", Context.MODE_PRIVATE).getString("TAG_SP_ORDER_ENTITY", "").orEmpty()

        fun history(): String = app.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE).getString("history", "").orEmpty()

        fun suggestions(run: AppRun): RecyclerView =
            run.chain().first { it.javaClass.simpleName == "AddressFragment" }.requireView().findViewById(R.id.address_recyclerview)

        /** Types into a search field of the search screen and waits for the suggestions. */
        fun search(run: AppRun, field: Int, text: String, wait: Boolean = true) {
            check(run.until { run.chain().any { it.javaClass.simpleName == "SearchFragment" } }) { "no search screen: ${run.chain()}" }
            val search = run.chain().first { it.javaClass.simpleName == "SearchFragment" }
            search.requireView().findViewById<EditText>(field).apply { requestFocus(); setText(text) }
            if (wait) check(run.until { (suggestions(run).adapter?.itemCount ?: 0) > 0 }) { "no suggestions for $text: ${run.backend.requests().takeLast(5)}" }
        }

        fun tapSuggestion(run: AppRun, position: Int) {
            val rv = suggestions(run)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            run.idle(1.0)
        }
    }
}
