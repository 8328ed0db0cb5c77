package com.dalrevik.presentation.ui.order.orderConfirmation

import android.os.Bundle
import android.view.ViewGroup
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentOrderConfirmation :
    BaseMapFragment<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder,
    FareEstimateCallback, FragmentWithBackAction {
    private var orderTime: String? = null
    private var shouldUpdateCitySettingAfterOnResume = false
    private var selectedTariff: String? = null
    private var shouldUpdateCitySettings = false

    /**
     * The address model for the start point.
     */
    private lateinit var mAddressStart: OrderAddressModel

    /**
     * The address model for the finish point.
     */
    private lateinit var mAddressFinish: OrderAddressModel

    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>
    private var peekHeightConfigured = false
    private var tariffsAdapter: TariffsAdapter? = null

    @Inject
    lateinit var orderEntity: OrderEntity

    lateinit var waypointsAdapter: ConfirmationWaypointsAdapter

    @Inject
    lateinit var addressEntityListMapper: AddressEntityListMapper

    private lateinit var entranceBottomSheetDialog: EntranceDialog

    private fun showOrderConfirmationBottomSheet() = binding.run {
        selectChairs.root.gone()
        footerLayout.visible()
        orderBottomSheet.bottomContainer.visible()
        // Resetting the flag forces configurePeekHeight to measure again, and the sheet cannot be
        // swiped away while the confirmation is shown.
        peekHeightConfigured = false
        bottomBehavior.isHideable = false
        configurePeekHeight()
    }

    private fun bindViews() = with(binding) {
        updatePaymentMethod()

        // Consumes the one-shot flag set for onResume, so city settings are updated on this bind
        // only and not on later ones.
        shouldUpdateCitySettings = if (shouldUpdateCitySettingAfterOnResume) {
            shouldUpdateCitySettingAfterOnResume = false
            true
        } else {
            false
        }

        geoCityManager.setLocation(orderEntity.latitudeStart, orderEntity.longitudeStart)

        mainFragment?.mapFragment?.let { mapFragment ->
            mapFragment.carsManager?.setSelectedType(selectedTariff)
            // Falls back to zoom 17 when the map has no current zoom.
            mapFragment.carsManager?.updateCarIcons(mapFragment.currentZoom ?: 17f)
        }

        // Appends the entrance label and number to the start address when porchNum is set, e.g.
        // porch "2" gives "<address>, <entrance label> 2".
        val addressStart = orderEntity.addressStart?.let {
            var address = it
            with(orderEntity.commentOptions.porchNum) {
                if (!this.isNullOrEmpty()) {
                    address += ", ${context?.getString(R.string.entrance)} ${orderEntity.commentOptions.porchNum}"
                }
            }
            address
        } ?: ""

        mAddressStart = OrderAddressModel(
            addressStart,
            "",
            getString(R.string.address_from_hint),
            R.drawable.ic_new_address_start_point,
            orderEntity.longitudeStart,
            orderEntity.latitudeStart,
            cityName = orderEntity.startCityName,
            comment = "",
            isEditable = false
        )

        mAddressFinish = OrderAddressModel(
            orderEntity.addressFinish ?: "",
            "",
            getString(R.string.address_in_city_hint),
            R.drawable.ic_new_finish_marker_small,
            orderEntity.longitudeFinish,
            orderEntity.latitudeFinish,
            cityName = orderEntity.finishCityName ?: "",
            comment = "",
            isEditable = false
        )

        // The route list is built only when a finish address exists and neither finish coordinate
        // is exactly 0.0; otherwise the start point is placed on the map instead.
        if (orderEntity.addressFinish != "" && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
            waypointsAdapter = ConfirmationWaypointsAdapter(
                orderTime = orderTime,
                deleteAddress = { deleteAddressPoint(it) },
                addWaypoint = {
                    presentSearchFragment(isFinishPoint = true)
                },
                dragWaypoint = {
                    if (orderEntity.waypoints?.isEmpty() == false) {
                        itemTouchHelper.startDrag(it)
                    }
                },
                onClick = {
                    when (it.viewHolderType) {
                        WaypointViewHolderType.FINISH_POINT_VH -> {
                            presentSearchFragment()
                        }

                        else -> {
                            // Passes the view holder type id so the search screen knows which
                            // waypoint to replace.
                            presentSearchFragment(isWaypoint = true, viewHolderId = it.viewHolderType.id)
                        }
                    }
                }
            ).apply {
                submitList(addressEntityListMapper(orderEntity))
            }

            orderBottomSheet.waypointsRecycler.apply {
                adapter = waypointsAdapter
                setMarginToLastWaypointDividerAndShowAddWaypointButton()
                if (orderEntity.waypoints?.isEmpty() == false) {
                    itemTouchHelper.attachToRecyclerView(orderBottomSheet.waypointsRecycler)
                }
            }
        } else {
            putFromPointOnMap()
        }

        // Drops the old tariffs adapter and shows loading before the new estimate, so tariffs from
        // a previous route are not shown.
        tariffsAdapter = null
        setTariffsLoading(true)
        calculateFareEstimation()
        // With no porch number, the entrance dialog's argument is cleared, but only if the dialog
        // has already been created, since touching an unset lateinit throws.
        if (orderEntity.commentOptions.porchNum.isNullOrEmpty()) {
            if (::entranceBottomSheetDialog.isInitialized) {
                entranceBottomSheetDialog.arguments = Bundle().apply {
                    putString("entrance", "")
                }
            }
        }

        with(binding.orderBottomSheet) {
            itemAddressFrom.setModel(mAddressStart)
            itemAddressTo.setModel(mAddressFinish)
            // The add-stop button shows only while there are fewer than 5 waypoints and a finish
            // address is present; a null waypoint list hides it.
            if (orderEntity.waypoints != null && orderEntity.waypoints.size < 5 && orderEntity.addressFinish.isNotBlank()) {
                mAddressFinish.showAddButton()
            }
        }

        with(orderBottomSheet) {
            itemAddressTo.root.setOnClickListener {
                presentSearchFragment(isFinishPoint = true)
            }
            itemAddressTo.plusButton.setOnClickListener {
                presentSearchFragment(isFinishPoint = true)
            }
        }
    }

    fun updatePaymentMethod() {
        val selectedPaymentMethod = viewModel.selectedPaymentMethod
        updateFareText()
        when (selectedPaymentMethod?.paymentType) {
            PaymentMethods.CASH -> binding.payment.setImageResource(R.drawable.ic_wallet)
            PaymentMethods.BONUSES -> binding.payment.setImageResource(R.drawable.ic_promo_store_gift_small_purple)
            else -> {
                // When the saved method matches no known type and has no card data, cash is
                // persisted as the selection.
                if (selectedPaymentMethod?.data == null) {
                    val payment = PaymentMethodSharedEntity(PaymentMethods.CASH, null)
                    viewModel.savePaymentMethod(payment)
                    binding.payment.setImageResource(R.drawable.ic_wallet)
                } else {
                    val imgCard = when (selectedPaymentMethod.data.cardType) {
                        CardTypes.VISA.cardType -> CardTypes.VISA.cardLogoId
                        CardTypes.MYR.cardType -> CardTypes.MYR.cardLogoId
                        CardTypes.MASTER_CARD.cardType -> CardTypes.MASTER_CARD.cardLogoId
                        else -> CardTypes.MASTER_CARD.cardLogoId
                    }
                    binding.payment.setImageResource(imgCard)
                }
            }
        }
    }
}
