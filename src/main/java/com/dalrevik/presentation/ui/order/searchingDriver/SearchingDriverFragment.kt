/*
 * Shows the passenger's screen while an order waits for a driver and drives the shared map through
 * the main fragment. A local broadcast receiver, active between onStart and onStop, hands
 * waiting-driver intents to the view model. While the view is resumed, the fragment also replays
 * the stored waiting-driver model as a state. onStateChanged switches between the pulsing search
 * overlay and the offered driver's info, places the driver's car, requests a route, and zooms to
 * that route when it arrives. A countdown timer shows the remaining time and progress and polls
 * the order; it restarts in onResume, and its remaining time is saved to preferences in onStop.
 */
package com.dalrevik.presentation.ui.order.searchingDriver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentOrderSearchingDriverBinding
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.presentation.ui.auth.addPromo.AddPromoFragment
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.order.dialog.AlertDialogCancelOrder
import com.dalrevik.presentation.ui.order.orderCancellation.ReasonCancellation
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.promoCodes.dialog.InvitePassengerDialog
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.DEFAULT_DRIVER_SEARCH_TIMEOUT
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.constants.waitingDriver.WaitingDriverStatuses
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.isVisible
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Back presses, the cancel button and the cancel dialog's OK callback all lead to the view model's
 * cancel methods.
 */
@AndroidEntryPoint
class SearchingDriverFragment :
    Hilt_SearchingDriverFragment<SearchingDriverViewModel, FragmentOrderSearchingDriverBinding, SearchingDriverState>(),
    FragmentWithBackAction,
    AlertDialogCancelOrder.OkClickListener,
    IFragmentOrder {

    override val viewModel: SearchingDriverViewModel by viewModels()

    /**
     * Remaining countdown in milliseconds. Each tick updates it, configureTimeout seeds it before
     * a timer is built, and onStop saves it.
     */
    private var currentTimerTime: Long = 0L
    /**
     * Built only in onViewCreated, and only when a context exists; while it is null,
     * showErrorDialog does nothing.
     */
    private var errorDialog: AuthErrorDialog? = null
    private var timer: CountDownTimer? = null
    /**
     * Total search time in milliseconds after configureTimeout runs; it is the 100% base of the
     * progress bar.
     */
    private var timeout = DEFAULT_DRIVER_SEARCH_TIMEOUT
    private var googleMap: GoogleMap? = null

    /**
     * Forwards every intent it receives without checking it; the action filter is applied when it
     * is registered in onStart.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.processIntent(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_searching_driver
    }

    override fun shouldLoadCarMarkers(): Boolean = true

    /**
     * Besides normal state delivery, onViewCreated calls this directly with states rebuilt from
     * the stored waiting-driver model.
     */
    override fun onStateChanged(state: SearchingDriverState) {
        when (state) {
            is SearchingDriverState.Loading -> {}
            is SearchingDriverState.CancelOrder -> {
                // Passes this fragment as the listener, so the user's choice arrives in
                // onOkClicked.
                AlertDialogCancelOrder(requireContext(), this, supportFragmentManager = parentFragmentManager).show()
            }

            is SearchingDriverState.Error -> showErrorDialog()
            is SearchingDriverState.Success -> {}
            is SearchingDriverState.OrderCanceled -> {
                // Zeroes both values that onStop stores, so a stale countdown is not carried over.
                SystemUtils.setTimerTimePref(0L, 0L)
                val mainFragment = getMainFragment()
                mainFragment?.let {
                    // Undoes onViewCreated's disableStateUIChanges and brings back the nearby cars
                    // that onViewCreated removed.
                    it.mapFragment?.enableStateUIChanges()
                    it.updateNearestCars()
                }
                googleMap?.stopAnimation()
            }
            is SearchingDriverState.PromoLoaded -> {
                context?.let {
                    InvitePassengerDialog(it, state.promoCode, this, parentFragmentManager, {
                        getMainFragment()?.showFragment(
                            PersonalPromoCodeFragment.newInstance(state.promoCode),
                            PersonalPromoCodeFragment::class.java.simpleName,
                            true,
                        )
                    }).dialog().show()
                }
            }
            is SearchingDriverState.DriverGotThisOrder -> {
                val searchingDriverBinding = binding
                searchingDriverBinding.setDriverModel(state)
                searchingDriverBinding.setIsDriverInfoVisible(true)
                searchingDriverBinding.title.text = getString(R.string.offered_order)
                searchingDriverBinding.subTitle.text = getString(R.string.waiting_for_driver_response)
                getMainFragment()?.let {
                    it.mapFragment?.let { mapFragment ->
                        mapFragment.carsManager?.let { carsManager ->
                            val carPosition = CarPosition().apply {
                                driverId = state.driverId
                                latitude = state.latitude
                                longitude = state.longitude
                                // The order's car type wins and the state's car type is used only
                                // when it is null; the selected type on the next line follows the
                                // same rule.
                                carType = state.order.carType ?: state.carType
                            }
                            carsManager.selectedType = state.order.carType ?: state.carType
                            // When the map reports no current zoom, the car is placed using zoom
                            // 17.
                            carsManager.addCarOnMap(
                                carPosition,
                                false,
                                true,
                                mapFragment.currentZoom ?: 17f,
                            )
                        }
                    }
                }
                // Requests a route starting at the driver's reported position, using the car type
                // from the state rather than from the order.
                viewModel.getRoute(LocationPoint(state.latitude, state.longitude), 0, state.carType)
            }
            is SearchingDriverState.DriverIgnored -> {
                // Identical to DriverSkipped except for the title: removes routes and waypoint
                // markers and restores the pulsing search overlay on the dark background.
                clearMap()
                binding.apply {
                    pulseView.visible()
                    rootLayout.setBackgroundResource(R.color.black_80_alpha)
                    setIsDriverInfoVisible(false)
                    title.text = getString(R.string.driver_did_not_answered)
                    subTitle.text = getString(R.string.looking_for_other_options)
                }
            }

            is SearchingDriverState.DriverSkipped -> {
                clearMap()
                binding.apply {
                    pulseView.visible()
                    rootLayout.setBackgroundResource(R.color.black_80_alpha)
                    setIsDriverInfoVisible(false)
                    subTitle.text = getString(R.string.looking_for_other_options)
                    title.text = getString(R.string.driver_did_not_accept)
                }
            }
            is SearchingDriverState.OSRMRouteLoaded -> {
                // Hides the pulse and marks the pickup before the route is drawn; zoomToRoute runs
                // only if a routes manager exists.
                prepareMapScreenToDrawingRouteToDriver(
                    LocationPoint(
                        state.order.latitudeStart,
                        state.order.longitudeStart,
                    ),
                )
                getMainFragment()?.mapFragment?.routesManager?.let {
                    it.addAnimatedSimpleRoute(state.routePoints)
                    zoomToRoute()
                }
            }
        }
    }

    /**
     * Removes routes and waypoint markers only; car markers stay on the map.
     */
    private fun clearMap() {
        getMainFragment()?.run {
            this.mapFragment?.run {
                this.routesManager?.removeAllRoutes()
                this.waypointsManager?.removeAllMarkers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view reaches RESUMED. SEND becomes DriverGotThisOrder with missing
        // coordinates set to 0.0 and missing strings set to empty. SKIP becomes DriverSkipped, and
        // any other status becomes DriverIgnored. A null model leaves the screen as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getWaitingDriverModel()?.let {
                    onStateChanged(
                        when (it.status) {
                            WaitingDriverStatuses.SEND.status -> SearchingDriverState.DriverGotThisOrder(
                                it.id,
                                it.longitude ?: 0.0,
                                it.latitude ?: 0.0,
                                it.carType ?: "",
                                it.photo ?: "",
                                it.name ?: "",
                                viewModel.getLocalOrder(),
                            )

                            WaitingDriverStatuses.SKIP.status -> SearchingDriverState.DriverSkipped
                            else -> SearchingDriverState.DriverIgnored
                        },
                    )
                }
            }
        }
        // The dialog's action lambda is empty, so dismissing it triggers nothing.
        errorDialog = context?.let {
            AuthErrorDialog(
                getString(R.string.error),
                getString(R.string.check_your_connection),
                { },
                context = it,
            )
        }
        // Stays disabled until the OrderCanceled branch calls enableStateUIChanges.
        getMainFragment()?.mapFragment?.disableStateUIChanges()
        getMainFragment()?.let {
            it.mapFragment?.let { mapFragment ->
                mapFragment.hideFeedLayout()
                mapFragment.routesManager?.removeAllRoutes()
                // Clears routes, driver subscriptions, markers and cars, then centres on the
                // pickup at zoom 17, which is one of the zooms configureViews accepts for moving
                // the camera.
                MqttHelper.unsubscribeFromAllDrivers()
                mapFragment.waypointsManager?.removeAllMarkers()
                mapFragment.carsManager?.removeAllCars()
                mapFragment.moveCamera(
                    viewModel.getLocalOrder().latitudeStart,
                    viewModel.getLocalOrder().longitudeStart,
                    17f,
                    false,
                    0,
                )
            }
        }
        // Observers start after the map is reset, so the first order emission sees the camera
        // already at the pickup.
        initObservers()
        binding.rideTitleShimmerLayout.startShimmer()
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Paired with unregisterReceiver in onStop, so intents arrive only while the fragment
            // is started.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                receiver,
                IntentFilter().apply {
                    addAction("WAITING_DRIVER_INTENT")
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancelling before rebuilding prevents two timers from ticking at once after repeated
        // resumes; the API call refreshes the order immediately.
        timer?.cancel()
        addCountDownTimer()
        viewModel.getOrderFromApi()
    }

    override fun onStop() {
        super.onStop()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
        // Stores the current clock and the remaining milliseconds so the next configureTimeout can
        // restore the countdown from preferences.
        SystemUtils.setTimerTimePref(System.currentTimeMillis(), currentTimerTime)
        timer?.cancel()
    }

    private fun initObservers() {
        // configureViews runs only while the pulse view is visible, meaning no driver route is on
        // screen; binding.order is updated on every emission.
        viewModel.order.observeNotNull {
            if (binding.pulseView.isVisible())
                configureViews(it)
            binding.order = it
        }
    }

    /**
     * Waits for the address card's layout so its height is known. The bottom camera padding is the
     * card height plus twice its bottom margin. For example, a 300px card with a 20px margin gives
     * 340px.
     */
    private fun zoomToRoute() {
        val card = binding.cardAddresses
        card.doOnLayout { view ->
            val defaultMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f,
                resources.displayMetrics,
            ).toInt()
            // Falls back to 100dp, twice the 50dp default, when the card's params carry no
            // margins.
            val cardMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.times(2)
                ?: (2 * defaultMargin)
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                resources.displayMetrics,
            ).toInt()
            getMainFragment()?.mapFragment?.let { mapFragment ->
                mapFragment.routesManager?.currentRoutePoints?.let {
                    mapFragment.moveCameraToSeveralPoints(
                        it,
                        padding,
                        view.height + cardMargin,
                        padding,
                        defaultMargin,
                    )
                }
            }
        }
    }

    /**
     * Hides the pulse, makes the background transparent and puts a START_POINT marker at the
     * pickup.
     */
    private fun prepareMapScreenToDrawingRouteToDriver(startLocationPoint: LocationPoint) {
        binding.apply {
            pulseView.gone()
            rootLayout.setBackgroundResource(R.color.transparent)
        }
        getMainFragment()?.let {
            it.mapFragment?.waypointsManager?.addWaypointMarker(
                startLocationPoint.latitude,
                startLocationPoint.longitude,
                WaypointTypes.START_POINT,
            )
        }
    }

    /**
     * On share: a profile that is not referred opens AddPromoFragment; a referred profile, or a
     * missing one, requests the promo code instead.
     */
    override fun initListeners() {
        binding.cancelBtn.setOnClickWithDebounce {
            viewModel.cancelCurrentOrder()
        }
        binding.cashback.root.setOnClickWithDebounce {
            getMainFragment()?.let {
                it.openPromoFragment(
                    PromoCodesFragment(),
                    PromoCodesFragment::class.java.simpleName,
                    true,
                )
            }
        }
        binding.shareBtn.setOnClickWithDebounce {
            viewModel.getLocalProfile()?.let {
                if (!it.isReferred) {
                    getMainFragment()?.showFragment(
                        AddPromoFragment.newInstance(false),
                        AddPromoFragment::class.java.simpleName, true,
                    )
                } else {
                    viewModel.getPromoCode()
                }
            } ?: viewModel.getPromoCode()
        }
    }

    /**
     * Counts down from currentTimerTime, as set by configureTimeout, ticking once per second.
     */
    private fun addCountDownTimer() {
        configureTimeout(viewModel.getLocalOrder())
        timer = object : CountDownTimer(currentTimerTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                currentTimerTime = millisUntilFinished
                when {
                    // Below 1001 ms the text shows 0:00 and the API is not polled.
                    millisUntilFinished < 1001 -> {
                        binding.timerTxt.text = "0:00"
                    }
                    else -> {
                        // For example, 125000 ms gives 2 minutes and 5 seconds, shown as "2:05".
                        val min = millisUntilFinished / 1000 / 60
                        val sec = millisUntilFinished / 1000 % 60
                        val timeFormatted = String.format("%d:%02d", min, sec)
                        // poll the order every third second
                        if ((millisUntilFinished / 1000) % 3L == 0L) viewModel.getOrderFromApi()
                        binding.timerTxt.text = timeFormatted
                    }
                }
                if (timeout > 0) {
                    // For example, timeout 60000 and currentTimerTime 45000 give 15000 elapsed.
                    val elapsedMillis = timeout - currentTimerTime
                    // Continuing the example above, 15000 / (60000 / 100) = 15000 / 600 = 25, so
                    // the bar shows 25.
                    val progress = elapsedMillis / (timeout / 100)
                    binding.progressTime.setProgress(progress.toInt(), true)
                }
            }

            // Polls once more when the countdown ends.
            override fun onFinish() {
                viewModel.getOrderFromApi()
            }
        }
        timer?.start()
    }

    /**
     * Both branches set timeout the same way, for example a timeout of 90 gives 90000. The first
     * branch resets and stores a full countdown. The second branch resumes from the saved
     * remaining time.
     */
    private fun configureTimeout(order: OrderEntity) {
        if (SystemUtils.getOrderTimeout() == 0L) {
            timeout = order.timeout * 1000
            SystemUtils.setTimerTimePref(timeout.toLong(), timeout.toLong())
            currentTimerTime = timeout.toLong()
        } else {
            timeout = order.timeout * 1000
            currentTimerTime = SystemUtils.getTimerTimePref()
        }
    }

    private fun configureViews(orderEntity: OrderEntity) {
        // Example: on a 2000px screen, with the pulse bottom at 1200 and its height 400, offset is
        // 1400 and paddingTop is 1000 - 600 = 400.
        val screenHeight = resources.displayMetrics.heightPixels
        val offset = binding.pulseView.bottom + binding.pulseView.height / 2
        val paddingTop = screenHeight / 2 - (screenHeight - offset)

        getMainFragment()?.let {
            val currentZoom = it.mapFragment?.currentZoom ?: 0f
            // The camera moves only at exactly zoom 17 (the value set in onViewCreated) or below
            // 14, and only when the map reports it is not moving. If the map fragment is missing,
            // isMapMoving yields null and nothing moves.
            if ((currentZoom == 17f || currentZoom < 14) && it.mapFragment?.isMapMoving == false) {
                // Frames the pickup using paddingTop; the animated zoom-out to 14 is started right
                // after this call.
                it.mapFragment?.moveCameraToSeveralPoints(
                    listOf(LocationPoint(orderEntity.latitudeStart, orderEntity.longitudeStart)),
                    paddingTop,
                    0,
                    0,
                    9,
                )
                it.mapFragment?.moveCamera(
                    orderEntity.latitudeStart,
                    orderEntity.longitudeStart,
                    14f,
                    animateMove = true,
                    time = 20000,
                )
            }
        }
    }

    /**
     * Asks for cancellation the same way the cancel button does.
     */
    override fun onBackPressed(): Boolean {
        viewModel.cancelCurrentOrder()
        return false
    }

    /**
     * A null reason is sent as "another"; otherwise the reason's query is sent, both with the last
     * known location.
     */
    override fun onOkClicked(reason: ReasonCancellation?) {
        if (reason == null) {
            viewModel.cancelOrder(SystemUtils.getLastKnownLocation(), "another")
        } else {
            viewModel.cancelOrder(SystemUtils.getLastKnownLocation(), reason.getQuery())
        }
    }

    private fun showErrorDialog() {
        // Shows the dialog only if it exists and is not already showing, so repeated Error states
        // do not stack dialogs.
        if (errorDialog != null && !errorDialog!!.isShowing) {
            errorDialog?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the map padding set while this screen was shown.
        getMainFragment()?.mapFragment?.clearMapPadding()
    }
}
