package com.dalrevik.presentation.ui.order.orderConfirmation

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.Data
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.domain.models.address.AddressEntity
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.searchingDriver.dialog.OrderTimeoutAlertDialog
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class FragmentOrderConfirmation : BaseFragmentOrder<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(), IFragmentOrder, FareEstimateCallback, FragmentWithBackAction {
    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>
    internal lateinit var orderEntity: OrderEntity
    internal var peekHeightConfigured: Boolean = false
    internal lateinit var waypointsAdapter: ConfirmationWaypointsAdapter
    private var minProgressValue = 1.0
    internal var shouldUpdateCitySettings: Boolean = false
    private var animationShown: Boolean = false
    private var multiplier: PriceMultiplier? = null
    private var currentChairPrice: Double = 0.0

    @Inject
    lateinit var addressEntityListMapper: AddressEntityListMapper

    private fun deleteAddressPoint(model: AddressEntity) {
        // Reloads the stored order so the deletion applies to its latest copy.
        orderEntity = viewModel.getLocalOrder()
        when (model.viewHolderType.id) {
            WaypointViewHolderType.FINISH_POINT_VH.id -> {
                // Deleting the finish makes the last waypoint the new finish. With no waypoints,
                // nothing changes and nothing is saved.
                val waypoints = orderEntity.waypoints ?: return
                if (waypoints.isEmpty()) return
                val lastWaypoint = waypoints.removeAt(waypoints.lastIndex)
                orderEntity.latitudeFinish = lastWaypoint.latitude
                orderEntity.longitudeFinish = lastWaypoint.longitude
                orderEntity.addressFinish = lastWaypoint.address
            }
            WaypointViewHolderType.SECOND_INTERMEDIATE_POINT_VH.id -> {
                val waypoints = orderEntity.waypoints
                if (waypoints.isNullOrEmpty()) return
                val waypointsList = orderEntity.waypoints
                // A first waypoint with the finish's coordinates is dropped together with the
                // deleted point.
                if (waypointsList[0].latitude == orderEntity.latitudeFinish && waypointsList[0].longitude == orderEntity.longitudeFinish) {
                    waypointsList.removeAt(0)
                }
                waypointsList.removeAt(waypointsList.lastIndex)
            }
            WaypointViewHolderType.FIRST_INTERMEDIATE_POINT_VH.id -> {
                val waypoints = orderEntity.waypoints
                if (waypoints.isNullOrEmpty()) return
                // A single waypoint on a trip that starts and ends at the same place leaves the
                // order screen instead of deleting it.
                if (orderEntity.waypoints.count() == 1 && orderEntity.latitudeStart == orderEntity.latitudeFinish && orderEntity.longitudeStart == orderEntity.longitudeFinish) {
                    presentFragmentOrder()
                    return
                } else {
                    val waypointsList = orderEntity.waypoints
                    // With two waypoints, a second one equal to the start is dropped along with
                    // the first.
                    if (waypointsList.count() == 2 && waypointsList[1].latitude == orderEntity.latitudeStart && waypointsList[1].longitude == orderEntity.longitudeStart) {
                        waypointsList.removeAt(1)
                    }
                    waypointsList.removeAt(0)
                }
            }
            else -> return
        }
        orderEntity.save()
        shouldUpdateCitySettings = false
        peekHeightConfigured = false
        calculateFareEstimation()
        waypointsAdapter.submitList(addressEntityListMapper.invoke(orderEntity))
        // The helper is detached first, so drag reordering is only re-enabled while waypoints
        // remain.
        itemTouchHelper.attachToRecyclerView(null)
        if (!orderEntity.waypoints.isNullOrEmpty()) itemTouchHelper.attachToRecyclerView(binding.orderBottomSheet.waypointsRecycler)
        setMarginToLastWaypointDividerAndShowAddWaypointButton()
    }

    private fun setMarginToLastWaypointDividerAndShowAddWaypointButton(bottomMargin: Int = 0) =
        binding.orderBottomSheet.waypointsRecycler.addOnLayoutChangeListener(OnNextLayoutListener(binding.orderBottomSheet.waypointsRecycler, this, bottomMargin))

    private fun checkStatus() {
        orderEntity = viewModel.getLocalOrder()
        // The status is reset and saved before the alert, so a timeout shows the alert only once.
        if (orderEntity.status == OrderStates.TIMEOUT.ordinal) {
            orderEntity.status = OrderStates.NONE.ordinal
            orderEntity.save()
            SystemUtils.setTimerTimePref(0, 0)
            notFoundAlert()
        }
    }

    private fun notFoundAlert() {
        if (isAdded && !isDetached) OrderTimeoutAlertDialog(this.requireActivity(), SystemUtils.isMultiplierHidden(), NotFoundAlertAction).show()
    }

    private fun configureSeekbarFromApi(data: Data?) {
        if (data != null) {
            // The slider origin is the lower of sliderMin and the current multiplier, so the
            // current value always fits on the bar. Progress is the multiplier offset in
            // hundredths, rounded with rint so 0.29999 still gives 30. For example, origin 1.0,
            // sliderMax 2.5 and multiplier 1.3 give max 150 and progress 30.
            minProgressValue = if (data.sliderMin <= data.multiplier) data.sliderMin else data.multiplier
            multiplier = PriceMultiplier(orderEntity.priceMultiplier)
            multiplier?.defaultValue = orderEntity.priceMultiplier
            binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.max = (Math.rint((data.sliderMax - minProgressValue) * 100f)).toInt()
            binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress = (Math.rint((orderEntity.priceMultiplier - minProgressValue) * 100f)).toInt()

            if (data.isSliderHidden) {
                binding.orderBottomSheet.orderMultiplier.root.gone()
                changeMultiplierVisibility(false)
            }
            else if (orderEntity.addressFinish != "" && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
                binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.visible()
                changeMultiplierVisibility(true)
            }
            SystemUtils.setMultiplierHidden(data.isSliderHidden)

            // Runs once per fragment instance, even though API data can arrive more than once.
            if (!animationShown) {
                animationShown = true

                val seekBar = binding.orderBottomSheet.orderMultiplier.multiplierSeekBar;

                binding.nextBtn.isEnabled = false

                val onEndCount = Ref.IntRef()

                // The animation drops the progress to 70% of its current value, so 30 animates to
                // 21 over 500 ms.
                val progressAnimator = ObjectAnimator.ofInt (
                    seekBar,
                    "progress",
                    seekBar.progress,
                    (seekBar.progress - (seekBar.progress * 0.3)).toInt()
                )

                progressAnimator.duration = 500

                // Captured before start(), so it holds the progress from before the animation.
                val defaultProgress = seekBar.progress

                progressAnimator.addListener(OnEndListener(onEndCount, progressAnimator, seekBar, defaultProgress, this))
                progressAnimator.start()
            }
            // API data can arrive before the bottom sheet behavior is set up; the check avoids an
            // uninitialized lateinit access.
            if (::bottomBehavior.isInitialized) setViewBottomHeight(bottomBehavior)
        }
    }

    private fun changeMultiplierVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.orderBottomSheet.tariffsMultiplierDivider.visible()
            binding.orderBottomSheet.multiplierContainer.visible()
        } else {
            binding.orderBottomSheet.tariffsMultiplierDivider.gone()
            binding.orderBottomSheet.multiplierContainer.gone()
        }
    }

    private fun minusMultiplier() {
        // Each step changes the multiplier by 0.01. SeekBar clamps the progress to 0..max.
        binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress--
    }

    private fun plusMultiplier() {
        binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress++
    }

    private fun configurePaymentMethod() {
        orderEntity.customerPrice = fareEstimate.getFareNumber(fareEstimate.getBreakdownBasedOnCarType(orderEntity.carType), orderEntity.priceMultiplier, currentChairPrice, viewModel.getSelectedPaymentMethod())
        orderEntity.saveSilently()
    }

    private fun setTariffsLoading(isLoading: Boolean) {
        if (!isLoading) {
            binding.orderBottomSheet.skeletonView.visibility = View.GONE
            binding.orderBottomSheet.tariffs.bringToFront()
            changeButtonsDueToChipsEnabledState(binding.orderBottomSheet.chipGroup.checkedChipId == R.id.taxi_with_children)
        }
    }
}
