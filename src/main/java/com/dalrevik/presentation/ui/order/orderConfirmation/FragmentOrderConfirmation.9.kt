package com.dalrevik.presentation.ui.order.orderConfirmation

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.models.Breakdown
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.utils.extensions.toStringWithRoundingToTwoDecimalPlaces
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentOrderConfirmation :
    Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder,
    FareEstimateCallback, FragmentWithBackAction {

    private var currentChairPrice: Double = 0.0

    lateinit var orderEntity: OrderEntity

    @Inject
    lateinit var fareEstimate: FareEstimate

    private lateinit var multiplier: PriceMultiplier

    private var tariffsAdapter: TariffsAdapter? = null

    private var selectedTariff: String? = null

    // Refreshes the bottom sheet prices for the currently selected tariff
    private fun updateFareText(updateTariffsCars: Boolean) {
        // Nothing is refreshed until the adapter exists; multiplier and orderEntity must already
        // be set, or their lateinit access throws.
        tariffsAdapter?.let { adapter ->
            adapter.multiplier = multiplier
            adapter.paymentMethodSharedEntity = getViewModel().selectedPaymentMethod

            // With no selected tariff, the lookup uses an empty car type.
            val breakdown: Breakdown? =
                fareEstimate.getBreakdownBasedOnCarType(adapter.selectedTariff?.carType.orEmpty())
            val orderBottomSheetBinding = getBinding().orderBottomSheet
            adapter.selectedTariff?.run {
                orderBottomSheetBinding.carTypeTextView.text = name
                // The large car image is reloaded only when asked, so price-only refreshes skip
                // it.
                if (updateTariffsCars) {
                    orderBottomSheetBinding.setCarImage(fullLargeImageUrl)
                }
                getViewModel().seatsType.value?.let { seats ->
                    adapter.setCurrentChairPrice(seats)
                    fareEstimate.getChairPrice(
                        this,
                        breakdown,
                        multiplier.multiplier,
                        seats
                    )?.let {
                        currentChairPrice = it
                        orderBottomSheetBinding.isChildChairPriceVisible = true
                        orderBottomSheetBinding.childChairValue.text =
                            fareEstimate.getFormattedCurrentChairPrice(
                                it,
                                currencySymbol.orEmpty()
                            )
                    } ?: run {
                        // A null chair price for the chosen seats also clears the stored price and
                        // hides the chair row.
                        currentChairPrice = 0.0
                        orderBottomSheetBinding.isChildChairPriceVisible = false
                    }
                } ?: run {
                    // Resetting to 0.0 when no seat type is chosen keeps a stale chair price out
                    // of the fare text and customerPrice computed below, so this must run before
                    // them.
                    currentChairPrice = 0.0
                    orderBottomSheetBinding.isChildChairPriceVisible = false
                    adapter.setCurrentChairPrice(null)
                }
            }

            orderBottomSheetBinding.farePrice.text = fareEstimate.getFareBasedOnCarType(
                adapter.selectedTariff?.carType.orEmpty(),
                multiplier.multiplier,
                null,
                false,
                currentChairPrice,
                getViewModel().selectedPaymentMethod
            )
            orderBottomSheetBinding.startPrice.text = fareEstimate.getPriceMinimum(
                breakdown,
                multiplier.multiplier
            )
            // With no breakdown for the car type, both in-city and out-of-city rows and their
            // dividers are hidden.
            val isInCityPriceVisible = breakdown?.isInCityVisible ?: false
            val isOutCityPriceVisible = breakdown?.isOutCityVisible ?: false
            orderBottomSheetBinding.inCityPrice.text =
                fareEstimate.getDistanceInCityPrice(breakdown, multiplier.multiplier)
                    .also {
                        orderBottomSheetBinding.inCityPrice.isVisible = isInCityPriceVisible
                    }
            orderBottomSheetBinding.outCityPrice.text =
                fareEstimate.getDistanceOutCityPrice(breakdown, multiplier.multiplier)
                    .also {
                        orderBottomSheetBinding.outCityPrice.isVisible = isOutCityPriceVisible
                    }
            orderBottomSheetBinding.outCity.isVisible = isOutCityPriceVisible
            orderBottomSheetBinding.inCity.isVisible = isInCityPriceVisible
            orderBottomSheetBinding.outCityTimeDivider.isVisible = isOutCityPriceVisible
            orderBottomSheetBinding.startInCityDivider.isVisible = isInCityPriceVisible
            orderBottomSheetBinding.timePrice.text =
                fareEstimate.getTimePrice(breakdown, multiplier.multiplier)
            orderBottomSheetBinding.coefficientValue.text = multiplier.multiplier.toStringWithRoundingToTwoDecimalPlaces()
            // The cashback count is passed twice: once to pick the plural form, once as the format
            // argument.
            orderBottomSheetBinding.cashbackValue.text = resources.getQuantityString(
                R.plurals.force_point_units,
                fareEstimate.getCashback(breakdown, multiplier.multiplier),
                fareEstimate.getCashback(breakdown, multiplier.multiplier)
            )
            // A non-null payload makes each row rebind as a partial update instead of a full
            // rebind.
            adapter.currentList.forEachIndexed { index, _ ->
                adapter.notifyItemChanged(index, Any())
            }
            // This is computed from orderEntity.priceMultiplier, not the multiplier used for the
            // texts above, and includes the current chair price.
            orderEntity.customerPrice = fareEstimate.getFareNumber(
                breakdown,
                orderEntity.priceMultiplier,
                currentChairPrice = currentChairPrice,
                paymentMethodSharedEntity = getViewModel().selectedPaymentMethod
            )
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation: Animation? = super.onCreateAnimation(transit, enter, nextAnim)
        // A nextAnim of 0 means no animation, so the resource is loaded only when super returns
        // none.
        if (animation == null && nextAnim != 0) animation = AnimationUtils.loadAnimation(activity, nextAnim)
        animation?.let { anim ->
            // Use a hardware layer while the animation runs
            this.view?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Clear when the animation ends
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(arg0: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(arg0: Animation) {
                    // The fragment view may already be gone when the animation ends, hence the
                    // nullable access.
                    view?.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
        }
        return animation
    }
}
