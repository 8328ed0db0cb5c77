/*
 * Loads the tariffs for the current city once, when the view model is created, and exposes them as
 * read-only LiveData. The stored copy is published at once. An API request then runs in
 * viewModelScope and reports success or failure through the inherited state stream.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.states.BaseStates
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.tariffs.TariffsRepository
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.tariffs.TariffEntity
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.asLiveData
import com.dalrevik.utils.extensions.newEvent
import com.dalrevik.utils.extensions.newValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TariffsViewModel @Inject constructor(
    private val repository: TariffsRepository
): BaseStateViewModel<BaseStates>() {

    private val _tariffs = MutableLiveData<ArrayList<TariffEntity>>()
    val tariffs: LiveData<ArrayList<TariffEntity>> = _tariffs.asLiveData()

    init {
        getTariffs(GeoCityManager.cityId)
    }

    // Shows the locally stored tariffs first, then replaces them with a non-empty API result.
    private fun getTariffs(cityId: Int) {
        val localTariffs = repository.getLocalTariffsInEntityFormat()
        _tariffs.newValue(ArrayList(localTariffs))

        viewModelScope.launch {
            runCatching {
                repository.getTariffsFromApiInEntityFormat(
                    SystemUtils.getToken() ?: "",
                    cityId
                )
            }.onFailure {
                // On failure the locally loaded list stays on screen, and only an error event
                // carrying the exception message is emitted.
                _state.newEvent(BaseStates.ErrorState(it.message))
            }.onSuccess { response ->
                _state.newEvent(BaseStates.SuccessState)
                // An empty API result keeps the local list. For example, a response with zero
                // tariffs after three stored ones still shows the three.
                if (response.isNotEmpty()) _tariffs.newValue(ArrayList(response))
            }
        }
    }
}
