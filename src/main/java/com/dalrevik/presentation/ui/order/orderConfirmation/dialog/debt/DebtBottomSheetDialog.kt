/*
 * Shows a bottom sheet where the user pays a debt with a saved card, driven by DebtViewModel.
 * One-shot state events from the view model toggle the loader and fill the payment method list.
 * They also dismiss the sheet after a successful payment, or when an add-card URL arrives, which
 * is then handed to openAddCardFragment. Card selection is stored on the adapter's items
 * themselves, and the pay button reads the selected item from there when tapped.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import com.dalrevik.R
import com.dalrevik.databinding.BottomSheetDebtBinding
import com.dalrevik.presentation.ui.main.menu.payment.adapter.PaymentMethodsAdapter
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.toStringWithRounding
import com.dalrevik.utils.extensions.visible
import java.math.RoundingMode

@AndroidEntryPoint
class DebtBottomSheetDialog(
    @LayoutRes private val layoutId: Int = R.layout.bottom_sheet_debt,
    val openAddCardFragment: (url: String) -> Unit = {},
) : Hilt_DebtBottomSheetDialog<BottomSheetDebtBinding>() {

    override fun getLayoutId() = layoutId
    val viewModel by viewModels<DebtViewModel>()

    private var adapter: PaymentMethodsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only content that getContentIfNotHandled still returns reaches onStateChanged.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                onStateChanged(state)
            }
        }
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            profile ?: return@observe
            // The debt is rounded down and a ruble sign is appended; a null profile leaves the
            // text unchanged.
            binding.debtAmount.text = "${profile.debt.toStringWithRounding(RoundingMode.DOWN)}₽"
        }
        initAdapter()
        initListeners()
    }

    private fun initListeners() {
        // Taps within 1500 ms are debounced, and if no item is selected or the selected item has
        // no id, the tap does nothing.
        binding.payButton.setOnClickWithDebounce(debounceTime = 1500L) {
            val selectedCardId =
                adapter?.getCurrentList()?.find { it.selected }?.data?.id
            selectedCardId?.let { cardId ->
                viewModel.payDebt(cardId)
            }
        }
    }

    private fun initAdapter() {
        adapter = PaymentMethodsAdapter(
            onAddCardClick = { viewModel.getAddCardUrl() },
            onSelectMethodClick = { paymentMethod -> paymentMethod?.data?.id?.let { id -> selectCardLocally(id) } }
        )
        binding.paymentMethodsRecycler.adapter = adapter
    }

    // Keeps a single selection by clearing every other selected item and marking the matching one.
    // Items are changed in place rather than by submitting a new list, so each change needs its
    // own notifyItemChanged. Choosing the card that is already selected changes nothing.
    private fun selectCardLocally(cardToSelectId: Int) {
        val yourExistingList = adapter?.getCurrentList() ?: return
        yourExistingList.forEachIndexed { index, currentSelectedCard ->
            if (currentSelectedCard.selected && cardToSelectId != currentSelectedCard.data?.id) {
                currentSelectedCard.selected = false
                // Notifications are posted to the RecyclerView's queue rather than issued inside
                // the loop.
                binding.paymentMethodsRecycler.post {
                    adapter?.notifyItemChanged(index, currentSelectedCard)
                }
            }
            if (currentSelectedCard.data?.id == cardToSelectId && !currentSelectedCard.selected) {
                currentSelectedCard.selected = true
                binding.paymentMethodsRecycler.post {
                    adapter?.notifyItemChanged(index, currentSelectedCard)
                }
            }
        }
    }

    private fun onStateChanged(state: DebtStates) {
        when (state) {
            is DebtStates.AddCardUrlLoaded -> {
                // The sheet is dismissed before openAddCardFragment receives the URL.
                dismiss()
                binding.loader.gone()
                openAddCardFragment(state.url)
            }

            is DebtStates.CardsLoaded -> {
                binding.loader.gone()
                // The pay button is enabled only when more than one payment method is listed: with
                // one item it is disabled and dimmed to 0.8 alpha, and with two it is enabled.
                val hasManyCards = state.paymentMethods.size > 1
                adapter?.submitList(state.paymentMethods)
                binding.payButton.apply {
                    isEnabled = hasManyCards
                    alpha = if (hasManyCards) 1f else 0.8f
                }
            }

            is DebtStates.ErrorState -> {
                binding.loader.gone()
            }

            DebtStates.Loading -> {
                binding.loader.visible()
            }

            DebtStates.PayDebtRequestFailed -> {
                binding.loader.gone()
            }

            DebtStates.PayDebtRequestSuccessful -> {
                binding.loader.gone()
                dismiss()
            }
        }
    }
}
