/*
 * Shows referral statistics as a single RecyclerView list made of two fixed header rows, personal
 * statistics and income structure, followed by referral rows that the view model holds. Opening
 * the screen requests referral levels. When the levels arrive, the fragment asks for referrals
 * and, unless statistics are already present, for referral statistics. States from the view model
 * replace a header row, which resubmits the whole list, or they open a dialog, a toast or another
 * fragment. Scrolling near the end asks for more referrals, but only after the levels request has
 * finished.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentPersonalStatisticsBinding
import com.dalrevik.domain.models.promo.PersonalStatisticsListeners
import com.dalrevik.domain.models.promo.ReferralListItem
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper
import com.dalrevik.presentation.ui.promoCodes.adapter.ReferralsListAdapter
import com.dalrevik.presentation.ui.promoCodes.dialog.InvitePassengerDialog
import com.dalrevik.presentation.ui.promoCodes.dialog.LevelsDescriptionBottomSheet
import com.dalrevik.presentation.ui.promoCodes.dialog.ReferralDetailsBottomSheet
import com.dalrevik.presentation.ui.promoCodes.dialog.WithdrawalTemporarilyNotWorkingDialog
import com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeFragment
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawFragment
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalStatisticsFragment :
    Hilt_PersonalStatisticsFragment<PersonalStatisticsViewModel, FragmentPersonalStatisticsBinding, PersonalStatsStates>(),
    FragmentWithBackAction {

    override val layoutId: Int = R.layout.fragment_personal_statistics
    override val viewModel: PersonalStatisticsViewModel by viewModels()

    companion object {

        private const val WRAPPER_ARG = "wrapper"
        // These indices pin the header slots in mainItems, and the property getters below cast by
        // position. If the order of mainItems changes, these constants must change with it.
        private const val PERSONAL_STATISTICS_ITEM_INDEX = 0
        private const val INCOME_STRUCTURE_ITEM_INDEX = 1

        // The wrapper is stored as a parcelable under WRAPPER_ARG, and onViewCreated reads it back
        // to prefill the statistics header.
        fun newInstance(wrapper: PersonalStatsWrapper) = PersonalStatisticsFragment().apply {
            arguments = bundleOf(WRAPPER_ARG to wrapper)
        }
    }

    lateinit var adapter: ReferralsListAdapter

    /**
     * This stays true until levels either load or fail. While it is true, the scroll listener does
     * not page, so referrals are first requested from the ReferralLevelsLoaded branch.
     */
    private var isIncomeStructureLoading: Boolean = true
    /**
     * This is cleared once statistics come from the arguments or from ReferralStatisticLoaded, so
     * a later ReferralLevelsLoaded does not fetch them again.
     */
    private var shouldLoadStats: Boolean = true
    private var statisticLoading: Boolean = false

    private var wrapper: PersonalStatsWrapper? = null

    /**
     * The headers start as empty placeholders and are only ever replaced, never removed. The
     * submitted list therefore always begins with exactly two header rows.
     */
    private val mainItems: MutableList<ReferralListItem> = mutableListOf(
        ReferralListItem.PersonalStatisticsItem(),
        ReferralListItem.IncomeStructureItem()
    )

    /**
     * Assigning this property writes the slot and resubmits the list at once. It needs the adapter
     * to be initialized, so it must not be set before initAdapter has run.
     */
    var personalStatisticItem: ReferralListItem.PersonalStatisticsItem
        get() = mainItems[PERSONAL_STATISTICS_ITEM_INDEX] as ReferralListItem.PersonalStatisticsItem
        set(value) {
            mainItems[PERSONAL_STATISTICS_ITEM_INDEX] = value
            updateRecycler()
        }

    var incomeStructureItem: ReferralListItem.IncomeStructureItem
        get() = mainItems[INCOME_STRUCTURE_ITEM_INDEX] as ReferralListItem.IncomeStructureItem
        set(value) {
            mainItems[INCOME_STRUCTURE_ITEM_INDEX] = value
            updateRecycler()
        }

    override fun onStateChanged(state: PersonalStatsStates) {
        when (state) {
            is PersonalStatsStates.ReferralLevelsLoading -> {
                incomeStructureItem = ReferralListItem.IncomeStructureItem()
                isIncomeStructureLoading = true
            }
            is PersonalStatsStates.ReferralLevelsLoaded -> {
                incomeStructureItem = ReferralListItem.IncomeStructureItem(state.promoLevelModel.data)
                // Each successful levels load also requests a page of referrals, because the
                // scroll listener is still blocked at this point.
                viewModel.getUserReferrals()
                if (shouldLoadStats) {
                    viewModel.getReferralStatistic()
                }
                isIncomeStructureLoading = false
            }
            is PersonalStatsStates.ReferralLevelsError -> {
                incomeStructureItem = ReferralListItem.IncomeStructureItem(error = true)
                isIncomeStructureLoading = false
            }
            is PersonalStatsStates.UsersLoading -> {
            }
            is PersonalStatsStates.UsersLoaded -> {
                // The referral rows live in the view model, and updateRecycler pulls them through
                // getReferralItems. Success and error are handled alike, so the list simply shows
                // whatever the view model now holds.
                updateRecycler()
            }
            is PersonalStatsStates.UsersError -> {
                updateRecycler()
            }
            is PersonalStatsStates.PromoLoaded -> {
                // This state follows both the header's promo code click and the invite passenger
                // click. The dialog can open PersonalPromoCodeFragment for the same code.
                InvitePassengerDialog(
                    requireContext(),
                    state.promoCode,
                    this,
                    parentFragmentManager,
                    showPersonalPromoCodeFragment = {
                        getMainFragment()?.showFragment(
                            PersonalPromoCodeFragment.newInstance(state.promoCode),
                            "PersonalPromoCodeFragment",
                            true
                        )
                    }
                ).dialog().show()
            }
            is PersonalStatsStates.Error -> {
                Toast.makeText(context, R.string.error_no_internet, Toast.LENGTH_SHORT).show()
            }
            is PersonalStatsStates.ReferralStatisticError -> {
                statisticLoading = false
            }
            is PersonalStatsStates.ReferralStatisticLoaded -> {
                statisticLoading = false
                // The loaded wrapper is kept so that the header row is built from it. Setting
                // personalStatisticItem then redraws the list.
                wrapper = state.wrapper
                shouldLoadStats = false
                personalStatisticItem =
                    ReferralListItem.PersonalStatisticsItem(wrapper)
            }
            is PersonalStatsStates.ReferralStatisticLoading -> {
                statisticLoading = true
            }
            is PersonalStatsStates.WithdrawalBalanceLoading -> {
                // The loader stays visible until the withdrawal balance either fails or loads, and
                // on success WithdrawFragment is shown.
                binding.loader.visible()
            }
            is PersonalStatsStates.FailedToLoadWithdrawalBalance -> {
                binding.loader.gone()
            }
            is PersonalStatsStates.WithdrawalBalanceLoaded -> {
                binding.loader.gone()
                getMainFragment()?.showFragment(
                    WithdrawFragment(),
                    WithdrawFragment::class.java.simpleName,
                    true
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // initAdapter must run first, because setting personalStatisticItem calls updateRecycler
        // on the lateinit adapter. When a wrapper is passed in, the header is filled immediately
        // and the statistics request is skipped.
        arguments?.getParcelable<PersonalStatsWrapper>(WRAPPER_ARG)?.let {
            wrapper = it
            personalStatisticItem = ReferralListItem.PersonalStatisticsItem(wrapper)
            shouldLoadStats = false
        }
        // Levels are requested last. Their loaded state starts the referrals request and, when
        // needed, the statistics request.
        viewModel.getReferralsLevels()
        updateRecycler()
    }


    override fun initListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // As an example, with itemCount 10 the check below needs a position greater than
                // 8. So paging starts only when the final row at position 9 is fully visible.
                if (isIncomeStructureLoading) return
                val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                // Check for last items and load more
                if (manager.findLastCompletelyVisibleItemPosition() > manager.itemCount - 2) {
                    viewModel.getUserReferrals()
                }
            }
        })
    }

    private fun initAdapter() {
        val listeners = PersonalStatisticsListeners(
            promoCodeClicked = {
                viewModel.getPromoCode()
            },
            backClicked = {
                onBackPressed()
            },
            withdrawClicked = {
                if (context != null) {
                    // The context is checked first because requireContext throws when the fragment
                    // is detached.
                    WithdrawalTemporarilyNotWorkingDialog(requireContext()).show()
                }
            }
        )
        // Referral details open on childFragmentManager, while the levels description opens on
        // parentFragmentManager.
        adapter = ReferralsListAdapter(
            onUserClick = { model ->
                ReferralDetailsBottomSheet(model).show(childFragmentManager, tag)
            },
            onInvitePassengerClick = {
                viewModel.getPromoCode()
            },
            onLevelHintClick = {
                if (activity != null) {
                    LevelsDescriptionBottomSheet().show(parentFragmentManager, tag)
                }
            },
            onWithdrawClick = {

            },
            personalStatisticsListeners = listeners
        )

        setupRecycler()
        updateRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.also { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
            // With no item animator, replacing a header row, which submits a new list, redraws
            // without change animations.
            rv.itemAnimator = null
        }
    }

    private fun updateRecycler() {
        // This rebuilds the list from the current headers plus the view model's referral items
        // each time. A header change and a new page of referrals go through the same path.
        val referralItems = viewModel.getReferralItems()
        // The header rows always lead the list. The keep-position flag is set only when there are
        // referral rows.
        adapter.submitList(mainItems + referralItems, preservePosition = referralItems.isNotEmpty())
    }

    override fun onBackPressed(): Boolean {
        // This returns false when the parent manager popped an entry. It returns true when nothing
        // was popped or when there is no main fragment.
        return getMainFragment()?.parentFragmentManager?.popBackStackImmediate() != true
    }
}
