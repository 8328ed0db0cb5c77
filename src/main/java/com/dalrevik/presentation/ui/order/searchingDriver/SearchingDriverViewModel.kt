/*
 * The view model behind the driver-search screen keeps the current order in _order and reports
 * outcomes as one-shot events on _state. The order is first read from local storage at
 * construction and later refreshed by getOrderFromApi. Route loading, cancellation, promo loading
 * and driver push intents each read that same order, falling back to the stored copy when the
 * LiveData is still empty. Two flags keep cancel requests from overlapping and refresh requests
 * from overlapping, and each flag is cleared when its request finishes. Cancelling takes two
 * calls: cancelCurrentOrder only asks the UI to confirm, and cancelOrder then contacts the server.
 */
package com.dalrevik.presentation.ui.order.searchingDriver

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.useCases.RouteUseCase
import com.dalrevik.data.repositories.geo.useCases.states.GetRouteStates
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.apimodels.promo.PromoCode
import com.dalrevik.domain.apimodels.waitingDriver.WaitingDriverModel
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.waitingDriver.WaitingDriverStatuses
import com.dalrevik.utils.extensions.createLocationHashMapForOrderCanceling
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchingDriverViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val routeUseCase: RouteUseCase
) : BaseStateViewModel<SearchingDriverState>() {

    /**
     * Stays true while a cancel request is in flight; cancelOrder and cancelCurrentOrder both
     * return early while it is set, so a double tap sends a single request.
     */
    private var isOrderCanceling: Boolean = false
    /**
     * Stays true while getOrderFromApi is waiting for the server, so repeated calls during that
     * time are dropped instead of queued.
     */
    private var isOrderUpdating: Boolean = false
    private val _order = MutableLiveData<OrderEntity>()
    var order: LiveData<OrderEntity> = _order

    /**
     * Because the order is loaded here, it is usually already posted by the time the screen starts
     * observing order.
     */
    init {
        getOrderFromShared()
    }

    private fun getOrderFromShared() {
        viewModelScope.launch {
            // Any exception from reading storage becomes an Error event instead of ending the
            // coroutine with a crash.
            runCatching {
                orderRepository.getLocalOrder()
            }
                .onFailure {
                    _state.newEvent(SearchingDriverState.Error)
                }
                .onSuccess {
                    _order.newValue(it)
                    _state.newEvent(SearchingDriverState.Success)
                }
        }
    }

    /**
     * Reads storage directly, so before the first post it can differ from order.value.
     */
    fun getLocalOrder(): OrderEntity {
        return orderRepository.getLocalOrder()
    }

    fun getLocalProfile() :ProfileEntity?{
        return userRepository.getLocalProfileEntity()
    }

    /**
     * The server is not contacted here; the UI gets the stored order to confirm, and the actual
     * request is made by cancelOrder.
     */
    fun cancelCurrentOrder(){
        if(isOrderCanceling){
            return
        }
        _state.newEvent(SearchingDriverState.CancelOrder(orderRepository.getLocalOrder()))
    }

    fun getRoute(driverLocationPoint: LocationPoint, bearing: Int, carType: String) {
        // The route runs from the driver's position to the order's start point; the posted order
        // is preferred and the stored one is used when nothing has been posted yet.
        val order = (order.value ?: orderRepository.getLocalOrder())!!
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    routeUseCase.getRoute(
                        listOf(
                            driverLocationPoint,
                            LocationPoint(
                                order.latitudeStart,
                                order.longitudeStart
                            )
                        ), bearing, true
                    )
                }
            }
                .onFailure { exception ->
                    Log.e("RideFragmentViewModel", exception.message ?: "Failed to load route")
                }
                .onSuccess {
                    // Only an OSRM result reaches the UI, bundled with the driver point, car type
                    // and order so that one event can draw both car and path; failures are only
                    // logged.
                    when (it) {
                        is GetRouteStates.DgisRouteLoaded -> {} // not returned: the simple route is asked for
                        is GetRouteStates.FailedToGetRoute -> {
                            Log.e("SearchingDriverViewModel", "Failed to load route")
                        }

                        is GetRouteStates.OSRMRouteLoaded -> {
                            _state.newEvent(
                                SearchingDriverState.OSRMRouteLoaded(
                                    it.points,
                                    driverLocationPoint, carType,order
                                )
                            )
                        }
                    }
                }
        }
    }

    fun getOrderFromApi() {
        // An id of 0 is what cancelOrder writes into a discarded order, so there is nothing left
        // to fetch.
        if (isOrderUpdating || order.value?.id == 0) {
            return
        }
        isOrderUpdating = true
        viewModelScope.launch {

            runCatching {
                withContext(Dispatchers.IO) {
                    // A missing token is sent as an empty string; the request is not skipped.
                    var token = SystemUtils.getToken()
                    if (token == null) {
                        token = ""
                    }
                    orderRepository.getOrderFromApi(
                        token = token,
                        (order.value ?: orderRepository.getLocalOrder()).id
                    )
                }
            }
                .onFailure {
                    _state.newEvent(SearchingDriverState.Error)
                    isOrderUpdating = false
                }
                .onSuccess {
                    if (it != null) {
                        // Checked again because a cancel finishing during this request may have
                        // set the id to 0; in that case the server's copy is discarded.
                        if (order.value?.id == 0) {
                            isOrderUpdating = false
                        } else {
                            // The comparison uses the stored order, not order.value. For example,
                            // stored WAITING_DRIVER with a server reply of TIMEOUT keeps the
                            // stored order unchanged.
                            val localOrder: OrderEntity = orderRepository.getLocalOrder()
                            // A still searching local order is not replaced by a NONE/TIMEOUT order from the server
                            if (listOf(
                                    OrderStates.SUBMITTED.ordinal,
                                    OrderStates.WAITING_DRIVER.ordinal
                                ).contains(localOrder.status) &&
                                listOf(
                                    OrderStates.NONE.ordinal,
                                    OrderStates.TIMEOUT.ordinal
                                ).contains(it.orderEntity?.status)
                            ) {
                                isOrderUpdating = false
                            } else {
                                // Storage is written before the LiveData, so getLocalOrder and
                                // observers agree; a null orderEntity leaves both unchanged.
                                it.orderEntity?.let { orderEntity : OrderEntity ->
                                    orderRepository.saveLocalOrder(
                                        orderEntity
                                    )
                                    _order.newValue(
                                        orderEntity
                                    )
                                }
                            }
                        }
                    }
                    // Success is sent even when the reply was null or ignored, so the UI learns
                    // that the refresh ended.
                    _state.newEvent(SearchingDriverState.Success)
                    isOrderUpdating = false
                }
        }
    }

    fun cancelOrder(location: Location, reason: String) {
        if (isOrderCanceling) {
            return
        }
        viewModelScope.launch {
            val order = (order.value ?: orderRepository.getLocalOrder())!!
            // Set before the network call so that any cancel attempt made while it runs returns at
            // the guard.
            isOrderCanceling = true
            runCatching {
                withContext(Dispatchers.IO) {
                    var token = SystemUtils.getToken()
                    if (token == null) {
                        token = ""
                    }
                    // The device location and order fields are packed into the info map that is
                    // sent with the reason.
                    val info = createLocationHashMapForOrderCanceling(location, order)
                    orderRepository.cancelOrder(
                        token,
                        order.id,
                        reason,
                        info
                    )
                }
            }
                .onFailure {
                    isOrderCanceling = false
                    _state.newEvent(SearchingDriverState.Error)
                }
                .onSuccess {
                    // The request counts as done only when data is present and isError is false;
                    // anything else is reported as Error.
                    if (it?.data != null && !it.isError) {
                        _state.newEvent(SearchingDriverState.OrderCanceled)
                        // Marking the returned order DISCARD with id 0 before saving it is what
                        // makes getOrderFromApi stop fetching it afterwards.
                        it.data!!.status = OrderStates.DISCARD.ordinal
                        it.data!!.id = 0

                        orderRepository.saveLocalOrder(it.data!!)
                        _order.newValue(
                            it.data!!
                        )
                        isOrderCanceling = false
                    } else {
                        _state.newEvent(SearchingDriverState.Error)
                        isOrderCanceling = false
                    }

                }
        }
    }

    fun getPromoCode() {
        // Runs wholly on the IO dispatcher; failures are dropped silently, and an event is sent
        // only when the response contains a code.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                var token = SystemUtils.getToken()
                if (token == null) {
                    token = ""
                }
                userRepository.getPromo(token)

            }
                .onSuccess { response: PromoCode? ->
                    response?.data?.code?.let {
                        _state.newEvent(
                            SearchingDriverState.PromoLoaded(
                                it
                            )
                        )
                    }
                }
        }
    }


    fun processIntent(intent: Intent?){
        // Only intents whose action is WAITING_DRIVER_INTENT are handled; the model travels as an
        // extra under that same key.
        if(intent == null || intent.action != "WAITING_DRIVER_INTENT"){
            return
        }

        // From API 33 the typed getParcelableExtra is used; older releases use the untyped call
        // with a safe cast, which yields null for any other type.
        val waitingDriverModel : WaitingDriverModel? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "WAITING_DRIVER_INTENT",
                WaitingDriverModel::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("WAITING_DRIVER_INTENT") as? WaitingDriverModel

        }
        // A missing model or a driver id of 0 produces no event.
        if (waitingDriverModel == null || waitingDriverModel.id == 0) {
            return
        }
        // Status values other than SEND, IGNORE and SKIP produce no event. For SEND, missing
        // coordinates become 0.0 and missing text fields become empty strings.
        when (waitingDriverModel.status) {
            WaitingDriverStatuses.SEND.status -> {
                _state.newEvent(
                    SearchingDriverState.DriverGotThisOrder(
                        driverId = waitingDriverModel.id,
                        longitude = waitingDriverModel.longitude ?: 0.0,
                        latitude = waitingDriverModel.latitude ?: 0.0,
                        carType = waitingDriverModel.carType ?: "",
                        photo = waitingDriverModel.photo ?: "",
                        name = waitingDriverModel.name ?: "",
                        order = (order.value ?: orderRepository.getLocalOrder())!!
                    )
                )
            }
            WaitingDriverStatuses.IGNORE.status -> {
                _state.newEvent(
                    SearchingDriverState.DriverIgnored
                )
            }
            WaitingDriverStatuses.SKIP.status -> {

                _state.newEvent(
                    SearchingDriverState.DriverSkipped
                )
            }
        }

    }

    /**
     * Decodes the model that was saved as JSON under the same key as the intent extra, building a
     * new instance on each call.
     */
    fun getWaitingDriverModel() =
        Gson().fromJson(
            sharedPreferencesManager.getString("WAITING_DRIVER_INTENT"),
            WaitingDriverModel::class.java
        )
}
