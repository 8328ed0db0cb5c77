package com.dalrevik.presentation.ui.order.startPage

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.order.useCase.OrderUseCase
import com.dalrevik.data.repositories.tariffs.TariffsRepository
import com.dalrevik.data.repositories.tokens.TokensRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.apimodels.tariffs.Tariffs
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.managers.SharedPreferencesManager
import com.dalrevik.domain.repository.news.NotificationsRepository
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.newEvent
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderFragmentViewModel @Inject constructor(
    private val tariffsRepository: TariffsRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val orderUseCase: OrderUseCase,
    private val tokensRepository: TokensRepository
) : BaseStateViewModel<OrderFragmentStates>() {

    fun getLocalOrder() = orderUseCase.getLocalOrder()

    fun getTariffs(cityId: Int) {
        viewModelScope.launch {
            val call = runCatching {
                withContext(Dispatchers.IO) {
                    val token = SystemUtils.getToken() ?: ""
                    tariffsRepository.getTariffsFromApi(token, cityId)
                }
            }
            call.onFailure { _state.newEvent(OrderFragmentStates.FailedToLoadTariffs(it.message ?: "Failed to create request", cityId)) }
            call.onSuccess { if (it == null) _state.newEvent(OrderFragmentStates.FailedToLoadTariffs("Failed to load tariffs", cityId)) else _state.newEvent(OrderFragmentStates.TariffsLoaded(it, cityId)) }
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            val call = runCatching {
                withContext(Dispatchers.IO) {
                    val token = SystemUtils.getToken() ?: ""
                    userRepository.getProfile(token)
                }
            }
            call.onFailure { Log.e("javaClass", "${it.message ?: "Failed to create request"}") }
            call.onSuccess {
                it?.profile?.let { profile ->
                    _state.newEvent(OrderFragmentStates.CashbackLoaded(profile.currentBalance.toDouble()))
                    if (profile.isBlocked) _state.newEvent(OrderFragmentStates.ShowUserBlockedDialog((profile.blockTime ?: "")))
                    userRepository.updateLocalProfile(profile)
                }
            }
        }
    }

    fun updateUnreadNotificationsCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val call = runCatching {
                val token = tokensRepository.getChatApiToken()
                notificationsRepository.getNotifications(0, 0, token)
            }
            call.onFailure { Log.e("javaClass", "${it.message ?: "Failed to create request"}") }
            call.onSuccess {
                it?.data?.let { data -> _state.newEvent(OrderFragmentStates.UnreadNotificationsCountLoaded(data.unviewedMessagesCount)) }
            }
        }
    }

    fun getLocalProfile() = userRepository.getLocalProfileEntity()

    fun saveTariffsLocally(tariffs: Tariffs) = tariffsRepository.saveTariffsLocally(tariffs)

    fun getSelectedPaymentMethod() = Gson().fromJson(sharedPreferencesManager.getString("SELECTED_PAYMENT"), PaymentMethodSharedEntity::class.java)

}
