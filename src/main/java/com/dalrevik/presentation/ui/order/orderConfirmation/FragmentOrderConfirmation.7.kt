package com.dalrevik.presentation.ui.order.orderConfirmation

import android.view.View
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.payment.cards.Card
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.models.Breakdown
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.OrderShared
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.utils.constants.Constants
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentOrderConfirmation : Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder,
    FareEstimateCallback,
    FragmentWithBackAction
{
    private var tariffsAdapter: TariffsAdapter? = null
    private var selectedTariff: String? = null

    private lateinit var multiplier: PriceMultiplier
    var currentChairPrice: Double = 0.0
    private lateinit var mAddressFinish: OrderAddressModel

    // Destination the order had before a tariff with a predefined finish address was applied
    private lateinit var oldAddressFinish: String
    private var oldLatitudeFinish: Double = 0.0
    private var oldLongitudeFinish: Double = 0.0

    lateinit var orderEntity: OrderEntity
    private var onNextClickListener: View.OnClickListener? = null
    private fun saveOrder() {
        val tariffsAdapter = this.tariffsAdapter
        if (tariffsAdapter != null) {
            try {
                val selectedTariff = tariffsAdapter.selectedTariff
                if (selectedTariff != null)
                    orderEntity.carType = selectedTariff.carType
            } catch (e: Exception) {
                orderEntity.carType = Constants.DEFAULT_CAR_TYPE
            }
        }
        // The comment is rebuilt from scratch on every save, so repeated saves do not duplicate
        // lines. The order is extra comment, porch, then call request.
        orderEntity.comment = ""

        if (orderEntity.commentOptions.additionalComment.isNotEmpty()) {
            orderEntity.comment += orderEntity.commentOptions.additionalComment + "\n"
        }

        if (orderEntity.commentOptions.porchNum.isNotEmpty()) {
            orderEntity.comment += getString(R.string.porch_number) + ": " + orderEntity.commentOptions.porchNum + "\n"
        }

        if (orderEntity.isShouldDriverCall) {
            orderEntity.comment += (getString(R.string.call_me_after_arrival))
        }

        orderEntity.priceMultiplier = multiplier.multiplier
        orderEntity.save()
    }

    private fun updateTariffData() {
        val tariffsAdapter: TariffsAdapter = tariffsAdapter ?: return
        val selectedTariff = tariffsAdapter.selectedTariff
        orderEntity.priceMultiplier = multiplier.multiplier

        if (selectedTariff != null) {
            orderEntity.carType = selectedTariff.carType
            selectedTariff.addressFinish = orderEntity.addressFinish
            selectedTariff.latitudeFinish = orderEntity.latitudeFinish
            selectedTariff.longitudeFinish = orderEntity.longitudeFinish

            val checkedChipId: Int = binding.orderBottomSheet.chipGroup.checkedChipId
            val isTaxiWithChildren: Boolean = checkedChipId == R.id.taxi_with_children
            changeButtonsDueToChipsEnabledState(isTaxiWithChildren)
            configurePeekHeight()
        }

        if (selectedTariff != null && selectedTariff.hasFinishAddress()) {
            orderEntity.addressFinish = selectedTariff.addressFinish
            orderEntity.latitudeFinish = selectedTariff.latitudeFinish
            orderEntity.longitudeFinish = selectedTariff.longitudeFinish
            orderEntity.predefinedAddress = true

            // Created on demand, since a predefined tariff address can be applied before the
            // finish address model exists.
            if (!::mAddressFinish.isInitialized) {
                mAddressFinish = OrderAddressModel("", "", requireContext().getString(R.string.address_finish_hint), R.drawable.ic_address_end)
            }

            mAddressFinish.updateTitle(selectedTariff.addressFinish)
            calculateFareEstimation(orderEntity.latitudeFinish, orderEntity.longitudeFinish, true)
        } else {
            // The original destination is restored only if it differs, so no extra fare estimate
            // is requested when nothing changed. oldAddressFinish and mAddressFinish must already
            // be initialized here.
            if (orderEntity.addressFinish != oldAddressFinish ||
                orderEntity.latitudeFinish != oldLatitudeFinish ||
                orderEntity.longitudeFinish != oldLongitudeFinish
            ) {
                orderEntity.addressFinish = oldAddressFinish
                orderEntity.latitudeFinish = oldLatitudeFinish
                orderEntity.longitudeFinish = oldLongitudeFinish
                orderEntity.predefinedAddress = false
                mAddressFinish.updateTitle(oldAddressFinish)
                calculateFareEstimation(orderEntity.latitudeFinish, orderEntity.longitudeFinish, true)
            }
        }

        orderEntity.save()
        updateFareText()
    }

    private fun createOrderRequest() {
        if (context == null) {
            // Without a context no order can be built, so the next-button listener is set again to
            // let a later tap retry.
            binding.nextBtn.setOnClickListener(onNextClickListener)
            return
        }

        // Stored in seconds, not milliseconds.
        orderEntity.timestamp = System.currentTimeMillis() / 1000

        val paymentMethod = viewModel.selectedPaymentMethod
        // A missing payment method is sent as cash, and any type other than cash or credit card is
        // sent as bonus.
        val paymentMethodParam = if (paymentMethod == null || paymentMethod.paymentType == PaymentMethods.CASH)
            "cash"
        else if (paymentMethod.paymentType == PaymentMethods.CREDIT_CARD)
            "creditCard"
        else
            "bonus"
        val selectedCard: Card? = paymentMethod?.data
        // With no card selected, id 0 and an empty card type are stored.
        val creditCardId = selectedCard?.id ?: 0
        val cardType = selectedCard?.cardType ?: ""

        orderEntity.paymentMethod = paymentMethodParam
        orderEntity.creditCardId = creditCardId
        orderEntity.cardType = cardType
        // This estimate is kept only if createOrder returns early; otherwise createOrder
        // overwrites it with the unrounded fare.
        orderEntity.customerPrice = fareEstimate.getEstimatedPrice(orderEntity.carType)

        createOrder()
    }

    private fun createOrder() {
        val tariffsAdapter = this.tariffsAdapter
        if (tariffsAdapter != null) {
            if (tariffsAdapter.currentList.isEmpty())
                return
            // focusedItem must be a valid index into currentList; if it is not, or the list is
            // empty, no order is created and nothing is sent.
            if (tariffsAdapter.currentList.size <= tariffsAdapter.focusedItem)
                return
        }

        val breakdown: Breakdown = fareEstimate.getBreakdownBasedOnCarType(orderEntity.carType)
        // Replaces the estimate set in createOrderRequest with the unrounded fare, including the
        // multiplier, the child-seat price and the payment method.
        orderEntity.customerPrice = fareEstimate.getFareNumberWithoutRounding(
            breakdown,
            orderEntity.priceMultiplier,
            currentChairPrice,
            viewModel.selectedPaymentMethod
        )

        val orderShared = OrderShared()
        val selectedTariff: Tariff? = this.tariffsAdapter?.selectedTariff

        orderShared.saveCarPhoto(selectedTariff?.fullImageUrl)

        val carName = this.tariffsAdapter?.selectedTariff?.name
        carName?.let { name -> mainFragment?.mapFragment?.apply {
            carsManager?.setSelectedType(name)
            carsManager?.updateCarIcons(currentZoom ?: 17.0f)
        } }

        orderEntity.saveSilently()
        // An empty key is sent when no fare estimate key is available.
        viewModel.createOrder(orderEntity, fareEstimate.fareEstimateKey ?: "")
    }
}
