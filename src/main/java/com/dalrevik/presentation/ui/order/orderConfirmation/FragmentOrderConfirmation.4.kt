package com.dalrevik.presentation.ui.order.orderConfirmation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.children
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.CommentDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentOrderConfirmation :
    Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder,
    FareEstimateCallback,
    FragmentWithBackAction {

    lateinit var orderEntity: OrderEntity
    var peekHeightConfigured: Boolean = false

    private lateinit var multiplier: PriceMultiplier
    private var onNextClickListener: View.OnClickListener? = null
    private var tariffsAdapter: TariffsAdapter? = null
    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>
    private lateinit var commentBottomSheetDialog: CommentDialog
    private lateinit var entranceBottomSheetDialog: EntranceDialog
    private var selectedTariff: String? = null
    private var tariffs: List<Tariff> = emptyList()
    private var minProgressValue: Double = 1.0
    private var selectedChip: String? = null
    private var checkBoxes: List<MaterialCheckBox>? = null
    private val selectedSeats = mutableListOf<Seats>()
    private var shouldChangeBottomSheetState: Boolean = false

    override fun initListeners() {
        binding.cashback.root.setOnClickWithDebounce {
            mainFragment?.openPromoFragment(PromoCodesFragment(), PromoCodesFragment::class.java.simpleName, true)
        }

        binding.notificationCard.setOnClickWithDebounce {
            mainFragment?.openNews()
            binding.newNotificationsCard.gone()
        }

        binding.optionsCardBtn.setOnClickListener {
            commentBottomSheetDialog.arguments = Bundle().apply {
                // An empty string is passed when there is no comment, so the dialog always gets
                // the argument.
                putString("comment", orderEntity.commentOptions?.additionalComment ?: "")
            }
            commentBottomSheetDialog.show(mainActivity.supportFragmentManager, "CommentDialog")
        }

        binding.orderBottomSheet.itemAddressFrom.entrance.setOnClickListener {
            // The entrance dialog opens only after a start address is set.
            if (!orderEntity.addressStart.isNullOrEmpty()) {
                entranceBottomSheetDialog.arguments = Bundle().apply {
                    putString("entrance", orderEntity.commentOptions?.porchNum ?: "")
                }
                entranceBottomSheetDialog.show(mainActivity.supportFragmentManager, "EntranceDialog")
            }
        }

        binding.paymentCardBtn.setOnClickListener {
            mainFragment?.showFragment(
                PaymentFragment(), PaymentFragment::class.simpleName, true
            )
        }

        binding.orderBottomSheet.findMeCard.setOnClickListener {
            showMyLocation {
                mainFragment
            }
        }

        binding.orderBottomSheet.arrowBack.setOnClickListener {
            presentFragmentOrder()
        }

        binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // This also fires for programmatic progress changes, so the user-changed flag is
                // left alone here and set only when a drag ends.
                override fun onProgressChanged(seekBar: SeekBar?, percent: Int, fromUser: Boolean) {
                    seekBar?.let {
                        // Seek bar progress is read as hundredths added on top of the minimum, so
                        // progress 50 with a minimum of 1.0 gives a multiplier of 1.5.
                        multiplier.setMultiplier(it.progress.toDouble() / 100 + minProgressValue)
                        updateFareElements(multiplier.multiplier, true, false)
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {}

                override fun onStopTrackingTouch(seekbar: SeekBar?) {
                    seekbar?.let {
                        multiplier.setMultiplier(it.progress.toDouble() / 100 + minProgressValue)
                        // Marked as user-changed only once the drag is released, not on every
                        // intermediate tick.
                        multiplier.setWasChangedByUser(true)
                        updateFareElements(multiplier.multiplier, false)
                    }
                }
            })

        // The listener is read once here; assigning onNextClickListener later does not change the
        // button.
        binding.nextBtn.setOnClickListener(onNextClickListener)

        binding.orderBottomSheet.itemAddressFrom.itemStartAddressContainer.setOnClickListener {
            presentSearchFragment(inputTag = 0)
        }

        // The multiplier buttons only work once a destination is set
        if (orderEntity.addressFinish != "" && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
            binding.orderBottomSheet.orderMultiplier.plusMultiplier.setOnClickListener {
                plusMultiplier()
            }
            binding.orderBottomSheet.orderMultiplier.minusMultiplier.setOnClickListener {
                minusMultiplier()
            }
        }

        binding.orderBottomSheet.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            changeButtonsDueToChipsEnabledState(checkedId == R.id.taxi_with_children)
            when (checkedId) {
                R.id.taxi -> selectedChip = "taxi"
                R.id.services -> selectedChip = "services"
                R.id.taxi_with_children -> selectedChip = "kids"
            }

            // Keeps tariffs whose tabs contain the chip key; an unmatched checked id leaves the
            // previous chip key in use.
            val filtered = tariffs.filter { it.tabs.contains(selectedChip) }
            tariffsAdapter?.let { adapter ->
                if (filtered.contains(adapter.selectedTariff).not()) {
                    shouldChangeBottomSheetState = false
                    binding.orderBottomSheet.tariffs.children.firstOrNull()?.callOnClick()
                }
                // Reset so the peek height is configured again for the new list length.
                peekHeightConfigured = false
                adapter.update(filtered)
                updateTariffData()
            }
        }

        binding.chooseChairBtn.setOnClickListener {
            showSelectingChair()
        }

        binding.selectChairs.cancelButton.setOnClickListener {
            // Clears seats first, so the view model receives the list after the unchecks have
            // emptied it.
            removeChair()
            showChairsBtn(true)
            viewModel.changeSeatsType(selectedSeats)
            showOrderConfirmationBottomSheet()
        }

        binding.selectChairs.confirmSelectionBtn.setOnClickListener {
            showChairsBtn(false)
            viewModel.changeSeatsType(selectedSeats)
            showOrderConfirmationBottomSheet()
        }

    }

    private fun changeButtonsDueToChipsEnabledState(state: Boolean) {
        binding.apply {
            if (state) showChairsBtn(true) else {
                removeChair()
                showChairsBtn(false)
            }
        }
    }

    fun showSelectingChair() {
        binding.apply {
            selectChairs.root.visible()
            orderBottomSheet.bottomContainer.gone()
            footerLayout.gone()
            // The sheet may be hidden while the seat picker is shown.
            bottomBehavior.isHideable = true
        }
    }

    private fun removeChair() {
        // Unchecking each box below fires its change listener, which also drains selectedSeats.
        viewModel.changeSeatsType(emptyList())
        checkBoxes?.forEach { checkbox -> checkbox.isChecked = false }
        peekHeightConfigured = false
        configurePeekHeight()
    }

    private fun listenCheckBoxChanges() {
        checkBoxes?.forEach { checkbox ->
            checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                showConfirmationSeatsButton(checkBoxes?.any { it.isChecked } ?: false)
                when (compoundButton.id) {
                    R.id.choose_booster -> updateSelectedSeats(isChecked, Seats.UP_TO_TWELVE_YEARS)
                    R.id.choose_chair -> updateSelectedSeats(isChecked, Seats.UP_TO_FIVE_YEARS)
                    else -> updateSelectedSeats(isChecked, Seats.YOUR_CHAIR)
                }
            }
        }
    }

    private fun showConfirmationSeatsButton(isShowed: Boolean) {
        binding.apply {
            selectChairs.confirmSelectionBtn.visibility = if (isShowed) View.VISIBLE else View.GONE
            selectChairs.cancelButton.visibility = if (isShowed) View.GONE else View.VISIBLE
            orderBottomSheet.seatsRecycler.visibility = if (isShowed) View.VISIBLE else View.GONE
        }
    }

    private fun updateSelectedSeats(isChecked: Boolean, seats: Seats) {
        // Removal drops just one matching entry.
        if (isChecked) selectedSeats.add(seats)
        else selectedSeats.remove(seats)
    }

}
