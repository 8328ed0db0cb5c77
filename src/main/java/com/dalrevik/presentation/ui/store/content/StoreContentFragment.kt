/*
 * Shows either purchasable store items or the user's purchase history in one recycler, depending
 * on a boolean argument set through newInstance. onViewCreated reads that argument, asks the view
 * model for the matching list and builds the adapter with the click handlers for that mode.
 * Pull-to-refresh repeats the same load. Results come back through onStateChanged, which toggles
 * the loader, submits lists and shows purchase success or failure dialogs. The adapter and the
 * shared error dialog are only created in onViewCreated, so the safe calls on them do nothing
 * before then.
 */
package com.dalrevik.presentation.ui.store.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.base.BaseFragment
import com.dalrevik.databinding.FragmentStoreContentBinding
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.store.adapters.recyclers.StoreItemsRecycler
import com.dalrevik.presentation.ui.store.content.details.StoreItemDetailsFragment
import com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel
import com.dalrevik.presentation.ui.store.dialog.FailedToBuyItemDialog
import com.dalrevik.presentation.ui.store.dialog.ItemPurchasedDialog
import com.dalrevik.presentation.ui.store.dialog.PurchaseItemDialog
import com.dalrevik.presentation.ui.store.state.StoreContentState
import com.dalrevik.utils.constants.StoreErrorCodes
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreContentFragment(private val layoutId: Int = R.layout.fragment_store_content) :
    Hilt_StoreContentFragment<StoreContentViewModel, FragmentStoreContentBinding, StoreContentState>() {

    companion object {
        private const val SHOWING_HISTORY_ARG = "SHOWING_HISTORY_ARG"

        fun newInstance(showingHistory: Boolean): StoreContentFragment {
            return StoreContentFragment().apply {
                // The mode is kept in the arguments Bundle, which Android restores when the
                // fragment is recreated.
                arguments = bundleOf(SHOWING_HISTORY_ARG to showingHistory)
            }
        }
    }

    private val storeViewModel: StoreContentViewModel by viewModels()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): StoreContentViewModel {
        return storeViewModel
    }

    /**
     * One dialog instance is reused, and its title, text and icon are rewritten before each show.
     */
    private var errorDialog: AuthErrorDialog? = null

    private var showingHistory = false

    private var adapter: StoreItemsRecycler? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to false, which means store mode.
        showingHistory = arguments?.getBoolean(SHOWING_HISTORY_ARG) ?: false
        // History items can only be copied; store items can be bought or opened
        if (showingHistory) {
            getViewModel().getPurchasedItems()
            adapter = StoreItemsRecycler(onCopyPromoClick = { copyPromo(it) })
        } else {
            getViewModel().getStoreItems()
            adapter = StoreItemsRecycler(
                onBuyItemClick = { entity ->
                    PurchaseItemDialog {
                        // The purchase request is passed to the dialog as its callback, so it is
                        // only sent when the dialog invokes it.
                        getViewModel().butItem(entity)
                    }.show(
                        parentFragmentManager,
                        PurchaseItemDialog::class.java.simpleName
                    )
                },
                onItemClick = {
                    getMainFragment()?.showFragment(
                        StoreItemDetailsFragment.newInstance(it),
                        StoreItemDetailsFragment::class.java.simpleName,
                        true
                    )
                }
            )
        }
        adapter.also {
            binding.storeContentRecycler.adapter = it
        }
        // With no item animator, list updates from submitList are applied without change
        // animations.
        binding.storeContentRecycler.itemAnimator = null
        // If the fragment has no context here, errorDialog stays null and every error branch below
        // is skipped by its safe calls.
        errorDialog = context?.let {
            AuthErrorDialog(
                getString(R.string.error),
                getString(R.string.check_your_connection),
                { },
                context = it
            )
        }
    }

    private fun copyPromo(promoCode: String) {
        // The safe cast leaves clipboard null if the service is not a ClipboardManager, and then
        // nothing is copied.
        val clipboard =
            getMainActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("Promo code", promoCode)
        clipboard?.setPrimaryClip(clip)
    }

    override fun initListeners() {
        binding.pullToRefresh.setOnRefreshListener {
            // The swipe spinner is turned off right away, so any progress shown afterwards comes
            // from the loader view in onStateChanged.
            binding.pullToRefresh.isRefreshing = false
            binding.pullToRefresh.setColorSchemeResources(R.color.purple_8d)
            // The reload uses the same mode that onViewCreated chose, so history stays history.
            if (showingHistory)
                getViewModel().getPurchasedItems()
            else
                getViewModel().getStoreItems()
        }
    }

    override fun onStateChanged(state: StoreContentState) {
        when (state) {
            is StoreContentState.FailedToBuyItem -> {
                binding.loader.gone()
                // Only an insufficient balance offers a way forward: the dialog's callback opens
                // the promo codes screen.
                if (state.error == StoreErrorCodes.INSUFFICIENT_BALANCE) {
                    FailedToBuyItemDialog {
                        getMainFragment()?.openPromoFragment(
                            PromoCodesFragment(),
                            PromoCodesFragment::class.java.simpleName
                        )
                    }.show(
                        parentFragmentManager,
                        FailedToBuyItemDialog::class.java.simpleName
                    )
                } else {
                    // A null dialog gives null, not false, so it is skipped, and while the dialog
                    // is already showing, a later failure does not overwrite it.
                    if (errorDialog?.isShowing() == false) {
                        // For example, PROMO_ITEMS_NOT_FOUND gets the no-promos text, title and
                        // sad icon, while any other code gets the connection message, the generic
                        // error title and the connection icon.
                        errorDialog?.error =
                            getString(
                                when (state.error) {
                                    StoreErrorCodes.PROMO_ITEMS_NOT_FOUND -> {
                                        R.string.there_are_no_promos_text
                                    }
                                    else -> {
                                        R.string.check_your_connection
                                    }
                                }
                            )
                        errorDialog?.title =
                            getString(
                                when (state.error) {
                                    StoreErrorCodes.PROMO_ITEMS_NOT_FOUND -> {
                                        R.string.there_are_no_promos_title
                                    }
                                    else -> {
                                        R.string.error
                                    }
                                }
                            )
                        errorDialog?.iconRes =
                            when (state.error) {
                                StoreErrorCodes.PROMO_ITEMS_NOT_FOUND ->
                                    R.drawable.ic_sad_smile
                                else ->
                                    R.drawable.ic_auth_connection_error
                            }
                        errorDialog?.show()
                    }
                }
            }
            is StoreContentState.ItemPurchased -> {
                binding.loader.gone()
                // The purchased entity's promo code is copied to the clipboard only when the
                // success dialog invokes its callback.
                ItemPurchasedDialog(entity = state.entity.data) {
                    copyPromo(state.entity.data.promo)
                }.show(parentFragmentManager, ItemPurchasedDialog::class.java.simpleName)
            }
            is StoreContentState.Loading -> {
                binding.loader.visible()
            }
            is StoreContentState.ItemsLoaded -> {
                // The empty-state layout is shown for an empty list and hidden otherwise,
                // including after a refresh that brings items back.
                binding.emptyDataLayout.isVisible = state.items.isEmpty()
                binding.loader.gone()
                // submitList is skipped if the adapter was never created.
                adapter?.submitList(state.items)
            }
            else -> {}
        }
    }
}
