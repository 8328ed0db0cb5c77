/*
 * Robolectric tests that drive the app through AppRun against the backend replacement on port
 * 18080. They grant location, feed GPS fixes through the shadow LocationManager, move the map
 * camera, and then check the requests the backend recorded, the fragment chain, view state and the
 * app's shared preferences. The companion steps must run in order: start (or signInToMain) comes
 * first, because main(), vm(), camera() and pickup() read the MainFragment at the head of the
 * chain. reopen tears down the activity controller and launches again inside the same AppRun, so
 * backend state and static app state carry over between launches.
 */
package com.dalrevik.jobs

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrevik.R
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.map.googleMapFragment.GoogleMapFragment
import com.dalrevik.testing.AppRun
import com.dalrevik.utils.SystemUtils
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The map, the dev switch and the app-opened report, on the Google map (PassUse2GisMap false). */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {

    @Test
    fun mainScreenFetchesProfileResumesTheActiveOrderAndAsksForAReviewOnTheThirdOpen() = AppRun().use { run ->
        start(run)
        // The snapshot is taken once start has returned. Each expected entry is matched with
        // startsWith, so any query string after the path still counts.
        val asked = run.backend.requests()
        listOf("PUT 127.0.0.1:18080/user/customer/app-info", "GET 127.0.0.1:18080/user/customer/me", "GET 127.0.0.1:18080/order/active/customer")
            .forEach { p -> assertTrue("$p requested", asked.any { it.startsWith(p) }) }
        // The income text only gets its ruble suffix once the profile fetched from
        // user/customer/me has been bound to the view.
        assertTrue(run.until { text(run.main().requireView().findViewById(R.id.user_income)).endsWith(run.activity.getString(R.string.ruble)) })
        // In this run the counter stands at 2 after the first launch, and each later launch adds
        // one: 3 at the next reopen, then 4 once the review flow has finished.
        assertEquals(2, SystemUtils.openAppCount)

        reopen(run)
        assertEquals(3, SystemUtils.openAppCount)

        // api sends the app's own session token and returns the raw body. The checks below
        // therefore match substrings instead of parsing JSON.
        val order = api("POST", "order/create?platform=android", """{"addressStart":"Tverskaya St, 7","latitudeStart":55.7585,
            "longitudeStart":37.6118,"addressFinish":"Red Square","latitudeFinish":55.7539,"longitudeFinish":37.6208,
            "carType":"economy","paymentMethod":"cash","cityId":1}""")
        // The body doubles as the assertion message, so a refused order prints the backend's
        // answer.
        assertTrue(order, order.contains("\"status\":1"))
        reopen(run)
        // The relaunch has to find the order created above while it is still searching, and route
        // straight to the search screen.
        assertTrue("active order resumed: ${run.chain()}", run.until { run.shown().javaClass.simpleName == "SearchingDriverFragment" })
        // third open: the Play Store review flow (stand-in FakeReviewManager) runs and completes
        assertTrue(run.until { SystemUtils.openAppCount == 4 })

        // the app opened again into a running ride fits the route into the map above the ride panel
        val id = Regex("\"id\":(\\d+)").find(order)!!.groupValues[1].toInt()
        // The order is moved through accept, arrive and start before the relaunch, so the app
        // opens onto a ride already in progress. The id is the first "id" field found in the
        // create response.
        run.backend.driverAccept(id, 0); run.backend.driverArrive(id); run.backend.driverStart(id)
        reopen(run)
        assertTrue("ride resumed: ${run.chain()}", run.until { run.shown().javaClass.simpleName == "RideFragment" })
    }

    @Test
    fun noGeoRequestsBeforeAFixThenTheAppOpenedReportAndFindMe() = AppRun().use { run ->
        grantLocation()
        // There is no GPS fix yet: sign-in happens with permissions granted but no position
        // simulated.
        run.signInToMain()
        run.idle(2.0)
        // the camera starts at 0,0 without a fix: coordinates below 1 request nothing
        val geo = Regex("address/reverse|order/drivers/nearby|order/city/nearby|low-price-markers|activity/opened")
        // The message lists any geo request that was sent anyway; the assertion requires that
        // there were none.
        assertTrue(run.backend.requests().filter { geo.containsMatchIn(it) }.toString(), run.backend.requests().none { geo.containsMatchIn(it) })

        // The first fix must produce the app-opened report carrying exactly these coordinates.
        gps(55.7585, 37.6118)
        assertTrue(run.until { run.backend.requests().any { it.contains("order/app/activity/opened?latitude=55.7585&longitude=37.6118") } })
        gps(55.7600, 37.6200)
        run.idle(2.0)
        // A second fix at other coordinates must not repeat the report: over the whole launch it
        // appears once.
        assertEquals(1, run.backend.requests().count { it.contains("activity/opened") })

        run.main().mapFragment!!.moveCamera(55.70, 37.50, 17f, false)
        // near allows 2e-4 degrees on each axis. On failure the message prints both the view
        // model's camera and the map's own target.
        assertTrue("camera ${run.camera().toList()} ${(run.main().mapFragment as GoogleMapFragment).map?.cameraPosition?.target}", run.until { near(run.camera(), 55.70, 37.50) })
        run.click(R.id.findMe)
        // findMe must return to the latest fix (the second one, not the first) at zoom 17.
        assertTrue("camera ${run.camera().toList()}", run.until { near(run.camera(), 55.7600, 37.6200) && run.vm().cameraPosition.value!!.zoom == 17f })
    }

    @Test
    fun nearbyCarsAreDrawnAndMoveWithTheirMqttTopic() = AppRun().use { run ->
        start(run)
        val main = run.main()
        // a car's subscription asked for before the MQTT connection is up is dropped: the user pans once it is up
        assertTrue(run.subscribed("order/customer/\\d+"))
        main.mapFragment!!.moveCamera(55.7590, 37.6120, 17f, false)
        // The prefix 55.759 matches the panned latitude whatever trailing digits the app formats.
        assertTrue(run.until { run.backend.requests().any { it.contains("order/drivers/nearby?lat=55.759") } })
        // The car's MQTT topic has to be registered with the cars manager before a position
        // published on it can move a marker.
        assertTrue("${main.mapFragment!!.carsManager!!.getCarCarTopics()} ${run.backend.requests()}", run.until { main.mapFragment!!.carsManager!!.getCarCarTopics().contains("driver/location/701") })
        val map = (main.mapFragment as GoogleMapFragment).map!!
        fun car701() = map.mapObjects.filterIsInstance<Marker>().map { it.position }.any { near(doubleArrayOf(it.latitude, it.longitude), 55.7570, 37.6160) }
        // Before any position is published, no marker sits at the target point.
        assertFalse(car701())
        assertTrue(run.subscribed("driver/location/701"))
        // a driver's app sends its position again and again
        assertTrue("car 701 moved", run.until { run.backend.carMove(701, 55.7570, 37.6160); run.until(1.0) { car701() } })
    }

    @Test
    fun movingThePinSetsPickupCityTariffs_andOutsideACityShowsTheStrip() = AppRun().use { run ->
        start(run)
        // The pickup text comes from the reverse-geocoded start fix, and the city id is resolved
        // from the same point.
        assertEquals("Tverskaya St, 7", run.pickup())
        assertEquals(1, GeoCityManager.cityId)
        // The tariffs are cached as a string in preferences; the check only looks for the economy
        // key inside it.
        assertTrue(run.until { prefs().getString("tariffs", "").orEmpty().contains("economy") })
        assertEquals(View.GONE, run.view<View>(R.id.xcar_not_available_text).visibility)

        run.main().mapFragment!!.moveCamera(55.7539, 37.6208, 17f, false)
        assertTrue(run.until { run.pickup() == "Red Square" })
        // The reverse request carries the current city id as its last parameter, so it has to end
        // in cityId=1.
        assertTrue(run.backend.requests().any { it.contains("address/reverse?longitude=37.620") && it.endsWith("cityId=1") })

        // outside every city: city id 0, strip shown, rows disabled, "where to" opens nothing
        run.main().mapFragment!!.moveCamera(56.50, 38.50, 17f, false)
        // These coordinates lie outside every city the backend knows, so the strip must appear.
        assertTrue(run.until { run.view<View>(R.id.xcar_not_available_text).visibility == View.VISIBLE })
        assertEquals(0, GeoCityManager.cityId)
        assertFalse(run.view<View>(R.id.itemAddressTo).isClickable)
        run.click(R.id.itemAddressTo)
        // The click does not navigate: the start screen stays on top.
        assertEquals("FragmentOrder", run.shown().javaClass.simpleName)
    }

    @Test
    fun aLowPricePointSnapsThePickup() = AppRun().use { run ->
        start(run)
        // The camera is moved close to a low-price point, not onto it. The snap should then move
        // both the pickup and the camera.
        run.main().mapFragment!!.moveCamera(55.7577, 37.6605, 17f, false)
        // at a device's pace: the server answers well before the 250 ms snap animation ends
        run.realTime(2.0)
        // The pickup takes the low-price point's name, not the name from reverse geocoding.
        assertTrue("pickup ${run.pickup()}", run.until { run.pickup() == "Kursky Station, exit 3" })
        assertTrue("camera ${run.camera().toList()}", near(run.main().mapFragment!!.let { run.camera() }, 55.7575, 37.66))
    }

    @Test
    fun drawerTariffDescriptionsAndBecomeADriver() = AppRun().use { run ->
        start(run)
        val main = run.main()
        main.openDrawer()
        run.idle(0.5)
        // The tap must start an external ACTION_VIEW intent. nextStartedActivity takes it from the
        // shadow's queue.
        main.requireView().findViewById<View>(R.id.become_driver_btn).performClick()
        val browser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(run.activity.getString(R.string.become_driver_url), browser.dataString)

        val nav = main.requireView().findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
        // performIdentifierAction fires the drawer menu item as if it had been tapped.
        nav.menu.performIdentifierAction(R.id.nav_tariff_types, 0)
        assertTrue(run.until { run.shown().javaClass.simpleName == "TariffsFragment" })
        val rv = run.view<androidx.recyclerview.widget.RecyclerView>(R.id.tariffs_recycler_view)
        // The message prints the adapter count, the bound children and all texts, to tell an empty
        // list apart from unbound rows.
        assertTrue("${rv.adapter?.itemCount} ${rv.childCount} ${texts(run.shown().requireView())}",
            run.until { texts(run.shown().requireView()).containsAll(listOf("Economy", "18 ₽ / км", "Comfort", "24 ₽ / км")) })
        // each row fills the list's width and its card and prices are drawn
        val row = rv.getChildAt(1)
        // The row is compared with the list's full width, so a row that wraps its content fails.
        assertEquals(rv.width, row.width)
        // Each of the three views must have been laid out with a positive size, not merely be
        // present.
        assertTrue(listOf(R.id.tariff_type, R.id.item_tariffs_menu_title, R.id.city_price).all { row.findViewById<View>(it).run { width > 0 && height > 0 } })
    }

    @Test
    fun sevenTapsOnTheVersionSwitchToTheDevServer() = AppRun().use { run ->
        start(run)
        val version = run.main().requireView().findViewById<View>(R.id.version_code)
        repeat(7) { version.performClick() }
        run.idle(2.0)
        // The seven taps switch the server, show a toast and finish the activity.
        assertEquals("Switched to dev", ShadowToast.getTextOfLatestToast())
        assertTrue(run.activity.isFinishing)
        assertTrue(run.until { prefs().getBoolean("USE_DEV_SERVER", false) })
        // The switch also signs out: there is no token and the stored profile is empty.
        assertEquals(null, SystemUtils.getToken())
        assertEquals("", prefs().getString("profile", "").orEmpty())

        // Requests are counted here, so later holds only what the relaunch and the new sign-in
        // sent.
        val before = run.backend.requests().size
        reopen(run)
        run.signInToMain()
        val shownVersion = run.main().requireView().findViewById<TextView>(R.id.version_code)
        assertEquals(run.activity.getString(R.string.app_version), shownVersion.text.toString())
        // The version label turns red while the dev server is in use.
        assertEquals(run.activity.getColor(R.color.red), shownVersion.currentTextColor)
        val later = run.backend.requests().drop(before)
        // Requests are recorded with the host the app used. Dev calls therefore show as localhost
        // on the same port, while the production host name must not appear for user/ or order/
        // paths.
        assertTrue(later.toString(), later.any { it.startsWith("GET localhost:18080/user/customer/me") })
        assertTrue(later.toString(), later.none { it.contains("127.0.0.1:18080/user/") || it.contains("127.0.0.1:18080/order/") })
    }

    // ------------------------------------------------------------------ steps

    companion object {
        /**
         * The application context is fetched again on every read.
         */
        private val app get() = ApplicationProvider.getApplicationContext<Application>()

        fun grantLocation() {
            // Fine and coarse permissions are granted and the GPS provider is enabled, so a
            // simulated fix reaches the app's location listeners.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }

        /** The device position, set through the host's LocationManager. */
        fun gps(lat: Double, lon: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // The fix is stamped with the current wall clock and elapsed-realtime clock, with
                // 5 m accuracy.
                latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })

        /** Signed in on the main screen with a fix at Tverskaya St, 7 and the pickup resolved there. */
        fun start(run: AppRun) {
            grantLocation()
            // A fix is set before sign-in and again once on the main screen, so listeners
            // registered during sign-in also receive a position.
            gps(55.7585, 37.6118)
            run.signInToMain()
            gps(55.7585, 37.6118)
            // Waits up to 15 s. On failure the message lists every recorded request, to show
            // whether reverse geocoding was ever asked for.
            check(run.until(15.0) { run.pickup().isNotEmpty() }) { "no pickup address: ${run.backend.requests()}" }
            run.idle(2.0)
        }

        fun reopen(run: AppRun) {
            // runCatching lets the relaunch go ahead even when a lifecycle step throws, for
            // instance when the activity is already finishing after the dev switch.
            runCatching { run.controller.pause().stop().destroy() }
            run.launch()
            // The wait result is ignored. Either the main flow or the sign-in screen counts as
            // launched, because the dev switch signs the user out.
            run.until { run.chain().firstOrNull()?.javaClass?.simpleName.let { it == "MainFragment" || it == "AuthFragment" } }
            run.idle(2.0)
        }

        /** Lets app time pass as fast as real time, so background answers come back when they would on a device. */
        fun AppRun.realTime(seconds: Double) = repeat((seconds * 100).toInt()) {
            // Each step runs 10 ms of main-looper time and sleeps 10 ms of wall time. For example,
            // 2.0 seconds gives 200 steps, about 2 s on both clocks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        /**
         * The preferences file name must match the one the app writes.
         */
        fun prefs() = app.getSharedPreferences("Taxi shared preferences", Context.MODE_PRIVATE)

        /**
         * A ClassCastException here means the main flow is not at the head of the chain.
         */
        fun AppRun.main() = chain().first() as MainFragment

        /**
         * The provider is keyed by the MainFragment, so it returns the view model stored for that
         * fragment.
         */
        fun AppRun.vm() = androidx.lifecycle.ViewModelProvider(main())[com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel::class.java]

        /**
         * Throws if the view model has no camera position yet.
         */
        fun AppRun.camera(): DoubleArray = vm().cameraPosition.value!!.let { doubleArrayOf(it.latitude, it.longitude) }

        /**
         * Reads the pickup row's title in whichever fragment is shown.
         */
        fun AppRun.pickup(): String = text(shown().requireView().findViewById<View>(R.id.itemAddressFrom).findViewById(R.id.place_title))

        /**
         * For example, 55.7601 against 55.7600 passes, while 55.7603 fails.
         */
        fun near(p: DoubleArray, lat: Double, lon: Double) = Math.abs(p[0] - lat) < 2e-4 && Math.abs(p[1] - lon) < 2e-4

        /**
         * Returns an empty string for null and for views that are not TextViews.
         */
        fun text(v: View?) = (v as? TextView)?.text?.toString().orEmpty()

        /**
         * Unlike Jobs.texts, this keeps hidden views and blank texts, and it ignores visibility.
         */
        fun texts(v: View): List<String> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

        /** A call to the backend replacement with the session the app holds. */
        fun api(method: String, path: String, json: String): String {
            // The port is fixed here, while Jobs.http reads it from the dalrevik.server property.
            val c = URL("http://127.0.0.1:18080/$path").openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("customerToken", SystemUtils.getToken())
            c.setRequestProperty("Content-Type", "application/json")
            c.doOutput = true
            c.outputStream.use { it.write(json.toByteArray()) }
            // On status 400 or above the error stream is read, so a refusal comes back as text
            // instead of throwing.
            return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        }
    }
}
