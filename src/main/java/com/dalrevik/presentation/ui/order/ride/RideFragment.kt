/*
 * Runs the ride screen for an active order, from the moment a driver is assigned until the trip
 * ends. It drives the shared map and a countdown for the cancellation fine. Input arrives three
 * ways: local broadcasts that are passed to the view model's processIntent, the view model's
 * order, taximeter and routeDetails observers, and RideState values delivered to onStateChanged.
 * Each order update or matching driver position goes through processCurrentOrderState, which
 * fetches or draws routes, redraws waypoint markers and can move the driver's car. While the order
 * is SUBMITTED, one timer counts down the free waiting time and then re-arms every second to
 * recompute the growing fine. A second timer pauses automatic zooming for 5 seconds after the user
 * moves the map.
 */
package com.dalrevik.presentation.ui.order.ride

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.databinding.OrderDriveLastFragmentBinding
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.route.mqttRouteDetails.RouteDetails
import com.dalrevik.domain.apimodels.toGis.ToGisRoute
import com.dalrevik.domain.firebase.services.FMS
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.models.DriverInfo
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.order.ride.details.RideDetailsFragment
import com.dalrevik.presentation.ui.order.ride.dialog.ChargeForCancellationWarningDialog
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.store.StoreFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.SurveyShowing
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.order.TagsOrder
import com.dalrevik.utils.constants.order.WaypointStatuses
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.isVisible
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.toStringWithPrefix
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.string.StringFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

@AndroidEntryPoint
class RideFragment :
    Hilt_RideFragment<RideFragmentViewModel, OrderDriveLastFragmentBinding, RideState>(),
    IFragmentOrder {

    /**
     * Set by setupInstances and by the order observer; readState and the map-moved timer read it,
     * so setupInstances must run before either of them.
     */
    private lateinit var mOrderEntity: OrderEntity
    override val viewModel: RideFragmentViewModel by viewModels()
    private var errorDialog: AuthErrorDialog? = null
    /**
     * Last car position accepted for this order, taken from driver info or from a matching MQTT
     * message.
     */
    private var currentCarPosition: CarPosition? = null
    private var mMetrics = DisplayMetrics()
    /**
     * Only one instance is kept; initCancellationFineTimer cancels the old one before creating the
     * next, and onDestroy cancels it.
     */
    private var cancellationFineTimer: CountDownTimer? = null
    private var mapMovedTimer: CountDownTimer? = null
    /**
     * True after a user-driven camera move; it blocks the automatic zoomToRoute calls in the
     * route-loaded handlers until mapMovedTimer finishes.
     */
    private var isMapMoved = false
    /**
     * Becomes true once the free waiting time has run out and the timer is in its per-second fine
     * mode, so that processCurrentOrderState does not restart the full free-waiting countdown on
     * every order update.
     */
    var countingFineTimerMode = false

    /**
     * Always false; onStart calls it but ignores the result.
     */
    override fun shouldLoadCarMarkers(): Boolean {
        return false
    }

    private var isTaximeterOn = false
    override fun getLayoutId(): Int {
        return R.layout.order_drive_last_fragment
    }

    /**
     * Refreshes the order, the notification count and the unread chat count each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // onViewCreated also registers the receiver; the second call is harmless because
        // registerReceiver unregisters before it registers.
        registerReceiver()
        viewModel.apply {
            getOrderEntity()
            updateUnreadNotificationsCount()
            getUnreadMessagesAmount()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadStickers()
        shouldLoadCarMarkers()
    }

    /**
     * Builds a one-shot 5-second timer whose ticks are ignored; processMapMoving starts it and
     * restarts it.
     */
    private fun initMapMovedTimer() {
        mapMovedTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                val mainFragment = mainFragment
                // Zooms back only while this fragment is still the current one, so a timer that
                // finishes late does not move the camera under another screen.
                if (mainFragment?.getCurrentFragment() is RideFragment) {
                    isMapMoved = false
                    zoomToRoute(mOrderEntity)
                }
            }
        }
    }

    /**
     * With shouldWorkOnlyOnFinish false, every tick shows the remaining free time; with true, the
     * ticks stay silent and only onFinish updates the fine. A non-positive time, as when the free
     * waiting time has already passed, makes CountDownTimer finish at once and go straight to the
     * fine.
     */
    fun initCancellationFineTimer(
        time: Long,
        shouldWorkOnlyOnFinish: Boolean,
        interval: Long = 1000,
    ) {
        // Cancelling first keeps a single timer writing to cancellationTimer when this method is
        // called again.
        cancellationFineTimer?.cancel()
        binding.cancellationFineLayout.visible()
        cancellationFineTimer = object : CountDownTimer(time, interval) {
            override fun onTick(millisUntilFinished: Long) {
                if (shouldWorkOnlyOnFinish) return
                // The remaining milliseconds are formatted as a Date in UTC, so the pattern prints
                // a duration: 75000 gives "1 мин 15 сек", and 42000 takes the seconds-only branch
                // and gives "42 сек".
                val date = Date(millisUntilFinished)
                val dateFormat: DateFormat =
                    if (millisUntilFinished < 60000) {
                        SimpleDateFormat("s сек", Locale.getDefault())
                    } else {
                        SimpleDateFormat("m мин s сек", Locale.getDefault())
                    }
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val msg =
                    getString(R.string.paid_cancellation_after) + " " + dateFormat.format(date)
                binding.cancellationTimer.text = msg
            }

            override fun onFinish() {
                // Reads the latest order from the view model, because the status may have changed
                // while the timer ran.
                val order = viewModel.localOrder
                val price = calculateCancellationPrice(order)
                binding.cancellationTimer.text = price.priceText

                // While the fine is still below the base price and the order is SUBMITTED, the
                // timer is re-armed as a silent 1-second timer with 500 ms ticks. The fine is
                // therefore recomputed about once a second until it reaches its cap.
                if (price.shouldRestartTimer && order.status == OrderStates.SUBMITTED.ordinal) {
                    initCancellationFineTimer(1000, true, 500)
                    countingFineTimerMode = true
                }
            }
        }
        cancellationFineTimer!!.start()
    }

    /**
     * For SUBMITTED orders the fine is pricePerMinute times the minutes past the free waiting
     * time, clamped to between 0 and basePrice. Example: free time 300 s, 420 s since statusDate,
     * 10 per minute, base 100 gives (420-300)/60 = 2 minutes, so 20; the text shows 20, and
     * shouldRestartTimer is true because 20 < 100. Every other status is charged the full
     * basePrice with no restart.
     */
    fun calculateCancellationPrice(orderEntity: OrderEntity): CancellationFinePrice {
        // A missing statusDate counts from epoch time 0, so the elapsed time is huge and the fine
        // ends up at basePrice.
        val orderStatusChangedTime = orderEntity.statusDate?.time ?: 0
        val now = System.currentTimeMillis()

        val secondsPassed = (now - orderStatusChangedTime) / 1000.0
        var cancellationFineAmount: Double
        val pricePerMinute: Double
        val basePrice: Double

        val freeWaitingTime = orderEntity.freeWaitingTime

        // A missing tariff makes both prices 0, so the fine is 0 and shouldRestartTimer is false
        // because 0 < 0 fails.
        pricePerMinute = orderEntity.tariff?.pricePerMinute ?: 0.0
        basePrice = orderEntity.tariff?.basePrice ?: 0.0

        if (orderEntity.status == OrderStates.SUBMITTED.ordinal) {
            cancellationFineAmount = secondsPassed - freeWaitingTime
            val fineMinutes = cancellationFineAmount / 60
            cancellationFineAmount = pricePerMinute * fineMinutes
            cancellationFineAmount = max(cancellationFineAmount, 0.0)
            // The min is applied after the max, so a basePrice of 0 always gives a fine of 0.
            cancellationFineAmount = min(cancellationFineAmount, basePrice)
        } else {
            cancellationFineAmount = basePrice
        }

        // floor drops the fraction before display, so a fine of 20.9 is shown as 20.
        val formattedNumber = getString(R.string.cancellation_price) + ": " + floor(
            cancellationFineAmount
        ).toInt() + orderEntity.currencySymbol
        val shouldRestartTimer = cancellationFineAmount < basePrice
        return CancellationFinePrice(formattedNumber, shouldRestartTimer)
    }

    /**
     * Places the assigned driver's car using the map's current zoom, falling back to 17 when the
     * map has no zoom value.
     */
    private fun moveDriverCar(driverInfo: DriverInfo) {
        mainFragment?.mapFragment?.carsManager?.addCarOnMap(
            driverInfo.carPosition,
            true,
            true,
            mainFragment?.mapFragment?.currentZoom?.toFloat() ?: 17F
        )
    }

    override fun onPause() {
        super.onPause()
        // This pairs with registerReceiver in onResume, so broadcasts stop while the screen is
        // paused.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
    }

    /**
     * Forwards every matching broadcast to the view model; results come back through LiveData and
     * onStateChanged rather than here.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.processIntent(intent)
        }
    }

    /**
     * Listens for taximeter, order change, driver location, map-moved, notification, route details
     * and chat broadcasts.
     */
    private fun registerReceiver() {
        val manager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter()
        filter.addAction("TAXIMETER_MESSAGE")
        filter.addAction("tag.order.changed")
        filter.addAction("DRIVER_LOCATION_MESSAGE")
        filter.addAction(TagsOrder.MAP_MOVED_INTENT)
        filter.addAction("NOTIFICATION_INTENT")
        filter.addAction("ROUTE_DETAILS_INTENT")
        filter.addAction("NEW_CHAT_MESSAGE")

        // Unregistering first keeps repeated calls, from onViewCreated and then onResume, from
        // registering the receiver twice.
        manager.unregisterReceiver(receiver)
        manager.registerReceiver(receiver, filter)
    }

    private fun setupInstances() {
        // Copies the view model's current order into the field and into the layout binding.
        mOrderEntity = viewModel.localOrder
        binding.order = mOrderEntity
    }

    /**
     * The order of steps matters: the driver subscription and first zoom use the local order, the
     * timers must exist before the receiver can deliver MapMoved, setupInstances must come before
     * readState, and the observers are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMetrics = resources.displayMetrics

        val order = viewModel.localOrder

        order.driverInfo?.let {
            // Location messages from any other driver id are removed again in
            // onDriverMqttMessageReceived.
            MqttHelper.subscribe(
                it.locationsTopic
            ) // подписываем на локации водителя
            moveDriverCar(it)
            currentCarPosition = it.carPosition

            if (order.status == OrderStates.DRIVER_CAME.ordinal && viewModel.shouldShowIAmGoing) {
                changeIAmGoingBtnVisibility(true)
            }
        }

        zoomToRoute(order)

        if (order.status == OrderStates.SUBMITTED.ordinal) {
            // The countdown is the free waiting time minus the time since the status changed.
            // Example: 180 s free and accepted 60 s ago gives 180000 - 60000 = 120000 ms.
            val freeWaitingTime = order.freeWaitingTime * 1000L
            val currentTime = System.currentTimeMillis()
            val orderAcceptTime = order.statusDate?.time ?: 0
            val timeDiff = currentTime - orderAcceptTime
            val totalCountdown = freeWaitingTime - timeDiff
            initCancellationFineTimer(totalCountdown, false)
        } else if (order.status == OrderStates.DRIVER_CAME.ordinal) {
            binding.cancellationFineLayout.visible()
            binding.cancellationTimer.text = calculateCancellationPrice(order).priceText
        }

        errorDialog = context?.let {
            AuthErrorDialog(
                getString(R.string.error),
                getString(R.string.check_your_connection),
                {},
                context = it
            )
        }

        SystemUtils.setTimerTimePref(0, 0)

        viewModel.removeWaitingDriverModel()
        initMapMovedTimer()
        registerReceiver()

        setupInstances()
        readState()
        // Removes a leftover SearchingDriverFragment from the main fragment's child manager.
        mainFragment?.childFragmentManager?.let { fm ->
            fm.fragments.firstOrNull { it is SearchingDriverFragment }?.let {
                fm.beginTransaction().remove(it).commit()
            }
        }

        mainFragment?.let {
            // Clears the map of feed points, other cars and the marker point so that only this
            // ride's layers remain.
            it.mapFragment?.let { mapFragment ->
                mapFragment.enableStateUIChanges()
                mapFragment.feedPointsManager?.clearMarkers()
                mapFragment.carsManager?.removeAllCars()
                mapFragment.hideMarkerPoint()
                mapFragment.hideFeedLayout()
                mapFragment.carsManager?.selectedType = SystemUtils.getLastSelectedTariffInStringFormat()
            }
        }

        initObservers()
    }

    private fun initObservers() {
        viewModel.apply {
            taximeterModel.observeNotNull {
                binding.taximeter = it
            }

            // Each order update refreshes the survey, sets the generic status text, stores the
            // order, lets readState override the text, and then processes the driver's position if
            // one is present.
            order.observeNotNull {
                binding.order = it
                checkShouldShowSurvey(it)
                configureStepsOrder(it)
                mOrderEntity = it
                // readState must run after configureStepsOrder, because its arrived or taximeter
                // text replaces the generic status string.
                readState()
                it.driverInfo?.carPosition?.let { carPosition ->
                    processCurrentOrderState(it, carPosition, true)
                }
            }

            routeDetails.observeNotNull {
                // Route duration is passed on to the arrival-time text shown on the card.
                updateTripTime(it.time)
            }
        }
    }

    /**
     * The arrival text is filled only for fixed-price orders whose driver has not arrived yet;
     * otherwise it is empty and clears the label. time is divided by 60 before formatting, so 600
     * becomes 10. The same text is broadcast so other screens can show it.
     */
    private fun updateTripTime(time: Int) {
        val order = viewModel.localOrder
        var textToTimeTxt = ""
        if (order.isFixedPrice && order.status != OrderStates.DRIVER_CAME.ordinal) {
            textToTimeTxt =
                getString(
                    R.string.driver_arrival_min,
                    StringFormatter.getFormattedArrivalTime(time / 60)
                )
        }
        binding.timeTxt.setText(textToTimeTxt)
        context?.let {
            val intent = Intent("ORDER_STATUS_COMPLETE_TIME_INTENT")
            intent.putExtra("ORDER_STATUS_COMPLETE_TIME_INTENT", textToTimeTxt)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * The survey applies only to IN_PROCESS orders whose driver info is unconfirmed and whose
     * decision is undefined or already set to show. The decision is stored in the view model, so
     * later order updates do not roll again.
     */
    private fun checkShouldShowSurvey(orderEntity: OrderEntity) {
        val surveyShowingState = viewModel.surveyShowingState
        if (orderEntity.status == OrderStates.IN_PROCESS.ordinal &&
            !orderEntity.isDriverInfoConfirmed &&
            (
                surveyShowingState == SurveyShowing.NOT_DEFINED.id ||
                    surveyShowingState == SurveyShowing.SHOULD_SHOW.id
                )
        ) {
            if (surveyShowingState != SurveyShowing.SHOULD_SHOW.id) {
                // nextInt(0, 3) returns 0, 1 or 2, so the survey is shown on a one-in-three
                // chance.
                val num = Random.nextInt(0, 3)
                if (num == 2) {
                    binding.driverInfoSurveyLayout.surveyRoot.visible()
                    viewModel.surveyShowingState = SurveyShowing.SHOULD_SHOW.id
                } else {
                    viewModel.surveyShowingState = SurveyShowing.SHOULD_NOT_SHOW.id
                }
            } else {
                binding.driverInfoSurveyLayout.surveyRoot.visible()
            }
        }
    }

    /**
     * Handles each status: IN_PROCESS may refetch the route, SUBMITTED may restart the fine
     * countdown and refetch, and DRIVER_CAME shows the fixed fine and a dotted route from the car.
     * Markers are updated for every status.
     */
    private fun processCurrentOrderState(
        orderEntity: OrderEntity,
        carPosition: CarPosition,
        shouldUpdateCar: Boolean,
    ) {
        if (orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
            binding.cancellationFineLayout.gone()
            changeIAmGoingBtnVisibility(false)
            mainFragment?.mapFragment?.routesManager?.let {
                // The route is refetched only when the routes manager reports that one is needed
                // for this car location; the two status branches differ only in the boolean passed
                // for the route points.
                if (it.shouldUpdateRoute(LocationPoint(carPosition.latitude, carPosition.longitude))
                ) {
                    viewModel.getRoute(
                        viewModel.getRoutePointsFromDriverToOrderPoint(
                            orderEntity,
                            carPosition,
                            false
                        ),
                        carPosition.bearing.toInt(),
                        orderEntity
                    )
                }
            }
        } else if (orderEntity.status == OrderStates.SUBMITTED.ordinal) {
            // Once the per-second fine mode has started, the countdown is not restarted from the
            // free waiting time.
            if (!countingFineTimerMode) {
                val freeWaitingTime = orderEntity.freeWaitingTime * 1000L
                val currentTime = System.currentTimeMillis()
                val orderAcceptTime = orderEntity.statusDate?.time ?: 0
                val timeDiff = currentTime - orderAcceptTime
                val totalCountdown = freeWaitingTime - timeDiff
                initCancellationFineTimer(totalCountdown, false)
            }

            mainFragment?.mapFragment?.routesManager?.let {
                if (it.shouldUpdateRoute(LocationPoint(carPosition.latitude, carPosition.longitude))
                ) {
                    viewModel.getRoute(
                        viewModel.getRoutePointsFromDriverToOrderPoint(
                            orderEntity,
                            carPosition,
                            true
                        ),
                        carPosition.bearing.toInt(),
                        orderEntity
                    )
                }
            }
        } else if (orderEntity.status == OrderStates.DRIVER_CAME.ordinal) {
            if (orderEntity.status == OrderStates.DRIVER_CAME.ordinal && viewModel.shouldShowIAmGoing) {
                changeIAmGoingBtnVisibility(true)
            }

            // Stops the fine countdown; after arrival calculateCancellationPrice always returns
            // basePrice.
            cancellationFineTimer?.cancel()
            binding.cancellationFineLayout.visible()
            binding.cancellationTimer.text = calculateCancellationPrice(orderEntity).priceText

            // Replaces any drawn route with a dotted line built from the car's position.
            mainFragment?.mapFragment?.routesManager?.let {
                it.removeAllRoutes()
                it.addDottedRoute(
                    viewModel.getPointsForDashedRoute(
                        listOf(LocationPoint(carPosition.latitude, carPosition.longitude)),
                        orderEntity
                    )
                )
            }
        }
        updateMarkersDependingOnStatus(orderEntity)
        // The MQTT path passes false, so the car marker is moved here only on order updates.
        if (shouldUpdateCar) {
            orderEntity.driverInfo?.let {
                currentCarPosition = it.carPosition
                moveDriverCar(it)
            }
        }
    }

    /**
     * IN_PROCESS orders show the first two waypoints as intermediate points, leave out later ones,
     * and always add the finish. SUBMITTED and DRIVER_CAME orders show the pickup point, plus the
     * previous order's finish when the driver is still completing it.
     */
    private fun updateMarkersDependingOnStatus(orderEntity: OrderEntity) {
        if (orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
            mainFragment?.mapFragment?.let {
                it.waypointsManager?.apply {
                    removeAllMarkers()
                    orderEntity.waypoints?.forEachIndexed { index, waypoint ->
                        val type: WaypointTypes? = when (index) {
                            0 -> {
                                WaypointTypes.FIRST_INTERMEDIATE_POINT
                            }

                            1 -> {
                                WaypointTypes.SECOND_INTERMEDIATE_POINT
                            }

                            else -> {
                                null
                            }
                        }

                        type?.let {
                            waypoint?.let {
                                // A waypoint already marked PASSED has its marker removed instead
                                // of redrawn.
                                if (waypoint.status != null && waypoint.status == WaypointStatuses.PASSED.code) {
                                    removeWaypointMarker(type)
                                } else {
                                    addWaypointMarker(waypoint.latitude, waypoint.longitude, type)
                                }
                            } ?: run {
                                addWaypointMarker(waypoint.latitude, waypoint.longitude, type)
                            }
                        }
                    }

                    addWaypointMarker(
                        orderEntity.latitudeFinish,
                        orderEntity.longitudeFinish,
                        WaypointTypes.FINISH_POINT
                    )
                }
            }
        } else if (orderEntity.status == OrderStates.SUBMITTED.ordinal ||
            orderEntity.status == OrderStates.DRIVER_CAME.ordinal
        ) {
            mainFragment?.mapFragment?.let {
                it.waypointsManager?.let { waypointsManager ->
                    waypointsManager.removeAllMarkers()
                    waypointsManager.addWaypointMarker(
                        orderEntity.latitudeStart,
                        orderEntity.longitudeStart,
                        WaypointTypes.START_POINT
                    )

                    orderEntity.driverInfo?.let { driver ->
                        driver.currentOrder?.let { previousOrder ->
                            binding.isDriverFinishingCurrentOrder.visible()
                            waypointsManager.addWaypointMarker(
                                previousOrder.latitudeFinish,
                                previousOrder.longitudeFinish,
                                WaypointTypes.PREVIOUS_DRIVER_ORDER_FINISH_POINT
                            )
                        }
                    } ?: run {
                        waypointsManager.removeWaypointMarker(
                            WaypointTypes.PREVIOUS_DRIVER_ORDER_FINISH_POINT
                        )
                        binding.isDriverFinishingCurrentOrder.gone()
                    }
                }
            }
        }
    }

    /**
     * States not listed here need no UI change on this screen.
     */
    override fun onStateChanged(state: RideState) {
        when (state) {
            is RideState.LoadingState -> {}
            is RideState.Success -> {}
            is RideState.DebtLoaded, RideState.FailedToLoadDebt -> {} // the details sheet handles the fine
            is RideState.Error -> {
                // The error dialog is shown only if it is not already showing, so errors do not
                // stack dialogs.
                errorDialog?.let {
                    if (!it.isShowing) {
                        errorDialog?.show()
                    }
                }
            }

            is RideState.CancelOrderState -> {}
            is RideState.DGisRouteLoaded -> {
                onDGisRouteLoaded(state.route, state.orderEntity)
            }

            is RideState.NoInternetState -> {
                errorDialog?.let {
                    if (!it.isShowing) {
                        errorDialog?.show()
                    }
                }
            }

            is RideState.CancelOrderImpossible -> {}
            is RideState.CashbackLoaded -> {
                binding.cashback.root.visible()
                binding.cashback.cashbackAmount.text =
                    state.cashback.toStringWithPrefix() + " " + getString(R.string.ruble)
            }

            is RideState.DriverMqttMessageReceived -> onDriverMqttMessageReceived(state.carPosition)

            RideState.MapMoved -> {
                mainFragment?.mapFragment?.let {
                    // Only camera moves made by the user start the zoom pause; moves made by the
                    // code are ignored.
                    if (it.isCameraMovedByUser) {
                        processMapMoving()
                    }
                }
            }
            is RideState.DriverInformationConfirmationError -> setIsEnabledForSurveyButtons(true)
            is RideState.UnreadNotificationsCountLoaded -> {
                with(binding) {
                    val unreadNotificationsAmount = state.amount
                    newNotificationsCard.visibility =
                        if (unreadNotificationsAmount == 0) View.GONE else View.VISIBLE
                    notificationsCount.text = unreadNotificationsAmount.toString()
                }
            }

            is RideState.DriverInformationConfirmed -> {
                with(binding) {
                    driverInfoSurveyLayout.surveyRoot.gone()
                }
            }

            is RideState.UnreadMessagesLoaded -> {
                binding.apply {
                    // The unread badge is changed only while the chat button shows its open_chat
                    // label.
                    if (binding.openChatTxt.text == getString(R.string.open_chat)) {
                        if (state.amount > 0) {
                            unviewedMessagesCounter.visible()
                            unviewedMessagesCount.text = state.amount.toString()
                        } else {
                            unviewedMessagesCounter.gone()
                        }
                    }
                }
            }

            is RideState.IAmGoingOutMessageSent -> changeIAmGoingBtnVisibility(false)

            is RideState.OSRMRouteLoaded -> {
                // Draws the route from the OSRM response as a solid line with a dotted part, then
                // zooms unless the user recently moved the map.
                mainFragment?.mapFragment?.routesManager?.let {
                    it.addSimpleRoute(state.routePoints)
                    it.addDottedRoute(state.dashedRoutePoints)
                }

                if (!isMapMoved) {
                    zoomToRoute(state.orderEntity)
                }
            }
        }
    }

    /**
     * The first move sets isMapMoved; each later move cancels and restarts the timer, so the 5
     * seconds count from the last move. Moves at 0 s and 3 s give a re-zoom at 8 s.
     */
    private fun processMapMoving() {
        try {
            if (isMapMoved) {
                mapMovedTimer?.cancel()
            } else {
                isMapMoved = true
            }
            mapMovedTimer?.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Positions are ignored until the order has a car position to compare driver ids against.
     */
    private fun onDriverMqttMessageReceived(carPosition: CarPosition) {
        val order = viewModel.localOrder
        if (order.driverInfo?.carPosition == null) {
            return
        }

        // A position from a different driver is removed from the map and its topic unsubscribed,
        // so only the assigned driver stays tracked.
        if (carPosition.driverId != order.driverInfo!!.carPosition.driverId) {
            mainFragment?.mapFragment?.apply {
                carsManager?.removeCar(carPosition.driverId)
            }

            val topicSubstring = carPosition.getMqttTopic()
            MqttHelper.unsubscribe(topicSubstring)
            return
        }

        // A matching position is processed against the stored order, with the car update turned
        // off.
        currentCarPosition = carPosition
        processCurrentOrderState(order, carPosition, false)
    }

    /**
     * Draws a 2GIS route and its dotted part, and fills the route details from the route's
     * distance and duration only if none exist yet.
     */
    private fun onDGisRouteLoaded(route: ToGisRoute, orderEntity: OrderEntity) {
        mainFragment?.mapFragment?.let {
            it.routesManager?.apply {
                addDGisRoute(route)
                addDottedRoute(viewModel.getPointsForDashedRoute(route.getRoutePoints(), orderEntity))
                val routeDetails = viewModel.routeDetails
                if (routeDetails.value == null) {
                    val newRouteDetails =
                        RouteDetails(route.distance, route.duration)
                    viewModel.updateRouteDetails(newRouteDetails)
                }
            }
        }

        if (!isMapMoved) {
            zoomToRoute(orderEntity)
        }
    }

    /**
     * Fits the camera to the current route points while leaving room for the ride card. If the
     * card is not laid out yet, the same work is deferred to its next layout pass. Example at
     * density 2: 40 dp = 80 px, 32 dp = 64 px, 150 dp = 300 px, and the third padding is the card
     * height plus the banner plus 80 px.
     */
    private fun zoomToRoute(orderEntity: OrderEntity) {
        val view: View =
            if (orderEntity.isFixedPrice) binding.mainRideCard else binding.cardRide // слегка костыльно, но работает

        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, resources.displayMetrics).toInt()
            val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, resources.displayMetrics).toInt()
            val topOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150F, resources.displayMetrics).toInt()
            var dashedLineSize = 0

            if (binding.isDriverFinishingCurrentOrder.isVisible()) {
                // When the "driver is finishing an order" banner is visible, its height plus a
                // quarter of the horizontal padding (10 dp) is also reserved.
                dashedLineSize = binding.isDriverFinishingCurrentOrder.height + horizontalPadding / 4
            }

            mainFragment?.let {
                it.mapFragment?.let { mapFragment ->
                    mapFragment.routesManager?.currentRoutePoints?.let {
                        mapFragment.moveCameraToSeveralPoints(
                            it,
                            verticalPadding,
                            view.height + dashedLineSize + horizontalPadding,
                            verticalPadding,
                            topOffset
                        )
                    }
                }
            }
        } else {
            // The listener removes itself first, so the deferred zoom runs once.
            view.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, resources.displayMetrics).toInt()
                        val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, resources.displayMetrics).toInt()
                        val topOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150F, resources.displayMetrics).toInt()
                        var dashedLineSize = 0

                        if (binding.isDriverFinishingCurrentOrder.isVisible()) {
                            dashedLineSize =
                                binding.isDriverFinishingCurrentOrder.height + horizontalPadding / 4
                        }

                        mainFragment?.let {
                            it.mapFragment?.let { mapFragment ->
                                mapFragment.routesManager?.currentRoutePoints?.takeIf { it.isNotEmpty() }?.let {
                                    mapFragment.moveCameraToSeveralPoints(
                                        it,
                                        verticalPadding,
                                        v.height + dashedLineSize + horizontalPadding,
                                        verticalPadding,
                                        topOffset
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun initListeners() {
        with(binding) {
            // Builds the same arrival text as updateTripTime, but leaves it empty while route
            // details have not arrived.
            detailsBtn.setOnClickListener {
                val order = viewModel.localOrder

                val routeDetails = viewModel.routeDetails
                val time = routeDetails.value?.time
                var textToTimeTxt = ""
                if (time != null && order.isFixedPrice && order.status != OrderStates.DRIVER_CAME.ordinal) {
                    textToTimeTxt =
                        getString(
                            R.string.driver_arrival_min,
                            StringFormatter.getFormattedArrivalTime(time / 60)
                        )
                }
                val fragment = RideDetailsFragment.newInstance(
                    textToTimeTxt
                )
                mainFragment?.showFragment(fragment, "RideDetailsFragment", true)
            }

            // Opens the cancellation-fine warning with the order's free waiting time.
            cancellationFineTimerWrapper.setOnClickWithDebounce {
                val freeWaitingTime =
                    viewModel.localOrder.freeWaitingTime
                val fineDialog = ChargeForCancellationWarningDialog(
                    freeWaitingTime = freeWaitingTime
                )
                fineDialog.show(mainActivity.supportFragmentManager, "EntranceDialog")
            }

            notificationCard.setOnClickWithDebounce {
                val mainFragment = mainFragment
                mainFragment?.openNews()
                // Hides the unread badge as soon as the news screen is opened.
                newNotificationsCard.gone()
            }

            store.root.setOnClickWithDebounce {
                mainFragment?.let {
                    val fragment = StoreFragment()
                    it.openPromoFragment(fragment, StoreFragment::class.java.simpleName)
                }
            }

            openPromoBtn.setOnClickListener { openPromo() }
            cashback.root.setOnClickWithDebounce { openPromo() }

            zoomToRoute.setOnClickWithDebounce {
                zoomToRoute(viewModel.localOrder)
            }

            // The buttons stay disabled until the view model answers: a confirmation error enables
            // them again, and a successful confirmation hides the survey.
            driverInfoSurveyLayout.yesButton.setOnClickListener {
                viewModel.confirmDriverInfo(true)
                setIsEnabledForSurveyButtons(false)
            }

            driverInfoSurveyLayout.noButton.setOnClickListener {
                viewModel.confirmDriverInfo(false)
                setIsEnabledForSurveyButtons(false)
            }

            openChat.setOnClickListener {
                // Clears pending chat notifications before the chat opens.
                FMS.removeAllChatNotifications()
                val mainFragment = mainFragment
                mainFragment?.openDriverChat()
            }

            iAmGoingBtn.setOnClickWithDebounce {
                // The button is hidden again when IAmGoingOutMessageSent arrives.
                viewModel.sendIAmGoingMessage(getString(R.string.i_am_going_out))
            }
        }
    }

    private fun openPromo() {
        val mainFragment = mainFragment
        mainFragment?.let {
            val fragment: Fragment = PromoCodesFragment()
            it.openPromoFragment(fragment, PromoCodesFragment::class.java.simpleName, true)
        }
    }

    private fun setIsEnabledForSurveyButtons(isEnabled: Boolean) {
        with(binding) {
            driverInfoSurveyLayout.yesButton.isEnabled = isEnabled
            driverInfoSurveyLayout.noButton.isEnabled = isEnabled
        }
    }

    private fun changeIAmGoingBtnVisibility(isVisible: Boolean) {
        with(binding) {
            iAmGoingBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
            iAmGoingTxt.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * DRIVER_CAME shows courier text for the comfortCargo car type and driver text otherwise.
     * IN_PROCESS switches to taximeter mode when the destination is incomplete (empty address or a
     * 0.0 coordinate) or the price is not fixed; for example, a fixed-price order with a finish
     * latitude of 0.0 still uses the taximeter.
     */
    private fun readState() {
        if (mOrderEntity.status == OrderStates.DRIVER_CAME.ordinal) {
            val order: OrderEntity = mOrderEntity
            binding.statusTxt.text = if (order.carType == "comfortCargo") {
                getString(R.string.courier_come_text)
            } else {
                getString(R.string.status_driver_come)
            }
        } else if (mOrderEntity.status == OrderStates.IN_PROCESS.ordinal &&
            (mOrderEntity.addressFinish == "" || mOrderEntity.latitudeFinish == 0.0 || mOrderEntity.longitudeFinish == 0.0 || !mOrderEntity.isFixedPrice)
        ) {
            isTaximeterOn = true
            binding.statusTxt.setText(R.string.status_taximeter)
            binding.timeTxt.setText("")
            binding.taximeterLayout.visible()
        }
    }

    /**
     * Indexes order_statuses by the status ordinal, so the array needs an entry for every status
     * value that can arrive; a missing entry throws ArrayIndexOutOfBoundsException.
     */
    private fun configureStepsOrder(orderEntity: OrderEntity) {
        val status: String
        val statues = resources.getStringArray(R.array.order_statuses)
        status = statues[orderEntity.status]
        binding.statusTxt.text = status
    }

    override fun onDestroy() {
        super.onDestroy()
        mainFragment?.let {
            // Clears the padding this screen applied to the shared map.
            it.mapFragment?.clearMapPadding()
        }
        // Cancels both timers so their callbacks do not fire after the fragment is destroyed.
        mapMovedTimer?.cancel()
        cancellationFineTimer?.cancel()
    }
}
