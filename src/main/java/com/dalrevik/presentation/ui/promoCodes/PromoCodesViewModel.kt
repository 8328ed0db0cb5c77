/*
 * Backs a promo and referral screen by fetching the user's promo code, referral statistics,
 * referral levels, a global top list and a paged referral history, and by sending push settings.
 * Each result is posted as a PromoState event through _state. The global top and history results
 * are also kept in fields, and getCurrentItems builds the list for the selected tab from them. For
 * history, getUserReferralsHistory appends one page to users, and the next getCurrentItems(0) call
 * rebuilds the dated list from the cached list plus all loaded users.
 */
package com.dalrevik.presentation.ui.promoCodes

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.data.usecase.promo.PromoUseCaseImplementation
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest
import com.dalrevik.domain.models.promo.ReferralListItem
import com.dalrevik.domain.models.promo.referrals.ReferredUser
import com.dalrevik.domain.repository.promo.PromoRepository
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.ReferralSorting
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.ReferralItemType
import com.dalrevik.utils.extensions.getDateStringForUi
import com.dalrevik.utils.extensions.newEvent

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromoCodesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val promoRepository: PromoRepository,
    private val useCase: PromoUseCaseImplementation
) : BaseStateViewModel<PromoState>() {
    /**
     * Replaced in full by each successful loadTops and read by getCurrentItems for every tab other
     * than 0.
     */
    private val globalTop: MutableList<ReferredUser> = mutableListOf()
    /**
     * Collects every history page in arrival order and is never cleared here, so the history only
     * grows.
     */
    private val users: MutableList<ReferredUser> = mutableListOf()
    /**
     * Count of users received so far, sent as the paging offset; after pages of 10 and 7 users it
     * is 17.
     */
    var offset = 0
        private set
    private val limit = 10
    /**
     * Stops a second page request while one is in flight; it is reset after success or failure.
     */
    private var areUsersLoading = false
    /**
     * Set once a page comes back empty; it blocks further requests and drops the loading
     * placeholder.
     */
    private var isAllUsersLoaded = false
    private var myPlaceInGlobalTop = 0
    var pushSettingsUpdating = false
        private set
    /**
     * Last built history list, date headers included, passed back into addDatesToItems so earlier
     * items keep their place.
     */
    private var lastReferralUsersList: List<ReferralListItem> = listOf()

    fun getPromoCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(PromoState.Loading)
            kotlin.runCatching {
                // A missing token is sent as an empty string.
                userRepository.getPromo(SystemUtils.getToken() ?: "")
            }.onSuccess {
                // A response without a code is reported the same way as a thrown failure.
                if (it?.data?.code != null) {
                    _state.newEvent(PromoState.PromoLoaded(it.data.code))
                } else {
                    _state.newEvent(PromoState.Error)
                }
            }.onFailure {
                _state.newEvent(PromoState.Error)
            }
        }
    }

    fun getReferralsStatistics() {
        Log.d("FragmentPromo", "getReferralsStatistics")
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(PromoState.ReferralsStatisticsLoading)
            kotlin.runCatching {
                useCase.getReferralsStatistics()
            }.onSuccess {
                Log.d("FragmentPromo", "getReferralsStatistics success")
                if (it != null) {
                    _state.newEvent(PromoState.ReferralsStatisticsLoaded(it))
                } else {
                    _state.newEvent(PromoState.ReferralsStatisticsError)
                }
            }.onFailure {
                _state.newEvent(PromoState.ReferralsStatisticsError)
                Log.d("FragmentPromo", "getReferralsStatistics error")
            }
        }
    }

    fun getReferralsLevels() {
        Log.d("FragmentPromo", "getReferralsLevels")
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // The loading event is posted inside runCatching, so an exception from posting it
                // also leads to ReferralLevelsError.
                _state.newEvent(PromoState.ReferralLevelsLoading)
                useCase.getReferralsLevels()
            }.onSuccess {
                Log.d("FragmentPromo", "getReferralsLevels success")
                if (it != null) {
                    _state.newEvent(PromoState.ReferralLevelsLoaded(it))
                } else {
                    _state.newEvent(PromoState.ReferralLevelsError)
                }
            }.onFailure {
                Log.d("FragmentPromo", "getReferralsLevels error")
                _state.newEvent(PromoState.ReferralLevelsError)
            }
        }
    }

    fun loadTops() {
        viewModelScope.launch {
            val referralsGlobalTop = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    promoRepository.getReferralsGlobalTop()
                }
            }.getOrNull()?.data ?: return@launch

            globalTop.clear()
            globalTop.addAll(referralsGlobalTop.topReferralUsers)
            myPlaceInGlobalTop = referralsGlobalTop.place
            _state.newEvent(PromoState.TopsLoaded(referralsGlobalTop.place))
        }

    }

    /**
     * Tab 0 gives the history list. Any other index gives the global top rows followed by one
     * personal rating row, so three top users give four items. An empty top gives an empty list.
     */
    fun getCurrentItems(selectedTabIndex: Int, myReferredAmount: Int): List<ReferralListItem> {
        return when (selectedTabIndex) {
            0 -> getReferralsHistoryItems()
            else -> {
                val globalTopList = globalTop.map {
                    ReferralListItem.UserItem(it, ReferralItemType.GLOBAL_TOP)
                }
                val personalRatingItem =
                    if (globalTop.isNotEmpty()) listOf(
                        ReferralListItem.PersonalRatingItem(
                            myReferredAmount,
                            myPlaceInGlobalTop
                        )
                    ) else listOf()

                globalTopList + personalRatingItem
            }
        }
    }

    fun getUserReferralsHistory() {
        // Ignored while a page loads or after the last page, so repeated scroll triggers do not
        // shift offset twice.
        if (areUsersLoading || isAllUsersLoaded) return

        areUsersLoading = true
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    promoRepository.getReferralUsers(
                        ReferralSorting.TIMESTAMP,
                        offset,
                        limit
                    )
                }
            }.onSuccess {
                // Null data posts TopsError without touching offset or users, and leaves through
                // onSuccess so the also block still clears the flag.
                val data =
                    it?.data
                        ?: run {
                            _state.newEvent(PromoState.TopsError)
                            return@onSuccess
                        }
                val userList = data.referred_users ?: emptyList()
                if (userList.isEmpty()) {
                    isAllUsersLoaded = true
                }
                offset += userList.size
                users.addAll(userList)
                // TopsLoaded with the stored place is reused here as the signal that new history
                // rows are ready.
                _state.newEvent(PromoState.TopsLoaded(myPlaceInGlobalTop))
            }.onFailure {
                _state.newEvent(PromoState.TopsError)
            }.also {
                areUsersLoading = false
            }
        }
    }

    // Appends referrals not yet in currentList, grouped under date headers; today's date header is dropped.
    private fun addDatesToItems(
        currentList: List<ReferralListItem>,
        referrals: List<ReferredUser>
    ): List<ReferralListItem> {

        // Finds the last UserItem holding a real user, skipping the null-user loading placeholder.
        val lastUserItem = currentList.lastOrNull {
            (it as? ReferralListItem.UserItem)?.user != null
        } as? ReferralListItem.UserItem

        // Matching relies on ReferredUser equality; -1 means that user is not in referrals.
        val lastDateItemIndex = referrals.lastIndexOf(lastUserItem?.user)

        // The sublist starts at the last shown user, inclusive, so that user is rebuilt and then
        // removed by distinctBy. When it is not found, the whole referral list is rebuilt and
        // duplicates are removed the same way.
        val newReferrals = if (lastUserItem?.user != null)
            referrals.subList(
                if (lastDateItemIndex == -1) 0 else lastDateItemIndex,
                referrals.size
            ) else referrals

        // Groups by the UI date of promoActivationDate when it is non-empty, else
        // registrationDate, else an empty string. groupBy keeps first-seen order, and each group
        // becomes a header followed by its users as BONUS rows.
        val newItems = newReferrals.groupBy { referredUser ->
            getDateStringForUi(
                if (!referredUser.promoActivationDate.isNullOrEmpty())
                    referredUser.promoActivationDate
                else referredUser.registrationDate ?: ""
            )
        }.flatMap { (date, users) ->
            listOf(ReferralListItem.DateItem(date)) +
                    users.map { user ->
                        ReferralListItem.UserItem(user, ReferralItemType.BONUS)
                    }
        }

        val updatedList = currentList + newItems

        // Keys are (header date, user). A header for a date already shown collapses into the
        // earlier one, and repeated users keep their first position. Items that are neither type
        // share the key (null, null), so only the first of them survives.
        return updatedList.distinctBy { item ->
            Pair(
                (item as? ReferralListItem.DateItem)?.date,
                (item as? ReferralListItem.UserItem)?.user
            )
        }.filter {
            (it as? ReferralListItem.DateItem)?.date != Date().formatDate()
        }
    }

    /**
     * Uses dd.MM.yyyy in the default locale, giving for example 05.03.2024, and gives an empty
     * string for null.
     */
    private fun Date?.formatDate(): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return if (this == null) "" else sdf.format(this)
    }


    private fun getReferralsHistoryItems(): List<ReferralListItem> {
        // Rebuilt on every call from the cached list and all loaded users.
        lastReferralUsersList = addDatesToItems(lastReferralUsersList, users)
        // While more pages may exist, a loading row with a null user is appended at the end.
        return if (!isAllUsersLoaded) lastReferralUsersList + listOf(
            ReferralListItem.UserItem(null, loading = true)
        )
        else lastReferralUsersList
    }

    fun updatePushSettings(pushSettings: PushSettingsRequest) {
        // The flag is only set once the coroutine starts, after the Loading event.
        if (pushSettingsUpdating) return
        viewModelScope.launch {
            _state.newEvent(PromoState.Loading)
            pushSettingsUpdating = true
            kotlin.runCatching {
                userRepository.updatePushSettings(SystemUtils.getToken() ?: "", pushSettings)
            }.onSuccess { apiResponse ->
                pushSettingsUpdating = false
                // A null response or one flagged as an error posts an error event that carries the
                // settings that were sent.
                if (apiResponse == null || apiResponse.isError()) {
                    _state.newEvent(PromoState.PushSettingsUpdateError(pushSettings))
                    return@launch
                }
                _state.newEvent(PromoState.PushSettingsUpdated)
            }.onFailure {
                // The flag is cleared in both branches so a later update can run.
                pushSettingsUpdating = false
                _state.newEvent(PromoState.PushSettingsUpdateError(pushSettings))
            }
        }
    }

}
