/*
 * Backs the order confirmation screen. It loads the profile balance on creation, fetches a
 * card-adding URL, creates orders, logs out, counts unread notifications and builds point lists
 * for the map. Results reach the screen as one-off events pushed to the inherited _state, while
 * the chosen seat list is kept as a lasting value in seatsType. Work runs in viewModelScope, with
 * profile and notification requests on Dispatchers.IO. Depending on the call, a failure is either
 * logged or turned into an error state. The selected payment method is kept as Gson JSON under a
 * single preference key, and savePaymentMethod and selectedPaymentMethod share that key.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.order.useCase.OrderUseCase
import com.dalrevik.data.repositories.order.useCase.states.CreateOrderStates
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.usecase.payment.states.GetAddCardUrlStates
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisRoute
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.repository.LocalUserRepository
import com.dalrevik.domain.repository.news.NotificationsRepository
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.CreateOrderErrorCodes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.asLiveData
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderConfirmationViewModel @Inject constructor(
    private val geoRepository: GeoRepository,
    private val userRepository: UserRepository,
    private val orderUseCase: OrderUseCase,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val paymentUseCase: PaymentUseCase,
    private val localUserRepository: LocalUserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val tokensRepository: TokensRepository
) : BaseStateViewModel<OrderConfirmationState>() {

    /**
     * Unlike the one-off events on _state, this holds the latest seat list, so an observer that
     * subscribes later still receives it.
     */
    private val _seatsType = MutableLiveData<List<Seats>>()
    val seatsType: LiveData<List<Seats>> = _seatsType.asLiveData()

    fun getAddCardUrl() {
        viewModelScope.launch {
            // The loading event is sent before the suspending call, so the screen can show
            // progress until the failure or success event replaces it.
            _state.newEvent(OrderConfirmationState.LoadingAddCardUrl)
            when (val addCardState = paymentUseCase.getAddCardUrl()) {
                is GetAddCardUrlStates.ErrorState -> {
                    _state.newEvent(OrderConfirmationState.FailedToGetAddCardUrl)
                }
                is GetAddCardUrlStates.SuccessState -> {
                    _state.newEvent(OrderConfirmationState.AddCardUrlLoaded(addCardState.url, true))
                }
            }
        }
    }

    /**
     * Runs when the ViewModel is constructed, so the cashback balance is requested before the
     * screen makes any call of its own.
     */
    init {
        getProfile()
    }

    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // When there is no stored token, the request is still made, with an empty string
                // as the token.
                userRepository.getProfile(token = SystemUtils.getToken()?: "")
            }.onFailure { e ->
                Log.e("javaClass", e.message ?: "Failed to create request")
            }.onSuccess { profile ->
                if (profile?.profile != null && !profile.isError()) {
                    userRepository.updateLocalProfile(profile.profile!!)
                    _state.newEvent(OrderConfirmationState.CashbackLoaded(profile.profile!!.currentBalance.toDouble()))
                }
            }
        }
    }

    fun logout() {
        // The clearing steps run in sequence. If one throws, the steps after it are skipped and
        // only ErrorState is sent. Logout is sent only when every step has finished.
        viewModelScope.launch {
            runCatching {
                userRepository.deleteLocalProfile()
                geoRepository.deleteLocalFinishAddressEntities()
                SystemUtils.setToken(null)
                SystemUtils.setPromoUrl(null)
                SystemUtils.setInvitePromoCode(null)
                SystemUtils.cleanSharedPreferences()
                localUserRepository.clearData()
                sharedPreferencesManager.clearShared()
            }.onSuccess {
                _state.newEvent(OrderConfirmationState.Logout)
            }.onFailure { error ->
                _state.newEvent(OrderConfirmationState.ErrorState(error.localizedMessage))
            }
        }
    }

    /**
     * Replaces the whole list rather than merging it with the previous one.
     */
    fun changeSeatsType(chairType: List<Seats>) = _seatsType.newValue(chairType)

    fun createOrder(orderEntity: OrderEntity, fareEstimateKey: String) {
        viewModelScope.launch {
            runCatching {
                // This key is removed before the request is sent, so it is already gone even when
                // order creation later fails.
                sharedPreferencesManager.remove("WAITING_DRIVER_INTENT")

                val localCustomer = userRepository.getLocalProfileEntity()
                // This mutates the caller's entity. Without a local profile, idCustomer keeps
                // whatever value the caller set.
                if (localCustomer != null) {
                    orderEntity.idCustomer = localCustomer.identifier
                }

                withContext(Dispatchers.IO) {
                    orderUseCase.createOrder(SystemUtils.getToken()?:"", orderEntity, fareEstimateKey)
                }
            }.onFailure {
                // Any exception here but cancellation, including one from the preference or profile
                // reads, is reported as a request failure with an empty blocking time.
                if (it is CancellationException) throw it
                _state.newEvent(OrderConfirmationState.OrderNotCreated(CreateOrderErrorCodes.FAILED_TO_CREATE_REQUEST.errorCode, ""))
            }.onSuccess { states ->
                when (states) {
                    is CreateOrderStates.Success -> {
                        // The returned order is marked as waiting for a driver, by ordinal, and
                        // saved locally. If data is null, both steps are skipped, but
                        // ToSearchFragmentState is still sent.
                        states.orderResponse.data?.status = OrderStates.WAITING_DRIVER.ordinal
                        states.orderResponse.data?.saveSilently()
                        _state.newEvent(OrderConfirmationState.ToSearchFragmentState)
                    }
                    is CreateOrderStates.Error -> {
                        _state.newEvent(OrderConfirmationState.OrderNotCreated(states.errorCode, states.blockingTime))
                    }
                    else -> {}
                }
                // Reached after any returned state, including ones that match neither branch, but
                // not when creation threw.
                SystemUtils.setPaymentMethodAsked(false)
            }
        }
    }

    fun updateUnreadNotificationsCount() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Only unviewedMessagesCount is read from the response. A null anywhere along that
                // chain sends no event.
                notificationsRepository.getNotifications(
                    offset = 0,
                    limit = 0,
                    chatToken = tokensRepository.getChatApiToken()
                )
            }.onFailure { e ->
                Log.e("javaClass", e.message ?: "Failed to create request")
            }.onSuccess { response ->
                response?.data?.unviewedMessagesCount?.let { count ->
                    _state.newEvent(OrderConfirmationState.UnreadNotificationsCountLoaded(count))
                }
            }
        }
    }

    /**
     * A getter, so every access asks orderUseCase again rather than caching the order.
     */
    val localOrder get() = orderUseCase.getLocalOrder()
    /**
     * Builds the points in the order start, each waypoint, finish. An order with no waypoints
     * gives 2 points, and one with 3 waypoints gives 5.
     */
    fun getRoutePoints(orderEntity: OrderEntity): ArrayList<LocationPoint> {
        val points = arrayListOf<LocationPoint>()
        points.add(LocationPoint(orderEntity.latitudeStart, orderEntity.longitudeStart))
        if (!orderEntity.waypoints.isNullOrEmpty()) {
            orderEntity.waypoints!!.forEach { point ->
                points.add(LocationPoint(point.latitude, point.longitude))
            }
        }
        points.add(LocationPoint(orderEntity.latitudeFinish, orderEntity.longitudeFinish))
        return points
    }

    /**
     * Yields at most two points: the first point of the fetched route, when it has any, followed
     * by the order's start. With an empty route, only the start point is returned.
     */
    fun getPointsForDashedRoute(toGisRoute: ToGisRoute, orderEntity: OrderEntity): List<LocationPoint> {
        val points = arrayListOf<LocationPoint>()
        if (toGisRoute.getRoutePoints().isNotEmpty()) {
            toGisRoute.getRoutePoints().first().run {
                points.add(LocationPoint(
                    latitude, longitude
                ))
            }
        }
        points.add(LocationPoint(orderEntity.latitudeStart, orderEntity.longitudeStart))
        return points
    }

    /**
     * Delegates directly to orderUseCase with the given entity.
     */
    fun removeLocalOrderSilently(localOrder: OrderEntity) = orderUseCase.removeLocalOrderSilently(localOrder)

    /**
     * Overwrites any previously stored method under the same key.
     */
    fun savePaymentMethod(paymentMethodSharedEntity: PaymentMethodSharedEntity) = sharedPreferencesManager.updateString("SELECTED_PAYMENT", Gson().toJson(paymentMethodSharedEntity))
    /**
     * Parses the stored JSON again on every access, so it reflects the last savePaymentMethod
     * call.
     */
    val selectedPaymentMethod get() = Gson().fromJson(sharedPreferencesManager.getString("SELECTED_PAYMENT"), PaymentMethodSharedEntity::class.java)
}
