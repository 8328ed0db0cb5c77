/*
 * Shows a bottom sheet with the details of a ride in progress: start, waypoint and finish
 * addresses, status text, price, payment icon, and chat and cancel controls. It also lets the user
 * add, delete, reorder or change route points. Order data flows from the view model's order stream
 * into bindViews. Edits change viewModel.localOrder in place, then save it, send it through
 * editOrder, and rebuild the waypoint list with AddressEntityListMapper. Edits to a fixed-price
 * order that is in process first go through AcceptTaximeterDialog and switch the order to the
 * meter. A local broadcast receiver, registered in onStart and removed in onStop, passes order and
 * chat intents to the view model, whose states drive the cancellation dialogs.
 */
package com.dalrevik.presentation.ui.order.ride.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentRideDetailsBinding
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.address.AddressEntity
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.domain.firebase.services.FMS
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.order.adapter.ConfirmationAdapterItemTouchHelperCallback
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.dialog.AcceptTaximeterDialog
import com.dalrevik.presentation.ui.order.dialog.AlertDialogCancelOrder
import com.dalrevik.presentation.ui.order.orderCancellation.ReasonCancellation
import com.dalrevik.presentation.ui.order.orderCancellation.ReasonCancellationBottomSheet
import com.dalrevik.presentation.ui.order.ride.RideFragment
import com.dalrevik.presentation.ui.order.ride.RideState
import com.dalrevik.presentation.ui.order.ride.dialog.CancelOrderFineDialog
import com.dalrevik.presentation.ui.order.ride.offer.OfferFragment
import com.dalrevik.presentation.ui.search.SearchFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.swapWaypointsInOrderEntityForDragAndDrop
import com.dalrevik.utils.extensions.handleOpportunityToAddTwoSameWaypointsInRow
import com.dalrevik.utils.extensions.toStringWithRounding
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlin.math.ceil

/**
 * Besides the ride details UI, this class serves as the OK listener of AlertDialogCancelOrder and
 * ReasonCancellationBottomSheet, so a chosen cancellation reason comes back through onOkClicked.
 */
@AndroidEntryPoint
class RideDetailsFragment :
    Hilt_RideDetailsFragment<RideDetailsViewModel, FragmentRideDetailsBinding, RideState>(),
    FragmentWithBackAction,
    IFragmentOrder,
    AlertDialogCancelOrder.OkClickListener {

    companion object {
        /**
         * Bundle key for the time text that newInstance stores and onViewCreated reads back.
         */
        private const val TIME_ARG = "TIME_ARG"

        /**
         * The time string is shown in timeTxt only if it is non-empty; otherwise the layout text
         * stays until viewModel.time emits.
         */
        fun newInstance(time: String): RideDetailsFragment {
            return RideDetailsFragment().apply {
                arguments = bundleOf(TIME_ARG to time)
            }
        }
    }

    /**
     * These three are set up in onViewCreated and initAdapter; the touch callback and adapter
     * lambdas read them, so they must not run before the view exists.
     */
    private lateinit var addressEntityListMapper: AddressEntityListMapper
    private lateinit var acceptTaximeterDialog: AcceptTaximeterDialog
    private lateinit var confirmationWaypointsAdapter: ConfirmationWaypointsAdapter

    /**
     * Nullable because it comes from context?.getSystemService; checkConnection passes it as is to
     * SystemUtils.isNetworkAvailable.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var errorDialog: AuthErrorDialog? = null

    /**
     * Side padding in pixels for camera framing, taken from 40dp; at a density of 2.0 this is
     * 80px.
     */
    private var paddingLeftRight: Int = 0
    /**
     * Top padding in pixels from 100dp; at a density of 2.0 this is 200px.
     */
    private var paddingTop: Int = 0

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every intent that matches the filter built in registerReceiver is passed on
            // unchanged; the view model decides what each action means.
            viewModel.processIntent(intent)
        }
    }

    // Adapter handlers
    private val itemTouchHelper by lazy {
        // When a drag moves a row, the connection is checked first, and the swap is deferred until
        // the dragged view holder's next pre-draw pass. The swap itself is stored as
        // acceptTaximeterDialog.onOkClick, so the same code runs either at once or after the user
        // accepts the meter dialog.
        val simpleItemTouchCallback = ConfirmationAdapterItemTouchHelperCallback(
            onMove = { from, to, adapter, vh ->
                checkConnection {
                    // Holds the same localOrder instance that the closure below mutates and saves.
                    val orderEntity = viewModel.localOrder

                    vh.doOnPreDraw {
                        // Order matters here: the waypoints are swapped before mapping, so the
                        // rebuilt list shows the new order. The list is remapped after the
                        // duplicate check, so the adapter shows the cleaned route. The full range
                        // is then refreshed, because the row types of all items may have changed.
                        acceptTaximeterDialog.onOkClick = {
                            orderEntity.swapWaypointsInOrderEntityForDragAndDrop(
                                from,
                                to,
                                adapter.currentList().toList()
                            )

                            adapter.notifyItemMoved(from, to)
                            orderEntity.handleOpportunityToAddTwoSameWaypointsInRow()

                            val addressEntityList = addressEntityListMapper(orderEntity)
                            adapter.submitList(addressEntityList)
                            adapter.notifyItemRangeChanged(0, addressEntityList.size)

                            configureHandleAndAddPointButton(addressEntityList.size)
                            if (orderEntity.isFixedPrice && orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
                                // Runs only after the user has accepted the dialog, so a confirmed
                                // reorder of an in-process order switches it from fixed price to
                                // the meter before it is saved.
                                orderEntity.isFixedPrice = false
                            }

                            orderEntity.save()
                            viewModel.editOrder(orderEntity)
                        }

                        // The two conditions are exact opposites, so either the dialog waits for
                        // confirmation or the stored swap runs at once.
                        if (orderEntity.isFixedPrice && orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
                            acceptTaximeterDialog.show()
                        } else if (!orderEntity.isFixedPrice || orderEntity.status != OrderStates.IN_PROCESS.ordinal) {
                            acceptTaximeterDialog.onOkClick?.invoke()
                        }
                    }
                }
            }
        )
        // Lazy, so the helper exists only once a drag starts or it is first attached to the
        // recycler.
        ItemTouchHelper(simpleItemTouchCallback)
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Hiding the sheet closes this fragment. commitAllowingStateLoss lets the removal
                // go through even after state has been saved.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Close the fragment and show RideFragment
                    getMainFragment()?.parentFragmentManager?.beginTransaction()
                        ?.remove(this@RideDetailsFragment)
                        ?.commitAllowingStateLoss()

                    // Avoids stacking a second RideFragment when one is already current.
                    if (getMainFragment()?.getCurrentFragment() !is RideFragment) {
                        presentRideFragment()
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The sheet's top edge moves while sliding, so the route is reframed on every slide
            // step.
            zoomRoute()
        }
    }

    private fun presentRideFragment() {
        // Adds the swap to the back stack under "RideFragment", so back navigation can undo it.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_to_top, R.anim.exit_to_bottom)
            .addToBackStack("RideFragment")
            .replace(R.id.host_frame_layout, RideFragment())
            .commit()
    }

    /**
     * Both address models are rebuilt in bindViews on every order emission.
     */
    private lateinit var mAddressStart: OrderAddressModel
    private lateinit var mAddressFinish: OrderAddressModel
    override fun shouldLoadCarMarkers(): Boolean = true
    override val viewModel: RideDetailsViewModel by viewModels()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override val layoutId: Int
        get() = R.layout.fragment_ride_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no item animator, moves and range updates are applied at once, so the child views
        // read in configureHandleAndAddPointButton already match the new list.
        binding.bottomRideDetails.waypointsRecycler.itemAnimator = null

        // Created before initAdapter, which maps the local order through it right away.
        addressEntityListMapper = AddressEntityListMapper()
        acceptTaximeterDialog = AcceptTaximeterDialog(requireContext())
        // Stays null if there is no context, and then checkConnection shows nothing while offline.
        errorDialog = context?.let {
            AuthErrorDialog(
                getString(R.string.error),
                getString(R.string.check_your_connection),
                {},
                context = it
            )
        }

        connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
                as? ConnectivityManager

        // Converts dp to pixels with the current display metrics, using the density for the
        // example above.
        paddingLeftRight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 40f, context?.resources?.displayMetrics
        ).toInt()

        paddingTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f, context?.resources?.displayMetrics
        ).toInt()

        // Runs after the mapper and dialogs exist, because the adapter callbacks and the initial
        // submitList use them. setupBottomSheet must run for onDestroyView to find
        // bottomSheetBehavior.
        initAdapter()
        initObservers()
        setupBottomSheet()

        with(binding.bottomRideDetails) {
            // Posted so the camera is framed after layout, when the sheet container's top is
            // known.
            root.post {
                zoomRoute()
            }
            arguments?.getString(TIME_ARG)?.let {
                if (it.isNotEmpty()) {
                    timeTxt.text = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the chat counter on each resume; the result comes back as
        // RideState.UnreadMessagesLoaded.
        viewModel.getUnreadMessagesAmount()
    }

    private fun zoomRoute() {
        // If there is no main fragment, map or current route, nothing is reframed.
        val points = getMainFragment()?.mapFragment?.routesManager?.currentRoutePoints
            ?: return
        // The bottom padding is the screen height minus the sheet's top, so the route stays above
        // the sheet; a 2000px screen with the sheet top at 1200 gives 800px.
        getMainFragment()?.mapFragment?.moveCameraToSeveralPoints(
            points,
            paddingLeftRight,
            resources.displayMetrics.heightPixels - binding.bottomRideDetailsContainer.top,
            paddingLeftRight,
            paddingTop
        )
    }

    /**
     * Listens only for the three actions below; the registration lasts from onStart to onStop.
     */
    private fun registerReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction("tag.order.changed")
                addAction("ORDER_STATUS_COMPLETE_TIME_INTENT")
                addAction("NEW_CHAT_MESSAGE")
            })
    }

    /**
     * Gate for network-dependent actions: when offline it shows the error dialog once (not while
     * it is already showing) and drops the action; when online it runs the action synchronously.
     */
    fun checkConnection(
        action: () -> Unit
    ) {
        val hasConnection = SystemUtils.isNetworkAvailable(connectivityManager)
        if (!hasConnection) {
            if (errorDialog != null && !errorDialog!!.isShowing) {
                errorDialog?.show()
            }
        } else {
            action()
        }
    }

    /**
     * Adapter callbacks, in order: delete a point, add a waypoint, start a drag from a handle, and
     * open search for a tapped point.
     */
    private fun initAdapter() {
        confirmationWaypointsAdapter =
            ConfirmationWaypointsAdapter(
                onDeleteAddressClick = { model ->
                    checkConnection {
                        // The deletion is stored as the dialog's OK action, so it runs either now
                        // or after the user accepts the meter.
                        acceptTaximeterDialog.onOkClick = {
                            deleteAddressPoint(model)
                        }

                        val localOrder = viewModel.localOrder

                        // The dialog opens only for an in-process fixed-price order that has
                        // waypoints. If such an order has no waypoints, neither branch matches and
                        // nothing is deleted.
                        if (localOrder.isFixedPrice && localOrder.waypoints.isNotEmpty() && localOrder.status == OrderStates.IN_PROCESS.ordinal) {
                            acceptTaximeterDialog.show()
                        } else if (!localOrder.isFixedPrice || localOrder.status != OrderStates.IN_PROCESS.ordinal) {
                            acceptTaximeterDialog.onOkClick?.invoke()
                        }
                    }
                },
                {
                    checkConnection {
                        // Opens search in add mode, with the default address type and index.
                        presentSearchFragment(isAddWaypoint = true)
                    }
                },
                { vh ->
                    if (!viewModel.localOrder.waypoints.isNullOrEmpty()) {
                        // A drag starts only when the order has at least one waypoint.
                        itemTouchHelper.startDrag(vh)
                    }
                },
                { model ->
                    checkConnection {
                        when (model.viewHolderType) {
                            // The finish row opens search with default arguments; other rows pass
                            // their view holder type id as waypointIndex.
                            WaypointViewHolderType.FINISH_POINT_VH -> presentSearchFragment()
                            else -> {
                                presentSearchFragment(
                                    isWaypointSearch = true,
                                    waypointIndex = model.viewHolderType.id
                                )
                            }
                        }
                    }
                },
                false)
        binding.bottomRideDetails.waypointsRecycler.adapter = confirmationWaypointsAdapter
        // Initial list from the local order; dragging is enabled only if waypoints already exist.
        confirmationWaypointsAdapter.submitList(addressEntityListMapper(viewModel.localOrder))
        if (viewModel.localOrder.waypoints.isNullOrEmpty().not()) {
            itemTouchHelper.attachToRecyclerView(binding.bottomRideDetails.waypointsRecycler)
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart, so broadcasts are not handled while the fragment is
        // stopped.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops hide and slide events from removing this fragment or moving the camera after the
        // view is destroyed.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomRideDetailsContainer)
        // The sheet opens fully expanded, and the callback then reacts to later hides and slides.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun initListeners() {
        with(binding.bottomRideDetails) {
            openChat.setOnClickListener {
                // Chat notifications are cleared before the driver chat opens, and only when
                // online.
                checkConnection {
                    FMS.removeAllChatNotifications()
                    getMainFragment()?.openDriverChat()
                }
            }
            charterContractBtn.setOnClickListener {
                // Opens the offer screen for the current order's id, with no connection check.
                getMainFragment()?.showFragment(
                    OfferFragment.newInstance(viewModel.localOrder.id),
                    "OfferFragment", true
                )
            }
        }
    }

    private fun initObservers() {
        // On each non-null order, bindViews runs first and then the status line is set.
        viewModel.order.observeNotNull { order ->
            bindViews(order)
            binding.bottomRideDetails.statusTxt.text = when (order.status) {
                OrderStates.DRIVER_CAME.ordinal -> {
                    // A driver-came order uses the courier text when carType is "comfortCargo",
                    // and the driver text otherwise.
                    if (order.carType == "comfortCargo") {
                        getString(R.string.courier_come_text)
                    } else getString(R.string.status_driver_come)
                }
                else -> {
                    // Metered orders always show the taximeter status. Fixed-price orders index
                    // order_statuses by the status ordinal, so the array needs an entry for each
                    // such ordinal.
                    if (!order.isFixedPrice) {
                        getString(R.string.status_taximeter)
                    } else {
                        resources.getStringArray(R.array.order_statuses)[order.status]
                    }
                }
            }
        }
        viewModel.time.observeNotNull {
            binding.bottomRideDetails.timeTxt.text = it
        }
    }

    /**
     * Rebuilds the address rows, the cancel or support button and the price for one order. It is
     * called again for each emission, so its click listeners are replaced each time.
     */
    private fun bindViews(orderEntity: OrderEntity) = with(binding.bottomRideDetails) {
        configurePaymentMethod()

        var startAddress = orderEntity.addressStart.orEmpty()
        val entrance = orderEntity.commentOptions?.porchNum
        // With a porch number, the start title becomes the address, a comma, the entrance label
        // and the number.
        if (orderEntity.addressStart != null && entrance.isNullOrEmpty().not()) {
            startAddress = "$startAddress, ${context?.getString(R.string.entrance)} $entrance"
        }
        mAddressStart = OrderAddressModel(
            title = startAddress,
            subTitle = "",
            hint = getString(R.string.address_from_hint),
            cityName = orderEntity.startCityName.orEmpty(),
            resIndicator = R.drawable.ic_address_start, type = "", selectable = false,
            longitude = orderEntity.longitudeStart,
            latitude = orderEntity.latitudeStart
        )
        var finishButtonTitle = getString(R.string.change_address_trip)
        // A finish counts as missing when the address is empty or either coordinate is exactly
        // 0.0. In that case the single address row is shown instead of the recycler, with no
        // button title.
        if (orderEntity.addressFinish == "" || orderEntity.latitudeFinish == 0.0 || orderEntity.longitudeFinish == 0.0) {
            itemAddressTo.root.visible()
            addressToIcon.visible()
            waypointsRecycler.gone()
            finishButtonTitle = ""
        }
        mAddressFinish = OrderAddressModel(
            title = orderEntity.addressFinish.orEmpty(),
            subTitle = finishButtonTitle,
            cityName = orderEntity.finishCityName.orEmpty(),
            hint = getString(R.string.address_in_city_hint),
            resIndicator = R.drawable.ic_new_finish_marker_small, type = "", selectable = false,
            longitude = orderEntity.longitudeFinish,
            latitude = orderEntity.latitudeFinish,
        )

        // During the ride the cancel button becomes a support chat link. Before the ride it asks
        // the view model for the cancellation debt, and the answer comes back in onStateChanged.
        if (orderEntity.status == OrderStates.IN_PROCESS.ordinal) {
            cancelImg.setImageResource(R.drawable.ic_dots_message)
            cancelBtn.setOnClickWithDebounce {
                getMainFragment()?.showSupportChat()
            }
            cancelTxt.text = getString(R.string.contact_support)
        } else {
            cancelBtn.setOnClickWithDebounce {
                checkConnection {
                    viewModel.calculateOrderDebt()
                }
            }
        }

        itemAddressFrom.entrance.gone()
        itemAddressFrom.model = mAddressStart
        itemAddressTo.model = mAddressFinish
        // Also passes the whole order to the layout binding's order variable.
        order = orderEntity

        // The add button shows only with fewer than five waypoints and a non-blank finish address.
        orderEntity.waypoints?.let { waypoints ->
            if (waypoints.size < 5) {
                if (orderEntity.addressFinish.isNotBlank()) {
                    mAddressFinish.apply {
                        showAddButton()
                    }
                }
            }
        }

        if (orderEntity.addressFinish != "" && orderEntity.latitudeFinish != 0.0 && orderEntity.longitudeFinish != 0.0) {
            // Fixed price shows customer price plus waiting price, rounded down.
            if (orderEntity.isFixedPrice) {
                estimatePriceTv.text =
                    getString(
                        R.string.cost_of_the_trip,
                        (orderEntity.customerPrice + orderEntity.waitingPrice).toStringWithRounding(
                            RoundingMode.DOWN
                        )
                    )
            } else {
                // A metered ride shows a "from" price, rounded up with ceil before rounding down,
                // so a base price of 149.2 becomes 150.
                estimatePriceTv.text = getString(
                    R.string.cost_of_the_trip_from,
                    ceil(orderEntity.tariff.basePrice).toStringWithRounding(RoundingMode.DOWN)
                )

            }
        } else {
            // Without a finish, the customer price is shown as a "from" price.
            estimatePriceTv.text = getString(
                R.string.cost_of_the_trip_from,
                orderEntity.customerPrice.toStringWithRounding(RoundingMode.DOWN)
            )
        }
    }

    /**
     * Removes the point behind the tapped row, then persists the order, reloads the list and
     * updates the drag and add controls.
     */
    fun deleteAddressPoint(model: AddressEntity) {
        val localOrder = viewModel.localOrder

        when (model.viewHolderType.id) {
            // If the first waypoint repeats the finish coordinates, it goes too, so removing the
            // last waypoint does not leave two equal points in a row.
            WaypointViewHolderType.SECOND_INTERMEDIATE_POINT_VH.id -> {
                if (localOrder.waypoints.isNullOrEmpty()) return
                if (localOrder.waypoints!![0].latitude == localOrder.latitudeFinish &&
                    localOrder.waypoints!![0].longitude == localOrder.longitudeFinish
                ) {
                    localOrder.waypoints!!.removeAt(0)
                }
                localOrder.waypoints!!.removeAt(localOrder.waypoints!!.lastIndex)
            }
            WaypointViewHolderType.FIRST_INTERMEDIATE_POINT_VH.id -> {
                if (localOrder.waypoints.isNullOrEmpty()) return
                // Deleting the only waypoint when start equals finish would put two equal
                // addresses side by side, so it is refused with a snackbar.
                if (localOrder.waypoints!!.size == 1 &&
                    localOrder.latitudeStart == localOrder.latitudeFinish &&
                    localOrder.longitudeStart == localOrder.longitudeFinish
                ) {
                    Snackbar.make(
                        binding.root,
                        requireContext().getString(R.string.can_not_have_2_same_addresses_in_a_row),
                        Snackbar.LENGTH_LONG
                    ).show()
                    return
                }
                // With two waypoints where the second equals the start, that duplicate is removed
                // before the first waypoint.
                if (localOrder.waypoints?.size == 2 &&
                    localOrder.waypoints!![1].latitude == localOrder.latitudeStart &&
                    localOrder.waypoints!![1].longitude == localOrder.longitudeStart
                ) {
                    localOrder.waypoints!!.removeAt(1)
                }
                localOrder.waypoints!!.removeAt(0)
            }
            WaypointViewHolderType.FINISH_POINT_VH.id -> {
                if (localOrder.waypoints!!.isEmpty()) return
                // Deleting the finish promotes the last waypoint to the new finish, copying its
                // coordinates and address.
                localOrder.waypoints?.removeAt(localOrder.waypoints!!.lastIndex)?.apply {
                    localOrder.latitudeFinish = this.latitude
                    localOrder.longitudeFinish = this.longitude
                    localOrder.addressFinish = this.address
                }
            }
            else -> return
        }
        // Any deletion that reaches this point on an in-process fixed-price order switches it to
        // the meter before saving.
        if (localOrder.isFixedPrice && localOrder.status == OrderStates.IN_PROCESS.ordinal) {
            localOrder.isFixedPrice = false
        }

        localOrder.save()
        viewModel.editOrder(localOrder)

        val addressEntityList = addressEntityListMapper(localOrder)
        confirmationWaypointsAdapter.submitList(addressEntityList)

        // Dragging stays enabled only with exactly one waypoint; with none, or two or more, the
        // helper is detached.
        if (localOrder.waypoints.isNullOrEmpty().not() && localOrder.waypoints!!.size < 2) {
            itemTouchHelper.attachToRecyclerView(binding.bottomRideDetails.waypointsRecycler)
        } else if (localOrder.waypoints.isNullOrEmpty() || localOrder.waypoints!!.size >= 2) {
            itemTouchHelper.attachToRecyclerView(null)
        }

        configureHandleAndAddPointButton(addressEntityList.size)
    }

    /**
     * itemsAmount is the mapped list size. For example, 2 shows the drag handle and add button and
     * hides delete, while 3 shows the handle and delete and hides add.
     */
    fun configureHandleAndAddPointButton(itemsAmount: Int) {
        val recyclerView = binding.bottomRideDetails.waypointsRecycler
        // Changes only the view holder at the last list index, and only if it is a
        // RoutePointViewHolder.
        val viewHolder = recyclerView.getChildViewHolder(
            recyclerView.getChildAt(confirmationWaypointsAdapter.currentList().lastIndex)
        )

        (viewHolder as? ConfirmationWaypointsAdapter.RoutePointViewHolder)?.binding?.apply {
            this.layoutForDragAndDrop.visibility =
                if (itemsAmount > 1) View.VISIBLE else View.GONE
            this.buttonDeleteWaypoint.visibility =
                if (itemsAmount == 3) View.VISIBLE else View.GONE
            this.buttonAddWaypoint.visibility =
                if (itemsAmount >= 3) View.GONE else View.VISIBLE
            recyclerView.requestLayout()
        }
    }

    private fun presentSearchFragment(
        isWaypointSearch: Boolean = false,
        isAddWaypoint: Boolean = false,
        addressType: Int = 5,
        waypointIndex: Int = -1
    ) {
        // In one back-stack entry named "SearchFragment", this fragment is removed and
        // SearchFragment replaces the host frame, with pop animations for the way back.
        getMainFragment()?.parentFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.enter_to_top,
                R.anim.exit_to_bottom,
                R.anim.slide_out_down,
                R.anim.slide_up_out
            )
            ?.remove(this@RideDetailsFragment)
            ?.addToBackStack("SearchFragment")
            ?.replace(
                R.id.host_frame_layout,
                SearchFragment.newInstance(
                    isWaypointSearch = isWaypointSearch,
                    addressType = addressType,
                    isAddWaypoint = isAddWaypoint,
                    waypointIndex = waypointIndex
                )
            )
            ?.commit()
    }

    private fun configurePaymentMethod() {
        val localOrder = viewModel.localOrder
        // Cash and bonus have fixed icons. Any other method uses the card type, and an unknown
        // card falls back to the Mastercard image.
        val iconId = when (localOrder.paymentMethod) {
            "cash" -> R.drawable.ic_confirm_payment_green
            "bonus" -> R.drawable.ic_promo_store_gift_small_purple
            else -> {
                when (localOrder.cardType) {
                    CardTypes.VISA.cardType -> CardTypes.VISA.cardImageId
                    CardTypes.MYR.cardType -> CardTypes.MYR.cardImageId
                    CardTypes.MASTER_CARD.cardType -> CardTypes.MASTER_CARD.cardImageId
                    else -> CardTypes.MASTER_CARD.cardImageId
                }
            }
        }

        binding.bottomRideDetails.paymentIv.setImageResource(iconId)
    }

    override fun onStateChanged(state: RideState) {
        when (state) {
            is RideState.CancelOrderState -> {}
            is RideState.Error -> {}
            is RideState.FailedToLoadDebt -> {
                // If the debt cannot be loaded, the normal cancellation flow starts without a
                // fine.
                showCancelOrderDialog(viewModel.localOrder)
            }
            is RideState.DebtLoaded -> {
                val localOrder = viewModel.localOrder
                context?.let {
                    // Shows the fine dialog with the loaded debt and a message chosen by status;
                    // its confirm action opens the reason sheet.
                    CancelOrderFineDialog(
                        it,
                        {
                            ReasonCancellationBottomSheet(this).show(
                                parentFragmentManager,
                                it.getString(R.string.driver_is_already_waiting)
                            )
                        },
                        state.debt,
                        if (localOrder.status == OrderStates.DRIVER_CAME.ordinal) {
                            getString(R.string.alert_came)
                        } else getString(R.string.driver_coming)
                    ).show()
                }
            }
            is RideState.LoadingState -> {}
            is RideState.NoInternetState -> {}
            is RideState.Success -> {}
            is RideState.UnreadMessagesLoaded -> {
                binding.bottomRideDetails.apply {
                    // The counter changes only while the chat button shows the open-chat text.
                    if (openChatTxt.text == getString(R.string.open_chat)) {
                        if (state.amount > 0) {
                            unviewedMessagesCounter.visible()
                            unviewedMessagesCount.text = state.amount.toString()
                        } else {
                            unviewedMessagesCounter.gone()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun showCancelOrderDialog(order: OrderEntity) {
        context?.let {
            // Once the driver has arrived, the reason sheet opens directly. Otherwise a confirm
            // dialog shows a message only for SUBMITTED orders.
            if (order.status == OrderStates.DRIVER_CAME.ordinal) {
                ReasonCancellationBottomSheet(this).show(
                    parentFragmentManager,
                    it.getString(R.string.driver_is_already_waiting)
                )
            } else
                AlertDialogCancelOrder(
                    it,
                    this,
                    when (order.status) {
                        OrderStates.SUBMITTED.ordinal -> it.getString(R.string.driver_is_on_the_way)
                        else -> ""
                    },
                    parentFragmentManager
                ).show()
        }
    }

    override fun onBackPressed(): Boolean {
        // Pops the parent manager's back stack and reports false to the caller.
        parentFragmentManager.beginTransaction()
            .remove(SearchFragment())
            .commit()

        parentFragmentManager.popBackStack()
        return false
    }

    override fun onOkClicked(reason: ReasonCancellation?) {
        // The order is cancelled only when a reason with a non-null query is given, using the last
        // known location. The map is reset to the start marker whenever a main fragment exists.
        reason?.getQuery()?.let { viewModel.cancelOrder(SystemUtils.getLastKnownLocation(), it) }

        if (getMainFragment() != null) {
            putFromPointOnMap()
        }
    }

    /**
     * Clears every waypoint marker and leaves only the start point of the local order.
     */
    private fun putFromPointOnMap() = viewModel.localOrder.let { order ->
        getMainFragment()?.mapFragment?.waypointsManager?.apply {
            removeAllMarkers()
            addWaypointMarker(order.latitudeStart, order.longitudeStart, WaypointTypes.START_POINT)
        }
    }
}
