/*
 * Connects the map screen to the order, geo and user repositories. Network calls run on the IO
 * dispatcher inside viewModelScope and are wrapped in runCatching, so thrown exceptions become
 * results instead of crashes. The order edit reports its outcome as an event on the shared state
 * stream, while the nearest-city lookup reports through a caller-supplied callback instead. Local
 * reads and the finish-address save run synchronously on the caller's thread.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseOnMapViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val geoRepository: GeoRepository,
    private val userRepository: UserRepository
): BaseStateViewModel<ChooseOnMapStates>() {

    fun updateOrderEntity(orderEntity: OrderEntity){
        viewModelScope.launch {
            val response = kotlin.runCatching {
                withContext(Dispatchers.IO){
                    orderRepository.editOrder(SystemUtils.getToken().orEmpty(), orderEntity)
                }
            }
            response.onFailure {
                _state newEvent ChooseOnMapStates.ErrorState(it.message)
            }
            response.onSuccess {
                // A missing payload or an error flag both become ErrorState; when the whole
                // response is null the message is the literal text "null".
                if(it?.data == null || it.isError){
                    _state newEvent ChooseOnMapStates.ErrorState(it?.description ?: "null")
                    return@onSuccess
                }

                _state newEvent ChooseOnMapStates.OrderUpdated(it.data)
            }
        }
    }

    fun getLocalProfile(): ProfileEntity? = userRepository.getLocalProfileEntity()

    fun getLocalOrder(): OrderEntity = orderRepository.getLocalOrder()

    fun saveFinishAddressEntityLocally(finishAddressEntity: FinishAddressEntity){
        // The new id is one past the highest stored id, so a stored maximum of 7 gives 8; a null
        // maximum counts as 0 and the first entry gets 1.
        val maxId: Int = geoRepository.getFinishAddressEntityMaxId()?.toInt() ?: 0
        val newId: Int = maxId + 1
        val currentTimeMillis: Long = System.currentTimeMillis()
        // This mutates the passed entity in place before saving, so the caller's object also
        // carries the new id and timestamp afterwards.
        finishAddressEntity.id = newId
        finishAddressEntity.timestamp = currentTimeMillis
        geoRepository.saveLocalFinishAddressEntity(finishAddressEntity)
    }

    // Reports 0 when the nearest city can't be determined
    fun getNearestCityId(latitude: Double, longitude: Double, onCityIdLoaded: (Int) -> Unit){
        viewModelScope.launch {
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO){
                    // The repository takes longitude before latitude, the reverse of this method's
                    // parameter order.
                    geoRepository.getNearestCity(SystemUtils.getToken().orEmpty(), longitude, latitude)
                }
            }
            result.onFailure {
                onCityIdLoaded(0)
            }
            result.onSuccess {
                // When several cities come back, only the first is used, so the repository's
                // ordering decides which city wins.
                if(it?.data == null || it.isError || it.data.isEmpty()){
                    onCityIdLoaded(0)
                    return@onSuccess
                }
                onCityIdLoaded(it.data.first().cityId)
            }
        }
    }
}
