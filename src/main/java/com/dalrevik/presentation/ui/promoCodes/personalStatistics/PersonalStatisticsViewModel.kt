/*
 * Loads referral levels, referral statistics, the promo code, referred users and the withdrawable
 * balance for a personal statistics screen. Each loader runs in viewModelScope and reports
 * progress through _state.newEvent as PersonalStatsStates loading, loaded or error events.
 * Referred users are fetched page by page into users, with offset, areUsersLoading and
 * isAllUsersLoaded tracking progress. After UsersLoaded is emitted, getReferralItems turns the
 * accumulated users into date-grouped rows and merges them with the list it returned before.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.auth.AuthRepository
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.domain.models.promo.ReferralListItem
import com.dalrevik.domain.models.promo.referrals.ReferredUser
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper
import com.dalrevik.domain.usecase.promo.PromoUseCase
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.ReferralItemType
import com.dalrevik.utils.extensions.getDateStringForUi
import com.dalrevik.utils.extensions.toStringWithRounding
import com.dalrevik.utils.extensions.newEvent
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalStatisticsViewModel @Inject constructor(
    private val promoUseCase: PromoUseCase,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
): BaseStateViewModel<PersonalStatsStates>() {

    fun getReferralsLevels() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                // The loading event is sent inside runCatching, so an exception while sending it
                // also ends in ReferralLevelsError.
                _state.newEvent(PersonalStatsStates.ReferralLevelsLoading)
                promoUseCase.getReferralsLevels()
            }
            result.onSuccess {
                // A null result is treated as an error, the same as a thrown exception.
                if (it != null) {
                    _state.newEvent(PersonalStatsStates.ReferralLevelsLoaded(it))
                } else {
                    _state.newEvent(PersonalStatsStates.ReferralLevelsError)
                }
            }
            result.onFailure {
                _state.newEvent(PersonalStatsStates.ReferralLevelsError)
            }
        }
    }

    fun getReferralStatistic() {
        viewModelScope.launch(Dispatchers.IO) {

            // Unlike getReferralsLevels, the loading event is sent outside runCatching.
            _state.newEvent(PersonalStatsStates.ReferralStatisticLoading)

            val result = runCatching {
                promoUseCase.getReferralsStatistics()
            }
            result.onFailure {
                _state.newEvent(PersonalStatsStates.ReferralStatisticError)
            }
            result.onSuccess { response ->
                val data = response?.data
                // Both the response and its data must be non-null. The two balances are rounded
                // toward zero (RoundingMode.DOWN) before being shown.
                if (response != null && data != null) {
                    val wrapper = PersonalStatsWrapper(
                        currentBalance = data.balance.toStringWithRounding(RoundingMode.DOWN),
                        balanceForToday = data.balance_income_today.toStringWithRounding(RoundingMode.DOWN),
                        myReferredAmount = data.referred_amount_total
                    )
                    _state.newEvent(PersonalStatsStates.ReferralStatisticLoaded(wrapper = wrapper))
                } else {
                    _state.newEvent(PersonalStatsStates.ReferralStatisticError)
                }

            }
        }
    }

    fun getPromoCode() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                // A missing token is passed as an empty string and the request is still made.
                userRepository.getPromo(SystemUtils.getToken() ?: "")
            }
            result.onSuccess { response ->
                response?.data?.code?.let {
                    _state.newEvent(PersonalStatsStates.PromoLoaded(it))
                } ?: _state.newEvent(PersonalStatsStates.Error)
            }
            result.onFailure {
                _state.newEvent(PersonalStatsStates.Error)
            }
        }
    }

    /**
     * Counts referred users received so far and is the offset of the next page. Only this class
     * changes it.
     */
    var offset: Int = 0
        private set
    /**
     * Page size for each referred-users request.
     */
    private val limit: Int = 10

    private var users: MutableList<ReferredUser> = mutableListOf()
    private var areUsersLoading: Boolean = false

    private var isAllUsersLoaded: Boolean = false

    fun getUserReferrals() {
        // Stops overlapping requests, and stops further requests once an empty page has ended
        // paging.
        if (areUsersLoading || isAllUsersLoaded) return
        // The flag is set before the coroutine starts, so a second call made in the meantime
        // returns early.
        areUsersLoading = true
        viewModelScope.launch {
            _state.newEvent(PersonalStatsStates.UsersLoading)
            // Only the network call moves to IO. The flags, offset and users are changed back on
            // viewModelScope's main dispatcher.
            val result = runCatching { withContext(Dispatchers.IO) { promoUseCase.getReferralUsers(query = ReferralSorting.TIMESTAMP, offset = offset, limit = limit) } }
            result.onFailure {
                _state.newEvent(PersonalStatsStates.UsersError)
                // The flag is reset so the call can be retried. Offset is unchanged, so a retry
                // asks for the same page.
                areUsersLoading = false
            }
            result.onSuccess {
                val data = it?.data
                if (it != null && data != null) {
                    val users = data.referred_users ?: listOf()
                    // Only an empty page marks the end. A short page, such as 4 of 10, leads to
                    // one more request, and that request returns empty.
                    if (users.isEmpty()) isAllUsersLoaded = true
                    // For example, pages of 10 and 4 users give an offset of 14.
                    offset += users.size
                    // Qualified with the class name because the local users shadows the field.
                    this@PersonalStatisticsViewModel.users.addAll(users)
                    _state.newEvent(PersonalStatsStates.UsersLoaded)
                } else {
                    _state.newEvent(PersonalStatsStates.UsersError)
                }
                areUsersLoading = false
            }
        }
    }

    /**
     * Объединяет список пользователей, проверяет, содержит ли он последний загруженный элемент
     * из предыдущего, определяет индекс последнего загруженного объекта и обрезает массив
     * так, чтоб начать с этого элемента.
     */
    private fun addDatesToItems(currentList: List<ReferralListItem>, referrals: List<ReferredUser>): List<ReferralListItem> {
        // Finds the last real user row in the previous list and skips the loading placeholder,
        // whose user is null.
        val lastAddedItem = currentList.findLast { it is ReferralListItem.UserItem && it.user != null } as? ReferralListItem.UserItem
        val usersList = if (lastAddedItem?.user != null) {
            // lastIndexOf compares by equals. If the user is not found, the whole list is used. If
            // it is found, the slice starts at that user, and distinctBy later drops its repeat.
            val lastAddedItemIndex = referrals.lastIndexOf(lastAddedItem.user)
            referrals.subList(if (lastAddedItemIndex == -1) 0 else lastAddedItemIndex, referrals.size)
        } else {
            referrals
        }
        // groupBy keeps keys in first-seen order. Each user is keyed by activation date, falls
        // back to registration date, and gets an empty string when both are missing.
        val itemsGroupedByDate = usersList.groupBy {
            val date = if (it.promoActivationDate.isNullOrEmpty()) {
                it.registrationDate ?: ""
            } else {
                it.promoActivationDate
            }
            date.getDateStringForUi()
        }
        val datedItems = mutableListOf<ReferralListItem>()
        itemsGroupedByDate.forEach {
            datedItems.add(ReferralListItem.DateItem(it.key))
            datedItems.addAll(it.value.map { user -> ReferralListItem.UserItem(user = user, type = ReferralItemType.BONUS) })
        }
        val newList = currentList + datedItems
        // A header's key is (date, null) and a user row's key is (null, user), so repeated dates
        // and users keep only their first occurrence, which favours currentList. The filter drops
        // a header whose text equals today's date from formatDate, but leaves its users in place.
        return newList.distinctBy { (it as? ReferralListItem.DateItem)?.date to (it as? ReferralListItem.UserItem)?.user }
            .filter { (it as? ReferralListItem.DateItem)?.date != formatDate(Date()) }
    }

    /**
     * A new formatter is built on every call. A null date yields an empty string.
     */
    private fun formatDate(date: Date?): String {
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return date?.let { format.format(date) } ?: ""
    }

    /**
     * The list returned last time, without title or placeholder. It is the base of the next merge,
     * so earlier headers keep their position.
     */
    private var lastReferralUsersList: List<ReferralListItem> = emptyList()

    fun getReferralItems(): List<ReferralListItem> {
        val currentItems = addDatesToItems(lastReferralUsersList, users)
        // The title row is added only when there is at least one item.
        val titleItems = if (currentItems.isEmpty()) {
            listOf()
        } else listOf(ReferralListItem.ReferralsTitle) + currentItems
        lastReferralUsersList = currentItems
        // A loading placeholder row is appended while more pages may follow. It is not stored in
        // lastReferralUsersList.
        return if (!isAllUsersLoaded) {
            titleItems + listOf(ReferralListItem.UserItem(user = null, loading = true))
        } else {
            titleItems
        }
    }

    fun getWithdrawalBalance() {
        viewModelScope.launch {
            val result = runCatching {
                _state.newEvent(PersonalStatsStates.WithdrawalBalanceLoading)
                withContext(Dispatchers.IO) { promoUseCase.getWithdrawalBalance() }
            }

            result.onFailure {
                _state.newEvent(PersonalStatsStates.FailedToLoadWithdrawalBalance)
            }

            result.onSuccess { withdrawalBalanceResponse ->
                if (withdrawalBalanceResponse == null || withdrawalBalanceResponse.error) {
                    _state.newEvent(PersonalStatsStates.FailedToLoadWithdrawalBalance)
                } else {
                    // The withdrawable amount is the smaller of the two balances. For example, 120
                    // and 80 give 80.
                    val withdrawalBalance = min(withdrawalBalanceResponse.balance, withdrawalBalanceResponse.withdrawalBonusBalance)
                    _state.newEvent(
                        PersonalStatsStates.WithdrawalBalanceLoaded(
                            balance = withdrawalBalance,
                            minimumWithdrawalBalance = withdrawalBalanceResponse.minimumWithdrawalBalance,
                        )
                    )
                }
            }
        }
    }
}
