/*
 * Loads referral lists for a screen and reports each step as an event on the shared state: paged
 * referred users sorted by timestamp or referred amount, a global top list with the user's place,
 * and one referral's phone number. Paged loading keeps an accumulated users list and an offset
 * that grows by each page's size, while a reload with shouldClearOffset restarts from zero and
 * replaces the list. Flags drop repeated calls while a page or phone number request is in flight,
 * and isTopLoaded tells the caller when to stop paging. Each request emits a loading event first,
 * then a loaded or error event.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.domain.models.promo.referrals.ReferredUser
import com.dalrevik.domain.repository.promo.PromoRepository
import com.dalrevik.domain.usecase.promo.PromoUseCase
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.ReferralSorting
import com.dalrevik.utils.constants.ReferralItemType
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReferralsListViewModel @Inject constructor(
    private val promoRepository: PromoRepository,
    private val promoUseCase: PromoUseCase
) : BaseStateViewModel<ReferralsListState>() {

    /**
     * Counts users received across pages and is the starting point of the next page request; only
     * this class changes it.
     */
    var offset = 0
        private set

    private var areUsersLoading = false
    /**
     * Set when a page comes back empty, which marks the end of the list.
     */
    private var isAllUsersLoaded = false
    private var isPhoneNumberLoading = false

    private var users: MutableList<ReferredUser> = mutableListOf()

    /**
     * BONUS pages ask for 10 users and every other type asks for 30.
     */
    fun getLimit(itemType: ReferralItemType): Int {
        return when (itemType) {
            ReferralItemType.BONUS -> 10
            else -> 30
        }
    }

    fun getUserReferrals(
        itemType: ReferralItemType,
        shouldClearOffset: Boolean = false
    ) {
        // A call made while a page is still loading is dropped, not queued.
        if (areUsersLoading)
            return
        areUsersLoading = true

        viewModelScope.launch {
            _state.newEvent(ReferralsListState.UsersLoading)

            val sorting = when (itemType) {
                ReferralItemType.BONUS -> ReferralSorting.TIMESTAMP
                else -> ReferralSorting.REFERRED_AMOUNT
            }

            // This local shadows the field, so with a field offset of 60 and shouldClearOffset
            // true the request starts at 0.
            val offset = if (shouldClearOffset) 0 else offset
            val limit = getLimit(itemType)

            val result = runCatching {
                withContext(Dispatchers.IO) {
                    promoUseCase.getReferralUsers(
                        query = sorting,
                        offset = offset,
                        limit = limit
                    )
                }
            }

            result
                .onFailure {
                    _state.newEvent(ReferralsListState.UsersError)
                    areUsersLoading = false
                }
                .onSuccess { receivedUsersResponse ->
                    receivedUsersResponse
                        ?.data
                        ?.let { receivedUsersData ->
                            val newUsers = receivedUsersData.referred_users ?: emptyList()

                            // An empty page ends paging, and isTopLoaded reads this flag.
                            if (newUsers.isEmpty())
                                isAllUsersLoaded = true

                            if (shouldClearOffset) {
                                // After a reload that returns 10 users the offset is 10, and the
                                // next page appended with 10 more moves it to 20.
                                this@ReferralsListViewModel.offset = newUsers.size
                                users.clear()
                                users.addAll(newUsers)
                            } else {
                                this@ReferralsListViewModel.offset += newUsers.size
                                users.addAll(newUsers)
                            }

                            // The same mutable list is emitted on every page, so the event carries
                            // everything accumulated so far.
                            _state.newEvent(ReferralsListState.UsersLoaded(users, null))
                        } ?: kotlin.run {
                        // A null response or null data is reported as an error, and the loading
                        // flag is still cleared below.
                        _state.newEvent(ReferralsListState.UsersError)
                    }
                    areUsersLoading = false
                }
        }
    }

    /**
     * Has no in-flight guard and leaves users and offset untouched; the whole coroutine runs on
     * the IO dispatcher.
     */
    fun getGlobalReferralsTop() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.newEvent(ReferralsListState.UsersLoading)
            val result = runCatching { promoRepository.getReferralsGlobalTop() }

            result
                .onFailure {
                    _state.newEvent(ReferralsListState.UsersError)
                }
                .onSuccess { globalTopResponse ->
                    globalTopResponse
                        ?.data
                        ?.let { globalTopData ->
                            _state.newEvent(
                                ReferralsListState.UsersLoaded(
                                    users = globalTopData.topReferralUsers,
                                    placeInTop = globalTopData.place
                                )
                            )
                        } ?: kotlin.run {
                        _state.newEvent(ReferralsListState.UsersError)
                    }
                }
        }
    }

    /**
     * For non-BONUS types the list counts as complete once 30 users are held, one full page at
     * that limit, or once an empty page arrives; BONUS relies only on the empty page.
     */
    fun isTopLoaded(itemType: ReferralItemType): Boolean {
        return when (itemType) {
            ReferralItemType.BONUS -> isAllUsersLoaded
            else -> (users.size >= 30 || isAllUsersLoaded)
        }
    }

    fun getReferralFullPhoneNumber(referralId: Int) {
        if (isPhoneNumberLoading)
            return
        isPhoneNumberLoading = true

        viewModelScope.launch {
            _state.newEvent(ReferralsListState.PhoneNumberLoading)

            val result = runCatching { promoRepository.getReferralUserDetails(referralId) }
            // The flag is cleared before the result is handled, so the next request may start
            // whether this one succeeded or failed.
            isPhoneNumberLoading = false

            result
                .onFailure {
                    _state.newEvent(ReferralsListState.PhoneNumberLoadingError)
                }
                .onSuccess { receivedPhoneNumberResponse ->
                    val referralPhoneNumber = receivedPhoneNumberResponse
                        ?.data
                        ?.phoneNumber

                    // A missing response, data or phone number all lead to the error event.
                    if (referralPhoneNumber != null)
                        _state.newEvent(ReferralsListState.ReferralPhoneNumberLoaded(referralPhoneNumber))
                    else
                        _state.newEvent(ReferralsListState.PhoneNumberLoadingError)
                }
        }
    }
}
