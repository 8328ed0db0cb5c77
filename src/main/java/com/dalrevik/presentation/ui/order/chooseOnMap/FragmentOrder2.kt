/*
 * Lets the user pick a start, finish or intermediate address by moving the shared map under a
 * fixed centre marker, then writes that address into the locally stored order and moves on.
 * onCreate reads the mode, the origin flags and the waypoint index from the arguments.
 * onViewCreated fills the address row, positions the camera and subscribes to the GPS and city
 * managers. Between onStart and onStop a receiver listens for the map-moved and drag-drop actions.
 * The next button leads to saveOrder, which rejects duplicate neighbours, changes orderEntity and
 * then either saves and navigates itself or hands the order to the view model, whose OrderUpdated
 * state leads to the same navigation.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap

import android.Manifest
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.core.interfaces.LocationLoaded
import com.dalrevik.core.interfaces.MyLocationCallback
import com.dalrevik.databinding.OrderFragment2Binding
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.managers.geo.GPSLocationManager
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.Address
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.address.MapAddressModel
import com.dalrevik.domain.models.order.FragmentOrder2Model
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.order.dialog.AcceptTaximeterDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.presentation.ui.search.SearchFragment.Companion.IS_FROM_RIDE
import com.dalrevik.presentation.ui.search.SearchFragment.Companion.IS_STARTED_FROM_ORDER_CONFIRMATION
import com.dalrevik.presentation.ui.search.SearchFragment.Companion.PICKER_ADDRESS_TYPE
import com.dalrevik.presentation.ui.search.SearchFragment.Companion.WAYPOINT_INDEX
import com.dalrevik.utils.constants.ChooseOnMapType
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.order.TagsOrder.MAP_MOVED_INTENT
import com.dalrevik.utils.constants.order.TagsOrder.UPDATE_DRAG_DROP_ADDRESS
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements the order-screen, back-action, location-loaded and my-location callback interfaces,
 * so the GPS manager, the city manager and the host can call back into this fragment.
 */
@AndroidEntryPoint
class FragmentOrder2 (override val layoutId: Int = R.layout.order_fragment2):
    Hilt_FragmentOrder2<ChooseOnMapViewModel,OrderFragment2Binding,ChooseOnMapStates>(),IFragmentOrder, FragmentWithBackAction,
    LocationLoaded, MyLocationCallback {

    @Inject
    lateinit var geoCityManager: GeoCityManager

    /**
     * Mode, compared against ChooseOnMapType ordinals. FINISH and START have their own branches,
     * and any other value, including the default -1, is handled as waypoint editing.
     */
    private var isShowOnMap = -1
    /**
     * Compared against WaypointViewHolderType ids when placing the camera, and used as a position
     * in orderEntity.waypoints when saving. In saveOrder, -1 means a new waypoint is added instead
     * of an existing one being replaced.
     */
    private var waypointIndex = -1
    /**
     * Loaded once in onCreate and changed in place by saveOrder, loadStartAddress and
     * saveAddressInOrderEntity before it is saved.
     */
    private lateinit var orderEntity : OrderEntity
    private var isStartedFromOrderConfirmation  = false
    private var isStartedFromRide = false
    /**
     * Created in onViewCreated with this fragment and registered as a broadcast receiver from
     * onStart until onStop.
     */
    private lateinit var mFragmentOrder2Model: FragmentOrder2Model
    /**
     * Built in onViewCreated, which runs before onStart, so it is ready when onStart registers the
     * receiver.
     */
    private lateinit var filter: IntentFilter

    /**
     * Its OK action is saveOrder. The next button also invokes that action directly when no
     * confirmation is needed.
     */
    private lateinit var acceptTaximeterDialog: AcceptTaximeterDialog

    @Inject
    lateinit var locationManager: GPSLocationManager
    override val viewModel: ChooseOnMapViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the arguments so every later step works on this one order instance.
        orderEntity = viewModel.getLocalOrder()
        // Without arguments both the mode and waypointIndex stay at -1, so the screen behaves as
        // adding a new waypoint.
        arguments?.let {
            isShowOnMap = it.getInt(PICKER_ADDRESS_TYPE, -1)
            isStartedFromRide = it.getBoolean(IS_FROM_RIDE, false)
            isStartedFromOrderConfirmation = it.getBoolean(IS_STARTED_FROM_ORDER_CONFIRMATION, false)
            waypointIndex = it.getInt(WAYPOINT_INDEX, -1)
        }
    }


    /**
     * Registered in a property initialiser so the registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment reaches the created
     * state.
     */
    val locationPermissionRequest: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> handlePermissionsResponse(permissions) }


    /**
     * Always false, so this screen opts out of car markers.
     */
    override fun shouldLoadCarMarkers(): Boolean {
        return false
    }

    /**
     * Only OrderUpdated leads anywhere: it carries the order to navigate with. The error, loading
     * and success states are deliberately ignored here.
     */
    override fun onStateChanged(state: ChooseOnMapStates) {
        when(state){
            is ChooseOnMapStates.ErrorState->{}
            is ChooseOnMapStates.LoadingState->{}
            is ChooseOnMapStates.SuccessState->{}
            is ChooseOnMapStates.OrderUpdated-> presentNextFragmentAfterLocalSavingOfOrder(state.orderEntity)
        }

    }

    /**
     * Both fine and coarse location must be granted; a refusal or a missing key counts as false
     * and does nothing. The empty fallback passed to showMyLocation means this path can never
     * relaunch the permission request in a loop.
     */
    private fun handlePermissionsResponse(map: Map<String, Boolean>) {
        if ((map.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) && map.getOrDefault(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                false
            ))
        ) {
            showMyLocation {  }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first; it also swaps the centre marker image for the mode and sets the button text.
        bindViews()
        acceptTaximeterDialog = AcceptTaximeterDialog(requireContext()){saveOrder()}
        mFragmentOrder2Model = FragmentOrder2Model(this)
        // A null city becomes an empty string.
        mFragmentOrder2Model.city = orderEntity.city ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            // Every time the view reaches RESUMED while the fragment is visible, the map feed is
            // hidden and the centre marker shown again, so the picking state is restored on each
            // resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if(isVisible){
                    mainFragment?.mapFragment?.let {
                        it.hideFeedLayout()
                        it.showMarkerPoint()
                    }
                }
            }
        }
        // Enables onUserLocationChanged updates for the marker.
        locationManager.addCallback(this)
        // The receiver handles the drag-drop address update and the map-moved actions.
        filter = IntentFilter(UPDATE_DRAG_DROP_ADDRESS)
        filter.addAction(MAP_MOVED_INTENT)
        configureBackButton(view)
        // Clears any existing waypoint markers and routes, so the centre marker is the only point
        // being chosen.
        mainFragment?.mapFragment?.let {
            it.waypointsManager?.removeWaypointMarkers()
            it.routesManager?.removeAllRoutes()
        }
        // Enables onLocationLoaded, which only acts in START mode.
        geoCityManager.addCallback(this)
        moveCameraToInitialPosition()
    }

    /**
     * Centres the camera on the stored point for the current mode.
     */
    private fun moveCameraToInitialPosition() {
        val localOrder = viewModel.getLocalOrder()
        // FINISH falls back to the start when either finish coordinate is 0.0. For example, a
        // finish of (0.0, 30.1) moves the camera to the start point instead.
        val (latitude, longitude) = when (isShowOnMap) {
            ChooseOnMapType.FINISH.ordinal ->
                if (localOrder.latitudeFinish == 0.0 || localOrder.longitudeFinish == 0.0)
                    Pair(localOrder.latitudeStart, localOrder.longitudeStart)
                else Pair(localOrder.latitudeFinish, localOrder.longitudeFinish)

            ChooseOnMapType.START.ordinal ->
                Pair(localOrder.latitudeStart, localOrder.longitudeStart)

            else -> waypointIndex.let {
                // A waypoint index matching the first view-holder id uses the first waypoint, and
                // the second id uses the last waypoint. Any other index, or a null or empty list,
                // yields null.
                val point = when (waypointIndex) {
                    WaypointViewHolderType.FIRST_INTERMEDIATE_POINT_VH.id ->
                        localOrder.waypoints?.firstOrNull()?.let { Pair(it.latitude, it.longitude) }

                    WaypointViewHolderType.SECOND_INTERMEDIATE_POINT_VH.id ->
                        localOrder.waypoints?.lastOrNull()?.let { Pair(it.latitude, it.longitude) }

                    else -> null
                }
                // Without a matching waypoint the camera goes to the finish.
                point ?: Pair(localOrder.latitudeFinish, localOrder.longitudeFinish)
            }
        }
        mainFragment?.mapFragment?.moveCamera(latitude, longitude, 17f, false)
    }

    /**
     * Asks the location manager for the last location. On success it hides the my-location button
     * while the camera moves, shows it again in the move callback and places the user marker with
     * the reported bearing. locationNotAllowed is passed on as the manager's second callback: the
     * button passes a permission request, while handlePermissionsResponse passes nothing.
     */
    private fun showMyLocation(locationNotAllowed: () -> Unit) {
        locationManager.getLastLocation({ location ->
            mainFragment?.mapFragment?.let {
                val userLocation = binding.userLocation
                userLocation.gone()
                it.moveCameraWithCallback(location.latitude,
                    location.longitude,
                    17f,
                    false){
                    userLocation.visible()
                }
                it.waypointsManager?.addUserLocationMarker(LocationPoint(location.latitude,
                    location.longitude), location.bearing
                )
            }
        }, locationNotAllowed)
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. Registration
            // is skipped when there is no context.
            ContextCompat.registerReceiver(
                it,
                mFragmentOrder2Model,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver is active only while the
        // fragment is started.
        requireContext().unregisterReceiver(mFragmentOrder2Model)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are added again in onViewCreated.
        locationManager.removeCallback(this)
        geoCityManager.removeCallback(this)
    }

    /**
     * The root view must be focusable and focused to receive key events. Only ACTION_DOWN of BACK
     * is consumed, so back() runs once per press and the matching up event passes through.
     */
    private fun configureBackButton(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                back()
                true
            } else {
                false
            }
        }
    }

    /**
     * Builds the address row from the stored order for the mode and changes the centre marker
     * image for FINISH and START only. Waypoint mode starts with an empty title and the start
     * coordinates, so the title stays empty until updateAddress fills it, and saveOrder ignores
     * empty titles.
     */
    private fun bindViews() {
        val model = when {
            isShowOnMap == ChooseOnMapType.FINISH.ordinal -> {
                mainFragment?.mapFragment?.changeMarkerPointImage(
                    R.drawable.ic_new_finish_marker,
                    true
                )
                OrderAddressModel(
                    title = orderEntity.addressFinish,
                    subTitle = "",
                    hint = getString(R.string.address_finish_hint),
                    longitude = orderEntity.longitudeFinish,
                    latitude = orderEntity.latitudeFinish,
                    resIndicator = R.drawable.ic_new_finish_marker_small,
                    type = "",
                    selectable = false,
                    cityName = orderEntity.finishCityName
                )
            }

            isShowOnMap == ChooseOnMapType.START.ordinal -> {
                mainFragment?.mapFragment?.changeMarkerPointImage(
                    R.drawable.ic_new_start_marker_purple
                )
                OrderAddressModel(
                    title = orderEntity.addressStart,
                    subTitle = "",
                    hint = "",
                    resIndicator = R.drawable.ic_new_start_marker_purple,
                    longitude = orderEntity.longitudeStart,
                    latitude = orderEntity.latitudeStart,
                    type = "",
                    selectable = false,
                    cityName = orderEntity.startCityName
                )
            }

            else -> {
                OrderAddressModel(
                    title = "",
                    subTitle = "",
                    hint = "",
                    resIndicator = R.drawable.waypoint,
                    longitude = orderEntity.longitudeStart,
                    latitude = orderEntity.latitudeStart,
                    type = "",
                    selectable = false,
                    cityName = orderEntity.startCityName
                )
            }
        }
        // The row model set here is the one that updateAddress changes and saveOrder reads back.
        binding.itemAddress.setModel(model)
        updateBtnText()
    }

    /**
     * Removes the user marker, then pops this fragment. If popping throws, it instead removes this
     * fragment through the main fragment's parent manager and shows a SearchFragment in the host
     * frame, under the back-stack name PlacesCompleteFragment.
     */
    private fun back(){
        mainFragment?.mapFragment?.waypointsManager?.removeUserLocationMarker()
        try {
            parentFragmentManager.popBackStack()
        } catch (ex: Exception) {
            mainFragment?.parentFragmentManager?.beginTransaction()?.detach(this)?.remove(this)?.addToBackStack("PlacesCompleteFragment")?.replace(
                R.id.host_frame_layout, SearchFragment())?.commit()
        }

    }


    override fun initListeners() {
        binding.nextButton.setOnClickListener {
            binding.itemAddress.getModel()?.let { dataItem ->
                if ((dataItem.title == "") && (dataItem.hint == App.instance.getString(R.string.updating_location))) {
                    return@setOnClickListener
                }
                // From a ride, a fixed-price order that is in process must go through the dialog
                // first, because saving from a ride clears isFixedPrice for in-process orders.
                if (isStartedFromRide) {
                    if (orderEntity.isFixedPrice && orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
                        acceptTaximeterDialog.show()
                        return@setOnClickListener
                    }
                }
                // Outside a ride the same fixed-price, in-process order makes the tap do nothing.
                // Otherwise the dialog's OK action, saveOrder, runs without showing the dialog.
                if (orderEntity.isFixedPrice && orderEntity.status == OrderStates.IN_PROCESS.ordinal) return@setOnClickListener
                acceptTaximeterDialog.onOkClick?.invoke()
            }
        }
        // If no location can be provided, both location permissions are requested; the result
        // arrives in handlePermissionsResponse.
        binding.userLocation.setOnClickListener {
            showMyLocation {
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
        // Debounced so repeated taps do not open the promo screen more than once.
        binding.openPromo.setOnClickWithDebounce {
            openPromoFragment()
        }
    }

    private fun openPromoFragment() {
        mainFragment?.let {
            it.openPromoFragment(PromoCodesFragment(), PromoCodesFragment::class.java.simpleName, false)
        }
    }

    /**
     * Going back to the ride uses the same pops and map reset as the back handler.
     */
    private fun presentRideFragment() {
        onBackPressed()
    }

    /**
     * Applies the address in the row according to the mode; a missing model or an empty title does
     * nothing. Each branch refuses, with a snackbar, an address equal to its neighbour on the
     * route: finish against start or the last waypoint, start against finish or the first
     * waypoint, a waypoint against the points on either side.
     */
    private fun saveOrder() {
        val dataItem = binding.itemAddress.getModel()
        val waypoints = orderEntity.waypoints
        if (dataItem != null && dataItem.title.isNotEmpty()) {
            when {
                isShowOnMap == ChooseOnMapType.FINISH.ordinal -> {
                    if (waypoints.isNullOrEmpty()) {
                        // A match needs latitude, longitude and title all equal, so the same spot
                        // under a different title passes.
                        if (orderEntity.latitudeStart == dataItem.latitude &&
                            orderEntity.longitudeStart == dataItem.longitude &&
                            orderEntity.addressStart == dataItem.title
                        ) {
                            Snackbar.make(binding.root, requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row), Snackbar.LENGTH_LONG).show()
                            return
                        }
                    }
                    if (!waypoints.isNullOrEmpty()) {
                        if (waypoints.last()?.latitude == dataItem.latitude &&
                            waypoints.last()?.longitude == dataItem.longitude &&
                            waypoints.last()?.address == dataItem.title
                        ) {
                            Snackbar.make(binding.root, requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row), Snackbar.LENGTH_LONG).show()
                            return
                        }
                    }
                    orderEntity.addressFinish = dataItem.title
                    orderEntity.latitudeFinish = dataItem.latitude
                    orderEntity.longitudeFinish = dataItem.longitude
                    orderEntity.finishCityName = dataItem.cityName

                    // Besides the order fields, the finish is stored separately through the view
                    // model as a FinishAddressEntity.
                    viewModel.saveFinishAddressEntityLocally(
                        FinishAddressEntity(
                            dataItem.title,
                            dataItem.subTitle,
                            dataItem.latitude,
                            dataItem.longitude,
                            dataItem.cityName,
                            dataItem.type,
                            dataItem.selectable
                        )
                    )
                }

                isShowOnMap == ChooseOnMapType.START.ordinal -> {
                    if (waypoints.isNullOrEmpty()) {
                        if (dataItem.latitude == orderEntity.latitudeFinish &&
                            dataItem.longitude == orderEntity.longitudeFinish &&
                            dataItem.title == orderEntity.addressFinish
                        ) {
                            Snackbar.make(binding.root, requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row), Snackbar.LENGTH_LONG).show()
                            return
                        }
                    }
                    if (waypoints?.isNotEmpty() == true) {
                        if (waypoints[0]?.latitude == dataItem.latitude &&
                            waypoints[0]?.longitude == dataItem.longitude &&
                            waypoints[0]?.address == dataItem.title
                        ) {
                            Snackbar.make(binding.root, requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row), Snackbar.LENGTH_LONG).show()
                            return
                        }
                    }
                    // Start addresses first go through a city lookup, so saving and navigation
                    // happen in its callback and the block below skips START.
                    loadStartAddress(dataItem)
                }

                else -> {
                    // A new waypoint must differ from the current finish, because
                    // saveAddressInOrderEntity may place it right after the old finish.
                    if (waypointIndex == -1 &&
                        dataItem.latitude == orderEntity.latitudeFinish &&
                        dataItem.longitude == orderEntity.longitudeFinish &&
                        dataItem.title == orderEntity.addressFinish
                    ) {
                        Snackbar.make(binding.root, requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row), Snackbar.LENGTH_LONG).show()
                        return
                    }
                    if (waypointIndex == -1) {
                        saveAddressInOrderEntity(dataItem)
                    } else {
                        // Lays out start, waypoints and finish so neighbours can be read by
                        // position. With two waypoints and waypointIndex 1 the list is [start, w0,
                        // w1, finish], so the neighbours are w0 and finish.
                        val list = mutableListOf<Address?>()
                        list.addAll(
                            listOf(
                                Address(
                                    orderEntity.addressStart,
                                    orderEntity.latitudeStart,
                                    orderEntity.longitudeStart,
                                    orderEntity.startCityName
                                )
                            )
                        )
                        // The !! relies on waypoints being present whenever a waypoint index is
                        // passed.
                        list.addAll(orderEntity.waypoints!!)
                        list.addAll(
                            listOf(
                                Address(
                                    orderEntity.addressFinish,
                                    orderEntity.latitudeFinish,
                                    orderEntity.longitudeFinish,
                                    orderEntity.finishCityName
                                )
                            )
                        )
                        // The list starts with the start address, so the edited waypoint's neighbours are at waypointIndex and waypointIndex + 2
                        val neighbor1 = list[waypointIndex]
                        val neighbor2 = list[waypointIndex + 2]

                        // Only coordinates are compared here; titles are not.
                        if ((dataItem.latitude == neighbor1?.latitude && dataItem.longitude == neighbor1.longitude) ||
                            (dataItem.latitude == neighbor2?.latitude && dataItem.longitude == neighbor2.longitude)
                        ) {
                            Snackbar.make(binding.root, requireContext().getString(R.string.can_not_add_2_same_addresses_in_a_row), Snackbar.LENGTH_LONG).show()
                            return
                        }
                        // Removing and inserting at the same index keeps the edited waypoint in
                        // its place in the route.
                        orderEntity.waypoints?.removeAt(waypointIndex)
                        orderEntity.waypoints?.add(
                            waypointIndex,
                            Address(
                                dataItem.title,
                                dataItem.latitude,
                                dataItem.longitude,
                                dataItem.cityName
                            )
                        )
                    }
                }
            }
            // From a ride, an in-process order loses its fixed price and is saved, then the order
            // is handed to viewModel.updateOrderEntity instead of navigating here. Other origins
            // save and navigate directly.
            if (isShowOnMap != ChooseOnMapType.START.ordinal) {
                if (isStartedFromRide) {
                    if(orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
                        orderEntity.isFixedPrice = false
                        orderEntity.save()
                    }
                    viewModel.updateOrderEntity(orderEntity)
                } else {
                    presentNextFragmentAfterLocalSavingOfOrder(
                        orderEntity
                    )
                }
            }
        }
    }

    /**
     * Looks up the nearest city for the chosen point. An id of 0 disables the next button, shows
     * the unavailable strip and leaves the order unchanged. Any other id writes the new start,
     * clears the porch number along with it and follows the same ride or non-ride split as
     * saveOrder.
     */
    private fun loadStartAddress(dataItem: OrderAddressModel) {
        viewModel.getNearestCityId(dataItem.latitude, dataItem.longitude) {
            if(it == 0){
                isServiceAvailable(false)
            } else {
                isServiceAvailable(true)

                orderEntity.addressStart = dataItem.title
                orderEntity.commentOptions.porchNum = ""
                orderEntity.latitudeStart = dataItem.latitude
                orderEntity.longitudeStart = dataItem.longitude
                orderEntity.startCityName = dataItem.cityName
                if (isStartedFromRide) {
                    if(orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
                        orderEntity.isFixedPrice = false
                        orderEntity.save()
                    }
                    viewModel.updateOrderEntity(orderEntity)
                } else {
                    presentNextFragmentAfterLocalSavingOfOrder(orderEntity)
                }
            }
        }
    }

    // Without waypoints and a complete finish the address becomes the finish;
    // otherwise the old finish turns into a waypoint (at most two) and the address becomes the new finish
    private fun saveAddressInOrderEntity(orderAddressModel: OrderAddressModel){
        // The finish counts as incomplete when its address is null or empty or when either of its
        // coordinates is 0.0.
        if (orderEntity.waypoints.isNullOrEmpty() &&
            (orderEntity.addressFinish.isNullOrEmpty() ||
                    orderEntity.latitudeFinish == 0.0 || orderEntity.longitudeFinish == 0.0)
        ) {
            orderEntity.addressFinish = orderAddressModel.title
            orderEntity.longitudeFinish = orderAddressModel.longitude
            orderEntity.latitudeFinish = orderAddressModel.latitude
            orderEntity.finishCityName = orderAddressModel.cityName
        } else if (orderEntity.waypoints != null && orderEntity.waypoints!!.size < 2) {
            orderEntity.waypoints?.add(
                Address(
                    orderEntity.addressFinish,
                    orderEntity.latitudeFinish,
                    orderEntity.longitudeFinish,
                    orderEntity.finishCityName
                )
            )
            orderEntity.addressFinish = orderAddressModel.title
            orderEntity.longitudeFinish = orderAddressModel.longitude
            orderEntity.latitudeFinish = orderAddressModel.latitude
            orderEntity.finishCityName = orderAddressModel.cityName
        }
        orderEntity.save()
    }

    /**
     * Resets the centre marker to the start image and hides it, saves the order, then picks the
     * next screen. From a ride it always returns to the ride. Otherwise START goes to confirmation
     * only when opened from there and to the start page if not, while every other mode goes to
     * confirmation.
     */
    private fun presentNextFragmentAfterLocalSavingOfOrder(
        orderEntity: OrderEntity) {

        mainFragment?.mapFragment?.let {
            it.changeMarkerPointImage(R.drawable.ic_new_start_marker_purple)
            it.hideMarkerPoint()
        }
        orderEntity.save()
        if (isShowOnMap == ChooseOnMapType.START.ordinal) {
            when {
                isStartedFromRide -> presentRideFragment()
                isStartedFromOrderConfirmation -> presentConfirmationFragment()
                else -> presentOrderFragment()
            }

        } else {
            when {
                isStartedFromRide -> presentRideFragment()
                else -> presentConfirmationFragment()
            }
        }
    }

    /**
     * Replaces the host frame in the main fragment's child manager. commitAllowingStateLoss still
     * commits after the state has been saved, but the change may be lost on restore.
     */
    private fun presentConfirmationFragment() {
        mainFragment?.let{
            it.childFragmentManager.beginTransaction()
                .replace(R.id.host_frame_layout, FragmentOrderConfirmation())
                .commitAllowingStateLoss()
            it.mapFragment?.waypointsManager?.removeUserLocationMarker()
        }
    }

    private fun presentOrderFragment(){
        mainFragment?.showFragment(FragmentOrder.newInstance(false, true), "FragmentOrder", false)
    }


    /**
     * Keeps the user marker following GPS updates, using the reported bearing.
     */
    override fun onUserLocationChanged(location: Location) {
        mainFragment?.mapFragment?.waypointsManager?.addUserLocationMarker(
            LocationPoint(location.latitude, location.longitude), location.bearing
        )
    }

    /**
     * Changes the current row model in place with the new address, type, selectable flag and
     * secondary line. If the row has no model, only the button text is refreshed.
     */
    fun updateAddress(address: MapAddressModel){
        updateBtnText()
        with(binding.itemAddress.getModel()) {
            this?.updateItem(
                Address(
                    address.address,
                    address.latitude,
                    address.longitude,
                    address.cityName
                ), address.type, address.selectable
            )
            this?.subTitle = address.secondAddress
        }
    }

    /**
     * Always sets the next button state. The unavailable strip is toggled only in START mode,
     * because only the start is checked against a city.
     */
    private fun isServiceAvailable(isAvailable: Boolean){
        with(binding) {
            nextButton.isEnabled = isAvailable
            if (isShowOnMap == ChooseOnMapType.START.ordinal) {
                serviceUnavailableStrip.isVisible = !isAvailable
            }
        }
    }

    /**
     * The button label reflects the mode, with the waypoint label as the fallback for every other
     * value.
     */
    private fun updateBtnText() {
        when {
            isShowOnMap == ChooseOnMapType.FINISH.ordinal ->
                binding.nextButton.text = requireContext().getString(R.string.here)

            isShowOnMap == ChooseOnMapType.START.ordinal ->
                binding.nextButton.text = requireContext().getString(R.string.i_am_here)

            else ->
                binding.nextButton.text = requireContext().getString(R.string.waypoint)
        }

    }


    companion object {

        /**
         * Puts the mode and flags into the arguments, which are read back in onCreate. The
         * defaults mean the screen was not opened from confirmation and is adding a new waypoint.
         */
        fun newInstance(addressType: Int, isFromRide: Boolean, isFromOrderConfirmation: Boolean = false, waypointIndex: Int = -1): FragmentOrder2 {
            val fragment = FragmentOrder2()
            val args = bundleOf(
                PICKER_ADDRESS_TYPE to addressType,
                IS_FROM_RIDE to isFromRide,
                IS_STARTED_FROM_ORDER_CONFIRMATION to isFromOrderConfirmation,
                WAYPOINT_INDEX to waypointIndex
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resets the centre marker, hides it and removes the user marker. From a ride it also clears
     * the main fragment's parent back stack completely before popping the child stack. Always
     * reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        mainFragment?.let {
            it.mapFragment?.let { mapFragment ->
                mapFragment.changeMarkerPointImage(R.drawable.ic_new_start_marker_purple)
                mapFragment.hideMarkerPoint()
                mapFragment.waypointsManager?.removeUserLocationMarker()
            }
        }
        if (isStartedFromRide) {
            mainFragment?.parentFragmentManager?.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        mainFragment?.childFragmentManager?.popBackStack()

        return true
    }

    /**
     * Only START mode reacts: a cityId of 0 disables the next button and shows the unavailable
     * strip.
     */
    override fun onLocationLoaded(cityId: Int, latitude: Double, longitude: Double) {
        if (isShowOnMap != ChooseOnMapType.START.ordinal) return
        isServiceAvailable(cityId != 0)
    }
}
