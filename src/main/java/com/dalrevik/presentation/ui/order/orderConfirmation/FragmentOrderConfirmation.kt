package com.dalrevik.presentation.ui.order.orderConfirmation

import android.Manifest
import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.managers.geo.GPSLocationManager
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.order.adapter.ConfirmationAdapterItemTouchHelperCallback
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.dialog.AccountBlockedDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.CommentDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentOrderConfirmation :
    Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder, FareEstimateCallback, FragmentWithBackAction {

    private var mAddressStart: OrderAddressModel? = null
    private var mAddressFinish: OrderAddressModel? = null
    override val viewModel: OrderConfirmationViewModel by viewModels()
    private var oldLatitudeFinish: Double = 0.0
    private var oldLongitudeFinish: Double = 0.0
    private var oldAddressFinish: String? = null
    private var shouldUpdateCitySettings = true
    private var shouldUpdateCitySettingAfterOnResume = true
    private var shouldShowTariffDetailsDialog = false
    private var shouldChangeBottomSheetState = true
    private var entranceBottomSheetDialog: EntranceDialog? = null
    private var commentBottomSheetDialog: CommentDialog? = null
    private var accountBlockedDialog: AccountBlockedDialog? = null
    private var bottomExpandAnimator: Animator? = null
    private var bottomCollapseAnimator: Animator? = null

    /**
     * The tariff starts from the last saved selection when the fragment is created.
     */
    private var selectedTariff: String? = SystemUtils.getLastSelectedTariffInStringFormat()
    private var currentChairComment: String? = ""
    private var currentChairPrice: Double = 0.0
    private var orderTime: String? = null
    private var multiplier: PriceMultiplier? = null
    private var tariffs: List<Tariff> = emptyList()
    /**
     * The tab keys live in the companion object. Taxi is the default tab.
     */
    private var selectedChip: String = TAXI_TAB
    @Inject
    lateinit var locationManager: GPSLocationManager
    @Inject
    lateinit var fareEstimate: FareEstimate
    @Inject
    lateinit var geoCityManager: GeoCityManager

    lateinit var orderEntity: OrderEntity
    private var minProgressValue = 1.0
    private var checkBoxes: List<MaterialCheckBox>? = null
    var peekHeightConfigured = false

    private val selectedSeats: MutableList<Seats> = mutableListOf()


    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>

    private var previousSlideOffset = 0f

    private var tariffsAdapter: TariffsAdapter? = null
    lateinit var addressEntityListMapper: AddressEntityListMapper
    lateinit var waypointsAdapter: ConfirmationWaypointsAdapter

    private var animationShown = false

    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) &&
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
            ) {
                showMyLocation {}
            }
        }

    private val notificationsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast delivered here refreshes the unread notification count.
            viewModel.updateUnreadNotificationsCount()
        }
    }

    private val seatsAdapter: SeatsAdapter by lazy {
        // Each seat change first collects the chair data, then updates whether more chairs can be
        // selected.
        SeatsAdapter {
            catchChairsData()
            showAvailabilityOfChairsSelection()
        }
    }


    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet while seat selection is visible brings back the order
                // confirmation sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && binding.selectChairs.root.visibility == View.VISIBLE) {
                    showOrderConfirmationBottomSheet()
                }
            }

            @SuppressLint("PrivateResource")
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // While the seat selection sheet is shown, slides neither animate the car details
                // nor move the camera.
                if (binding.selectChairs.root.visibility == View.VISIBLE) return
                when {
                    (previousSlideOffset > slideOffset) && (bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) -> {
                        bottomCollapseAnimator?.apply {
                            // A falling slide offset means the sheet is moving down. Collapse runs
                            // only if no expand is running and the details are still visible.
                            if (!isRunning && bottomExpandAnimator?.isRunning != true && binding.orderBottomSheet.carDetailsLayout.isVisible) {
                                start()
                            }
                        } ?: run {
                            bottomCollapseAnimator =
                                createCollapseAnimator(binding.orderBottomSheet.carDetailsLayout)
                            // On first creation the collapse starts only if an expand animator
                            // already exists and is idle. A null expand animator fails the `==
                            // false` check.
                            if (bottomExpandAnimator?.isRunning == false && binding.orderBottomSheet.carDetailsLayout.isVisible)
                                bottomCollapseAnimator!!.start()
                        }
                    }

                    ::bottomBehavior.isInitialized && bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED -> {
                        // create the animator on first use
                        bottomExpandAnimator?.apply {
                            if (!isRunning && bottomCollapseAnimator?.isRunning != true && !binding.orderBottomSheet.carDetailsLayout.isVisible) {
                                start()
                            }
                        } ?: run {
                            bottomExpandAnimator =
                                createExpandAnimator(binding.orderBottomSheet.carDetailsLayout)
                            if (bottomCollapseAnimator?.isRunning == false && !binding.orderBottomSheet.carDetailsLayout.isVisible)
                                // This check is the mirror of the collapse one: the first expand
                                // starts only when a collapse animator exists and is not running.
                                bottomExpandAnimator!!.start()
                        }
                    }

                }
                // The offset is stored after the direction check, so the next call compares
                // against this frame.
                previousSlideOffset = slideOffset
                // The peek and button paddings are given in dp and converted to pixels, so the
                // padding in dp is the same on every screen density.
                val peek = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    context?.resources?.displayMetrics
                ).toInt()
                val visible = resources.displayMetrics.heightPixels - binding.bottomSheetCard.top
                val buttons = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100f, context?.resources?.displayMetrics
                ).toInt()
                // subBottomPadding equals the card's top edge minus the 100dp button area. With a
                // 2000px screen, card top at 1200px and density 2, visible is 800, buttons is 200
                // and subBottomPadding is 1000. The camera moves only while this stays at least
                // buttons / 2, so it stays put once the sheet covers almost the whole screen.
                val subBottomPadding = resources.displayMetrics.heightPixels - visible - buttons
                if (subBottomPadding < buttons / 2) return
                // The route is fitted only when it has at least two points. Otherwise the camera
                // is left as it is.
                mainFragment?.mapFragment?.routesManager?.currentRoutePoints?.let {
                    if (it.size >= 2) mainFragment?.mapFragment?.moveCameraToSeveralPoints(
                        it,
                        peek,
                        visible,
                        peek,
                        buttons
                    )
                }
            }
        }
    private val itemTouchHelper by lazy {
        // The address is removed and then inserted at the target index. The list keeps its size,
        // and the adapter is told only after the list has changed.
        val adapterCallback =
            ConfirmationAdapterItemTouchHelperCallback { fromPosition, toPosition, _, _ ->
                viewModel.editedAddressList.add(
                    toPosition,
                    viewModel.editedAddressList.removeAt(fromPosition)
                )
                waypointsAdapter.notifyAnswersRemoved(
                    fromPosition,
                    toPosition
                )
            }
        ItemTouchHelper(adapterCallback)
    }

    private var onNextClickListener: View.OnClickListener? =
        View.OnClickListener {
            App.instance.analytics.logEvent("button_Confirm_order")
            // A city id of 0 shows the service-unavailable message, and no order is saved or sent.
            if (GeoCityManager.cityId == 0) {
                Snackbar.make(
                    binding.root,
                    resources.getString(R.string.service_unavailable),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                // The button stops taking clicks before the order is saved and sent, so repeated
                // taps do not start more requests here.
                binding.nextBtn.isClickable = false
                // The order is saved before the request is built.
                saveOrder()
                createOrderRequest()
            }
        }


    /**
     * Create ExpandAnimator
     * @return Animator
     */
    @SuppressLint("ResourceType")
    private fun createExpandAnimator(carDetailsLayout: View): Animator {
        carDetailsLayout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.EXACTLY
        )

        // The measured height is the target height for the expand.
        val endHeight = carDetailsLayout.measuredHeight

        val animator = ValueAnimator.ofInt(0, endHeight).apply {
            addUpdateListener { valueAnimator ->
                carDetailsLayout.visible()
                carDetailsLayout.layoutParams.height = valueAnimator.animatedValue as Int
                carDetailsLayout.requestLayout()
            }
        }

        // The height is set to 0 after measuring so the expand grows from a collapsed view. The
        // update listener makes it visible on every frame.
        carDetailsLayout.layoutParams.height = 0

        return animator
    }

    /**
     * Create CollapseAnimator
     * @return Animator
     */

    @SuppressLint("ResourceType")
    private fun createCollapseAnimator(carDetailsLayout: View): Animator {
        // Collapse starts from the height the view currently has, not from a new measurement.
        val startHeight = carDetailsLayout.height

        val animator = ValueAnimator.ofInt(startHeight, 0).apply {
            addUpdateListener {
                carDetailsLayout.layoutParams.height = it.animatedValue as Int
                carDetailsLayout.requestLayout()
                carDetailsLayout.gone()
            }
        }

        return animator
    }

    companion object {
        const val KIDS_TAB = "kids"
        const val TAXI_TAB = "taxi"
        const val SERVICES_TAB = "services"
    }
}
