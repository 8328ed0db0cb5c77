/*
 * Backs the ride screen by keeping the current order, taximeter data and route details in
 * LiveData, and by sending one-off RideState events through the inherited _state. Network work
 * runs in viewModelScope on Dispatchers.IO inside runCatching. Failures are logged, and most then
 * emit nothing. processIntent is the entry point for incoming intents: it routes each action
 * either to a LiveData update or to one of the refresh methods. Several members use order.value
 * and fall back to the repository's local order, so whichever is available supplies the id used in
 * requests and in per-order SharedPreferences keys.
 */
package com.dalrevik.presentation.ui.order.ride

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.useCases.RouteUseCase
import com.dalrevik.data.repositories.geo.useCases.states.GetRouteStates
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.chat.base.SendMessageRequest
import com.dalrevik.domain.apimodels.route.mqttRouteDetails.RouteDetails
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.order.TaximeterModel
import com.dalrevik.domain.repository.chat.ChatRepository
import com.dalrevik.domain.repository.news.NotificationsRepository
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.order.TagsOrder
import com.dalrevik.utils.constants.order.WaypointStatuses
import com.dalrevik.utils.extensions.asLiveData
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected repositories are the only data sources. The fragment observes the order, taximeter
 * and routeDetails LiveData plus the RideState events.
 */
class RideFragmentViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val tokensRepository: TokensRepository,
    private val routeUseCase: RouteUseCase,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val notificationsRepository: NotificationsRepository,
    private val chatRepository: ChatRepository,
) : BaseStateViewModel<RideState>() {

    /**
     * Only getOrderEntity and the "tag.order.changed" intent write this; until one of them runs,
     * order.value is null and callers fall back to the local order.
     */
    private val _order = MutableLiveData<OrderEntity>()
    val order = _order as LiveData<OrderEntity>

    private val _taximeterModel = MutableLiveData<TaximeterModel>()
    val taximeterModel = _taximeterModel.asLiveData()

    private val _routeDetails = MutableLiveData<RouteDetails>()
    val routeDetails = _routeDetails.asLiveData()
    /**
     * -1 means the chat id has not been resolved yet; sendIAmGoingMessage fills it in on first
     * success and reuses it afterwards.
     */
    private var chatId = -1
    /**
     * Drops getRoute calls while a route request is in flight, so overlapping requests cannot emit
     * route events out of order.
     */
    private var isRouteUpdating = false

    /**
     * Prefers the locally cached profile and returns straight away; the network is used only when
     * no cached profile exists. Either path emits CashbackLoaded with currentBalance converted to
     * Double.
     */
    fun loadStickers(){
        userRepository.getLocalProfileEntity()?.let {
            _state.newEvent(RideState.CashbackLoaded(it.currentBalance.toDouble()))
            return
        }
            viewModelScope.launch {

                runCatching {
                    withContext(Dispatchers.IO) {
                        // A missing token becomes an empty string and the request is still sent;
                        // any resulting failure is only logged.
                        val token = SystemUtils.getToken() ?: ""
                        userRepository.getProfile(token)
                    }
                }.onFailure { e ->
                    Log.e("javaClass", e.message ?: "Failed to create request")
                }.getOrNull()?.profile?.let {
                    _state.newEvent(RideState.CashbackLoaded(it.currentBalance.toDouble()))
                    // Caching the fetched profile means the next call takes the local path and
                    // makes no request.
                    userRepository.updateLocalProfile(it)
                }
            }
    }

    fun removeWaitingDriverModel() {
        sharedPreferencesManager.remove("WAITING_DRIVER_INTENT")
    }

    /**
     * Stored per order, e.g. order id 42 uses the key "DRIVER_SURVEY_RANDOM_NUMBER42"; an order
     * with no stored value reads 0.
     */
    var surveyShowingState: Int
        get() = sharedPreferencesManager.getInt("DRIVER_SURVEY_RANDOM_NUMBER" + (order.value ?: orderRepository.getLocalOrder()).id, 0)
        set(value) {
            sharedPreferencesManager.putInt("DRIVER_SURVEY_RANDOM_NUMBER" + (order.value ?: orderRepository.getLocalOrder()).id, value)
        }

    /**
     * Keyed by the bare order id string and defaults to true, so the prompt shows until
     * setIAmGoingOutShown writes false for that order.
     */
    val shouldShowIAmGoing: Boolean get() {
        return sharedPreferencesManager.getBoolean(
            (order.value ?: orderRepository.getLocalOrder()).id.toString(),
            true
        )
    }
    private fun setIAmGoingOutShown() {
        sharedPreferencesManager.putBoolean(
            (order.value ?: orderRepository.getLocalOrder()).id.toString(),
            false
        )
    }

    /**
     * Refreshes the current order from the API and publishes it, but only if it still matches the
     * locally stored order when the response arrives.
     */
    fun getOrderEntity() {
        viewModelScope.launch {

            runCatching {
                withContext(Dispatchers.IO) {
                    val token = SystemUtils.getToken() ?: ""

                    orderRepository.getOrderFromApi(
                        token,
                        (order.value ?: orderRepository.getLocalOrder()).id
                    )
                }
            }.onFailure { e ->
                Log.e("RideFragmentViewModel", e.message ?: "Failed to load order")
            }.getOrNull()?.orderEntity?.let {
                // The local order may have changed while the request ran; a response for a
                // different id is discarded, so stale data is neither saved nor shown.
                if (
                    orderRepository.getLocalOrder().id != it.id
                ) {
                    return@launch
                }
                it.save()

                _order.newValue(it)
            }
        }
    }

    fun confirmDriverInfo(status: Boolean) {

        // Captured before launching, so the request and the later local save use the same entity
        // even if order.value changes meanwhile.
        val order = order.value ?: orderRepository.getLocalOrder()

        viewModelScope.launch {

            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val token = SystemUtils.getToken() ?: ""

                    orderRepository.confirmDriverInfo(
                        token,
                        order.id,
                        status
                    )
                }
            }
            // isFailure and isSuccess are complementary, so exactly one of these two blocks runs
            // per call.
            if (result.isFailure) {
                _state.newEvent(RideState.DriverInformationConfirmationError)
            }

            if (result.isSuccess) {
                val error = result.getOrNull()
                // A null body and a body reporting isError() are both treated like an exception
                // and produce the same error event.
                if (error == null || error.isError()) {
                    _state.newEvent(RideState.DriverInformationConfirmationError)
                } else {
                    _state.newEvent(RideState.DriverInformationConfirmed)
                    // The confirmed flag is set and persisted only after the server accepts, so a
                    // failed call leaves the stored order unchanged.
                    order.isDriverInfoConfirmed = true
                    orderRepository.saveLocalOrder(order)
                }
            }
        }
    }

    /**
     * Asks the route use case for a path through the given points. The result type decides which
     * event is sent: 2GIS data, OSRM points with a dashed connector, or nothing for a failed
     * route.
     */
    fun getRoute(route: List<LocationPoint>, bearing: Int, orderEntity: OrderEntity) {
        if (isRouteUpdating) return
        viewModelScope.launch {
            runCatching {
                isRouteUpdating = true
                withContext(Dispatchers.IO) {
                    routeUseCase.getRoute(route, bearing)
                }
            }.onFailure { e ->
                isRouteUpdating = false
                Log.e("RideFragmentViewModel", e.message ?: "Failed to load route")
            }.getOrNull()?.let {
                isRouteUpdating = false
                when (it) {
                    is GetRouteStates.DgisRouteLoaded -> {
                        // Only the first route in the 2GIS response data is passed on, together
                        // with the order it was requested for.
                        _state.newEvent(
                            RideState.DGisRouteLoaded(
                                it.toGisRouteResponse.data[0],
                                orderEntity
                            )
                        )
                    }

                    is GetRouteStates.FailedToGetRoute -> {
                        // A failed route is only logged; the screen receives no event and keeps
                        // whatever route it last drew.
                        Log.e("RideFragmentViewModel", "Failed to load route")

                    }

                    is GetRouteStates.OSRMRouteLoaded -> {
                        // The solid OSRM line comes from the use case; the dashed part joins its
                        // last point to the order's start or finish.
                        _state.newEvent(
                            RideState.OSRMRouteLoaded(
                                it.points,
                                getPointsForDashedRoute(it.points, orderEntity),
                                orderEntity
                            )
                        )
                    }
                }
            }
        }
    }

    fun updateRouteDetails(routeDetails: RouteDetails) {
        _routeDetails.newValue(routeDetails)
    }

    /**
     * Builds the request points, always starting at the car. Toward the start: [car, finish of the
     * driver's current order if any, order start]. Otherwise: [car, each waypoint not yet passed
     * in list order, order finish].
     */
    fun getRoutePointsFromDriverToOrderPoint(
        orderEntity: OrderEntity,
        carPosition: CarPosition,
        isToStart: Boolean
    ): ArrayList<LocationPoint> {

        val pointsList = arrayListOf<LocationPoint>()
        pointsList.add(
            LocationPoint(
                carPosition.latitude,
                carPosition.longitude
            )
        )

        if (isToStart) {
            // When the driver is still finishing another order, the route goes through that
            // order's finish before the pickup.
            orderEntity.driverInfo?.currentOrder?.let {
                pointsList.add(
                    LocationPoint(
                        it.latitudeFinish,
                        it.longitudeFinish
                    )
                )
            }

            pointsList.add(
                LocationPoint(
                    orderEntity.latitudeStart,
                    orderEntity.longitudeStart
                )
            )
        } else {
            orderEntity.waypoints?.forEach {
                // Waypoints whose status equals the PASSED code are skipped, so only the remaining
                // stops shape the route.
                if (it?.status != WaypointStatuses.PASSED.code) {
                    pointsList.add(
                        LocationPoint(
                            it!!.latitude,
                            it.longitude
                        )
                    )
                }
            }
            pointsList.add(
                LocationPoint(
                    orderEntity.latitudeFinish,
                    orderEntity.longitudeFinish
                )
            )
        }

        return pointsList
    }

    /**
     * Returns a two-point segment from the route's last point to the relevant order point. A null
     * or empty points list yields a single-point list with just the order point.
     */
    fun getPointsForDashedRoute(
        points: List<LocationPoint>?,
        orderEntity: OrderEntity
    ): List<LocationPoint> {
        val dashedListPoints = arrayListOf<LocationPoint>()
        points?.lastOrNull()?.let { lastPoint ->
            dashedListPoints.add(
                lastPoint
            )
        }

        // The status is compared to the enum's ordinal, so this relies on the order of the
        // OrderStates constants matching the status codes. In process targets the finish; any
        // other status targets the start.
        if (orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
            dashedListPoints.add(
                LocationPoint(
                    orderEntity.latitudeFinish,
                    orderEntity.longitudeFinish
                )
            )
        } else {
            dashedListPoints.add(
                LocationPoint(
                    orderEntity.latitudeStart,
                    orderEntity.longitudeStart
                )
            )
        }

        return dashedListPoints
    }

    /**
     * Uses the chat token and the local order's id rather than order.value, then emits the
     * passenger's unread count if the chat is returned.
     */
    fun getUnreadMessagesAmount() {
        viewModelScope.launch {

            runCatching {
                withContext(Dispatchers.IO) {
                    val chatToken = tokensRepository.getChatApiToken()

                    chatRepository.getChat(
                        chatToken,
                        localOrder.id
                    )
                }
            }.onFailure {
                Log.e("javaClass", it.message ?: "Failed to create request")
            }.getOrNull()?.chat?.let {
                _state.newEvent(
                    RideState.UnreadMessagesLoaded(it.passengerUnreadAmount)
                )
            }
        }
    }


    /**
     * Resolves the chat id (cached after the first lookup), then sends the text. Only a successful
     * response marks the prompt as shown for this order and emits IAmGoingOutMessageSent.
     */
    fun sendIAmGoingMessage(text: String) {
        viewModelScope.launch {

            runCatching {
                withContext(Dispatchers.IO) {
                    val chatToken = tokensRepository.getChatApiToken()

                    // Turns the -1 sentinel into null so that the lookup below runs only when the
                    // id is still unknown.
                    var id = chatId.takeIf { it != -1 }

                    if (id == null) {
                        id = chatRepository.getChat(
                            chatToken,
                            localOrder.id
                        )?.chat?.id

                        id?.let {
                            chatId = it
                        }
                    }

                    // If the chat lookup finds nothing, no message is sent, the block yields null
                    // and no event follows.
                    id?.let {
                        chatRepository.sendMessage(
                            chatToken,
                            it,
                            SendMessageRequest(
                                text,
                                null
                            )
                        )
                    }
                }
            }.onFailure {
                Log.e("javaClass", it.message ?: "Failed to create request")
            }.getOrNull()?.let {
                if (it.isSuccessful) {
                    setIAmGoingOutShown()
                    _state.newEvent(RideState.IAmGoingOutMessageSent)
                }
            }
        }
    }

    fun updateUnreadNotificationsCount() {
        // Runs wholly on the IO dispatcher, including the event emission after the response.
        viewModelScope.launch(Dispatchers.IO) {

            runCatching {
                val chatToken = tokensRepository.getChatApiToken()

                notificationsRepository.getNotifications(
                    0,
                    0,
                    chatToken
                )
            }.onFailure {
                Log.e("javaClass", it.message ?: "Failed to create request")
            }.getOrNull()?.data?.let {
                _state.newEvent(RideState.UnreadNotificationsCountLoaded(it.unviewedMessagesCount))
            }
        }
    }

    /**
     * Reads the repository on every access; nothing is cached here.
     */
    val localOrder: OrderEntity get() {
        return orderRepository.getLocalOrder()
    }

    /**
     * A null intent or an unrecognised action falls through the when and does nothing.
     */
    fun processIntent(intent: Intent?) {
        when (intent?.action) {
            "TAXIMETER_MESSAGE" -> {
                // On API 33 and above the typed getParcelableExtra is used. Older versions use the
                // untyped overload with a safe cast, so an extra of the wrong type becomes null
                // and is ignored.
                val taximeterModel = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(
                        "TAXIMETER_MESSAGE",
                        com.dalrevik.domain.models.order.TaximeterModel::class.java
                    )
                } else intent.getParcelableExtra(
                    "TAXIMETER_MESSAGE",
                ) as? com.dalrevik.domain.models.order.TaximeterModel
                taximeterModel?.let { taximetrModel ->
                    _taximeterModel.newValue(taximetrModel)
                }
            }

            "tag.order.changed" -> {
                // Re-reads the order from the repository instead of from intent extras; the intent
                // only signals that the stored order changed.
                _order.newValue(localOrder)
            }

            "DRIVER_LOCATION_MESSAGE" -> {
                val model = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(
                        "DRIVER_LOCATION_MESSAGE",
                        CarPosition::class.java
                    )
                } else intent.getParcelableExtra(
                    "DRIVER_LOCATION_MESSAGE",
                ) as? CarPosition
                model?.let { driverModel ->
                    _state.newEvent(RideState.DriverMqttMessageReceived(driverModel))
                }
            }

            TagsOrder.MAP_MOVED_INTENT -> {
                _state.newEvent(RideState.MapMoved)
            }

            "ROUTE_DETAILS_INTENT" -> {
                val model = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(
                        "ROUTE_DETAILS_INTENT",
                        RouteDetails::class.java
                    )
                } else intent.getParcelableExtra(
                    "ROUTE_DETAILS_INTENT",
                ) as? RouteDetails
                model?.let { details ->
                    _routeDetails.newValue(details)
                }
            }

            "NOTIFICATION_INTENT" -> {
                // A notification intent carries no count itself, so the count is fetched again
                // from the server.
                updateUnreadNotificationsCount()
            }

            "NEW_CHAT_MESSAGE" -> {
                // Likewise, a new chat message triggers a fresh unread-count request instead of
                // adding one locally.
                getUnreadMessagesAmount()
            }
        }
    }

}
