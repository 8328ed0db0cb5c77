package com.dalrevik.presentation.ui.order.orderConfirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.presentation.ui.order.dialog.AccountBlockedDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.CommentDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentOrderConfirmation :
    Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel,
            NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder,
    FareEstimateCallback,
    FragmentWithBackAction {

    lateinit var addressEntityListMapper: AddressEntityListMapper

    private var commentBottomSheetDialog: CommentDialog? = null

    private var entranceBottomSheetDialog: EntranceDialog? = null
    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>

    private var multiplier: PriceMultiplier? = null

    private var minProgressValue: Double = 1.0

    private var checkBoxes: List<MaterialCheckBox>? = null

    internal lateinit var orderEntity: OrderEntity

    private var tariffs: List<Tariff>? = null

    private var selectedTariff: String? = null

    private var accountBlockedDialog: AccountBlockedDialog? = null

    private val notificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.updateUnreadNotificationsCount()
        }
    }

    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
    }

    private var currentChairComment: String = ""

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updateFareText()
            if (newState == BottomSheetBehavior.STATE_EXPANDED)
                binding.orderBottomSheet.goBack.isVisible = true
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun checkSeatsSelection() {
        val non = viewModel.seatsType.value
        // Seats already held by the view model win, so the seats stored in the order are restored
        // only while nothing has been chosen yet.
        if (!non.isNullOrEmpty()) return
        // Restore seats stored in the order's comment options
        val seats: MutableList<Seats> = mutableListOf()
        orderEntity.commentOptions?.let { commentOptions ->
            commentOptions.babyCarSeats?.forEach { code ->
                Seats.entries.find { it.code == code }?.let { seats.add(it) }
            }
            // The stored codes are cleared once read, so a later call cannot restore them again;
            // the seats observer writes fresh codes back from the view model.
            commentOptions.babyCarSeats = emptyList()
        }

        if (seats.isNotEmpty()) {
            binding.orderBottomSheet.chipGroup.check(R.id.taxi_with_children)
            // Kept so the seats observer can later find and replace exactly this text inside the
            // additional comment.
            currentChairComment = seats.joinToString(", ") { getString(it.textId) }
            binding.selectChairs.apply {
                chooseChair.isChecked = seats.contains(Seats.UP_TO_FIVE_YEARS)
                chooseYourChair.isChecked = seats.contains(Seats.YOUR_CHAIR)
                chooseBooster.isChecked = seats.contains(Seats.UP_TO_TWELVE_YEARS)
            }
            showChairsBtn(false)
            viewModel.changeSeatsType(seats)
        }
    }

    private fun setViewBottomHeight(behavior: BottomSheetBehavior<ViewGroup>) {
        // Posted so the sheet is attached before it is measured; measure(0, 0) asks each view for
        // its unconstrained size.
        binding.orderBottomSheet.orderBottomSheetConstraint.post {
            binding.orderBottomSheet.run {
                tariffDetailsLayout.measure(0, 0)
                orderBottomSheetConstraint.measure(0, 0)
                // Peek height is the sheet minus the tariff details and, if shown, the car
                // details: 900 - 300 - 150 leaves 450 px visible when collapsed.
                orderBottomSheetConstraint.measuredHeight.minus(tariffDetailsLayout.measuredHeight)
                    .minus(if (carDetailsLayout.isVisible) {
                        carDetailsLayout.measure(0, 0)
                        carDetailsLayout.measuredHeight
                    } else 0)
                    .also {
                        behavior.peekHeight = it
                        orderBottomSheetConstraint.requestLayout()
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // orderEntity is lateinit and read by setupOrderData, configureDialogs and
        // checkSeatsSelection, so it must be assigned first; saved state takes precedence over the
        // view model's local order.
        orderEntity = savedInstanceState?.let { it.getSerializable("ORDER_ENTITY") as OrderEntity }
            ?: viewModel.localOrder
        setupOrderData()
        super.onViewCreated(view, savedInstanceState)

        val chooseChair = binding.selectChairs.chooseChair
        val chooseBooster = binding.selectChairs.chooseBooster
        val chooseYourChair = binding.selectChairs.chooseYourChair

        checkBoxes = listOf(chooseChair, chooseBooster, chooseYourChair)
        listenCheckBoxChanges()
        binding.orderBottomSheet.apply {
            orderMultiplier.suggestPriceShimmerLayout.startShimmer()
            waypointsRecycler.itemAnimator = null
            tariffs.itemAnimator = null
        }

        configureDialogs()
        // The multiplier starts at minProgressValue, 1.0.
        multiplier = PriceMultiplier(minProgressValue)
        addressEntityListMapper = AddressEntityListMapper()
        setupBottomSheetBehavior()
        initObservers()

        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_between_seats)
        with(binding.orderBottomSheet.seatsRecycler) {
            itemAnimator = null
            adapter = seatsAdapter
            addItemDecoration(SpacingItemDecoration(spacing))
        }
        binding.areTopButtonsVisible = true

        getMainFragment()?.apply {
            updateNearestCars()
            mapFragment?.apply {
                enableStateUIChanges()
            }
        }

        // Counts every view creation, including recreation after a configuration change.
        SystemUtils.openOrderConfirmCount++
        getMainFragment()?.apply {
            mapFragment?.apply {
                waypointsManager?.removeUserLocationMarker()
                carsManager?.selectedType = selectedTariff
                // Falls back to zoom 17 when the map has not reported a zoom yet.
                carsManager?.updateCarIcons(currentZoom?.toFloat() ?: 17.0f)
                feedPointsManager?.clearMarkers()
            }
        }
        checkSeatsSelection()
        configurePaymentMethod()
        accountBlockedDialog = AccountBlockedDialog(requireContext(), {
            getMainFragment()?.showSupportChat()
        })
    }

    private fun configureDialogs() {
        // The entrance resets from the arguments on every view creation, becoming empty when none
        // was passed.
        orderEntity.commentOptions.porchNum = arguments?.getString("entrance") ?: ""

        entranceBottomSheetDialog = EntranceDialog { entrance ->
            orderEntity.commentOptions.porchNum = entrance

            var newStart =
                orderEntity.addressStart

            // An empty entrance leaves the plain start address; otherwise the localized label and
            // number are appended after a comma.
            if (entrance.isNotEmpty()) {
                newStart += ", " + "${context?.getString(R.string.entrance)} $entrance"
            }

            binding.orderBottomSheet.itemAddressFrom.placeTitle.text = newStart

            orderEntity.save()
        }

        commentBottomSheetDialog = CommentDialog { comment ->
            orderEntity.commentOptions.additionalComment = comment
            orderEntity.save()
        }
    }

    override fun onResume() {
        super.onResume()
        bindViews()
        checkStatus()
        hidePointer()

        // The receiver is unregistered in onPause, so the count is re-read on resume in case a
        // broadcast arrived while paused.
        viewModel.updateUnreadNotificationsCount()
    }

    private fun registerNotificationsReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(notificationsReceiver, IntentFilter().apply { addAction("NOTIFICATION_INTENT") })
    }

    fun refresh() {
        bindViews()
        checkStatus()
        hidePointer()
    }

    override fun onStart() {
        super.onStart()
        registerNotificationsReceiver()
    }

    override fun onPause() {
        super.onPause()
        context?.also {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(notificationsReceiver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // bottomBehavior is lateinit, so reading it before setupBottomSheetBehavior ran throws;
        // that case is caught here.
        try {
            bottomBehavior.removeBottomSheetCallback(bottomSheetCallback)
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    private fun initObservers() {

        viewModel.seatsType.observe(viewLifecycleOwner) { seats ->
            if (seats.isEmpty()) {
                orderEntity.commentOptions?.apply {
                    babyCarSeats = listOf(BabyCarSeatsCodes.BABY_CAR_SEAT_WITHOUT.code)
                    // An empty selection stores the explicit "without seat" code rather than an
                    // empty list, and strips the previous seat text from the comment.
                    additionalComment = additionalComment.replace(currentChairComment, "")
                }
                currentChairComment = ""
            } else {
                val newString = seats.joinToString(
                    ", "
                ) { getString(it.textId) }
                orderEntity.commentOptions?.apply {
                    babyCarSeats = seats.map { it.code }
                    // With no earlier seat text, the new text is appended after a single space, or
                    // stands alone if the comment is empty; otherwise the old seat text is
                    // replaced in place, e.g. "call me Booster" becomes "call me Child seat".
                    additionalComment =
                        if (currentChairComment.isEmpty()) "$additionalComment${if (additionalComment.isNotEmpty()) " " else ""}$newString"
                        else additionalComment.replace(currentChairComment, newString)
                }
                currentChairComment = newString

                val seatsList: List<Seats> = seats.toList()
                seatsAdapter.submitList(seatsList)

            }
            updateFareText()
        }


    }

}
