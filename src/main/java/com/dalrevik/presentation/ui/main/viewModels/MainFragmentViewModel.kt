/*
 * Backs the main map screen: it loads nearby cars, feed points, addresses, the profile, the
 * current order and chat tokens, and hands results to the fragment. One-shot results go out as
 * `MainFragmentStates` events on `_state`, while the profile, camera position and feed value are
 * published through LiveData. Most network calls run in `viewModelScope` on `Dispatchers.IO`, and
 * failures are logged and dropped rather than reported. The camera position set by
 * `updateCameraPosition` is later read by `getNearestCars` to measure the feed value. The selected
 * payment method is kept as JSON under "SELECTED_PAYMENT", written by `savePaymentMethod` and read
 * back by `getSelectedPaymentType`.
 */
package com.dalrevik.presentation.ui.main.viewModels

import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseFlowStateViewModel
import com.dalrevik.data.chatFixtures.MessagesFixtures
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.tariffs.TariffsRepository
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.usecase.payment.PaymentMapper
import com.dalrevik.data.usecase.payment.states.GetCardsStates
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.lowPriceMarkers.FeedPoint
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PlaceEntity
import com.dalrevik.domain.models.chat.User
import com.dalrevik.domain.models.position.CameraPosition
import com.dalrevik.domain.repository.LocalUserRepository
import com.dalrevik.domain.usecase.activity.ActivityUseCase
import com.dalrevik.domain.usecase.payment.PaymentUseCase
import com.dalrevik.presentation.ui.main.MainFragmentStates
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.chat.enums.DevicePlatform
import com.dalrevik.utils.chat.enums.UserRole
import com.dalrevik.utils.constants.config.ServerConfiguration
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.asLiveData
import com.dalrevik.utils.extensions.emitEvent
import com.dalrevik.utils.extensions.newValue
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dalrevik.presentation.ui.main.viewModels.processIntent as handleIntent
import kotlinx.coroutines.withContext

class MainFragmentViewModel @Inject constructor(
    private val geoRepository: GeoRepository,
    internal val orderRepository: OrderRepository,
    internal val userRepository: UserRepository,
    private val tariffsRepository: TariffsRepository,
    private val paymentUseCase: PaymentUseCase,
    private val sharedManager: SharedPreferencesManager,
    private val mapper: PaymentMapper,
    private val activityUseCase: ActivityUseCase,
    private val localUserRepository: LocalUserRepository,
    internal val tokensRepository: TokensRepository
) : BaseFlowStateViewModel<MainFragmentStates>() {

    private val _profile = MutableLiveData<ProfileEntity>()
    val profile: LiveData<ProfileEntity> = _profile.asLiveData()
    private val _cameraPosition = MutableLiveData<CameraPosition>()
    val cameraPosition: LiveData<CameraPosition> = _cameraPosition.asLiveData()
    /**
     * Null means there is no usable nearest-car distance: no cars, no camera position, or a car
     * too far away.
     */
    private val _feed = MutableLiveData<Double?>()
    val feed: LiveData<Double?> = _feed.asLiveData()

    /**
     * Held only in memory, so it resets to false whenever a new instance of this ViewModel is
     * created.
     */
    var wasPaymentStatusDialogShown = false
    /**
     * Backed by `sharedManager`, so the choice outlives the ViewModel. The setter is private, so
     * within this class only `changeServer` changes it.
     */
    var useDevServer: Boolean
        get() = sharedManager.useDevServer
        private set(value) {
            sharedManager.useDevServer = value
        }

    fun updateDeviceInfo(token: String?, osVersion: String?, appVersion: Int, deviceModel: String?, deviceId: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Null strings are sent as empty strings; `appVersion` is passed through
                // unchanged.
                userRepository.updateDeviceInfo(token.orEmpty(), osVersion.orEmpty(), appVersion, deviceModel.orEmpty(), deviceId.orEmpty())
            }
        }
    }

    fun updateCameraPosition(cameraPosition: CameraPosition) {
        // `postValue` lets any thread call this, but the value is applied later on the main
        // thread. A `getNearestCars` call made straight after may still read the previous
        // position.
        _cameraPosition.postValue(cameraPosition)
    }

    /**
     * The car query uses the given coordinates, but the feed distance is measured from the last
     * camera position. On an exception no `CarsLoaded` event is sent; with null data an empty list
     * is sent. In both cases the feed is cleared.
     */
    fun getNearestCars(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            val carsInTheAreaResponse = try {
                geoRepository.getNearestCars(SystemUtils.getToken() ?: "", latitude, longitude)
            } catch (t: Throwable) {
                // An empty car list gives `minOrNull()` a null, so `_feed` becomes null and the
                // previous feed value is not left showing.
                calculateFeed(emptyList(), LocationPoint(0.0, 0.0))
                Log.e("MainFragmentViewModel", t.message ?: "Failed to load cars")
                return@launch
            }
            if (carsInTheAreaResponse?.data == null) {
                _state.emitEvent(MainFragmentStates.CarsLoaded(emptyList()))
                calculateFeed(emptyList(), LocationPoint(0.0, 0.0))
                Log.e("MainFragmentViewModel", "Empty car positions")
                return@launch
            }
            _state.emitEvent(MainFragmentStates.CarsLoaded(carsInTheAreaResponse.data))
            // `cameraPosition.value` is read off the main thread here. If no position has been set
            // yet, the feed is cleared even though cars were found.
            cameraPosition.value?.let {
                carsInTheAreaResponse.data?.let { data ->
                    calculateFeed(data, LocationPoint(it.latitude, it.longitude))
                } ?: calculateFeed(emptyList(), LocationPoint(0.0, 0.0))
            } ?: calculateFeed(emptyList(), LocationPoint(0.0, 0.0))
        }
    }

    fun changeServer(shouldUseDev: Boolean) {
        // Runs in the background and gives the caller no completion signal. The server flag is
        // written only after every local cache, token and preference has been cleared.
        viewModelScope.launch(Dispatchers.IO) {
            //Drop caches
            userRepository.deleteLocalProfile()
            geoRepository.deleteLocalFinishAddressEntities()
            //Drop tokens
            SystemUtils.setToken(null)
            SystemUtils.setPromoUrl(null)
            SystemUtils.setInvitePromoCode(null)
            SystemUtils.cleanSharedPreferences()
            localUserRepository.clearData()
            sharedManager.clearShared()
            this@MainFragmentViewModel.useDevServer = shouldUseDev
        }
    }

    fun appOpened(latitude: Float, longitude: Float) {
        viewModelScope.launch(Dispatchers.IO) {
            activityUseCase.appOpened(latitude, longitude)
        }
    }

    fun getFeedPoints(latitude: Float, longitude: Float) {
        viewModelScope.launch(Dispatchers.IO) {
            // A request error and a null `feedPoints` list both end with only a log entry, so no
            // event is sent and the fragment keeps its old points.
            val feedPoints = try {
                geoRepository.getFeedPoints(SystemUtils.getToken() ?: "", latitude, longitude)
            } catch (t: Throwable) {
                Log.e("MainFragmentViewModel", t.message ?: "Failed to create request to load feed points")
                return@launch
            }
            val feedPointsResponse = feedPoints?.feedPoints
            if (feedPointsResponse == null) {
                Log.e("MainFragmentViewModel", "Failed to load feed points")
                return@launch
            }
            _state.emitEvent(MainFragmentStates.FeedPointsLoaded(feedPointsResponse))
        }
    }

    fun getLocalProfile() {
        // Runs synchronously on the caller's thread. With no cached profile nothing is published,
        // and observers keep their last value.
        val profile = userRepository.getLocalProfileEntity() ?: return
        _profile.newValue(profile)
    }

    fun configurePaymentMethod() {
        viewModelScope.launch(Dispatchers.IO) {
            val invalidateList = paymentUseCase.getCards()
            // A failed card lookup is treated as having no cards. The mapper then decides from
            // that list whether the stored selection still holds.
            val cardsList = when (invalidateList) {
                is GetCardsStates.SuccessState -> invalidateList.cards
                is GetCardsStates.ErrorState -> emptyList()
            }
            val mappedPaymentEntity = mapper.checkPaymentMethod(getSelectedPaymentType(), cardsList)
            // The selection is rewritten only when the mapper flags it. The drawer update is sent
            // in either case, using the mapper's entity.
            if (mappedPaymentEntity.shouldUpdate)
                savePaymentMethod(mappedPaymentEntity.paymentMethodSharedEntity)
            _state.emitEvent(MainFragmentStates.UpdatePaymentMethodInDrawer(paymentMethodSharedEntity = mappedPaymentEntity.paymentMethodSharedEntity))
        }
    }

    /**
     * Reads the cached profile without publishing it to `profile` observers.
     */
    fun getLocalProfileWithoutStateUpdate() = userRepository.getLocalProfileEntity()

    fun getProfile(shouldCheckSkipPromo: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val profileFromServerResult = try {
                userRepository.getProfile(SystemUtils.getToken() ?: "")
            } catch (t: Throwable) {
                Log.e("javaClass", t.message ?: "Failed to create request")
                return@launch
            }
            val profileFromServer = profileFromServerResult?.profile
            // Gives up silently on a null response, a null profile or an error flag; nothing is
            // logged for these cases.
            if (profileFromServerResult == null || profileFromServer == null || profileFromServerResult.isError) {
                return@launch
            }
            // The promo screen opens only when the caller asks for the check, the user has no
            // referral and has not skipped promo entry before.
            if (shouldCheckSkipPromo && !profileFromServer.isReferred() && !localUserRepository.isPromoAddingSkipped())
                _state.emitEvent(MainFragmentStates.OpenAddPromoScreen)
            // The local cache is updated before observers are notified, so anything reading it in
            // response sees the new profile.
            userRepository.updateLocalProfile(profileFromServer)
            _profile.newValue(profileFromServer)
            // The device's current FCM token is compared with the one the server holds, and it is
            // sent only when they differ.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                if (it != profileFromServer.mobileToken) updateMobileToken(it)
            }
        }
    }

    /**
     * A null token is sent as an empty string. The cached profile is changed only after the server
     * accepts it, so a failure leaves the old token cached.
     */
    internal fun updateMobileToken(token: String?) {
        viewModelScope.launch {
            val result = try {
                withContext(Dispatchers.IO) {
                    userRepository.updateMobileToken(SystemUtils.getToken() ?: "", hashMapOf("mobileToken" to token.orEmpty()))
                }
            } catch (t: Throwable) {
                Log.e("javaClass", t.message ?: "Failed to create request")
                return@launch
            }
            if (result == null || result.isError) {
                Log.e("javaClass", result?.description ?: "Failed to update token")
                return@launch
            }
            userRepository.getLocalProfileEntity()?.let {
                it.mobileToken = token
                userRepository.updateLocalProfile(it)
            }
        }
    }

    fun getLocalOrder() = orderRepository.getLocalOrder()
    fun saveLocalOrder(orderEntity: OrderEntity) = orderRepository.saveLocalOrderSilently(orderEntity)
    fun removeLocalOrder(orderEntity: OrderEntity) = orderRepository.removeLocalOrderSilently(orderEntity)

    /**
     * Writes the order back through the silent save and also removes the "WAITING_DRIVER_INTENT"
     * entry, resetting both together.
     */
    fun setOrderStateNoneSilently() {
        val order = orderRepository.getLocalOrder()
        order.status = OrderStates.NONE.ordinal
        orderRepository.saveLocalOrderSilently(order)
        sharedManager.remove("WAITING_DRIVER_INTENT")
    }

    fun getActiveOrderFromApi() {
        viewModelScope.launch {
            val response = try {
                withContext(Dispatchers.IO) {
                    fetchActiveOrderFromApi()
                }
            } catch (t: Throwable) {
                Log.e("MainFragmentViewModel", t.message ?: "Failed to load active order from API")
                return@launch
            }
            // `!= false` covers both a null response and `isError == true`. For example, a null
            // response gives `null != false`, which is true, so it returns. Only an explicit
            // `isError == false` goes on.
            if (response?.isError != false) return@launch
            response.data?.let {
                orderRepository.saveLocalOrder(it)
            }
        }
    }

    internal fun getCurrentOrderFromApi() {
        // The local order is captured before launching. The response is saved only if its id
        // matches this snapshot, so a reply for another order never overwrites the cache.
        val oldOrder = getLocalOrder()
        viewModelScope.launch {
            val order = try {
                withContext(Dispatchers.IO) {
                    fetchCurrentOrder(oldOrder)
                }
            } catch (t: Throwable) {
                Log.e("MainFragmentViewModel", t.message ?: "Failed to load current order from API")
                return@launch
            }
            // An order id of 0 counts as no order and is not stored.
            if (order == null || order.isError || order.getOrderEntity()?.id == 0) return@launch
            val orderEntity = order.getOrderEntity()
            if (orderEntity?.id == oldOrder.id)
                orderRepository.saveLocalOrder(orderEntity)
        }
    }

    fun getChatTokens(profileEntity: ProfileEntity, driverChat: Boolean) {
        viewModelScope.launch {
            val tokenId = try {
                withContext(Dispatchers.IO) {
                    fetchChatTokens()
                }
            } catch (t: Throwable) {
                Log.e("MainFragmentViewModel", t.message ?: "Failed to create request")
                return@launch
            }
            // An empty token id is taken as failure, so only a non-empty id produces
            // `ChatTokensLoaded`.
            if (tokenId.isNotEmpty())
                _state.emitEvent(MainFragmentStates.ChatTokensLoaded(tokenId, profileEntity, driverChat))
            else
                Log.e("MainFragmentViewModel", "Failed to load tokens")
        }
    }

    fun deleteLocalTariffs() = tariffsRepository.deleteLocalTariffs()

    /**
     * The parameters are longitude first. The resulting `PlaceEntity` keeps the coordinates passed
     * in, not any from the server, and is stamped with the current time in milliseconds.
     */
    fun getAddressByLatLon(longitude: Double, latitude: Double, cityId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressFromServerResult = try {
                geoRepository.getAddressByLatLon(longitude, latitude, cityId, SystemUtils.getToken() ?: "")
            } catch (t: Throwable) {
                Log.e("MainFragmentViewModel", t.message ?: "Failed to get address by LatLon from api")
                return@launch
            }
            val addressFromServer = addressFromServerResult?.data
            // This response uses an `error` field, where the other responses here use `isError`.
            if (addressFromServerResult == null || addressFromServer == null || addressFromServerResult.error) {
                Log.e("MainFragmentViewModel", addressFromServerResult?.description ?: "Failed to get address by LatLon from api")
                return@launch
            }
            _state.emitEvent(
                MainFragmentStates.AddressLoaded(
                    PlaceEntity(
                        addressFromServer.id,
                        addressFromServer.name,
                        addressFromServer.description,
                        latitude,
                        longitude,
                        System.currentTimeMillis(),
                        addressFromServer.cityName,
                        addressFromServer.type,
                        addressFromServer.selectable
                    )
                )
            )
        }
    }

    /**
     * Calls the imported top-level `processIntent` through its `handleIntent` alias. The alias
     * keeps it from clashing with this member. It runs on `viewModelScope`'s default main
     * dispatcher.
     */
    fun processIntent(intent: Intent?) {
        viewModelScope.launch {
            handleIntent(intent)
        }
    }

    /**
     * `distanceTo` returns metres as a Float, and each car is measured from `point`. Worked
     * values: nearest at 300 m gives 0.5 units and becomes 1.0; at 1800 m it gives 3.0; at 6000 m
     * it gives 10 units and becomes 9.0; at 12000 m it fails the 10 000 m cap and gives null.
     */
    private fun calculateFeed(cars: List<CarPosition>, point: LocationPoint) {
        val distances = cars.map { car ->
            val pointALocation = Location("point A")
            pointALocation.latitude = point.latitude
            pointALocation.longitude = point.longitude

            val pointBLocation = Location("point B")
            pointBLocation.latitude = car.latitude
            pointBLocation.longitude = car.longitude

            pointALocation.distanceTo(pointBLocation).toDouble()
        }
        val min = distances.minOrNull()
        // Nearest car distance in 600 m units, limited to 1..9
        val feed = min?.let {
            when {
                (it / 600).let { data -> data > 1 && data < 9 } -> {
                    it / 600
                }
                (it / 600).let { data -> data < 1 } -> {
                    1.0
                }
                (it / 600).let { data -> data > 9 && it < 10_000 } -> {
                    9.0
                }
                else -> null
            }
        }
        _feed.newValue(feed)
    }

    /**
     * Pairs a feed point with its measured distance, so `shouldZoomToFeedPoint` can choose the
     * nearest candidate.
     */
    data class FeedPointWithDistanceToLocation(
        val feedPoint: FeedPoint,
        val distance: Double,
    )

    fun savePaymentMethod(paymentMethodSharedEntity: PaymentMethodSharedEntity): SharedPreferences {
        /**
         * Stored as Gson JSON under "SELECTED_PAYMENT", the key that `getSelectedPaymentType`
         * reads back.
         */
        val stringToken = Gson().toJson(paymentMethodSharedEntity)
        return sharedManager.updateString("SELECTED_PAYMENT", stringToken)
    }

    /**
     * Only feed points whose radius contains the location qualify, with the radius and the
     * `distanceTo` result both taken as metres. Example: a point with radius 500 m lying 300 m
     * away and one with radius 1000 m lying 200 m away both qualify, and the second is returned.
     * Returns null if none qualify.
     */
    fun shouldZoomToFeedPoint(feedPoints: List<FeedPoint>, location: LocationPoint): FeedPoint? {
        if (feedPoints.isEmpty()) return null
        val suitableFeedPoints = mutableListOf<FeedPointWithDistanceToLocation>()
        feedPoints.forEach { feedPoint ->
            val pointALocation = Location("point A")
            pointALocation.latitude = location.latitude
            pointALocation.longitude = location.longitude

            val pointBLocation = Location("point B")
            pointBLocation.latitude = feedPoint.latitude.toDouble()
            pointBLocation.longitude = feedPoint.longitude.toDouble()

            val distance = pointALocation.distanceTo(pointBLocation).toDouble()

            if (distance < feedPoint.radius)
                suitableFeedPoints.add(FeedPointWithDistanceToLocation(feedPoint, distance))

        }
        return suitableFeedPoints.minByOrNull { it.distance }?.feedPoint
    }

    fun getServerConfiguration(): ServerConfiguration = userRepository.getServerConfiguration()

    fun prepareFixturesForSupport() {
        // Clears the user list first, so repeated calls leave exactly one user.
        MessagesFixtures.clearUsers()
        val user = getLocalProfileWithoutStateUpdate()?.let {
            val id = it.getUserId()
            val clientID = it.getIdentifier()
            val name = it.getName() ?: ""
            val phone = it.getPhoneNumber()
            val localityId = it.getCityId()
            val role = UserRole.Passenger
            // Reads the FCM token task without waiting for it. If the task has not finished
            // successfully, the push token is an empty string.
            val pushToken = FirebaseMessaging.getInstance().token.let { task ->
                if (task.isSuccessful) task.result else ""
            }
            val devicePlatform = DevicePlatform.ANDROID
            val languageId = it.getLanguageId()
            User(id, clientID, name, phone, localityId, null, role, pushToken, null, devicePlatform, languageId)
        } ?: User()
        MessagesFixtures.addUser(user)
    }

    fun prepareFixturesForDriverPassengerChat() {
        MessagesFixtures.clearUsers()

        val order = getLocalOrder()

        // The passenger id falls back to 0 when no profile is cached, and the phone number comes
        // from the local order rather than the profile.
        MessagesFixtures.addUser(User(id = getLocalProfileWithoutStateUpdate().let { if (it != null) it.getUserId() else 0 }.toString(), phone = order.getPhoneNumber(), role = UserRole.Passenger.role))
        // The driver entry uses the order's driver id and phone number, with an empty string when
        // there is no driver info.
        MessagesFixtures.addUser(User(id = order.getIdDriver().toString(), phone = order.driverInfo?.phoneNumber ?: "", role = UserRole.Driver.role))
    }

    fun getSelectedPaymentType(): PaymentMethodSharedEntity? {
        val stringToken = sharedManager.getString("SELECTED_PAYMENT")
        // When nothing has been saved, Gson's `fromJson` on a null string returns null, so no
        // selection yields null.
        return Gson().fromJson(stringToken, PaymentMethodSharedEntity::class.java)
    }
}
