/*
 * Drives the start page of an order. It shows the pickup address from the locally stored order,
 * keeps the map camera and user marker in step with GPS, and sends the user to the search screen
 * for a pickup or destination address. The geo and GPS managers call back into it; a city callback
 * triggers a tariff request whose result comes back through onStateChanged and is saved with the
 * order. bindViews rebuilds the pickup model and re-registers its broadcast receiver on view
 * creation and on every resume, while onStart clears the destination and checks for an app update.
 * The orderEntity read in onViewCreated is shared by the entrance dialog, the tariff refresh and
 * navigation.
 */
package com.dalrevik.presentation.ui.order.startPage

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.interfaces.LocationLoaded
import com.dalrevik.core.interfaces.MyLocationCallback
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.databinding.OrderFragmentBinding
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.tariffs.Tariffs
import com.dalrevik.domain.managers.geo.GPSLocationManager
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.order.FragmentOrderModel
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.order.dialog.AccountBlockedDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.presentation.ui.store.StoreFragment
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.Constants
import com.dalrevik.utils.constants.order.TagsOrder
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.toStringWithPrefix
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.FragmentOrderModelListener
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Request code handed to the immediate update flow in showUpdateApp.
 */
private const val UPDATE_REQUEST_CODE = 1900

@AndroidEntryPoint
class FragmentOrder : Hilt_FragmentOrder<OrderFragmentViewModel, OrderFragmentBinding, OrderFragmentStates>(),
    LocationLoaded, MyLocationCallback, IFragmentOrder {

    override val layoutId = R.layout.order_fragment

    override val viewModel: OrderFragmentViewModel by viewModels()
    /**
     * Created on the first tap of the entrance field; the chosen porch number is written straight
     * into the shared orderEntity, which presentSearchFragment later passes on to the search
     * screen.
     */
    private val entranceBottomSheetDialog by lazy { EntranceDialog { porchNum -> orderEntity.commentOptions.porchNum = porchNum } }

    @Inject
    lateinit var geoCityManager: GeoCityManager

    @Inject
    lateinit var geoRepository: GeoRepository

    @Inject
    lateinit var locationManager: GPSLocationManager

    /**
     * Read from the arguments in onViewCreated. It is cleared after the first camera move in
     * bindViews or onUserLocationChanged, so the camera jumps to the user at most once per view.
     */
    private var needToZoomToUserLocation = false

    /**
     * When true, each resume centers the camera on the stored pickup point at zoom 17 instead of
     * refreshing the map's current position.
     */
    private var isManualAddressRefresh = false

    private lateinit var appUpdateManager: AppUpdateManager

    private lateinit var orderEntity: OrderEntity

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // The camera moves only when both fine and coarse location are granted. Any other
            // result, such as coarse only, does nothing.
            permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) &&
                    permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                // Precise location access granted.
                showMyLocation { }
            }
        }
    }

    /**
     * Enables or greys out the address rows. With false, both rows stop taking clicks and the
     * pickup title and icon turn aluminum; callers pass false whenever the city id is 0.
     */
    private fun setCheckedPlaces(isChecked: Boolean) {
        binding.itemAddressTo.isClickable = isChecked
        binding.itemAddressFrom.root.isClickable = isChecked
        if (isChecked) {
            binding.itemAddressFrom.placeTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.addressFromIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.btn_violet))
        } else {
            binding.itemAddressFrom.placeTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.aluminum))
            binding.addressFromIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.aluminum))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isManualAddressRefresh = arguments?.getBoolean(IS_MANUAL_ADDRESS_REFRESH) ?: false
        // orderEntity must be set before the resume loop and the porch-number assignment below,
        // since both read it.
        orderEntity = viewModel.getLocalOrder()

        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view reaches RESUMED and is cancelled when it drops
            // below that state. As a result, the profile request and camera update happen on every
            // return to this screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainFragment?.setCurrentOrderStateNONE()
                // When the fragment is hidden behind another one, the profile, pin and camera
                // refresh are skipped for this resume.
                if (!isVisible) return@repeatOnLifecycle

                viewModel.getProfile()
                // The pin hidden by the confirmation, ride or history screens comes back: the
                // pickup is looked up only while it shows.
                mainFragment?.mapFragment?.showMarkerPoint()
                if (isManualAddressRefresh) {
                    mainFragment?.updateCameraPosition(
                        orderEntity.latitudeStart,
                        orderEntity.longitudeStart,
                        17f
                    )
                } else {
                    mainFragment?.mapFragment?.updateCurrentCameraPosition()
                }
            }
        }
        // Defaults to true when there are no arguments, as with the no-parameter newInstance, so a
        // plain launch zooms to the user once.
        needToZoomToUserLocation = arguments?.getBoolean(IS_NEED_TO_ZOOM_TO_USER_LOCATION) ?: true
        // Both callbacks are removed in onDestroyView, so each view lifetime registers them once.
        geoCityManager.addCallback(this)
        locationManager.addCallback(this)
        SystemUtils.setPaymentMethodAsked(false)
        // An "entrance" argument overwrites the stored porch number; without one, the number is
        // reset to an empty string.
        orderEntity.commentOptions.porchNum = (arguments?.getString("entrance") ?: "")
        bindViews()
    }

    override fun initListeners() {
        binding.drawerBtn.setOnClickListener {
            mainFragment?.setupProfileInfo()
            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                .openDrawer(Gravity.LEFT)
        }
        binding.itemAddressFrom.entrance.apply {
            visible()
            setOnClickWithDebounce {
                // Stops a second show of the same dialog instance while it is still attached.
                if (entranceBottomSheetDialog.isAdded && !entranceBottomSheetDialog.isDetached) return@setOnClickWithDebounce

                // The entrance picker opens only once a pickup address is known, that is, when the
                // title text is not empty.
                if (binding.itemAddressFrom.placeTitle.text.isNotEmpty()) {
                    entranceBottomSheetDialog.apply {
                        // Passes the current porch number so the dialog opens with it.
                        arguments = Bundle().apply { putString("entrance", orderEntity.commentOptions.porchNum) }
                    }.show(mainActivity.supportFragmentManager, entranceBottomSheetDialog::class.simpleName)
                }
            }
        }
        binding.cashback.root.setOnClickWithDebounce {
            mainFragment?.openPromoFragment(PromoCodesFragment(), PromoCodesFragment::class.java.simpleName, true)
        }
        binding.notificationCard.setOnClickWithDebounce {
            mainFragment?.openNews()
            binding.newNotificationsCard.gone()
        }
        binding.share.setOnClickWithDebounce {
            mainFragment?.openPromoFragment(PromoCodesFragment(), PromoCodesFragment::class.java.simpleName)
        }
        binding.store.root.setOnClickWithDebounce {
            mainFragment?.openPromoFragment(StoreFragment(), StoreFragment::class.java.simpleName)
        }
        binding.findMe.apply {
            setOnClickListener {
                // The lambda is the fallback when location is not allowed, and here it asks for
                // both permissions. A grant then retries showMyLocation with an empty fallback, so
                // a refusal cannot loop into another request.
                showMyLocation {
                    locationPermissionRequest.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        }
    }

    private fun showUpdateApp(appUpdateInfo: AppUpdateInfo) {
        // If an exception is thrown before the visibility change, it is printed and the banner
        // stays hidden.
        try {
            binding.updateTv.setOnClickListener {
                // The request code is how the host activity's result callback can tell this
                // update flow apart from others.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    requireActivity(),
                    UPDATE_REQUEST_CODE
                )
            }

            binding.updateApp.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any NOTIFICATION_INTENT broadcast just asks the view model to reload the unread count, which
     * returns as UnreadNotificationsCountLoaded.
     */
    private val notificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.updateUnreadNotificationsCount()
        }
    }

    override fun onStart() {
        super.onStart()

        // The banner is hidden on each start and reappears only if the update check below
        // succeeds.
        binding.updateApp.apply { visibility = View.GONE }
        // Wipes the destination and waypoints so a new order starts from the pickup alone.
        clearOrder()
        // Relies on mFragmentOrderModel already being built by bindViews in onViewCreated, which
        // runs before onStart.
        setupListeners()
        // Paired with the unregister in onStop, so the receiver is live only between start and
        // stop.
        registerNotificationsReceiver()

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(requireContext())

        // Requests the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The banner is offered only when an update is available and an immediate update
                // is permitted.
                if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    showUpdateApp(info)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Returns without unregistering when the fragment no longer has a context.
        LocalBroadcastManager.getInstance(context ?: return).unregisterReceiver(notificationsReceiver)
    }

    private fun registerNotificationsReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).apply {
            registerReceiver(notificationsReceiver, IntentFilter().apply {
                addAction("NOTIFICATION_INTENT")
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the pickup model and its receiver from the stored order, so an address saved by
        // another screen shows on return.
        bindViews()
        viewModel.updateUnreadNotificationsCount()
    }

    private lateinit var mAddressStart: OrderAddressModel
    /**
     * Builds the pickup model from the stored order and moves the camera to the stored pickup once
     * if a zoom is pending. It then replaces the FragmentOrderModel and registers it for drag-drop
     * and map-moved broadcasts.
     */
    private fun bindViews() {
        mAddressStart = OrderAddressModel("",
            getString(R.string.address_from_subtitle), getString(R.string.address_from_hint),
            R.drawable.ic_start_point, cityName = "", type = "", selectable = false)

        val tempOrderEntity = viewModel.getLocalOrder()
        mAddressStart = OrderAddressModel(
            tempOrderEntity.addressStart ?: "",
            getString(R.string.address_from_subtitle),
            getString(R.string.address_from_hint),
            R.drawable.ic_start_point,
            tempOrderEntity.longitudeStart,
            tempOrderEntity.latitudeStart,
            cityName = tempOrderEntity.startCityName,
            type = "",
            selectable = false
        )
        // A stored coordinate of 0.0 on either axis counts as unset. For example, latitude 55.7
        // with longitude 0.0 skips the move and leaves the flag set for onUserLocationChanged.
        if (tempOrderEntity.latitudeStart != 0.0 && tempOrderEntity.longitudeStart != 0.0 && needToZoomToUserLocation) {
            mainFragment?.apply {
                mapFragment?.moveCamera(
                    tempOrderEntity.latitudeStart,
                    tempOrderEntity.longitudeStart,
                    17f,
                    false
                )
            }
            needToZoomToUserLocation = false
        }
        binding.itemAddressFrom.setModel(mAddressStart)
        // The previous model is unregistered before it is replaced, so repeated calls from
        // onViewCreated and onResume keep a single registration; the flag records whether that
        // registration is live.
        if (isOrderModelRegistered) context?.unregisterReceiver(mFragmentOrderModel)
        isOrderModelRegistered = false
        mFragmentOrderModel = FragmentOrderModel(this@FragmentOrder, mAddressStart)
        // Must run after the new model is created, because it attaches the listener to that
        // instance.
        setupListeners()

        // address type 0: pickup address
        binding.itemAddressFrom.root.setOnClickListener { presentSearchFragment(0) }

        val filter = IntentFilter(TagsOrder.UPDATE_DRAG_DROP_ADDRESS)
        filter.addAction(TagsOrder.MAP_MOVED_INTENT)
        context?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside the app.
            ContextCompat.registerReceiver(
                it,
                mFragmentOrderModel,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            isOrderModelRegistered = true
        }
    }

    private var isOrderModelRegistered = false


    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(mFragmentOrderModel)
        isOrderModelRegistered = false
        // Added again in onViewCreated.
        geoCityManager.removeCallback(this)
        locationManager.removeCallback(this)
    }

    /**
     * Asks the GPS manager for the last location. On success, it animates the camera there at zoom
     * 17 and places the user marker with the location's bearing; locationNotAllowed is handed to
     * the manager as the fallback.
     */
    private fun showMyLocation(locationNotAllowed: () -> Unit) {
        locationManager.getLastLocation(
            {
                mainFragment?.apply {
                    mapFragment?.apply {
                        // The find-me button stays hidden during the camera move and is restored
                        // by the move's completion callback, so it cannot be tapped twice.
                        this@FragmentOrder.binding.findMe.gone()
                        moveCameraWithCallback(it.latitude, it.longitude, 17f, false) {
                            this@FragmentOrder.binding.findMe.visible()
                        }
                        waypointsManager?.addUserLocationMarker(LocationPoint(it.latitude, it.longitude), it.bearing)
                    }
                }
            },
            locationNotAllowed
        )
    }

    private lateinit var mFragmentOrderModel: FragmentOrderModel

    private fun setupListeners() {
        binding.itemAddressTo.setOnClickListener {
            App.instance.analytics.logEvent("button_Im_here")
            // With no city (id 0), tapping the destination row only disables the rows. Otherwise
            // it opens the destination search once the pickup title is not empty.
            if (GeoCityManager.cityId == 0) {
                setCheckedPlaces(false)
            } else {
                if (mFragmentOrderModel.mAddressStart.title != "") {
                    // address type 1: destination address
                    presentSearchFragment(1)
                }
            }
        }

        // When the model reports a selected address, the camera recenters on the fragment's
        // current mAddressStart.
        mFragmentOrderModel.listener = object : FragmentOrderModelListener {
            override fun onAddressSelected() {
                mainFragment?.apply {
                    mapFragment?.moveCamera(mAddressStart.latitude, mAddressStart.longitude, 17f, false)
                }
            }

            override fun onChooseOnMapClicked() {
            }
        }
    }

    /**
     * Resets only the destination side of the stored order and keeps the pickup, then persists it
     * with saveSilently.
     */
    private fun clearOrder() {
        val tempOrderModel = viewModel.getLocalOrder().apply {
            addressFinish = ""
            latitudeFinish = 0.0
            longitudeFinish = 0.0
            waypoints = arrayListOf()
        }
        tempOrderModel.saveSilently()
    }

    //-----------------------------------------------------------------------------------------------------------------------------------------
    //region navigations

    private fun presentSearchFragment(addressType: Int) {
        // Saves first so the search screen reads the current pickup from the stored order.
        saveOrder()
        mainFragment?.apply {
            childFragmentManager.beginTransaction().remove(FragmentOrder()).commit()
            // The porch number from orderEntity travels to the search screen as its entrance
            // argument.
            showFragment(
                SearchFragment.newInstance(false, addressType, entrance = orderEntity.commentOptions.porchNum),
                SearchFragment::class.java.simpleName,
                true
            )
        }
    }

    /**
     * Copies the pickup model and the order model's city into the stored order, sets the car type
     * to the current default and saves. If reading GeoCityManager.cityId throws, the error is
     * printed and the previous cityId is saved.
     */
    private fun saveOrder() {
        viewModel.getLocalOrder().apply {
            addressStart = mAddressStart.title
            latitudeStart = mAddressStart.latitude
            longitudeStart = mAddressStart.longitude
            carType = Constants.DEFAULT_CAR_TYPE
            startCityName = mAddressStart.cityName
            city = mFragmentOrderModel.city
            try {
                cityId = GeoCityManager.cityId
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.save()
    }

    //endregion

    //-----------------------------------------------------------------------------------------------------------------------------------------
    //region private funcs

    private var mRefreshingTariffs: Boolean = false
    private fun getTariffs() {
        // Allows only one tariff request at a time: the flag blocks repeats until refreshTariffs
        // clears it on success or failure.
        if (mRefreshingTariffs) return
        val cityId = GeoCityManager.cityId
        // With city id 0, no request is made and the address rows are disabled instead.
        if (cityId == 0) {
            setCheckedPlaces(false);return
        }
        mRefreshingTariffs = true
        viewModel.getTariffs(cityId)
    }

    //endregion

    //-----------------------------------------------------------------------------------------------------------------------------------------
    //region observers

    private fun refreshTariffs(tariffs: Tariffs?, cityId: Int) {
        // Cleared before the null check, so a failed load still lets the next location callback
        // request again.
        mRefreshingTariffs = false
        // A null result stops here and leaves the car type and city untouched.
        tariffs ?: return

        //default
        if (tariffs.data.find { it.carType == Constants.DEFAULT_CAR_TYPE } != null) {
            // The default car type is kept if the tariffs offer it. Otherwise the first tariff's
            // type becomes both the order's and the global default; for example, with default X
            // missing and tariffs [Y, Z], Y is chosen.
            orderEntity.carType = Constants.DEFAULT_CAR_TYPE
        } else {
            tariffs.data?.firstOrNull()?.carType?.let {
                orderEntity.carType = it
                Constants.DEFAULT_CAR_TYPE = it
            }
        }

        // The city id the request was made for is saved with the order.
        orderEntity.apply {
            this.cityId = cityId
        }.save()

        // Stamps the store time in milliseconds since the epoch before saving locally.
        tariffs.created = Date().time
        viewModel.saveTariffsLocally(tariffs)
    }

    private fun changeYellowStripVisibility(isVisible: Boolean) {
        binding.xcarNotAvailableText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    //endregion

    //-----------------------------------------------------------------------------------------------------------------------------------------
    //region  override|interfaces methods

    override fun onLocationLoaded(cityId: Int, latitude: Double, longitude: Double) {
        // A city id of 0 shows the not-available strip and disables the address rows; any other id
        // hides the strip and enables them. getTariffs reads GeoCityManager.cityId rather than
        // this parameter.
        changeYellowStripVisibility(cityId == 0)
        getTariffs()
        setCheckedPlaces(cityId != 0)
    }


    override fun onStateChanged(state: OrderFragmentStates) {
        when (state) {
            is OrderFragmentStates.FailedToLoadTariffs -> {
                Log.e("javaClass", state.message)
                // Routed through refreshTariffs with null so the in-progress flag is still
                // cleared.
                refreshTariffs(null, state.cityId)
            }

            is OrderFragmentStates.TariffsLoaded -> {
                refreshTariffs(state.tariffs, state.cityId)
            }

            is OrderFragmentStates.ShowUserBlockedDialog -> {
                context?.let { context ->
                    AccountBlockedDialog(
                        context,
                        onOkClick = {
                            mainFragment?.showSupportChat()
                        },
                        blockingTime = state.blockTime
                    ).show()
                }
            }

            is OrderFragmentStates.CashbackLoaded -> {
                binding.cashback.apply {
                    root.visible()
                    // The amount is formatted by toStringWithPrefix and followed by the ruble
                    // string.
                    cashbackAmount.text = "${state.cashback.toStringWithPrefix()} ${getString(R.string.ruble)}"
                }
            }

            is OrderFragmentStates.UnreadNotificationsCountLoaded -> {
                // A count of 0 hides the badge, while the text is updated either way.
                binding.newNotificationsCard.visibility = if (state.amount == 0) View.GONE else View.VISIBLE
                binding.notificationsCount.text = state.amount.toString()
            }
        }
    }

    override fun onUserLocationChanged(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // The one-time zoom happens only while the fragment is attached and visible, so a location
        // that arrives while hidden keeps the flag for later. The user marker is updated on every
        // location.
        if (needToZoomToUserLocation && isAdded && !isDetached && isVisible) {
            mainFragment?.apply {
                mapFragment?.moveCamera(latitude, longitude, 17f, false)
            }
            needToZoomToUserLocation = false
        }
        mainFragment?.apply {
            mapFragment?.waypointsManager?.addUserLocationMarker(LocationPoint(latitude, longitude), location.bearing)
        }
    }

    override fun shouldLoadCarMarkers(): Boolean = true

    //endregion

    companion object {
        /**
         * Argument keys written by newInstance and read in onViewCreated.
         */
        private const val IS_MANUAL_ADDRESS_REFRESH = "IS_MANUAL_ADDRESS_REFRESH"
        private const val IS_NEED_TO_ZOOM_TO_USER_LOCATION = "is need to zoom to user location"

        /**
         * Leaves the arguments null, so onViewCreated falls back to zooming to the user, with no
         * manual refresh and an empty entrance.
         */
        fun newInstance(): FragmentOrder {
            return FragmentOrder()
        }

        fun newInstance(needToZoomToUserLocation: Boolean, isManualAddressRefresh: Boolean = false)
        = FragmentOrder().apply {
            arguments = Bundle().apply {
                putBoolean(IS_NEED_TO_ZOOM_TO_USER_LOCATION, needToZoomToUserLocation)
                putBoolean(IS_MANUAL_ADDRESS_REFRESH, isManualAddressRefresh)
            }
        }
    }
}
