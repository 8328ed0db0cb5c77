/*
 * Runs a referral screen whose RecyclerView shows a few header items held in mainItems, followed
 * by the items the view model returns for the selected tab. Each state the view model emits fills
 * one step of a loading chain: promo code, then referral statistics and history, then referral
 * levels, then tops. Each step rewrites a header item, and its setter resubmits the whole list.
 * Resuming the screen or pulling to refresh restarts the chain through getPromoCode. Taps on list
 * items open bottom sheets, dialogs or nested screens through getMainFragment.
 */
package com.dalrevik.presentation.ui.promoCodes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentPromoCodesBinding
import com.dalrevik.domain.models.promo.MainPromoListeners
import com.dalrevik.domain.models.promo.ReferralListItem
import com.dalrevik.domain.models.promo.ReferralListItem.IncomeStructureItem
import com.dalrevik.domain.models.promo.ReferralListItem.MainPromoStatsItem
import com.dalrevik.domain.models.promo.ReferralListItem.MainPromoTabsItem
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper
import com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsFragment
import com.dalrevik.presentation.ui.promoCodes.adapter.ReferralsListAdapter
import com.dalrevik.presentation.ui.promoCodes.dialog.HowDoesItWorkBottomSheetDialog
import com.dalrevik.presentation.ui.promoCodes.dialog.InvitePassengerDialog
import com.dalrevik.presentation.ui.promoCodes.dialog.LevelsDescriptionBottomSheet
import com.dalrevik.presentation.ui.promoCodes.dialog.ReferralDetailsBottomSheet
import com.dalrevik.presentation.ui.promoCodes.dialog.WithdrawalTemporarilyNotWorkingDialog
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeFragment
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsFragment
import com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsBottomSheet
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.toStringWithRounding
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlin.math.roundToInt

@AndroidEntryPoint
class PromoCodesFragment :
    Hilt_PromoCodesFragment<PromoCodesViewModel, FragmentPromoCodesBinding, PromoState>(),
    FragmentWithBackAction {

    companion object {
        /**
         * These indexes must match the order of the items in mainItems, because the casting
         * getters below read fixed positions.
         */
        private const val MAIN_PROMO_STATS_ITEM_INDEX = 0
        private const val INCOME_STRUCTURE_ITEM_INDEX = 1
    }

    override val layoutId: Int get() = R.layout.fragment_promo_codes
    override val viewModel: PromoCodesViewModel by viewModels()

    lateinit var adapter: ReferralsListAdapter
    private var currentTabIndex = 0
    /**
     * Set when an invite is tapped before the code is known; the next PromoLoaded state consumes
     * it and opens the invite dialog once.
     */
    private var needToOpenPromo = false
    private var currentProfit = ""
    private var profitForToday = ""
    /**
     * Stays empty until a PromoLoaded state arrives; the invite click checks isNotEmpty to decide
     * between opening the dialog and fetching the code first.
     */
    internal var personalCode = ""
    private var personalStats: StatisticsOfReferralsEntity? = null
    private var balance = ""
    private var balanceIncomeToday = ""

    /**
     * Header items that always come first in the submitted list; a loading UserItem may be
     * appended after MainPromoTabsItem while tops load.
     */
    private val mainItems: MutableList<ReferralListItem> = mutableListOf(
        MainPromoStatsItem(),
        IncomeStructureItem(),
        MainPromoTabsItem
    )

    /**
     * Each assignment replaces the item in place and resubmits the list, so the screen redraws on
     * every state. The setter uses the lateinit adapter, so it needs initAdapter from
     * onViewCreated to have run.
     */
    var mainPromoStatsItem: MainPromoStatsItem
        get() = mainItems[MAIN_PROMO_STATS_ITEM_INDEX] as MainPromoStatsItem
        set(value) {
            mainItems[MAIN_PROMO_STATS_ITEM_INDEX] = value
            updateRecycler()
        }

    private var incomeStructureItem: IncomeStructureItem
        get() = mainItems[INCOME_STRUCTURE_ITEM_INDEX] as IncomeStructureItem
        set(value) {
            mainItems[INCOME_STRUCTURE_ITEM_INDEX] = value
            updateRecycler()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the whole loading chain each time the screen becomes visible again, including
        // on return from nested screens.
        refresh()
    }

    override fun initListeners() {
        binding.arrowBack.setOnClickListener { onBackPressed() }
        binding.pullToRefresh.setOnRefreshListener { refresh() }

        binding.pushSettings.setOnClickListener {
            // Ignores the tap while an earlier settings update is still in progress, so a second
            // request cannot start before the first ends.
            if (!viewModel.pushSettingsUpdating) {
                val sheet = PushSettingsBottomSheet { request ->
                    viewModel.updatePushSettings(request)
                }
                sheet.show(childFragmentManager, javaClass.simpleName)
            }
        }

        // Requests the next page of referrals once the end of the first tab's list is reached
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the first tab pages its data; scrolling on other tabs loads nothing.
                if (currentTabIndex != 0)
                    return
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Fires only when the last item is fully visible. For example, with 10 items,
                // position 9 gives 9 > 8 and loads, while position 8 does not. This runs on every
                // scroll callback while that holds, so the request can be made more than once.
                if (lastVisiblePosition > layoutManager.itemCount - 2)
                    viewModel.getUserReferralsHistory()
            }
        })
    }

    override fun onStateChanged(state: PromoState) {
        when (state) {
            is PromoState.Loading -> binding.loader.visible()
            is PromoState.PromoLoaded -> binding.loader.gone()
                .also { personalCode = state.promoCode }
                .also { viewModel.getReferralsStatistics() }
                .also { viewModel.getUserReferralsHistory() }
                .also {
                    // The flag is cleared before the dialog is built so that later PromoLoaded
                    // states, such as those from a refresh, do not reopen it.
                    if (needToOpenPromo) {
                        needToOpenPromo = false
                        InvitePassengerDialog(
                            context = requireContext(),
                            personalCode = personalCode,
                            parentFragment = this,
                            fragmentManager = parentFragmentManager
                        ) {
                            // Runs when the invite dialog's callback fires, opening the personal
                            // code screen in the parent fragment manager.
                            getMainFragment()?.showFragment(
                                PersonalPromoCodeFragment.newInstance(personalCode),
                                "PersonalPromoCodeFragment",
                                isParentFragmentManager = true
                            )
                        }.dialog().show()
                    }
                }

            // Hides the loader but leaves the code and header items as they were.
            PromoState.Error -> binding.loader.gone()

            is PromoState.ReferralsStatisticsError -> binding.loader.gone()

            is PromoState.ReferralsStatisticsLoading -> binding.loader.visible()

            is PromoState.ReferralsStatisticsLoaded -> binding.loader.gone()
                .also {
                    currentProfit = state.stats?.data?.getTotalBalance().toString()
                    profitForToday = state.stats?.data?.getTotalBonusForToday().toString()
                    // The balance texts are rounded down and fall back to an empty string when
                    // stats, data or the field is missing; they are stored for the statistics
                    // screen.
                    balance =
                        state.stats?.data?.balance?.toStringWithRounding(RoundingMode.DOWN) ?: ""
                    balanceIncomeToday =
                        state.stats?.data?.balance_income_today?.toStringWithRounding(RoundingMode.DOWN) ?: ""
                }.also {
                    personalStats = state.stats
                }.also {
                    // Built from the stored stats, so a null stats object yields an item with null
                    // data. Assigning it redraws the list before the levels request starts.
                    mainPromoStatsItem = MainPromoStatsItem(personalStats?.data)
                }
                .also { viewModel.getReferralsLevels() }

            is PromoState.ReferralLevelsError -> incomeStructureItem = IncomeStructureItem(error = true)

            is PromoState.ReferralLevelsLoaded -> {
                // Final data step of the chain: the levels item is shown, then the tops load
                // begins.
                incomeStructureItem = IncomeStructureItem(state.promoLevelModel.data)
                viewModel.loadTops()
            }

            is PromoState.ReferralLevelsLoading -> incomeStructureItem = IncomeStructureItem()

            PromoState.PhoneNumberLoading -> Unit

            // The toast is only made while the fragment still has a context, since the state can
            // arrive after detaching.
            PromoState.PhoneNumberLoadingError -> if (context != null) {
                Toast.makeText(
                    context,
                    R.string.error_no_internet,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is PromoState.ReferralPhoneNumberLoaded -> {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + state.phoneNumber)
                startActivity(intent)
            }

            is PromoState.TopsLoaded -> removeLoadingUserItem()
                .also { updateRecycler(state.placeInGlobalTop) }

            // The placeholder is removed before redrawing, and no place is passed, so the list
            // shows no global-top position.
            PromoState.TopsError -> removeLoadingUserItem().also { updateRecycler() }

            // Appends a loading placeholder after the header items. removeAll later clears every
            // such placeholder, even if several loading states stacked them up.
            PromoState.TopsLoading -> addLoadingUserItem().also { updateRecycler() }

            is PromoState.PushSettingsUpdateError -> binding.loader.gone()

            is PromoState.PushSettingsUpdated -> binding.loader.gone()
        }
    }

    private fun goToStats() {
        if (personalStats != null) {
            getMainFragment()?.showFragment(
                PersonalStatisticsFragment.newInstance(
                    PersonalStatsWrapper(
                        currentBalance = balance,
                        balanceForToday = balanceIncomeToday,
                        myReferredAmount = personalStats?.data?.referred_amount_total ?: 0
                    )
                ),
                "PersonalStatisticsFragment",
                true
            )
        }
    }

    /**
     * Only the first step is called here; the later steps follow from the states that getPromoCode
     * triggers. The swipe spinner stops at once, and the loader view shows progress instead.
     */
    private fun refresh() {
        viewModel.getPromoCode()
        binding.pullToRefresh.isRefreshing = false
        binding.pullToRefresh.setColorSchemeResources(R.color.purple_8d)
    }

    private fun initAdapter() {
        // The achievement tap does nothing while promo_income_total is unknown. Otherwise
        // roundToInt rounds to the nearest whole number, with ties going up (12.5 becomes 13).
        val mainPromoListeners = MainPromoListeners(
            howDoesItWorkListener = {
                HowDoesItWorkBottomSheetDialog().show(
                    childFragmentManager,
                    tag
                )
            },
            tabListener = {
                currentTabIndex = it
                updateRecycler()
            },
            achievementListener = {
                val promoIncomeTotal = personalStats?.data?.promo_income_total?.roundToInt() ?: return@MainPromoListeners
                getMainFragment()?.showFragment(
                    AchievementsFragment.newInstance(promoIncomeTotal),
                    "AchievementsFragment",
                    true
                )
            }
        )

        // activeTabIndex is read once here, when currentTabIndex is still its start value; later
        // changes reach the list only through updateRecycler.
        adapter = ReferralsListAdapter(
            onUserClick = { referredUser ->
                ReferralDetailsBottomSheet(referredUser).show(
                    childFragmentManager,
                    tag
                )
            },
            onInvitePassengerClick = {
                if (personalCode.isNotEmpty()) {
                    InvitePassengerDialog(
                        context = requireContext(),
                        personalCode = personalCode,
                        parentFragment = this,
                        fragmentManager = parentFragmentManager
                    ) {
                        getMainFragment()?.showFragment(
                            PersonalPromoCodeFragment.newInstance(personalCode),
                            "PersonalPromoCodeFragment",
                            isParentFragmentManager = true
                        )
                    }.dialog().show()
                } else {
                    // The code is unknown yet, so it is fetched and the dialog is deferred to the
                    // PromoLoaded branch of onStateChanged.
                    viewModel.getPromoCode()
                    needToOpenPromo = true
                }
            },
            onLevelHintClick = {
                if (activity != null)
                    LevelsDescriptionBottomSheet().show(
                        parentFragmentManager,
                        tag
                    )
            },
            onWithdrawClick = {
                context?.let { WithdrawalTemporarilyNotWorkingDialog(it).show() }
            },
            mainPromoListeners = mainPromoListeners,
            activeTabIndex = currentTabIndex
        )
        // The recycler must be given the adapter before the first submit so that the header items
        // show at once.
        setupRecycler()
        updateRecycler()
    }

    private fun setupRecycler() = with(binding.recyclerView){
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@PromoCodesFragment.adapter
        // With no item animator, RecyclerView plays no add, remove or change animations when the
        // frequent resubmits rebuild the list.
        itemAnimator = null
    }

    /**
     * The submitted list is mainItems followed by the view model's items for the current tab.
     * myReferredAmount is 0 until stats arrive. placeInGlobalTop is passed only from TopsLoaded;
     * every other call passes null.
     */
    private fun updateRecycler(placeInGlobalTop: Int? = null) = adapter.submitList(
        mainItems + viewModel.getCurrentItems(
            selectedTabIndex = currentTabIndex,
            myReferredAmount = personalStats?.data?.referred_amount_total ?: 0
        ),
        placeInGlobalTop
    )

    private fun addLoadingUserItem() {
        mainItems.add(ReferralListItem.UserItem(null, loading = true))
    }

    private fun removeLoadingUserItem() {
        mainItems.removeAll { it is ReferralListItem.UserItem && it.loading }
    }

    /**
     * popBackStackImmediate reports whether it popped an entry, so this returns false after
     * popping and true when the back stack was empty.
     */
    override fun onBackPressed(): Boolean = !parentFragmentManager.popBackStackImmediate()
}
