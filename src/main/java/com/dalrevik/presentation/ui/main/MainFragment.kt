/*
 * Hosts the main screen: a map, a navigation drawer and a child container whose order screen is
 * picked from the order state. onViewCreated checks the token, wires location, the drawer header
 * and the map (2GIS or Google, chosen by a remote config flag), then starts the observers and the
 * first requests. Camera moves from the view model drive address lookup, feed point loading and
 * nearest-car requests. Their results come back as MainFragmentStates through onStateChanged.
 * Local broadcasts and MQTT are connected in onResume and dropped in onPause. previousStatus and
 * shouldUpdateFeedPoints are shared flags that suppress repeated screen switches and feed reloads.
 */
package com.dalrevik.presentation.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleStateFlowVMFragment
import com.dalrevik.core.interfaces.FragmentWithDrawer
import com.dalrevik.core.interfaces.MapFragmentInterface
import com.dalrevik.core.interfaces.MyLocationCallback
import com.dalrevik.core.views.MultiTapDetector
import com.dalrevik.databinding.FragmentMainBinding
import com.dalrevik.databinding.NavHeaderMainBinding
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.lowPriceMarkers.FeedPoint
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.managers.geo.GPSLocationManager
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.PlaceEntity
import com.dalrevik.domain.models.position.CameraPosition
import com.dalrevik.presentation.MainActivity
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoFragment
import com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatFragment
import com.dalrevik.presentation.ui.main.dialog.DebtPayedDialog
import com.dalrevik.presentation.ui.main.dialog.PaymentStatusDialog
import com.dalrevik.presentation.ui.main.menu.history.HistoryFragment
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment
import com.dalrevik.presentation.ui.main.menu.tariffs.TariffsFragment
import com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel
import com.dalrevik.presentation.ui.map.dgisMapFragment.DGisMapFragment
import com.dalrevik.presentation.ui.map.googleMapFragment.GoogleMapFragment
import com.dalrevik.presentation.ui.news.newsItem.NewsItemFragment
import com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsFragment
import com.dalrevik.presentation.ui.order.chooseOnMap.FragmentOrder2
import com.dalrevik.presentation.ui.order.invoice.InvoiceFragment
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.presentation.ui.order.ride.RideFragment
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.presentation.ui.profile.ProfileFragment
import com.dalrevik.presentation.ui.promoCodes.dialog.WithdrawalTemporarilyNotWorkingDialog
import com.dalrevik.presentation.ui.supportChat.SupportChatFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.constants.NUMBER_OF_TAPS_FOR_SWITCHING_TO_DEV_SERVER
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.PaymentStatusActionCodes
import com.dalrevik.utils.constants.PaymentStatusMQTTCodes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.order.TagsOrder
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.toStringWithRounding
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject

/**
 * The layout id defaults to fragment_main. FragmentWithDrawer supplies lockDrawer/unlockDrawer,
 * and MyLocationCallback supplies onUserLocationChanged, which is fed by locationManager once this
 * is registered in onViewCreated.
 */
@AndroidEntryPoint
class MainFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_main) :
    Hilt_MainFragment<MainFragmentViewModel, FragmentMainBinding, MainFragmentStates>(),
    FragmentWithDrawer,
    MyLocationCallback {

    companion object {
        /**
         * Argument key read in makeStartRequests; when true, getProfile is called with false
         * instead of true.
         */
        const val SHOULD_SKIP_ADD_PROMO_SHOWING = "SHOULD_SKIP_ADD_PROMO_SHOWING"
    }

    @Inject
    lateinit var locationManager: GPSLocationManager

    @Inject
    lateinit var geoCityManager: GeoCityManager

    override val viewModel: MainFragmentViewModel by viewModels()

    /**
     * Assigned in onViewCreated and null before that, which is why every use goes through a safe
     * call.
     */
    var mapFragment: MapFragmentInterface? = null

    private var vibrator: Vibrator? = null
    /**
     * Feed point currently drawn with the active icon after the camera moved to it; loadFeedPoints
     * restores its normal icon and clears it before requesting new points.
     */
    private var currentFeed: FeedPoint? = null

    /**
     * Last order state passed to startFragmentByOrderState; -1 matches no enum ordinal, so the
     * first call always goes ahead.
     */
    private var previousStatus = -1

    /** Order screens opened directly (not by startFragmentByOrderState) record NONE as the state shown. */
    fun setCurrentOrderStateNONE() { previousStatus = OrderStates.NONE.ordinal }

    /**
     * Assigned at the end of inflateHeader; configurePaymentMethod and the profile observer write
     * to it, so inflateHeader must run before either, as it does in onViewCreated.
     */
    private lateinit var headerBinding: NavHeaderMainBinding

    /**
     * Feed point visibility is recalculated only when a camera update brings a different zoom than
     * this one.
     */
    private var previousZoom = 17f
    /**
     * Set to false just before this fragment moves the camera to a feed point, so the next camera
     * update skips the address lookup and loadFeedPoints skips one reload and sets it back to
     * true; updateCameraPosition also resets it to true.
     */
    private var shouldUpdateFeedPoints = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a token the activity is switched to the auth flow, but the rest of the setup
        // below still runs.
        if (SystemUtils.getToken() == null) {
            if (activity != null) (activity as? MainActivity)?.changeFragmentFlow(CurrentFragmentFlow.AUTH)
        }
        // Registers this fragment so that onUserLocationChanged is called on location updates.
        locationManager.addCallback(this)
        inflateHeader()
        // Shows the stored payment type in the header right away; this needs headerBinding, which
        // inflateHeader has just set.
        viewModel.getSelectedPaymentType()?.let {
            configurePaymentMethod(it)
        }
        vibrator = context?.getSystemService(Vibrator::class.java)
        requestLocationUpdates()
        viewModel.configurePaymentMethod()
        SystemUtils.setPromoUrl(null)

        val useNewMap = App.instance.firebaseRemoteConfig.getBoolean("PassUse2GisMap")
        // Reuses a MapFragmentInterface already attached to map_frame_layout, for example one the
        // child fragment manager kept. Only when there is none is a new fragment created and
        // added, so no second map is stacked on top.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_frame_layout) as? MapFragmentInterface
                ?: (if (useNewMap) DGisMapFragment() else GoogleMapFragment()).also { addMapFragment(it) }
        this.mapFragment = mapFragment

        initObservers()
        setupMenuClicks()
        makeStartRequests()
        showAppReviewDialog()
        // Launch extras are handled last, after the map and the order screen are set up; without
        // an activity nothing is checked.
        checkIntent(activity?.intent ?: return)
    }

    /**
     * A news id takes precedence: when present the news screen opens and the method returns, so
     * the support chat extra is left for a later call. Each handled extra is removed from the
     * activity's intent so that the same launch does not reopen the screen when this runs again.
     */
    fun checkIntent(intent: Intent) {
        val news = intent.getIntExtra("NEWS_ID_EXTRA", -1)
        if (news != -1) {
            showFragment(
                NewsItemFragment.newInstance(news),
                "NewsItemFragment",
                isParentFragmentManager = true,
                shouldRemovePrevious = false
            )
            activity?.intent?.removeExtra("NEWS_ID_EXTRA")
            return
        }
        val openSupport = intent.getBooleanExtra("OPEN_SUPPORT_CHAT_EXTRA", false)
        if (openSupport) {
            showSupportChat()
            activity?.intent?.removeExtra("OPEN_SUPPORT_CHAT_EXTRA")
        }
    }

    /**
     * Paired with onPause: the broadcast receiver and the MQTT connections are only active while
     * the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver()
        MqttHelper.connectToAll()
    }

    /**
     * Sends device info, loads the profile, tidies the stored local order and shows the screen for
     * its state. It then asks the API for the active order, whose OrderLoaded state may switch the
     * screen again.
     */
    private fun makeStartRequests() {
        viewModel.updateDeviceInfo(
            SystemUtils.getToken(),
            SystemUtils.osVersion(),
            SystemUtils.appVersion(),
            SystemUtils.deviceModel(),
            SystemUtils.getDeviceId()
        )
        // The argument is inverted: with SHOULD_SKIP_ADD_PROMO_SHOWING absent or false,
        // getProfile(true) is called; with it true, getProfile(false).
        viewModel.getProfile(!(arguments?.getBoolean(SHOULD_SKIP_ADD_PROMO_SHOWING, false) ?: false))

        val localOrder = viewModel.getLocalOrder()
        // Cases traced: status NONE with a non-empty addressFinish is always removed. Any other
        // status, or an empty addressFinish, is removed only when waypoints is non-empty. The
        // localOrder object is still used below either way.
        if (localOrder.status != OrderStates.NONE.ordinal || localOrder.addressFinish.isNullOrEmpty()) {
            if (localOrder.waypoints?.isNotEmpty() == true)
                viewModel.removeLocalOrder(localOrder)
        } else {
            viewModel.removeLocalOrder(localOrder)
        }
        // A discarded order is reset to NONE and saved; the in-memory status also changes, so the
        // call below receives NONE and not a discard state.
        if (localOrder.status == OrderStates.DISCARD.ordinal || localOrder.status == OrderStates.DISCARD_BY_DRIVER.ordinal) {
            localOrder.status = OrderStates.NONE.ordinal
            viewModel.saveLocalOrder(localOrder)
        }
        // Shows the screen for the local state first; the API answer requested next may replace
        // it.
        startFragmentByOrderState(localOrder.status)
        viewModel.getActiveOrderFromApi()
    }

    /**
     * openAppCount below 3 is incremented on each call. At exactly 3 the review flow is requested,
     * and the count becomes 4 only after the launched flow completes, so from then on nothing
     * happens. If the request fails, the count stays at 3 and the review is tried again on the
     * next start.
     */
    private fun showAppReviewDialog() {
        if (SystemUtils.openAppCount == 3) {
            context?.let {
                val manager = ReviewManagerFactory.create(it)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        activity?.let {
                            val flow = manager.launchReviewFlow(it, reviewInfo)
                            flow.addOnCompleteListener {
                                SystemUtils.openAppCount++
                            }
                        }
                    }
                }
            }
        } else if (SystemUtils.openAppCount < 3) {
            SystemUtils.openAppCount++
        }
    }

    /**
     * The lambda launches the permission request for fine and coarse location; whether and when
     * activate invokes it is decided by GPSLocationManager.
     */
    private fun requestLocationUpdates() {
        locationManager.activate {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. locationManager is activated again only when both
     * permissions were granted, this time with an empty lambda, so no new request is launched from
     * here.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION, false
                )
                && permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION, false
                )
            ) {
                // Precise location access granted.
                locationManager.activate {}
            }
        }

    /**
     * All six actions go to the same receiver, which hands every intent to
     * viewModel.processIntent. With no context nothing is registered, and onPause then has nothing
     * to unregister.
     */
    private fun registerReceiver() {
        val localBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
        val intentFilter = IntentFilter().apply {
            addAction("DRIVER_LOCATION_MESSAGE")
            addAction("tag.order.changed")
            addAction("tag.order.removed")
            addAction("PROMO_ADDED")
            addAction("PUSH_STATUS_UPDATE_INTENT")
            addAction("PAYMENT_STATUS_INTENT")
        }
        localBroadcastManager?.registerReceiver(receiver, intentFilter)
    }

    private fun initObservers() {
        observeNotNull(viewModel.profile) { profileEntity ->
            headerBinding.profileEntity = profileEntity

            // The balance is rounded down by toStringWithRounding, and the ruble string is
            // appended after a space.
            val balance = "${
                profileEntity.currentBalance.toDouble().toStringWithRounding(RoundingMode.DOWN)
            } ${getString(R.string.ruble)}"
            binding.userIncome.text = balance
        }
        // Each feed value from the view model is passed to the map fragment unchanged.
        viewModel.feed.observe(viewLifecycleOwner) { feed ->
            mapFragment?.feedCalculated(feed)
        }

        // Runs on every camera update. The order state, the map's permission to load addresses and
        // the current child screen are read once at the start and used by all branches below.
        observeNotNull(viewModel.cameraPosition) { position ->
            val isLocalOrderNone = viewModel.getLocalOrder().status == OrderStates.NONE.ordinal
            val canLoadAddresses = mapFragment?.shouldLoadAddresses() ?: false
            val currentFragment = getCurrentFragment()
            if (position.zoom != previousZoom) {
                previousZoom = position.zoom
                mapFragment?.feedPointsManager?.changeVisibilityOfFeedPoints(position.zoom)
            }

            // Every camera update is announced to the order screens through a local broadcast,
            // whatever the other conditions are.
            context?.applicationContext?.let { context ->
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(TagsOrder.MAP_MOVED_INTENT))
            }
            // The reverse geocode request takes longitude before latitude. It is skipped while
            // shouldUpdateFeedPoints is false, i.e. right after a camera move made by
            // moveCameraToFeedPoint.
            if (canLoadAddresses && shouldUpdateFeedPoints) {
                viewModel.getAddressByLatLon(
                    position.longitude,
                    position.latitude,
                    GeoCityManager.cityId
                )
            }

            // City tracking and feed points apply only with no active order, with address loading
            // allowed and when the confirmation screen is not shown. Feed points also need
            // FragmentOrder or FragmentOrder2 and a zoom strictly above 15: zoom 15.0 loads
            // nothing, 15.5 does.
            if (isLocalOrderNone && canLoadAddresses && currentFragment !is FragmentOrderConfirmation) {
                geoCityManager.setLocation(
                    position.latitude,
                    position.longitude
                )
                if ((currentFragment is FragmentOrder || currentFragment is FragmentOrder2) && position.zoom > 15f) {
                    loadFeedPoints(position)
                }
            }

            // Nearest cars are requested only with no active order and when the current child
            // screen implements IFragmentOrder and asks for car markers.
            if (isLocalOrderNone) {
                val baseOrderFragment = currentFragment as? IFragmentOrder
                if (baseOrderFragment != null && baseOrderFragment.shouldLoadCarMarkers()) {
                    viewModel.getNearestCars(position.latitude, position.longitude)
                }
            }
        }
    }

    /**
     * Trace: after moveCameraToFeedPoint sets shouldUpdateFeedPoints to false, the next call only
     * sets it back to true and loads nothing. A later call restores the highlighted point's normal
     * icon, clears currentFeed and requests points for the new centre as floats.
     */
    private fun loadFeedPoints(position: CameraPosition) {
        if (shouldUpdateFeedPoints) {
            currentFeed?.let { currentFeed ->
                mapFragment?.feedPointsManager?.changeFeedPointImage(
                    currentFeed.id,
                    R.drawable.ic_feed_point
                )
                this.currentFeed = null
            }
            viewModel.getFeedPoints(
                position.latitude.toFloat(),
                position.longitude.toFloat()
            )
        } else {
            shouldUpdateFeedPoints = true
        }
    }

    /**
     * The header is inflated with navView as the parent for layout params but without attaching,
     * then added explicitly as a header view. It is stored in the field only after its click
     * listeners are set.
     */
    private fun inflateHeader() {
        val headerBinding = DataBindingUtil.inflate<NavHeaderMainBinding>(
            layoutInflater,
            R.layout.nav_header_main,
            binding.navView,
            false
        )
        binding.navView.addHeaderView(headerBinding.root)
        headerBinding.menuBtn.setOnClickListener { closeDrawer() }


        // The version label turns red while the dev server is in use; setSwitchToDevServerListener
        // toggles that flag.
        if (viewModel.useDevServer) {
            binding.versionCode.setTextColor(
                resources.getColor(
                    R.color.red,
                    context?.theme
                )
            )
        }


        // Tapping the header opens the profile on the parent manager and closes the drawer.
        headerBinding.root.setOnClickListener {
            showFragment(ProfileFragment(), ProfileFragment::class.java.name, true)
            closeDrawer()
        }
        headerBinding.paymentMethodMainLayout.setOnClickListener {
            showFragment(PaymentFragment(), "PaymentFragment", true)
            closeDrawer()
        }
        this.headerBinding = headerBinding
    }

    /**
     * Cash and bonuses use fixed strings. Otherwise, with card data present, the label is the card
     * type plus the last four digits, e.g. number 1234567812345678 gives "<cardType> **** 5678". A
     * number shorter than 4 characters leaves nothing after the stars. When data is null and the
     * type is neither cash nor bonuses, the label keeps its old text.
     */
    fun configurePaymentMethod(paymentMethodSharedEntity: PaymentMethodSharedEntity) {
        if (paymentMethodSharedEntity.paymentType == PaymentMethods.CASH) {
            headerBinding.paymentType.text = getString(R.string.by_cash)
        } else if (paymentMethodSharedEntity.paymentType == PaymentMethods.BONUSES) {
            headerBinding.paymentType.text = getString(R.string.payment_by_bonus)
        } else if (paymentMethodSharedEntity.data != null) {
            paymentMethodSharedEntity.data.let {
                headerBinding.paymentType.text =
                    "${it.cardType} **** ${
                        if (it.cardNumber.length >= 4) it.cardNumber.substring(it.cardNumber.length - 4)
                        else ""
                    }"
            }
        }
    }

    private fun setupMenuClicks() {
        // Raising the nav view to the top of its parent keeps it drawn, and receiving touches,
        // above the other children of the drawer layout.
        binding.navView.bringToFront()

        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_history -> {
                    showFragment(HistoryFragment(), "HistoryFragment", true)
                }
                R.id.nav_profile -> {
                    showFragment(ProfileFragment(), "ProfileFragment", true)
                }
                R.id.nav_support -> {
                    showSupportChat()
                }
                R.id.nav_tariff_types -> {
                    showFragment(
                        TariffsFragment(),
                        "TariffsFragment",
                        isParentFragmentManager = true
                    )
                }
                else -> {

                }
            }
            // The drawer closes for every item, unknown ids included. Returning false keeps the
            // tapped item from being shown as selected.
            closeDrawer()
            return@setNavigationItemSelectedListener false
        }
        binding.withdrawBtn.setOnClickListener {
            context?.let { context ->
                WithdrawalTemporarilyNotWorkingDialog(context).show()
            }
        }
        // A debounced click opens the URL from the become_driver_url string in whatever app
        // handles ACTION_VIEW.
        binding.becomeDriverBtn.setOnClickWithDebounce {
            val openBrowserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.become_driver_url)))
            startActivity(openBrowserIntent)
        }
    }

    /**
     * Public so that other screens can open the chat; the view model prepares its data before the
     * fragment is shown on the parent manager.
     */
    fun showSupportChat() {
        closeDrawer()
        viewModel.prepareFixturesForSupport()
        showFragment(
            SupportChatFragment(),
            "SupportChatFragment",
            isParentFragmentManager = true
        )
    }

    /**
     * First step of opening news: this asks for chat tokens with driverChat false, and the
     * ChatTokensLoaded state later calls the private overload with the token. Without a stored
     * profile nothing happens.
     */
    fun openNews() {
        viewModel.getLocalProfileWithoutStateUpdate()?.let {
            viewModel.getChatTokens(it, false)
        }
    }

    /**
     * Second step, called only from onStateChanged once the token arrived.
     */
    private fun openNews(token: String) {
        showFragment(
            NotificationsFragment.newInstance(token),
            "SupportChatFragment",
            isParentFragmentManager = true
        )
    }

    /**
     * Second step of the driver chat, reached through ChatTokensLoaded with driverChat true.
     */
    private fun openDriverChat(token: String) {
        viewModel.prepareFixturesForDriverPassengerChat()
        showFragment(
            DriverPassengerChatFragment.newInstance(token),
            "DriverPassengerChatFragment",
            isParentFragmentManager = true
        )
    }

    /**
     * First step of opening the driver chat; like openNews it does nothing without a stored
     * profile.
     */
    fun openDriverChat() {
        viewModel.getLocalProfileWithoutStateUpdate()?.let {
            viewModel.getChatTokens(it, true)
        }
    }


    fun setupProfileInfo() {
        viewModel.getLocalProfile()
    }

    /**
     * Clears the car markers and every driver MQTT subscription before asking for cars around the
     * last camera position; carsLoaded then subscribes again. Without a camera position nothing is
     * cleared.
     */
    fun updateNearestCars() {
        val cameraPosition = viewModel.cameraPosition.value ?: return
        mapFragment?.carsManager?.removeAllCars()
        MqttHelper.unsubscribeFromAllDrivers()
        viewModel.getNearestCars(cameraPosition.latitude, cameraPosition.longitude)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Keeps the drawer closed and stops it from being swiped open until unlockDrawer is called.
     */
    override fun lockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Turns a reverse geocode result into an UPDATE_DRAG_DROP_ADDRESS broadcast. Null city,
     * primary text and type become empty strings. secondaryText is used both as the Address
     * subThoroughfare and as the SECOND_ADDRESS extra.
     */
    private fun onAddressLoaded(placeEntity: PlaceEntity) {
        val address = Address(Locale.getDefault())
        address.latitude = placeEntity.latitude
        address.longitude = placeEntity.longitude
        address.subThoroughfare = placeEntity.secondaryText
        val title = placeEntity.secondaryText
        val refreshAddressIntent =
            Intent(TagsOrder.UPDATE_DRAG_DROP_ADDRESS).apply {
                putExtra(
                    TagsOrder.UPDATE_DRAG_DROP_ADDRESS_CITY_INTENT,
                    placeEntity.cityName ?: ""
                )
                putExtra(
                    TagsOrder.UPDATE_DRAG_DROP_ADDRESS_INTENT,
                    placeEntity.primaryText ?: ""
                )
                putExtra(
                    TagsOrder.UPDATE_DRAG_DROP_ADDRESS_TYPE_INTENT,
                    placeEntity.type ?: ""
                )
                putExtra(
                    TagsOrder.UPDATE_DRAG_DROP_ADDRESS_SELECTABLE_INTENT,
                    placeEntity.isSelectable
                )
                putExtra(TagsOrder.SECOND_ADDRESS, title)
                // The whole Address object travels as a Parcelable extra under this fixed key.
                putExtra("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", address)
            }
        // Sent as a context broadcast limited to this app's package, unlike the local broadcasts
        // used elsewhere in this class.
        context?.let { it.sendBroadcast(refreshAddressIntent.setPackage(it.packageName)) }
    }

    /**
     * Resetting the flag first means a camera move reported through here always gets an address
     * lookup and a feed reload on the next observer pass.
     */
    fun updateCameraPosition(latitude: Double, longitude: Double, zoom: Float) {
        shouldUpdateFeedPoints = true
        viewModel.updateCameraPosition(
            CameraPosition(
                latitude = latitude,
                longitude = longitude,
                zoom = zoom
            )
        )
    }

    /**
     * Syncs car markers and MQTT subscriptions with a new car list. Topics known to the MQTT
     * manager and the car manager are gathered before the markers are removed. Each new car's
     * topic is subscribed and its marker added, then every old "driver/location/" topic not in the
     * new list is unsubscribed. Example: old {A, B}, new cars {B, C}: B and C are subscribed and A
     * is dropped.
     */
    private fun carsLoaded(carPositionList: List<CarPosition>) {
        val allTopics: MutableSet<String> =
            mutableSetOf<String>().apply {
                val values =
                    (context?.applicationContext as? App)?.mqttManager?.driverTopics
                        ?.takeIf { it.isNotEmpty() }
                        ?.toList() ?: listOf()
                addAll(values)
                val carTopics = mapFragment?.carsManager?.getCarCarTopics() ?: emptyList()
                addAll(carTopics)
            }

        mapFragment?.carsManager?.removeAllCars()
        val needTopics = carPositionList.map { carPosition ->
            carPosition.mqttTopic.also { topic ->
                MqttHelper.subscribe(topic)
                // The marker's third argument is true only while the confirmation screen is shown,
                // and the zoom falls back to 17 when the map has none.
                mapFragment?.carsManager?.addCarOnMap(
                    carPosition,
                    false,
                    getCurrentFragment() is FragmentOrderConfirmation,
                    mapFragment?.currentZoom ?: 17f
                )
            }
        }

        // An exception from one unsubscribe is printed and ends the loop, so the remaining stale
        // topics stay subscribed.
        try {
            for (topic in allTopics) {
                if (topic.startsWith("driver/location/") && !needTopics.contains(topic)) {
                    MqttHelper.unsubscribe(topic)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always replaces the content of host_frame_layout in the chosen manager and records the
     * change on the back stack under fragmentName, with the nav enter, exit and pop animations.
     * With shouldRemovePrevious and a current child screen, that screen is also removed in the
     * same transaction.
     */
    fun showFragment(
        fragment: Fragment,
        fragmentName: String,
        isParentFragmentManager: Boolean,
        shouldRemovePrevious: Boolean = false
    ) {
        val fragmentManager =
            if (isParentFragmentManager) parentFragmentManager
            else childFragmentManager
        val transaction = fragmentManager
            .beginTransaction()
        transaction.setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
        )
        val currentFragment = getCurrentFragment()
        if (shouldRemovePrevious && currentFragment != null)
            transaction.remove(currentFragment)
                .addToBackStack(fragmentName)
                .replace(R.id.host_frame_layout, fragment)
                .commit()
        else
            transaction
                .addToBackStack(fragmentName)
                .replace(R.id.host_frame_layout, fragment)
                .commit()
    }

    /**
     * Users who are referred get the requested fragment and tag; everyone else, including the case
     * where no profile is stored, gets AddPromoFragment instead.
     */
    fun openPromoFragment(
        fragment: Fragment,
        tag: String,
        parentFragmentManager: Boolean = true
    ) {
        val isReferred = viewModel.getLocalProfileWithoutStateUpdate()?.isReferred ?: false
        showFragment(
            if (isReferred) fragment else AddPromoFragment.newInstance(false),
            if (isReferred) tag else "AddPromoFragment",
            parentFragmentManager
        )
    }

    /**
     * Only fragments implementing MapFragmentInterface are added, so a non-map fragment is
     * silently ignored.
     */
    private fun addMapFragment(fragment: Fragment) {
        if (fragment is MapFragmentInterface) {
            childFragmentManager.beginTransaction()
                .add(R.id.map_frame_layout, fragment)
                .commit()
        }

    }

    /**
     * After at least NUMBER_OF_TAPS_FOR_SWITCHING_TO_DEV_SERVER taps ending in a last tap, the
     * server flag is flipped, a toast names the new target, and the activity finishes and restarts
     * with its own intent so that the change takes effect.
     */
    private fun setSwitchToDevServerListener() {
        binding.versionCode.apply {
            MultiTapDetector(this) { count, lastTap ->
                if (lastTap && count >= NUMBER_OF_TAPS_FOR_SWITCHING_TO_DEV_SERVER) {
                    val currentServer = viewModel.useDevServer

                    viewModel.changeServer(!currentServer)

                    activity?.let {
                        Toast.makeText(
                            it,
                            if (currentServer) "Switched to prod" else "Switched to dev",
                            Toast.LENGTH_SHORT
                        ).show()
                        it.finish()
                        startActivity(it.intent)
                    }
                }
            }
        }
    }

    /**
     * Opening the drawer refreshes the profile with false, the same value makeStartRequests passes
     * when SHOULD_SKIP_ADD_PROMO_SHOWING is set.
     */
    override fun initListeners() {
        setSwitchToDevServerListener()

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                viewModel.getProfile(false)
            }

        })
    }

    /**
     * Single dispatch point for results and events from the view model; each state is handed to
     * the matching handler in this class.
     */
    override fun onStateChanged(state: MainFragmentStates) {
        when (state) {
            is MainFragmentStates.UnauthorizedUser -> {
                ((activity) as? MainActivity)?.changeFragmentFlow(CurrentFragmentFlow.AUTH)
            }
            is MainFragmentStates.AddressLoaded -> {
                onAddressLoaded(state.placeEntity)
            }
            is MainFragmentStates.CarsLoaded -> {
                carsLoaded(state.cars)
            }

            is MainFragmentStates.GetDriverLocationMessage -> {
                // The second argument is true while a local order is active; the third is true on
                // the confirmation screen or during an active order.
                mapFragment?.carsManager?.addCarOnMap(
                    state.carPosition,
                    viewModel.getLocalOrder().status != OrderStates.NONE.ordinal,
                    getCurrentFragment() is FragmentOrderConfirmation
                            || viewModel.getLocalOrder().status != OrderStates.NONE.ordinal,
                    mapFragment?.currentZoom ?: 17f
                )
            }

            is MainFragmentStates.ChatTokensLoaded -> {
                if (state.driverChat) openDriverChat(state.token)
                else openNews(state.token)
            }
            is MainFragmentStates.OrderLoaded -> {
                // OrderLoaded uses the server's status, while OrderRemoved falls back to the
                // locally stored order's status.
                startFragmentByOrderState(state.orderEntity.status)
            }
            is MainFragmentStates.OrderRemoved -> {
                startFragmentByOrderState(viewModel.getLocalOrder().status)
            }
            is MainFragmentStates.OpenAddPromoScreen -> {
                showFragment(
                    AddPromoFragment.newInstance(false), "AddPromoFragment",
                    true
                )
            }
            is MainFragmentStates.FeedCalculated -> {
                mapFragment?.feedCalculated(state.time)
            }
            is MainFragmentStates.UpdatePaymentMethodInDrawer -> {
                configurePaymentMethod(state.paymentMethodSharedEntity)
            }
            is MainFragmentStates.PaymentStatusReceived -> {
                // The payment dialog appears only once, while wasPaymentStatusDialogShown is
                // false, for card or bonus action codes whose order id matches the local order. An
                // insufficient-balance error then switches the stored and shown payment method to
                // cash. A DEBT action code shows DebtPayedDialog instead, and any other code is
                // ignored.
                context?.let {
                    val canShowDialog = !viewModel.wasPaymentStatusDialogShown
                    if (((canShowDialog && listOf(
                            PaymentStatusActionCodes.CARD_PAYMENT.code,
                            PaymentStatusActionCodes.BONUSES.code
                        ).contains(state.paymentStatus.actionCode)) && viewModel.getLocalOrder().id == state.paymentStatus.orderId)
                    ) {

                        PaymentStatusDialog(
                            it,
                            state.paymentStatus.errorCode,
                            null,
                            if (state.paymentStatus.actionCode == PaymentStatusActionCodes.BONUSES.code) PaymentStatusActionCodes.BONUSES else null
                        ).show()
                        viewModel.wasPaymentStatusDialogShown = true
                        if (state.paymentStatus.errorCode == PaymentStatusMQTTCodes.ERROR_INSUFFICIENT_BALANCE.code) {
                            PaymentMethodSharedEntity(
                                PaymentMethods.CASH,
                                null
                            ).also { paymentMethod ->
                                viewModel.savePaymentMethod(
                                    paymentMethod
                                )
                                configurePaymentMethod(paymentMethod)
                            }
                        }
                    } else if (state.paymentStatus.actionCode == PaymentStatusActionCodes.DEBT.code) {
                        DebtPayedDialog(it, state.paymentStatus.errorCode).show()
                    }
                }
            }
            is MainFragmentStates.FeedPointsLoaded -> {
                // Markers are added at the current zoom, and then the camera may jump to a point;
                // without a camera position the loaded points are dropped.
                viewModel.cameraPosition.value?.let { cameraPosition ->
                    mapFragment?.feedPointsManager
                        ?.addMarkers(state.feedPoints, cameraPosition.zoom)
                    moveCameraToFeedPoint(
                        state.feedPoints,
                        LocationPoint(cameraPosition.latitude, cameraPosition.longitude)
                    )
                }
            }
        }
    }

    /**
     * When the view model picks a point, state UI changes are paused and the next feed reload is
     * suppressed, then the camera moves there at the current zoom. Once the move finishes, the
     * point becomes currentFeed with the active icon, and the device vibrates for 150 ms at
     * amplitude 10 (API 26 and up only). UI changes resume and the point's description is
     * broadcast as a non-selectable address.
     */
    private fun moveCameraToFeedPoint(
        feedPoints: List<FeedPoint>,
        locationPoint: LocationPoint
    ) {
        val pointToFocus = viewModel.shouldZoomToFeedPoint(feedPoints, locationPoint)
        if (pointToFocus != null) {
            mapFragment?.let { mapFragment ->
                mapFragment.disableStateUIChanges()
                shouldUpdateFeedPoints = false
                mapFragment.moveCameraWithCallback(
                    pointToFocus.latitude.toDouble(),
                    pointToFocus.longitude.toDouble(),
                    mapFragment.currentZoom ?: 17f,
                    false
                ) {
                    currentFeed = pointToFocus
                    mapFragment.hideFeedShadow()
                    mapFragment.feedPointsManager?.changeFeedPointImage(
                        pointToFocus.id,
                        R.drawable.ic_active_feed_point
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationEffect.createOneShot(150, 10))
                    }
                    mapFragment.enableStateUIChanges()
                    onAddressLoaded(PlaceEntity().apply {
                        primaryText = pointToFocus.description
                        secondaryText = ""
                        latitude = pointToFocus.latitude.toDouble()
                        longitude = pointToFocus.longitude.toDouble()
                        type = ""
                        isSelectable = false
                        cityName = ""
                    })

                }
            }
        }
    }

    /**
     * Maps an order state to a child screen. The same state twice in a row returns at once. NONE
     * while the confirmation screen is shown returns without updating previousStatus. Discard
     * states reset the order silently and show confirmation, and unknown states show
     * FragmentOrder. Example: WAITING_DRIVER after -1 shows SearchingDriverFragment, and a second
     * WAITING_DRIVER is ignored.
     */
    private fun startFragmentByOrderState(orderState: Int) {
        if (previousStatus == orderState) return
        val currentFragment = getCurrentFragment()
        val fragment =
            if (orderState == OrderStates.NONE.ordinal) {
                if (currentFragment is FragmentOrderConfirmation) return
                else FragmentOrder()
            } else if (orderState == OrderStates.SUCCESS.ordinal) {
                InvoiceFragment()
            } else if (orderState == OrderStates.SUBMITTED.ordinal ||
                orderState == OrderStates.DRIVER_CAME.ordinal ||
                orderState == OrderStates.IN_PROCESS.ordinal
            ) {
                RideFragment()
            } else if (orderState == OrderStates.WAITING_DRIVER.ordinal) {
                SearchingDriverFragment()
            } else if (orderState == OrderStates.DISCARD_BY_DRIVER.ordinal || orderState == OrderStates.DISCARD.ordinal) {
                viewModel.setOrderStateNoneSilently()
                FragmentOrderConfirmation()
            } else if (orderState == OrderStates.TIMEOUT.ordinal) {
                FragmentOrderConfirmation()
            } else {
                FragmentOrder()
            }
        previousStatus = orderState
        // Screens built above have no arguments, so a current screen of the same class with null
        // arguments counts as already shown; previousStatus is still updated.
        if (fragment.javaClass == currentFragment?.javaClass
            && fragment.arguments == currentFragment.arguments
        ) {
            Log.e("MainFragment", "STOPPED SHOWING SAME FRAGMENT")
            return
        }
        // Popping everything from the parent back stack closes screens opened there, such as chats
        // or menu items, before the new order screen replaces the child container.
        parentFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        showFragment(fragment, fragment.javaClass.simpleName, isParentFragmentManager = false)
    }

    /**
     * By default this looks in the child manager, which is where the order screens live.
     */
    fun getCurrentFragment(isParentFragmentManager: Boolean = false): Fragment? {
        return if (!isParentFragmentManager) childFragmentManager.findFragmentById(R.id.host_frame_layout)
        else parentFragmentManager.findFragmentById(R.id.host_frame_layout)
    }


    /**
     * Every received action is forwarded untouched; deciding what it means is left to
     * viewModel.processIntent.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.processIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
        MqttHelper.disconnectAll()
    }

    /**
     * appOpened is sent only once per App instance, guarded by appOpenedSent; if the application
     * is not App, nothing is sent.
     */
    override fun onUserLocationChanged(location: Location) {
        val app = (context?.applicationContext as? App)
        if (app?.appOpenedSent == false) {
            viewModel.appOpened(location.latitude.toFloat(), location.longitude.toFloat())
            app.appOpenedSent = true
        }
    }
}
