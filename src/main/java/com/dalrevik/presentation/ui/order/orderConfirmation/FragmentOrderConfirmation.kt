/*
 * Runs the order confirmation screen on top of the main fragment's map: a bottom sheet with the
 * route waypoints, a list of tariffs, a price multiplier slider, a child seat picker and the
 * payment method. The order comes from saved state or the view model's local order, and it is
 * shared, changed in place and persisted by almost every method. On each resume, bindViews
 * rebuilds the address rows and starts a fare estimation. The results come back through the
 * listener's onRouteLoaded and onCalculated and through calculatedFinished, which builds the
 * tariffs adapter. Tariff clicks, slider moves and seat changes feed updateTariffData and
 * updateFareText, which read the shared multiplier and chair price. The next button saves the
 * order and asks the view model to create it, and the view model's answers arrive in
 * onStateChanged, which either navigates or shows a dialog for each error code.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.Data
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.payment.cards.Card
import com.dalrevik.domain.apimodels.tariffs.Tariff
import com.dalrevik.domain.apimodels.toGis.ToGisRouteResponse
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.managers.geo.GPSLocationManager
import com.dalrevik.domain.managers.geo.GeoCityManager
import com.dalrevik.domain.models.Breakdown
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.FareEstimateListener
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.OrderShared
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.domain.models.address.AddressEntity
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.main.dialog.PaymentStatusDialog
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment
import com.dalrevik.presentation.ui.main.menu.payment.addCard.AddCardFragment
import com.dalrevik.presentation.ui.order.adapter.ConfirmationAdapterItemTouchHelperCallback
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.dialog.AccountBlockedDialog
import com.dalrevik.presentation.ui.order.dialog.CardPaymentsNotAvailableDialog
import com.dalrevik.presentation.ui.order.dialog.NotEnoughBonusesToCreateOrderDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.AddCardUrlLoaded
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.CashbackLoaded
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.ErrorState
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.FailedToCheckLastCharge
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.FailedToGetAddCardUrl
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.LoadingAddCardUrl
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.LoadingState
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.Logout
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.OrderFine
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.OrderNotCreated
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.Success
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.ToPaymentActivity
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.ToSearchFragmentState
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.UnreadNotificationsCountLoaded
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.OnTariffClickCallback
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.CommentDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.DriversNotFoundDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.EntranceDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.ShouldAddPaymentCardDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverFragment
import com.dalrevik.presentation.ui.order.searchingDriver.dialog.OrderTimeoutAlertDialog
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.Constants
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.constants.order.CreateOrderErrorCodes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.toStringWithPrefix
import com.dalrevik.utils.extensions.toStringWithRoundingToTwoDecimalPlaces
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.round

/**
 * Implements FareEstimateCallback so that calculatedFinished receives the tariff list, and
 * FragmentWithBackAction so that onBackPressed can go back to the order start screen.
 */
@AndroidEntryPoint
class FragmentOrderConfirmation :
    Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder, FareEstimateCallback, FragmentWithBackAction {

    /**
     * Address rows for the start point and the finish point. bindViews rebuilds both on every
     * resume. updateTariffData can create the finish row itself if it has not been initialised
     * yet.
     */
    private lateinit var mAddressStart: OrderAddressModel
    private lateinit var mAddressFinish: OrderAddressModel
    override val viewModel: OrderConfirmationViewModel by viewModels()
    /**
     * Snapshot of the finish point taken in setupOrderData. updateTariffData writes it back when
     * the selected tariff has no predefined finish address of its own.
     */
    private var oldLatitudeFinish: Double = 0.0
    private var oldLongitudeFinish: Double = 0.0
    private lateinit var oldAddressFinish: String
    /**
     * Read in onCalculated. While false, a normal (non-tariff) result is treated as a change in
     * progress and only flips this flag to true. Once true, the next normal result is persisted
     * and reconfigures the slider from the API data.
     */
    internal var shouldUpdateCitySettings = false
    /**
     * Set by presentSearchFragment. On the next bindViews it is copied into
     * shouldUpdateCitySettings once and then cleared.
     */
    private var shouldUpdateCitySettingAfterOnResume = false
    /**
     * While true, onRouteLoaded ignores route results completely.
     */
    private var shouldShowTariffDetailsDialog = false
    /**
     * A click on the tariff that is already focused expands the sheet only when this is true. The
     * first click only arms it, and the chip listener clears it before making its own programmatic
     * click.
     */
    private var shouldChangeBottomSheetState = false
    private lateinit var entranceBottomSheetDialog: EntranceDialog
    private lateinit var commentBottomSheetDialog: CommentDialog
    private lateinit var accountBlockedDialog: AccountBlockedDialog
    /**
     * Height animators for the car details block, created lazily in onSlide. Each one checks the
     * other's isRunning so that the two never start over each other.
     */
    private var bottomExpandAnimator: Animator? = null
    private var bottomCollapseAnimator: Animator? = null

    /**
     * Car type string pushed to the map's car markers. It starts from the stored last choice and
     * is updated on every tariff click.
     */
    private var selectedTariff: String? = SystemUtils.getLastSelectedTariffInStringFormat()
    /**
     * The seat names as they were last inserted into additionalComment, so that the observer can
     * replace or remove exactly that text when the seat choice changes.
     */
    private var currentChairComment: String = ""
    /**
     * Extra price for the chosen child seats, worked out in updateFareText and passed into every
     * fare total. It is 0.0 when no seat or no seat price applies.
     */
    private var currentChairPrice: Double = 0.0
    /**
     * Last arrival text shown on the finish row; it is handed to a newly built waypoints adapter.
     */
    private var orderTime: String? = null
    /**
     * Shared by the slider, the tariffs adapter and every price call. It is first built from
     * minProgressValue and is replaced in configureSeekbarFromApi.
     */
    private lateinit var multiplier: PriceMultiplier
    /**
     * Full tariff list from the last calculation. The chip group shows only the entries whose tabs
     * contain selectedChip.
     */
    private var tariffs: List<Tariff> = emptyList()
    /**
     * Current tab key. It must match the strings inside Tariff.tabs, such as "taxi", "services" or
     * "kids".
     */
    private var selectedChip: String = TAXI_TAB
    @Inject
    lateinit var locationManager: GPSLocationManager
    @Inject
    lateinit var fareEstimate: FareEstimate
    @Inject
    lateinit var geoCityManager: GeoCityManager

    lateinit var orderEntity: OrderEntity
    /**
     * Offset of the slider's zero position. Progress equals (multiplier − min) × 100; for example,
     * min 1.0 and multiplier 1.25 give progress 25.
     */
    private var minProgressValue = 1.0
    /**
     * The three seat checkboxes in the order chair, booster, own chair. The list is null until
     * onViewCreated fills it.
     */
    private var checkBoxes: List<MaterialCheckBox>? = null
    /**
     * Guard so the peek height is measured only once. It is reset to false wherever the sheet
     * content changes so that configurePeekHeight measures again.
     */
    var peekHeightConfigured = false

    /**
     * Seats currently ticked in the selection panel, kept in the order they were ticked. The
     * confirm and cancel buttons send this list to the view model.
     */
    private val selectedSeats: MutableList<Seats> = mutableListOf()


    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>

    /**
     * Offset from the previous onSlide call; a smaller new offset means the sheet is moving down.
     */
    private var previousSlideOffset = 0f

    private var tariffsAdapter: TariffsAdapter? = null
    lateinit var addressEntityListMapper: AddressEntityListMapper
    lateinit var waypointsAdapter: ConfirmationWaypointsAdapter

    /**
     * Makes the slider hint animation in configureSeekbarFromApi run at most once per fragment
     * instance.
     */
    private var animationShown = false

    /**
     * The user's location is shown only when both fine and coarse location are granted; if either
     * is denied, nothing happens.
     */
    internal val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) &&
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
            ) {
                // The empty lambda means a later location failure here is silently ignored.
                showMyLocation {}
            }
        }

    /**
     * Registered in onResume and unregistered in onPause, so it only refreshes the unread count
     * while the screen is in the foreground.
     */
    private val notificationsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.updateUnreadNotificationsCount()
        }
    }

    /**
     * Tapping a seat item first syncs the checkboxes with the view model's seats and then opens
     * the selection panel.
     */
    private val seatsAdapter: SeatsAdapter by lazy {
        SeatsAdapter {
            catchChairsData()
            showAvailabilityOfChairsSelection()
        }
    }


    /**
     * Keeps the sheet, the car details block and the map camera in step with the sheet's drag
     * state.
     */
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The sheet can only be hidden while the chair panel is open (it is hideable only
                // then), so swiping it away returns to the normal confirmation layout.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && binding.selectChairs.root.visibility == View.VISIBLE) {
                    showOrderConfirmationBottomSheet()
                }
                updateFareText()
                // The back arrow appears once the sheet is fully expanded.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    binding.orderBottomSheet.arrowBack.isVisible = true
            }

            @SuppressLint("PrivateResource")
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No height animation or camera moves happen while the chair panel is shown.
                if (binding.selectChairs.root.visibility == View.VISIBLE) return
                // The first branch collapses the car details while the sheet moves down and is not
                // yet collapsed. The second branch expands them while it moves up. The animator
                // that was just created starts only if the other one exists and is idle.
                when {
                    (previousSlideOffset > slideOffset) && (bottomBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) -> {
                        bottomCollapseAnimator?.apply {
                            if (!isRunning && bottomExpandAnimator?.isRunning != true && binding.orderBottomSheet.carDetailsLayout.isVisible) {
                                start()
                            }
                        } ?: run {
                            // createCollapseAnimator fixes its start height from the layout's
                            // current height at creation time, so every later run reuses that same
                            // height.
                            bottomCollapseAnimator =
                                createCollapseAnimator(binding.orderBottomSheet.carDetailsLayout)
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
                            // createExpandAnimator sets the layout's height to 0 as soon as it is
                            // created, before it even starts.
                            bottomExpandAnimator =
                                createExpandAnimator(binding.orderBottomSheet.carDetailsLayout)
                            if (bottomCollapseAnimator?.isRunning == false && !binding.orderBottomSheet.carDetailsLayout.isVisible)
                                bottomExpandAnimator!!.start()
                        }
                    }

                }
                previousSlideOffset = slideOffset
                // Camera padding in pixels: 40dp on the sides and top, 100dp kept clear for
                // buttons, and the part of the screen the card covers at the bottom.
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
                // Example with a 2000px screen at density 3: card top 1200 gives visible 800 and
                // buttons 300, so the result is 900, which is not below 150, and the camera moves.
                // With card top 100, visible is 1900 and the result is −200, so the method returns
                // without moving the camera.
                val subBottomPadding = resources.displayMetrics.heightPixels - visible - buttons
                if (subBottomPadding < buttons / 2) return
                // The route is fitted only when it has at least two points.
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
    /**
     * Lazy so that the drag helper is built only when a route with intermediate waypoints first
     * needs it.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(ConfirmationAdapterItemTouchHelperCallback(WaypointDragCallback(this)))
    }

    /**
     * Refuses to order while GeoCityManager.cityId is 0. Otherwise it makes the button unclickable
     * to block double submits, saves the comment and multiplier, then fills in the payment fields
     * and sends the order. The OrderFine state makes the button clickable again.
     */
    private var onNextClickListener: View.OnClickListener? =
        View.OnClickListener {
            App.instance.analytics.logEvent("button_Confirm_order")
            if (GeoCityManager.cityId == 0) {
                Snackbar.make(
                    binding.root,
                    resources.getString(R.string.service_unavailable),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                binding.nextBtn.isClickable = false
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
        // Measuring with UNSPECIFIED specs gives the block's natural height, which becomes the
        // target of the animation.
        carDetailsLayout.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val endHeight = carDetailsLayout.measuredHeight

        val animator = ValueAnimator.ofInt(0, endHeight).apply {
            // Each frame makes the view visible and applies the animated height, so the block
            // grows from 0 up to its measured height.
            addUpdateListener { valueAnimator ->
                carDetailsLayout.visible()
                carDetailsLayout.layoutParams.height = valueAnimator.animatedValue as Int
                carDetailsLayout.requestLayout()
            }
        }

        // Collapses the block at once, even if the returned animator is never started.
        carDetailsLayout.layoutParams.height = 0

        return animator
    }

    /**
     * Create CollapseAnimator
     * @return Animator
     */

    @SuppressLint("ResourceType")
    private fun createCollapseAnimator(carDetailsLayout: View): Animator {
        // Uses the height as it is now. If the block is already 0 high, the animator runs from 0
        // to 0.
        val startHeight = carDetailsLayout.height

        val animator = ValueAnimator.ofInt(startHeight, 0).apply {
            addUpdateListener {
                carDetailsLayout.layoutParams.height = it.animatedValue as Int
                carDetailsLayout.requestLayout()
                // Once the value reaches 0, the view is set to GONE so that it takes no space and
                // the isVisible checks in onSlide see it as collapsed.
                if (it.animatedValue as Int == 0) carDetailsLayout.gone()
            }
        }

        return animator
    }


    /**
     * Restores seats only when the view model holds none. It maps each stored code to a Seats
     * entry, skips unknown codes and empties the stored list afterwards. Because the checkbox
     * listeners are already attached, ticking the boxes here also fills selectedSeats.
     */
    private fun checkSeatsSelection() {
        val chosenSeats = viewModel.seatsType.value
        if (!chosenSeats.isNullOrEmpty()) return
        // Restore seats stored in the order's comment options
        val seats: MutableList<Seats> = mutableListOf()
        orderEntity.commentOptions?.let { commentOptions ->
            commentOptions.babyCarSeats?.forEach { code ->
                Seats.entries.find { it.code == code }?.let { seats.add(it) }
            }
            commentOptions.babyCarSeats = emptyList()
        }

        if (seats.isNotEmpty()) {
            binding.orderBottomSheet.chipGroup.check(R.id.taxi_with_children)
            // The restored seat text becomes currentChairComment, so the seats observer replaces
            // it instead of appending a second copy.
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

    /**
     * Posted so that it measures after layout. The peek height is the full content height minus
     * the tariff details and minus the car details when visible; for example, 900 − 300 − 200
     * gives 400px.
     */
    private fun setViewBottomHeight(behavior: BottomSheetBehavior<ViewGroup>) {
        binding.orderBottomSheet.orderBottomSheetConstraint.post {
            binding.orderBottomSheet.run {
                tariffDetailsLayout.measure(0, 0)
                orderBottomSheetConstraint.measure(0, 0)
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

    /**
     * The saved instance copy of the order wins over the view model's local order, so a recreated
     * fragment keeps the edits made before the process or config change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        orderEntity = savedInstanceState?.let { it.getSerializable("ORDER_ENTITY") as OrderEntity }
            ?: viewModel.localOrder
        // setupOrderData binds the order and takes the finish snapshot. Everything after this
        // reads orderEntity, so it must be assigned first.
        setupOrderData()
        super.onViewCreated(view, savedInstanceState)

        val chooseChair = binding.selectChairs.chooseChair
        val chooseBooster = binding.selectChairs.chooseBooster
        val chooseYourChair = binding.selectChairs.chooseYourChair

        // Must be filled before listenCheckBoxChanges, which iterates this list.
        checkBoxes = listOf(chooseChair, chooseBooster, chooseYourChair)
        listenCheckBoxChanges()
        binding.orderBottomSheet.apply {
            // The shimmer marks the suggested price as loading until the fare results arrive.
            orderMultiplier.suggestPriceShimmerLayout.startShimmer()
            // Removing the item animators stops the repeated notifyItemChanged calls in
            // updateFareText from playing change animations.
            waypointsRecycler.itemAnimator = null
            tariffs.itemAnimator = null
        }

        // configureDialogs reads and writes orderEntity.commentOptions, so it runs after the order
        // is assigned.
        configureDialogs()
        // A temporary multiplier at the minimum value; configureSeekbarFromApi later replaces it
        // with the order's own value.
        multiplier = PriceMultiplier(minProgressValue)
        addressEntityListMapper = AddressEntityListMapper()
        // The bottom sheet behaviour is set up before the observers, since the seat observer calls
        // updateFareText, which reads the sheet bindings.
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

        // Global counter of how many times this screen has been opened.
        SystemUtils.openOrderConfirmCount++
        getMainFragment()?.apply {
            mapFragment?.apply {
                waypointsManager?.removeUserLocationMarker()
                // The car markers show the last selected tariff, using zoom 17 when the map has no
                // current zoom yet.
                carsManager?.selectedType = selectedTariff
                carsManager?.updateCarIcons(currentZoom?.toFloat() ?: 17.0f)
                feedPointsManager?.clearMarkers()
            }
        }
        // Runs after listenCheckBoxChanges so that the restored checkbox states reach
        // selectedSeats.
        checkSeatsSelection()
        // Works out an initial customerPrice for the order's car type and saves it without
        // notifying.
        configurePaymentMethod()
        // The blocked-account dialog offers a way into the support chat.
        accountBlockedDialog = AccountBlockedDialog(requireContext(), {
            getMainFragment()?.showSupportChat()
        })
    }

    private fun configureDialogs() {
        // The porch number is overwritten on every view creation, from the "entrance" argument or
        // with an empty string.
        orderEntity.commentOptions.porchNum = arguments?.getString("entrance") ?: ""

        // Stores the entered entrance, shows it after the start address (for example "Main St 5,
        // <entrance label> 2"), and persists the order.
        entranceBottomSheetDialog = EntranceDialog { entrance ->
            orderEntity.commentOptions.porchNum = entrance

            var newStart =
                orderEntity.addressStart

            if (entrance.isNotEmpty()) {
                newStart += ", " + "${context?.getString(R.string.entrance)} $entrance"
            }

            binding.orderBottomSheet.itemAddressFrom.placeTitle.text = newStart

            orderEntity.save()
        }

        // The comment dialog writes straight into additionalComment. The seat observer edits the
        // same field, matching on currentChairComment.
        commentBottomSheetDialog = CommentDialog { comment ->
            orderEntity.commentOptions.additionalComment = comment
            orderEntity.save()
        }
    }

    override fun onResume() {
        super.onResume()
        // bindViews rebuilds everything from the stored order, because other screens such as
        // search or payment may have changed it while this one was paused.
        bindViews()
        checkStatus()
        getMainFragment()?.mapFragment?.hideMarkerPoint()

        // Paired with the unregister call in onPause.
        registerNotificationsReceiver()
        viewModel.updateUnreadNotificationsCount()
    }

    /**
     * Only listens to local broadcasts with the "NOTIFICATION_INTENT" action.
     */
    private fun registerNotificationsReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(notificationsReceiver, IntentFilter().apply { addAction("NOTIFICATION_INTENT") })
    }

    /**
     * Same refresh as onResume, but without touching the receiver or the unread count.
     */
    fun refresh() {
        bindViews()
        checkStatus()
        getMainFragment()?.mapFragment?.hideMarkerPoint()
    }

    override fun onPause() {
        super.onPause()
        context?.also {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(notificationsReceiver)
        }
    }

    /**
     * The try/catch covers a fragment destroyed before onViewCreated, when bottomBehavior was
     * never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            bottomBehavior.removeBottomSheetCallback(bottomSheetCallback)
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the order's seat codes and the seat text inside additionalComment in step with the
     * view model. For example, comment "Call me" with no previous seats and seats A, B becomes
     * "Call me A, B"; choosing only A afterwards replaces "A, B" with "A".
     */
    private fun initObservers() {

        viewModel.seatsType.observe(viewLifecycleOwner) { seats ->
            if (seats.isEmpty()) {
                orderEntity.commentOptions?.apply {
                    // An empty choice is stored as the explicit "without seat" code rather than as
                    // an empty list.
                    babyCarSeats = listOf(BabyCarSeatsCodes.BABY_CAR_SEAT_WITHOUT.code)
                    additionalComment = additionalComment.replace(currentChairComment, "")
                }
                currentChairComment = ""
            } else {
                val newString = seats.joinToString(
                    ", "
                ) { getString(it.textId) }
                orderEntity.commentOptions?.apply {
                    babyCarSeats = seats.map { it.code }
                    additionalComment =
                        if (currentChairComment.isEmpty()) "$additionalComment${if (additionalComment.isNotEmpty()) " " else ""}$newString"
                        else additionalComment.replace(currentChairComment, newString)
                }
                currentChairComment = newString

                val seatsList: List<Seats> = seats.toList()
                // The seat list is submitted only when seats exist, so after clearing, the
                // recycler keeps its old items; showConfirmationSeatsButton hides it instead.
                seatsAdapter.submitList(seatsList)

            }
            updateFareText()
        }


    }

    /**
     * The callback added here is removed in onDestroy.
     */
    private fun setupBottomSheetBehavior() {
        bottomBehavior = BottomSheetBehavior.from((binding.bottomSheetCard))
        bottomBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Success, ErrorState and LoadingState change nothing on this screen.
     */
    override fun onStateChanged(state: OrderConfirmationState) {
        when (state) {
            is Success, is ErrorState, is LoadingState -> {

            }
            is Logout -> getMainActivity().changeFragmentFlow(CurrentFragmentFlow.AUTH)
            is ToSearchFragmentState -> {
                // The order is marked as waiting for a driver before the searching screen is
                // shown.
                orderEntity.status = OrderStates.WAITING_DRIVER.ordinal
                presentSearchDriverFragment()
            }
            is OrderNotCreated -> {
                failedToCreateOrder(state)
            }
            is CashbackLoaded -> {
                binding.cashback.run {
                    root.visible()
                    cashbackAmount.text =
                        "${state.cashback.toStringWithPrefix()} ${getString(R.string.ruble)}"
                }

            }

            is ToPaymentActivity -> {
                // The true flag is passed on to showFragment together with the tag.
                getMainFragment()?.showFragment(
                    PaymentFragment(),
                    PaymentFragment::class.java.simpleName,
                    true
                )
            }
            is OrderFine -> {
                // Re-enables the next button that onNextClickListener made unclickable.
                binding.nextBtn.isClickable = true
            }
            is FailedToCheckLastCharge -> createOrder()

            is AddCardUrlLoaded -> {
                // The loader started in LoadingAddCardUrl is hidden first. The main fragment's
                // parent back stack is then cleared completely before the card screen opens, but
                // only if the main fragment is still added and not detached.
                binding.loader.gone()
                if (getMainFragment()
                        ?.isAdded == true && getMainFragment()?.isDetached?.not() == true
                ) {
                    getMainFragment()?.let { mainFragment ->
                        mainFragment.parentFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        mainFragment.showFragment(
                            AddCardFragment.newInstance(
                                state.url,
                                state.shouldShowPayments,
                                state.shouldShowDebtDialog
                            ), AddCardFragment::class.java.simpleName, true
                        )
                    }
                }
            }
            is UnreadNotificationsCountLoaded -> {
                // The badge is hidden when the count is 0, but the count text is updated in every
                // case.
                val amount = state.amount

                val shouldShowNotificationsIcon = amount != 0

                binding.newNotificationsCard.apply {
                    visibility = if (shouldShowNotificationsIcon) {
                        View.VISIBLE
                    } else View.GONE
                }

                binding.notificationsCount.text = amount.toString()
            }
            is FailedToGetAddCardUrl -> {
                // Shows a status dialog with only a message and no title.
                binding.loader.gone()
                context?.let { context ->
                    PaymentStatusDialog(
                        context,
                        null,
                        context.getString(R.string.failed_to_open_add_card_screen)
                    ).show()
                }

            }
            is LoadingAddCardUrl -> {
                binding.loader.visible()
            }
        }
    }

    /**
     * Puts the next click listener back and then shows the action that fits the error code.
     * Unknown codes fall through to a generic connection error dialog.
     */
    private fun failedToCreateOrder(state: OrderNotCreated) {
        val errorDescription = state.description
        binding.nextBtn.setOnClickListener(onNextClickListener)
        when (state.errorCode) {
            CreateOrderErrorCodes.ACCOUNT_BLOCKED.errorCode -> {
                // The error description is used as the blocking-time text.
                accountBlockedDialog.blockingTime = errorDescription
                accountBlockedDialog.show()
            }
            CreateOrderErrorCodes.NOT_AUTHORIZED.errorCode -> {
                viewModel.logout()
            }

            CreateOrderErrorCodes.ADD_PAYMENT_CARD.errorCode -> {
                context?.let { context ->
                    ShouldAddPaymentCardDialog(context, { viewModel.getAddCardUrl() }).show()
                }
            }
            // This code gets no visible reaction.
            CreateOrderErrorCodes.CASH_IS_NOT_ENABLED.errorCode -> {}

            // The debt sheet returns a card URL, which is sent back through onStateChanged as
            // AddCardUrlLoaded with payments hidden and the debt dialog flag set.
            CreateOrderErrorCodes.YOU_HAVE_DEBT.errorCode -> {
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    DebtBottomSheetDialog {
                        onStateChanged(
                            AddCardUrlLoaded(
                                it,
                                shouldShowPayments = false,
                                shouldShowDebtDialog = true
                            )
                        )
                    }.show(supportFragmentManager, "DebtBottomSheetDialog")
                }
            }

            CreateOrderErrorCodes.DRIVERS_NOT_FOUNT.errorCode -> {
                context?.let { context ->
                    DriversNotFoundDialog(
                        context,
                        getString(R.string.drivers_not_found),
                        getString(R.string.fine)
                    ).show()
                }
            }
            // The dialog's action opens the promo codes screen.
            CreateOrderErrorCodes.INSUFFICIENT_BONUS_BALANCE.errorCode -> {
                context?.let { context ->
                    NotEnoughBonusesToCreateOrderDialog(context) {
                        getMainFragment()?.let { fragment ->
                            fragment.openPromoFragment(PromoCodesFragment(), "PromoCodesFragment")
                        }
                    }.show()
                }
            }
            // The dialog's action reuses the ToPaymentActivity branch to open the payment screen.
            CreateOrderErrorCodes.CARD_PAYMENTS_NOT_AVAILABLE.errorCode -> {
                context?.let { context ->
                    CardPaymentsNotAvailableDialog(context) {
                        onStateChanged(ToPaymentActivity)
                    }.show()
                }

            }

            CreateOrderErrorCodes.NO_DRIVERS_WITH_CHAIRS_TYPE.errorCode -> {
                context?.let { context ->
                    DriversNotFoundDialog(
                        context,
                        getString(R.string.drivers_are_absent),
                        getString(R.string.clear_button_close_alert),
                    ).show()
                }
            }
            else -> {
                // Every unhandled code ends here, with FailedToCreateOrderNoOp as the dialog's
                // action.
                context?.let { context ->
                    AuthErrorDialog(
                        getString(R.string.error),
                        getString(R.string.check_your_connection),
                        FailedToCreateOrderNoOp,
                        context = context
                    ).show()
                }
            }
        }

    }

    /**
     * The finish snapshot is taken from whatever order is current at view creation.
     * updateTariffData restores that value later.
     */
    private fun setupOrderData() {
        binding.order = orderEntity
        oldAddressFinish = orderEntity.addressFinish
        oldLatitudeFinish = orderEntity.latitudeFinish
        oldLongitudeFinish = orderEntity.longitudeFinish
    }

    /**
     * On a location fix it hides the find-me card, centres the map at zoom 17 and passes
     * ShowFindMeCardAction as the camera callback. locationNotAllowed is called by the location
     * manager in the other case.
     */
    private fun showMyLocation(locationNotAllowed: () -> Unit) {
        locationManager.getLastLocation({ location ->

            getMainFragment()?.mapFragment?.let { mapFragment ->
                binding
                    .orderBottomSheet
                    .findMeCard
                    .gone()

                mapFragment.moveCameraWithCallback(
                    location.latitude,
                    location.longitude,
                    17f,
                    false,
                    ShowFindMeCardAction(this)
                )
            }

        }, locationNotAllowed)
    }

    /**
     * Wires every button on the screen. The multiplier plus and minus buttons are only wired when
     * the order already has a finish point.
     */
    override fun initListeners() {
        binding.cashback.root.setOnClickWithDebounce {
            mainFragment?.openPromoFragment(PromoCodesFragment(), PromoCodesFragment::class.java.simpleName, true)
        }

        binding.notificationCard.setOnClickWithDebounce {
            mainFragment?.openNews()
            binding.newNotificationsCard.gone()
        }

        binding.optionsCardBtn.setOnClickListener {
            // The dialog reads its initial text from the arguments, so they are refreshed before
            // every show.
            commentBottomSheetDialog.arguments = Bundle().apply {
                putString("comment", orderEntity.commentOptions?.additionalComment ?: "")
            }
            commentBottomSheetDialog.show(mainActivity.supportFragmentManager, "CommentDialog")
        }

        binding.orderBottomSheet.itemAddressFrom.entrance.setOnClickListener {
            // The entrance dialog is only offered once a start address exists.
            if (!orderEntity.addressStart.isNullOrEmpty()) {
                entranceBottomSheetDialog.arguments = Bundle().apply {
                    putString("entrance", orderEntity.commentOptions?.porchNum ?: "")
                }
                entranceBottomSheetDialog.show(mainActivity.supportFragmentManager, "EntranceDialog")
            }
        }

        binding.paymentCardBtn.setOnClickListener {
            mainFragment?.showFragment(
                PaymentFragment(), PaymentFragment::class.java.simpleName, true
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
                // Progress maps to a multiplier as progress / 100 + min; for example, progress 35
                // with min 1.0 gives 1.35. While dragging, orderIsChanging is true, so only the
                // texts refresh and the car images are skipped.
                override fun onProgressChanged(seekBar: SeekBar?, percent: Int, fromUser: Boolean) {
                    seekBar?.let {
                        multiplier.setMultiplier(it.progress.toDouble() / 100 + minProgressValue)
                        updateFareElements(multiplier.multiplier, true, false)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // Releasing the slider marks the value as user-chosen, so later calculations send
                // it to the API, and it is persisted through updateFareElements.
                override fun onStopTrackingTouch(seekbar: SeekBar?) {
                    seekbar?.let {
                        multiplier.setMultiplier(it.progress.toDouble() / 100 + minProgressValue)
                        multiplier.setWasChangedByUser(true)
                        updateFareElements(multiplier.multiplier, false)
                    }
                }
            })

        binding.nextBtn.setOnClickListener(onNextClickListener)

        binding.orderBottomSheet.itemAddressFrom.itemStartAddressContainer.setOnClickListener {
            presentSearchFragment(addressType = 0)
        }

        // The multiplier buttons only work once a destination is set
        if (orderEntity.addressFinish != "" && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
            // Each tap moves the slider by one step, which onProgressChanged turns into ±0.01.
            binding.orderBottomSheet.orderMultiplier.plusMultiplier.setOnClickListener {
                plusMultiplier()
            }
            binding.orderBottomSheet.orderMultiplier.minusMultiplier.setOnClickListener {
                minusMultiplier()
            }
        }

        // Switching chips shows the chair button for the kids tab and clears any seats on the
        // other tabs. It then filters the tariffs for the new tab.
        binding.orderBottomSheet.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            changeButtonsDueToChipsEnabledState(checkedId == R.id.taxi_with_children)
            when (checkedId) {
                R.id.taxi -> selectedChip = "taxi"
                R.id.services -> selectedChip = "services"
                R.id.taxi_with_children -> selectedChip = "kids"
            }

            val filtered = tariffs.filter { it.tabs.contains(selectedChip) }
            tariffsAdapter?.let { adapter ->
                if (filtered.contains(adapter.selectedTariff).not()) {
                    shouldChangeBottomSheetState = false
                    binding.orderBottomSheet.tariffs.children.firstOrNull()?.callOnClick()
                }
                // The list content changes, so the peek height has to be measured again.
                peekHeightConfigured = false
                adapter.update(filtered)
                updateTariffData()
            }
        }

        binding.chooseChairBtn.setOnClickListener {
            showSelectingChair()
        }

        // Cancel clears all seats, shows the chair button again and returns to the confirmation
        // layout.
        binding.selectChairs.cancelButton.setOnClickListener {
            removeChair()
            showChairsBtn(true)
            viewModel.changeSeatsType(selectedSeats)
            showOrderConfirmationBottomSheet()
        }

        // Confirm sends the ticked seats to the view model, and the seat observer then rewrites
        // the comment and the prices.
        binding.selectChairs.confirmSelectionBtn.setOnClickListener {
            showChairsBtn(false)
            viewModel.changeSeatsType(selectedSeats)
            showOrderConfirmationBottomSheet()
        }

    }

    /**
     * True is used for the kids tab: the chair button is shown. Otherwise all seats are cleared
     * and the next button is shown.
     */
    private fun changeButtonsDueToChipsEnabledState(state: Boolean) {
        binding.apply {
            if (state) showChairsBtn(true) else {
                removeChair()
                showChairsBtn(false)
            }
        }
    }

    /**
     * Hides the order content and footer and makes the sheet hideable, so swiping it away triggers
     * the callback that restores the confirmation layout.
     */
    fun showSelectingChair() {
        binding.apply {
            selectChairs.root.visible()
            orderBottomSheet.bottomContainer.gone()
            footerLayout.gone()
            bottomBehavior.isHideable = true
        }
    }

    /**
     * Clears the seats in the view model and unticks every box; the checkbox listeners then remove
     * each seat from selectedSeats.
     */
    private fun removeChair() {
        viewModel.changeSeatsType(emptyList())
        checkBoxes?.forEach { checkbox -> checkbox.isChecked = false }
        peekHeightConfigured = false
        configurePeekHeight()
    }

    /**
     * Each change re-checks all boxes to decide whether confirm or cancel is shown. The view id
     * selects the seat, and any id other than booster or chair counts as the user's own chair.
     */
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

    /**
     * Confirm and cancel are never shown together. The seat list in the sheet is shown only while
     * at least one box is ticked.
     */
    private fun showConfirmationSeatsButton(isShowed: Boolean) {
        binding.apply {
            selectChairs.confirmSelectionBtn.visibility = if (isShowed) View.VISIBLE else View.GONE
            selectChairs.cancelButton.visibility = if (isShowed) View.GONE else View.VISIBLE
            orderBottomSheet.seatsRecycler.visibility = if (isShowed) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only real state changes reach here, because the checkbox listener fires only when isChecked
     * actually changes.
     */
    private fun updateSelectedSeats(isChecked: Boolean, seats: Seats) {
        if (isChecked) selectedSeats.add(seats)
        else selectedSeats.remove(seats)
    }

    // Sets the seat checkboxes from the seats the view model holds.
    private fun catchChairsData() {
        // A null value from the view model is treated as no seats.
        val seats = viewModel.seatsType.value.orEmpty()
        binding.selectChairs.apply {
            chooseChair.isChecked = seats.contains(Seats.UP_TO_FIVE_YEARS)
            chooseYourChair.isChecked = seats.contains(Seats.YOUR_CHAIR)
            chooseBooster.isChecked = seats.contains(Seats.UP_TO_TWELVE_YEARS)
        }
    }

    /**
     * Gives the seat item click the same behaviour as the chair button.
     */
    private fun showAvailabilityOfChairsSelection() = showSelectingChair()


    /**
     * Reverses showSelectingChair. The sheet can no longer be hidden, and the peek height is
     * measured again for the restored content.
     */
    private fun showOrderConfirmationBottomSheet() = binding.run {
        selectChairs.root.gone()
        footerLayout.visible()
        orderBottomSheet.bottomContainer.visible()
        peekHeightConfigured = false
        bottomBehavior.isHideable = false
        configurePeekHeight()
    }

    /**
     * Rebuilds the sheet from orderEntity: the payment icon, the address rows, the waypoint list
     * and the map markers. It drops the tariffs adapter and starts a new fare estimation.
     */
    private fun bindViews() = with(binding) {
        updatePaymentMethod()

        // The one-shot flag set before opening search turns into shouldUpdateCitySettings for this
        // pass only; on every other pass it is false.
        shouldUpdateCitySettings = if (shouldUpdateCitySettingAfterOnResume) {
            shouldUpdateCitySettingAfterOnResume = false
            true
        } else {
            false
        }

        // Updates the city manager with the start coordinates before the fare request.
        geoCityManager.setLocation(orderEntity.latitudeStart, orderEntity.longitudeStart)

        mainFragment?.mapFragment?.let { mapFragment ->
            mapFragment.carsManager?.selectedType = selectedTariff
            mapFragment.carsManager?.updateCarIcons(mapFragment.currentZoom ?: 17f)
        }

        // Adds the entrance to the start title when a porch number exists; a missing start address
        // becomes an empty title.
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
            type = "", selectable = false,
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
            type = "", selectable = false,
            isEditable = false
        )

        // The waypoint list is only built once a finish address and non-zero finish coordinates
        // exist. Without them, only the start marker is placed on the map.
        if (orderEntity.addressFinish != "" && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
            waypointsAdapter = ConfirmationWaypointsAdapter(
                time = orderTime,
                onDeleteAddressClick = { deleteAddressPoint(it) },
                onAddAddressClick = {
                    presentSearchFragment(isAddWaypoint = true)
                },
                onTouch = {
                    if (orderEntity.waypoints?.isEmpty() == false) {
                        itemTouchHelper.startDrag(it)
                    }
                },
                onAddressClick = {
                    when (it.viewHolderType) {
                        WaypointViewHolderType.FINISH_POINT_VH -> {
                            presentSearchFragment()
                        }

                        else -> {
                            // Intermediate rows pass their view holder type id as the waypoint
                            // index to search.
                            presentSearchFragment(isWaypointSearch = true, waypointIndex = it.viewHolderType.id)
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

        // Dropping the adapter makes the next calculatedFinished build a new one with fresh
        // listeners and data.
        tariffsAdapter = null
        setTariffsLoading(true)
        calculateFareEstimation()
        // With no porch number, the entrance dialog is reset to an empty field if it already
        // exists.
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
            // The add-stop button is shown while there are fewer than 5 waypoints and a non-blank
            // finish address.
            if (this@FragmentOrderConfirmation.orderEntity.waypoints != null && this@FragmentOrderConfirmation.orderEntity.waypoints.size < 5 && this@FragmentOrderConfirmation.orderEntity.addressFinish.isNotBlank()) {
                mAddressFinish.showAddButton()
            }
        }

        with(orderBottomSheet) {
            itemAddressTo.root.setOnClickListener {
                presentSearchFragment()
            }
            itemAddressTo.plusButton.setOnClickListener {
                presentSearchFragment(isAddWaypoint = true)
            }
        }
    }

    /**
     * Picks the payment icon. If the method is neither cash nor bonuses and has no card data, it
     * saves cash as the method. Card types not listed fall back to the MasterCard logo.
     */
    fun updatePaymentMethod() {
        val selectedPaymentMethod = viewModel.selectedPaymentMethod
        updateFareText()
        when (selectedPaymentMethod?.paymentType) {
            PaymentMethods.CASH -> binding.payment.setImageResource(R.drawable.ic_wallet)
            PaymentMethods.BONUSES -> binding.payment.setImageResource(R.drawable.ic_promo_store_gift_small_purple)
            else -> {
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

    /**
     * Reloads the order from the view model, then removes the tapped point. Deleting the finish
     * promotes the last waypoint; for example, waypoints [W1, W2] with finish F become finish W2
     * and waypoints [W1].
     */
    private fun deleteAddressPoint(model: AddressEntity) {
        orderEntity = viewModel.localOrder
        when (model.viewHolderType.id) {
            WaypointViewHolderType.FINISH_POINT_VH.id -> {
                // The finish cannot be deleted when no waypoint can take its place.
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
                // When the first waypoint sits at the finish coordinates, it is removed together
                // with the last one.
                if (waypointsList[0].latitude == orderEntity.latitudeFinish && waypointsList[0].longitude == orderEntity.longitudeFinish) {
                    waypointsList.removeAt(0)
                }
                waypointsList.removeAt(waypointsList.lastIndex)
            }
            WaypointViewHolderType.FIRST_INTERMEDIATE_POINT_VH.id -> {
                val waypoints = orderEntity.waypoints
                if (waypoints.isNullOrEmpty()) return
                // With a single waypoint and a start equal to the finish, deleting that waypoint
                // would leave an empty route, so the screen goes back to the order start instead.
                if (orderEntity.waypoints.count() == 1 && orderEntity.latitudeStart == orderEntity.latitudeFinish && orderEntity.longitudeStart == orderEntity.longitudeFinish) {
                    presentFragmentOrder()
                    return
                } else {
                    val waypointsList = orderEntity.waypoints
                    // With two waypoints where the second equals the start, both are removed;
                    // otherwise only the first one is removed.
                    if (waypointsList.count() == 2 && waypointsList[1].latitude == orderEntity.latitudeStart && waypointsList[1].longitude == orderEntity.longitudeStart) {
                        waypointsList.removeAt(1)
                    }
                    waypointsList.removeAt(0)
                }
            }
            else -> return
        }
        // Persists the order and recalculates it as a normal (non-tariff) update with the peek
        // height marked for remeasuring.
        orderEntity.save()
        shouldUpdateCitySettings = false
        peekHeightConfigured = false
        calculateFareEstimation()
        waypointsAdapter.submitList(addressEntityListMapper.invoke(orderEntity))
        // The drag helper is detached and attached again only when waypoints remain, so a route
        // without stops cannot be dragged.
        itemTouchHelper.attachToRecyclerView(null)
        if (!orderEntity.waypoints.isNullOrEmpty()) itemTouchHelper.attachToRecyclerView(binding.orderBottomSheet.waypointsRecycler)
        setMarginToLastWaypointDividerAndShowAddWaypointButton()
    }

    /**
     * Adds a MarginLayoutChangeListener to the waypoints recycler with the given bottom margin.
     */
    internal fun setMarginToLastWaypointDividerAndShowAddWaypointButton(bottomMargin: Int = 0) =
        binding.orderBottomSheet.waypointsRecycler.addOnLayoutChangeListener(MarginLayoutChangeListener(binding.orderBottomSheet.waypointsRecycler, this, bottomMargin))

    /**
     * An order that timed out is reset to NONE, saved, has its timer preference cleared and shows
     * the not-found dialog.
     */
    private fun checkStatus() {
        orderEntity = viewModel.localOrder
        if (orderEntity.status == OrderStates.TIMEOUT.ordinal) {
            orderEntity.status = OrderStates.NONE.ordinal
            orderEntity.save()
            SystemUtils.setTimerTimePref(0, 0)
            notFoundAlert()
        }
    }

    private fun notFoundAlert() {
        // The dialog is only shown while the fragment is attached, and it is told whether the
        // multiplier slider is hidden.
        if (isAdded && !isDetached) OrderTimeoutAlertDialog(this.requireActivity(), SystemUtils.isMultiplierHidden(), NotFoundAlertNoOp).show()
    }

    /**
     * Sets up the slider from API data. The minimum is the smaller of sliderMin and the suggested
     * multiplier. For example, sliderMin 1.0 and multiplier 0.9 give min 0.9; sliderMax 2.0 then
     * gives max 110, and a stored 1.2 gives progress 30.
     */
    private fun configureSeekbarFromApi(data: Data?) {
        if (data != null) {
            minProgressValue = if (data.sliderMin <= data.multiplier) data.sliderMin else data.multiplier
            multiplier = PriceMultiplier(orderEntity.priceMultiplier)
            multiplier?.defaultValue = orderEntity.priceMultiplier
            binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.max = (Math.rint((data.sliderMax - minProgressValue) * 100f)).toInt()
            binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress = (Math.rint((orderEntity.priceMultiplier - minProgressValue) * 100f)).toInt()

            // A hidden slider hides the whole multiplier block. A visible one is shown only when
            // the order has a finish point.
            if (data.isSliderHidden) {
                binding.orderBottomSheet.orderMultiplier.root.gone()
                changeMultiplierVisibility(false)
            }
            else if (orderEntity.addressFinish != "" && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
                binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.visible()
                changeMultiplierVisibility(true)
            }
            SystemUtils.setMultiplierHidden(data.isSliderHidden)

            // One-time hint that moves the slider down by 30% over 500ms (for example, progress 50
            // to 35). The next button is disabled before it starts, and SeekbarAnimatorListener
            // receives the starting progress and a shared end counter.
            if (!animationShown) {
                animationShown = true

                val seekBar = binding.orderBottomSheet.orderMultiplier.multiplierSeekBar;

                binding.nextBtn.isEnabled = false

                val onEndCount = Ref.IntRef()

                val progressAnimator = ObjectAnimator.ofInt (
                    seekBar,
                    "progress",
                    seekBar.progress,
                    (seekBar.progress - (seekBar.progress * 0.3)).toInt()
                )

                progressAnimator.duration = 500

                val defaultProgress = seekBar.progress

                progressAnimator.addListener(SeekbarAnimatorListener(onEndCount, progressAnimator, seekBar, defaultProgress, this))
                progressAnimator.start()
            }
            // The slider block may have appeared or disappeared, so the peek height is measured
            // again when the sheet exists.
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
        binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress--
    }

    private fun plusMultiplier() {
        binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress++
    }

    /**
     * Uses the rounded fare number for the order's car type, the stored multiplier, the current
     * chair price and the payment method, and saves without notifying.
     */
    private fun configurePaymentMethod() {
        orderEntity.customerPrice = fareEstimate.getFareNumber(fareEstimate.getBreakdownBasedOnCarType(orderEntity.carType), orderEntity.priceMultiplier, currentChairPrice, viewModel.selectedPaymentMethod).toDouble()
        orderEntity.saveSilently()
    }

    /**
     * Only the end of loading does anything: the skeleton is hidden, the tariff list is brought
     * forward and the chair and next buttons are updated for the current chip.
     */
    private fun setTariffsLoading(isLoading: Boolean) {
        if (!isLoading) {
            binding.orderBottomSheet.skeletonView.visibility = View.GONE
            binding.orderBottomSheet.tariffs.bringToFront()
            changeButtonsDueToChipsEnabledState(binding.orderBottomSheet.chipGroup.checkedChipId == R.id.taxi_with_children)
        }
    }
    /**
     * Builds the driver comment from scratch each time. For example, comment "Blue gate" and porch
     * "3" give "Blue gate\n<porch label>: 3\n", with the call-me text appended when requested.
     */
    private fun saveOrder() {
        val tariffsAdapter = this.tariffsAdapter
        if (tariffsAdapter != null) {
            try {
                val selectedTariff = tariffsAdapter.selectedTariff
                if (selectedTariff != null)
                    orderEntity.carType = selectedTariff.carType
            } catch (e: Exception) {
                // If reading the selected tariff throws, the default car type is used.
                orderEntity.carType = Constants.DEFAULT_CAR_TYPE
            }
        }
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

        // The slider's current value is copied into the order before it is saved.
        orderEntity.priceMultiplier = multiplier.multiplier
        orderEntity.save()
    }

    /**
     * Does nothing without an adapter. With a selected tariff, it copies the car type, updates the
     * chair and next buttons and takes the order's finish into the tariff.
     */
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

        // When the tariff carries its own finish address, the order uses that address and is
        // recalculated as a tariff update. Otherwise the snapshot finish is restored if it was
        // changed.
        if (selectedTariff != null && selectedTariff.hasFinishAddress()) {
            orderEntity.addressFinish = selectedTariff.addressFinish
            orderEntity.latitudeFinish = selectedTariff.latitudeFinish
            orderEntity.longitudeFinish = selectedTariff.longitudeFinish
            orderEntity.isPredefinedAddress = true

            if (!::mAddressFinish.isInitialized) {
                mAddressFinish = OrderAddressModel("", "", requireContext().getString(R.string.address_finish_hint), R.drawable.ic_address_end, cityName = "", type = "", selectable = false)
            }

            mAddressFinish.updateTitle(selectedTariff.addressFinish)
            calculateFareEstimation(orderEntity.latitudeFinish, orderEntity.longitudeFinish, true)
        } else {
            if (orderEntity.addressFinish != oldAddressFinish ||
                orderEntity.latitudeFinish != oldLatitudeFinish ||
                orderEntity.longitudeFinish != oldLongitudeFinish
            ) {
                orderEntity.addressFinish = oldAddressFinish
                orderEntity.latitudeFinish = oldLatitudeFinish
                orderEntity.longitudeFinish = oldLongitudeFinish
                orderEntity.isPredefinedAddress = false
                mAddressFinish.updateTitle(oldAddressFinish)
                calculateFareEstimation(orderEntity.latitudeFinish, orderEntity.longitudeFinish, true)
            }
        }

        orderEntity.save()
        updateFareText()
    }

    /**
     * Without a context the order is not sent; the next click listener is put back instead.
     */
    private fun createOrderRequest() {
        if (context == null) {
            binding.nextBtn.setOnClickListener(onNextClickListener)
            return
        }

        // Timestamp in seconds.
        orderEntity.timestamp = System.currentTimeMillis() / 1000

        val paymentMethod = viewModel.selectedPaymentMethod
        // A null method counts as cash, a credit card gives "creditCard" and any other type gives
        // "bonus". Without a card, the card id is 0 and the card type is an empty string.
        val paymentMethodParam = if (paymentMethod == null || paymentMethod.paymentType == PaymentMethods.CASH)
            "cash"
        else if (paymentMethod.paymentType == PaymentMethods.CREDIT_CARD)
            "creditCard"
        else
            "bonus"
        val selectedCard: Card? = paymentMethod?.data
        val creditCardId = selectedCard?.id ?: 0
        val cardType = selectedCard?.cardType ?: ""

        orderEntity.paymentMethod = paymentMethodParam
        orderEntity.creditCardId = creditCardId
        orderEntity.cardType = cardType
        // This estimate is then overwritten in createOrder with the unrounded fare.
        orderEntity.customerPrice = fareEstimate.getEstimatedPrice(orderEntity.carType)

        createOrder()
    }

    /**
     * Sends the order only when the tariffs adapter, if one exists, has items and its focused
     * index is inside the list. When a guard stops it, the function simply returns.
     */
    private fun createOrder() {
        val tariffsAdapter = this.tariffsAdapter
        if (tariffsAdapter != null) {
            if (tariffsAdapter.currentList.isEmpty())
                return
            if (tariffsAdapter.currentList.size <= tariffsAdapter.focusedItem)
                return
        }

        // The unrounded fare includes the multiplier, the chair price and the payment method.
        val breakdown: Breakdown = fareEstimate.getBreakdownBasedOnCarType(orderEntity.carType)
        orderEntity.customerPrice = fareEstimate.getFareNumberWithoutRounding(
            breakdown,
            orderEntity.priceMultiplier,
            currentChairPrice,
            viewModel.selectedPaymentMethod
        )

        val orderShared = OrderShared()
        val selectedTariff: Tariff? = this.tariffsAdapter?.selectedTariff

        // The car image of the selected tariff is stored for later screens.
        orderShared.saveCarPhoto(selectedTariff?.fullImageUrl)

        // The map markers switch to the selected tariff's name.
        val carName = this.tariffsAdapter?.selectedTariff?.name
        carName?.let { name -> mainFragment?.mapFragment?.apply {
            carsManager?.selectedType = name
            carsManager?.updateCarIcons(currentZoom ?: 17.0f)
        } }

        orderEntity.saveSilently()
        // An empty string is sent when no fare estimate key exists.
        viewModel.createOrder(orderEntity, fareEstimate.fareEstimateKey ?: "")
    }

    /**
     * Replaces the listener on the shared FareEstimate before each request, so results reach only
     * the latest fragment state. It then requests a normal (non-tariff) calculation to the current
     * finish.
     */
    internal fun calculateFareEstimation() {
        fareEstimate.setFareEstimateListener(object : FareEstimateListener {
            override fun onRouteLoaded(routePointsList: List<String>?, dgisRouteResponse: ToGisRouteResponse?) {
                // Проверяем, что фрагмент все еще доступен перед обращением к binding
                if (!isAdded || isDetached || !isVisible || shouldShowTariffDetailsDialog) {
                    return
                }
                
                // Reads the view model's local order rather than the field, so the route follows
                // the persisted order.
                val orderEntity = viewModel.localOrder
                // Paddings in pixels: 40dp on the sides, 100dp at the top for the start point, and
                // at the bottom the larger of 20% of the screen and the area covered by the card.
                // For example, a 2000px screen with the card top at 1500 gives max(400, 500) =
                // 500.
                val horizontalPadding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        40f,
                        context?.resources?.displayMetrics
                    ).toInt()
                val startPointPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, context?.resources?.displayMetrics).toInt()
                val bottomPadding = (resources.displayMetrics.heightPixels * .2).toInt()
                val safeAreaBottomPadding = resources.displayMetrics.heightPixels - binding.bottomSheetCard.top
                
                // Используем безопасную область для отступа, чтобы точка A не уезжала под карточку
                val finalBottomPadding = maxOf(bottomPadding, safeAreaBottomPadding)

                // The detailed route response is preferred. Only when it has no geometry are the
                // encoded polylines decoded into one point list.
                val routeResponse = dgisRouteResponse?.data?.firstOrNull()

                val points = mutableListOf<LocationPoint>()
                val geometryPoints = routeResponse?.getRoutePoints()

                if (routeResponse != null && !geometryPoints.isNullOrEmpty()) {
                    mainFragment?.mapFragment?.apply {
                        routesManager?.addDGisRoute(routeResponse)
                    }
                    // Points for the dotted connector come from the view model for the detailed
                    // route.
                    points.addAll(viewModel.getPointsForDashedRoute(routeResponse, orderEntity))
                } else {
                    val compactGeometryPoints = mutableListOf<LocationPoint>()
                    routePointsList?.forEach { routePoint ->
                        val decodedPoints = PolyUtil.decode(routePoint)
                        compactGeometryPoints.addAll(
                            decodedPoints.map { decodedPoint ->
                                LocationPoint(decodedPoint.latitude, decodedPoint.longitude)
                            }
                        )
                    }

                    if (compactGeometryPoints.isNotEmpty()) {
                        mainFragment?.mapFragment?.apply {
                            routesManager?.addSimpleRoute(compactGeometryPoints)
                        }
                        // The dotted segment runs from the first route point back to the order's
                        // start coordinates.
                        points.addAll(
                            listOf(
                                compactGeometryPoints.first(),
                                LocationPoint(orderEntity.latitudeStart, orderEntity.longitudeStart)
                            )
                        )
                    }
                }

                mainFragment?.mapFragment?.apply {
                    // The dotted route is drawn even when points is empty, which happens when
                    // neither route source produced geometry.
                    routesManager?.addDottedRoute(points)

                    // For example, a 2000px screen with bottom padding 500 gives anchor 1500, and
                    // 1500 − 300 is not below 150, so the camera moves. With bottom padding 1800,
                    // anchor 200 gives −100, so the move is skipped.
                    val anchorHeightPixels = resources.displayMetrics.heightPixels - finalBottomPadding
                    // Skip the camera move when the visible map area is too small
                    if (anchorHeightPixels - startPointPadding < startPointPadding / 2) {
                        return@apply
                    }
                    moveCameraToSeveralPoints(viewModel.getRoutePoints(orderEntity), horizontalPadding, finalBottomPadding, horizontalPadding, startPointPadding)
                }
                // The markers are refreshed even when the camera move was skipped.
                putWaypointMarkersOnMap()
            }

            // orderIsChanging is true for tariff updates and for the first normal result after
            // shouldUpdateCitySettings was false. That first result only sets the flag. Later
            // normal results persist the multiplier and reconfigure the slider.
            override fun onCalculated(multiplier: Data, orderTime: String, isTariffDataUpdate: Boolean) {
                updateFareElements(
                    multiplier.multiplier,
                    orderIsChanging = !shouldUpdateCitySettings || isTariffDataUpdate
                )
                if (shouldUpdateCitySettings && !isTariffDataUpdate) {
                    configureSeekbarFromApi(multiplier)
                } else if (!isTariffDataUpdate) {
                    shouldUpdateCitySettings = true
                }

                // Writes the arrival time into the waypoints adapter and refreshes only its last
                // row, which shows the time.
                if (isAdded && !isDetached && ::waypointsAdapter.isInitialized) {
                    val arrivalTime =
                        orderTime + " " + resources.getString(R.string.timeMin)
                    waypointsAdapter.time = resources.getString(R.string.high_dot) + " " + arrivalTime
                    this@FragmentOrderConfirmation.orderTime = waypointsAdapter.time

                    binding.orderBottomSheet.fareTime.text = arrivalTime
                    waypointsAdapter.notifyItemChanged(waypointsAdapter.currentList().lastIndex)
                }
                // Update tariff details in order entity
                updateTariffDetails(orderEntity)
            }

            // Errors get no visible reaction on this screen.
            override fun onError() {}
        })
        
        calculateFareEstimation(orderEntity.latitudeFinish, orderEntity.longitudeFinish, false)
    }
    
    /**
     * Update tariff details in order entity
     */
    private fun updateTariffDetails(orderEntity: com.dalrevik.domain.models.OrderEntity) {
        // Update carType if not set
        if (orderEntity.carType.isNullOrEmpty()) {
            // The car type is filled from the selected tariff only when it is blank, so a type
            // already set is kept.
            val selectedTariff = tariffsAdapter?.selectedTariff
            if (selectedTariff != null) {
                orderEntity.carType = selectedTariff.carType
            }
        }
        // Update fare text
        updateFareText(true)
    }

    /**
     * Used when there is no finish: it clears the map's waypoint markers and places only the start
     * marker.
     */
    private fun putFromPointOnMap() {
        mainFragment?.mapFragment?.waypointsManager?.apply {
            removeAllMarkers()
            addWaypointMarker(orderEntity.latitudeStart, orderEntity.longitudeStart, WaypointTypes.START_POINT)
        }
    }

    private fun putWaypointMarkersOnMap() {
        val mapFragment = mainFragment?.mapFragment
        val waypointsManager = mapFragment?.waypointsManager

        waypointsManager?.apply {
            removeAllMarkers()
            addWaypointMarker(orderEntity.latitudeStart, orderEntity.longitudeStart, WaypointTypes.START_POINT)
            addWaypointMarker(orderEntity.latitudeFinish, orderEntity.longitudeFinish, WaypointTypes.FINISH_POINT)
            // Only the first two waypoints get their own markers; any further ones get none.
            orderEntity.waypoints?.forEachIndexed { index, waypoint ->
                when (index) {
                    0 -> addWaypointMarker(waypoint.latitude, waypoint.longitude, WaypointTypes.FIRST_INTERMEDIATE_POINT)
                    1 -> addWaypointMarker(waypoint.latitude, waypoint.longitude, WaypointTypes.SECOND_INTERMEDIATE_POINT)
                }
            }
        }
    }

    /**
     * The multiplier is sent only after the user has moved the slider; otherwise null lets the
     * server pick it.
     */
    private fun calculateFareEstimation(finishLat: Double, finishLng: Double, isTariffDataUpdate: Boolean) {
        fareEstimate.calculateWithCallback(
            orderEntity.carType,
            orderEntity.addressStartCoordinates,
            LatLng(finishLat, finishLng),
            orderEntity.waypointsLatLng,
            orderEntity.lowPriceMarkerId,
            if (multiplier.isWasChangedByUser) multiplier.multiplier else null,
            this,
            isTariffDataUpdate
        )
    }

    /**
     * When the order is not changing, the value is persisted, the slider is synced as round((value
     * − min) × 100) (for example, 1.37 with min 1.0 gives 37), and a value above min that the user
     * did not pick is marked as an increased coefficient.
     */
    private fun updateFareElements(
        multiplierValue: Double,
        orderIsChanging: Boolean,
        shouldUpdateImages: Boolean = true
    ) {
        if (!orderIsChanging) {
            orderEntity.priceMultiplier = multiplierValue
            orderEntity.save()
            binding.orderBottomSheet.orderMultiplier.multiplierSeekBar.progress =
                round((multiplierValue - minProgressValue) * 100).toInt()
            multiplier.multiplier = multiplierValue
            if (!multiplier.isWasChangedByUser && multiplierValue > minProgressValue) {
                multiplier.setIncreasedCoeff(true)
            }
        }
        updateFareText(shouldUpdateImages)
    }


    // Refreshes the bottom sheet prices for the currently selected tariff
    private fun updateFareText(updateTariffsCars: Boolean = true) {
        // Without an adapter no price text is updated.
        tariffsAdapter?.let { adapter ->
            adapter.multiplier = multiplier
            adapter.paymentMethodSharedEntity = viewModel.selectedPaymentMethod

            val breakdown: Breakdown? =
                fareEstimate.getBreakdownBasedOnCarType(adapter.selectedTariff?.carType.orEmpty())
            val orderBottomSheetBinding = binding.orderBottomSheet
            adapter.selectedTariff?.run {
                orderBottomSheetBinding.carTypeTextView.text = name
                if (updateTariffsCars) {
                    orderBottomSheetBinding.setCarImage(fullLargeImageUrl)
                }
                // The chair price is computed for the selected tariff and the view model's seats.
                // When seats are null or no price applies, it is reset to 0.0 and the chair price
                // row is hidden.
                viewModel.seatsType.value?.let { seats ->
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
                        currentChairPrice = 0.0
                        orderBottomSheetBinding.isChildChairPriceVisible = false
                    }
                } ?: run {
                    currentChairPrice = 0.0
                    orderBottomSheetBinding.isChildChairPriceVisible = false
                    adapter.setCurrentChairPrice(null)
                }
            }

            // The total shown uses the live slider value, the chair price and the payment method.
            orderBottomSheetBinding.farePrice.text = fareEstimate.getFareBasedOnCarType(
                adapter.selectedTariff?.carType.orEmpty(),
                multiplier.multiplier,
                null,
                false,
                currentChairPrice,
                viewModel.selectedPaymentMethod
            )
            orderBottomSheetBinding.startPrice.text = fareEstimate.getPriceMinimum(
                breakdown,
                multiplier.multiplier
            )
            // The in-city and out-of-city rows and their dividers are shown only when the
            // breakdown allows it; without a breakdown both stay hidden.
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
            // The same cashback value picks both the plural form and the number in the text.
            orderBottomSheetBinding.cashbackValue.text = resources.getQuantityString(
                R.plurals.force_point_units,
                fareEstimate.getCashback(breakdown, multiplier.multiplier),
                fareEstimate.getCashback(breakdown, multiplier.multiplier)
            )
            // Each row is notified with a payload, so bound tariff cards update their prices from
            // the new multiplier and payment method.
            adapter.currentList.forEachIndexed { index, _ ->
                adapter.notifyItemChanged(index, Any())
            }
            // Unlike farePrice above, this uses the stored orderEntity.priceMultiplier, which is
            // not updated while the slider is being dragged.
            orderEntity.customerPrice = fareEstimate.getFareNumber(
                breakdown,
                orderEntity.priceMultiplier,
                currentChairPrice,
                viewModel.selectedPaymentMethod
            ).toDouble()
        }
    }

    /**
     * Falls back to loading nextAnim itself when the base class returns no animation. A hardware
     * layer is used for the view during the animation and is dropped when it ends.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation: Animation? = super.onCreateAnimation(transit, enter, nextAnim)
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
                    view?.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
        }
        return animation
    }

    /**
     * Layout inflated by the base fragment.
     */
    override val layoutId: Int get() = R.layout.new_fragment_order_confirmation

    /**
     * The nearby car markers stay on the map while this screen is open.
     */
    override fun shouldLoadCarMarkers(): Boolean {
        return true
    }

    /**
     * Stores the tariff list and shows the services and kids chips only if some tariff has those
     * tabs. The adapter is built only when none exists; bindViews clears it so this rebuild
     * happens after each new estimation.
     */
    override fun calculatedFinished(tariffList: List<Tariff>) {
        tariffs = tariffList
        binding.orderBottomSheet.services.isVisible = tariffList.any { it.tabs.contains("services") }
        binding.orderBottomSheet.taxiWithChildren.isVisible = tariffList.any { it.tabs.contains("kids") }
        if (tariffsAdapter == null && context != null) {
            // Scroll to the last selected tariff once the list has been laid out
            val lastSelectedIndexTariff = SystemUtils.getLastSelectedTariff()
            // From index 3 on, the list scrolls to the stored tariff 100ms later, after layout,
            // provided that many children exist.
            if (lastSelectedIndexTariff >= 3) {
                binding.apply {
                    orderBottomSheet.tariffsScrollView.postDelayed(
                        {
                            if (orderBottomSheet.tariffs.childCount <= lastSelectedIndexTariff) {
                                return@postDelayed
                            }
                            orderBottomSheet.tariffsScrollView.smoothScrollBy(
                                orderBottomSheet.tariffs[lastSelectedIndexTariff].x.toInt(), 0
                            )
                        }, 100
                    )
                }
            }
            val tariffClickListener =
                object : OnTariffClickCallback {
                    override fun onTariffClicked(
                        xPositionForActiveView: Float,
                        xPositionForScrollView: Float,
                        focusedItem: Int,
                        clickedItem: Int,
                        widthOfClickedItem: Int,
                        heightOfClickedItem: Int
                    ) {
                        // A second tap on the focused tariff expands the sheet, but only once a
                        // first tap has armed shouldChangeBottomSheetState.
                        if (focusedItem == clickedItem && shouldChangeBottomSheetState && bottomBehavior != null) {
                            if (bottomBehavior != null) {
                                bottomBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        } else if (!shouldChangeBottomSheetState) {
                            shouldChangeBottomSheetState = true
                        }
                        // Clearing the flag makes the next normal calculation skip reconfiguring
                        // the slider.
                        shouldUpdateCitySettings = false
                        updateTariffData()
                        // The highlight frame is created once and tagged "active_tariff"; later
                        // clicks reuse it and only resize it.
                        val frameLayout =
                            binding.orderBottomSheet.activeTariffParent.findViewWithTag<FrameLayout>("active_tariff")
                                ?.also { it.layoutParams = RelativeLayout.LayoutParams(widthOfClickedItem, heightOfClickedItem) }
                                ?: createFrameLayout(widthOfClickedItem, heightOfClickedItem)

                        // Centres the highlight on the click; for example, x 400 and width 200
                        // give translation 300. The scroll view is centred the same way.
                        frameLayout.animate().translationX(xPositionForActiveView - widthOfClickedItem / 2)

                        binding.orderBottomSheet.tariffsScrollView.smoothScrollTo(
                            (xPositionForScrollView - widthOfClickedItem / 2).toInt(), 0
                        )
                        if (context != null) {
                            tariffsAdapter?.selectedTariff?.carType?.let { type ->
                                showChairsBtn(
                                    binding.orderBottomSheet.chipGroup.checkedChipId == R.id.taxi_with_children
                                )
                                mainFragment?.mapFragment?.let {
                                    it.carsManager?.selectedType = type
                                    it.carsManager?.updateCarIcons(it.currentZoom ?: 17f)
                                }
                                // The tariff's car type is kept here and in preferences so the
                                // next visit starts on it.
                                selectedTariff = type
                                SystemUtils.setLastSelectedTariffInStringFormat(type)
                            }
                        }
                    }
                }
            // The adapter gets the current multiplier and payment method; updateFareText refreshes
            // both later.
            tariffsAdapter = TariffsAdapter(
                fareEstimate, multiplier, tariffClickListener, null, viewModel.selectedPaymentMethod
            )

            // Only the tariffs for the current chip are shown.
            tariffsAdapter?.update(tariffs.orEmpty().filter { it.tabs.contains(selectedChip) })
            mainFragment?.mapFragment?.let {
                it.carsManager?.selectedType = selectedTariff
                it.carsManager?.updateCarIcons(it.currentZoom ?: 17f)
            }
            binding.orderBottomSheet.tariffs.isNestedScrollingEnabled = false
            binding.orderBottomSheet.tariffs.layoutManager =
                LinearLayoutManager(binding.orderBottomSheet.tariffs.context, LinearLayoutManager.HORIZONTAL, false)
            binding.orderBottomSheet.tariffs.adapter = tariffsAdapter
            tariffsAdapter?.selectedTariff?.let {
                with(binding.orderBottomSheet) {
                    carImage = it.fullLargeImageUrl
                    carTypeTextView.text = it.name
                }
            }
            // A large view cache keeps tariff cards from being rebound while scrolling.
            binding.orderBottomSheet.tariffs.setItemViewCacheSize(30)
        }
        setTariffsLoading(false)
        configurePeekHeight()
    }

    /**
     * Measures the peek height only when the sheet exists and no measurement is pending.
     */
    private fun configurePeekHeight() {
        if (::bottomBehavior.isInitialized) bottomBehavior.let {
            if (!peekHeightConfigured) {
                setViewBottomHeight(it)
                peekHeightConfigured = true
            }
        }
    }

    /**
     * Highlight frame for the selected tariff, 80dp high unless a height is given. It is added
     * behind the tariff list, which is brought forward again.
     */
    private fun createFrameLayout(width: Int, height: Int = SystemUtils.dpToPx(80).toInt()): FrameLayout {
        val frameLayout = FrameLayout(binding.orderBottomSheet.tariffsScrollView.context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(width, height)
        frameLayout.tag = "active_tariff"
        frameLayout.background = ContextCompat.getDrawable(
            binding.orderBottomSheet.tariffsScrollView.context, R.drawable.active_tariff_rounded
        )
        with(binding.orderBottomSheet) {
            activeTariffParent.addView(frameLayout)
            tariffs.bringToFront()
        }
        return frameLayout
    }

    /**
     * The start row passes addressType 0 and everything else uses 1. Opening search arms
     * shouldUpdateCitySettingAfterOnResume so that the next resume reconfigures the slider.
     */
    private fun presentSearchFragment(
        isAddWaypoint: Boolean = false,
        //waypoint params
        isWaypointSearch: Boolean = false,
        addressType: Int = 1,
        waypointIndex: Int = -1,
    ) {
        mainFragment?.let {
            it.parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_to_top,
                    R.anim.exit_to_bottom,
                    R.anim.slide_out_down,
                    R.anim.slide_up_out,
                ).addToBackStack("SearchFragment").replace(
                    R.id.host_frame_layout,
                    SearchFragment.newInstance(
                        isWaypointSearch,
                        addressType,
                        true,
                        isAddWaypoint,
                        waypointIndex
                    )
                ).commit()
            // Only set when a main fragment exists to open search from.
            shouldUpdateCitySettingAfterOnResume = true
        }
    }

    private fun presentSearchDriverFragment() {
        // Clears the search timer preference so the driver search screen starts from zero.
        SystemUtils.setTimerTimePref(0L, 0L)
        mainFragment?.let { fragment ->
            fragment.mapFragment?.clearMapPadding()
            fragment.showFragment(
                SearchingDriverFragment(), "SearchingDriverFragment", false
            )
        }

    }

    /**
     * Goes back to the order start screen, passing on the porch number. It clears the map's
     * padding, waypoint markers and routes, removes the local order silently and centres the map
     * on the user.
     */
    private fun presentFragmentOrder() {
        val fragment = FragmentOrder()
        fragment.arguments = bundleOf("entrance" to orderEntity.commentOptions.porchNum)

        mainFragment?.let {
            it.mapFragment?.let {
                it.clearMapPadding()
                it.waypointsManager?.removeWaypointMarkers()
                it.routesManager?.removeAllRoutes()
            }
        }

        viewModel.removeLocalOrderSilently(viewModel.localOrder)

        mainFragment?.showFragment(fragment, "FragmentOrder", false)
        showMyLocation { }
    }

    /**
     * The chair button replaces the next button on the kids tab or for the comfortKids car type,
     * but only while no seat has been ticked.
     */
    private fun showChairsBtn(shouldChairsBtnBeShown: Boolean) {
        val selectedType = tariffsAdapter?.selectedTariff?.carType
        if ((shouldChairsBtnBeShown || selectedType == "comfortKids") && selectedSeats.isEmpty()) {
            binding.chooseChairBtn.visible()
            binding.nextBtn.gone()
        } else {
            binding.chooseChairBtn.gone()
            binding.nextBtn.visible()
        }
    }

    /**
     * Back always goes to the order start screen, and returning false lets the back press continue
     * to its other handlers.
     */
    override fun onBackPressed(): Boolean {
        presentFragmentOrder()
        return false
    }

    /**
     * Saves the current order, or the view model's order when none was assigned, for onViewCreated
     * to restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            "ORDER_ENTITY",
            if (::orderEntity.isInitialized) orderEntity else viewModel.localOrder
        )
    }
    /**
     * Tab keys that match the strings in Tariff.tabs; the chip listener uses the same literal
     * values.
     */
    companion object {
        const val KIDS_TAB = "kids"
        const val TAXI_TAB = "taxi"
        const val SERVICES_TAB = "services"
    }
}
