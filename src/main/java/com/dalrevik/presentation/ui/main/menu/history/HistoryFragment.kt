/*
 * Shows the user's transaction history as a paged list and opens a details screen for a tapped
 * ride. The view model publishes the whole list each time, and the adapter takes it through
 * submitList. Reaching the bottom of the list or tapping loadMore asks for the next page at the
 * current offset. State events from the view model show or hide the loader and move the offset
 * forward. The drawer stays locked while this screen is shown.
 */
package com.dalrevik.presentation.ui.main.menu.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.core.states.BaseStates
import com.dalrevik.databinding.FragmentOrdersHistoryBinding
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.main.menu.history.adapter.HistoryAdapter
import com.dalrevik.presentation.ui.main.menu.history.adapter.OnRideClickListener
import com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsFragment
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<HistoryViewModel, FragmentOrdersHistoryBinding, BaseStates>(),
    FragmentWithBackAction, OnRideClickListener {

    private lateinit var historyAdapter: HistoryAdapter

    override val viewModel: HistoryViewModel by viewModels()

    /**
     * Offset sent with the next page request. It starts at 0 and grows by 20 on each SuccessState,
     * so after two successful loads the next request uses 40.
     */
    private var offset = 0

    /** True while a page requested by scrolling has not yet been answered. */
    private var isPageLoading = false

    override fun getLayoutId(): Int = R.layout.fragment_orders_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawer is locked here and unlocked only in onBackPressed, so these two calls must
        // stay paired.
        getMainFragment()?.lockDrawer()
        initAdapter()
        initObservers()
    }

    private fun initAdapter() {
        historyAdapter = HistoryAdapter(this)
        binding.historyList.adapter = historyAdapter
    }

    override fun initListeners() {
        binding.loadMore.setOnClickListener {
            // Unlike the scroll path, this request does not check or set isPageLoading.
            viewModel.getTransactions(offset)
        }

        binding.arrowBack.setOnClickListener {
            onBackPressed()
        }

        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list can no longer scroll down
                if (!binding.historyList.canScrollVertically(1) && !isPageLoading) {
                    // The flag is set before the request so that later scroll events at the bottom
                    // are ignored until an ErrorState or SuccessState clears it.
                    isPageLoading = true
                    viewModel.getTransactions(offset)
                }
            }
        })
    }

    private fun initObservers() {
        viewModel.transactionList.observeNotNull {
            // Each emission holds the full list with its date headers, so it replaces what the
            // adapter shows rather than adding to it.
            historyAdapter.submitList(it)
        }
    }

    override fun onStateChanged(state: BaseStates) {
        when (state) {
            is BaseStates.ErrorState -> {
                binding.loader.gone()
                // The offset is not advanced on error, so the next scroll to the bottom asks for
                // the same page again.
                isPageLoading = false
            }
            is BaseStates.LoadingState -> binding.loader.visible()
            is BaseStates.SuccessState -> {
                binding.loader.gone()
                isPageLoading = false
                // A SuccessState is also sent when the response has no data, and the offset still
                // advances in that case.
                offset += 20
            }
        }
    }

    override fun onBackPressed(): Boolean {
        getMainFragment()?.unlockDrawer()
        parentFragmentManager.popBackStack()
        return false
    }

    override fun onRideClick(id: Int) {
        getMainFragment()?.showFragment(HistoryDetailsFragment.newInstance(id), HistoryDetailsFragment::class.java.simpleName, true)
    }
}
