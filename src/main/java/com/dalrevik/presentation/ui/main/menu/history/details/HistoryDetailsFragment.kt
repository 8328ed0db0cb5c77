/*
 * Shows the details of one past order. onCreate reads the order id from the arguments, and
 * onViewCreated asks the view model to load that order while clearing car markers and freezing the
 * map's state-driven UI. Each loaded order fills the bottom sheet, draws its decoded route with
 * start and finish markers, and sets the payment icon. Leaving by the back arrow or by hiding the
 * sheet clears the route, restores the map and the order screen underneath, and pops the back
 * stack.
 */
package com.dalrevik.presentation.ui.main.menu.history.details

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.core.states.BaseStates
import com.dalrevik.databinding.FragmentHistoryDetailBinding
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.order.OrderExtended
import com.dalrevik.domain.helpers.MqttHelper
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.order.OrderAddressModel
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.presentation.ui.order.ride.offer.OfferFragment
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.dalrevik.utils.mappers.AddressEntityListMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryDetailsFragment : Hilt_HistoryDetailsFragment<HistoryDetailsViewModel, FragmentHistoryDetailBinding, BaseStates>(),
    FragmentWithBackAction, IFragmentOrder {
    /**
     * Scoped to this fragment and handed to the base class through getViewModel, so state changes
     * and order data come from this instance.
     */
    private val historyViewModel: HistoryDetailsViewModel by viewModels()
    /**
     * Assigned only in bindViews, which runs for each loaded order.
     */
    private lateinit var mAddressStart: OrderAddressModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Stays null only when the fragment has no arguments bundle.
     */
    private var orderID: Int? = null

    override fun getLayoutId(): Int = R.layout.fragment_history_detail
    override fun getViewModel(): HistoryDetailsViewModel = historyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read here so it is ready before onViewCreated requests the order.
        getArgs()
    }

    /**
     * Getting args passed from previous Fragment.
     */
    private fun getArgs() {
        val bundle = arguments
        bundle?.let {
            // Bundle.getInt returns 0 when the key is missing, so orderID is never null once a
            // bundle exists.
            orderID = it.getInt(ORDER_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        // Falls back to order id 0 when there were no arguments.
        getViewModel().getOrderById(orderID ?: 0)
        // This is undone by enableStateUIChanges in onBackPressed, which is the way out of this
        // screen.
        getMainFragment()?.mapFragment?.disableStateUIChanges()
        getMainFragment()?.mapFragment?.hideMarkerPoint()
        removeCars()
        initObservers()
    }

    /**
     * Clears the car markers and all driver MQTT subscriptions. It runs on entry and again for
     * each order the observer receives.
     */
    private fun removeCars() {
        getMainFragment()?.mapFragment?.carsManager?.removeAllCars()
        MqttHelper.unsubscribeFromAllDrivers()
    }

    override fun shouldLoadCarMarkers(): Boolean = false

    private fun setupBottomSheet() {
        // The callback added here is removed in onDestroyView.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomRideDetailsContainer)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Binds the loaded order to the details sheet and shows its route on the map.
     */
    private fun initObservers() {
        // For each non-null order, the previous route is cleared before the new one is drawn, so
        // repeated emissions do not stack polylines or markers.
        getViewModel().order.observeNotNull { orderExtended: OrderExtended ->
            binding.bottomRideDetails.order = orderExtended
            orderExtended.order?.let { order ->
                removeCars()
                bindViews(order)
                clearRoute()
                orderExtended.route?.let { route ->
                    displayRideRoute(route, order)
                }
                // An unknown or null card type falls back to the MASTER_CARD logo.
                var cardLogoId = CardTypes.values().find { it.cardType == order.cardType }?.cardLogoId
                    ?: CardTypes.MASTER_CARD.cardLogoId
                // Cash gets no icon and "creditCard" gets the card logo. Any other method gets the
                // bonus icon, and the purple tint is applied while the argument is evaluated,
                // before the drawable is set.
                if (order.paymentMethod != "cash") {
                    binding.bottomRideDetails.estimatePriceTv.setCompoundDrawablesWithIntrinsicBounds(
                        if (order.paymentMethod == "creditCard") cardLogoId else {
                            binding.bottomRideDetails.estimatePriceTv.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.purple_8d, context?.theme))
                            R.drawable.ic_bonus_payment_image
                        }, 0, 0, 0
                    )
                }
            }
            // Set again on each emission, replacing the earlier listener. ACTION_DIAL opens the
            // dialer with the driver's number filled in and does not place the call.
            binding.bottomRideDetails.openChat.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${orderExtended.order?.driverInfo?.phoneNumber}")
                startActivity(intent)
            }
        }
    }

    private fun displayRideRoute(route: String, order: OrderEntity) {
        // An empty encoded route draws nothing.
        if (route != "") {
            val routePoints = PolyUtil.decode(route)
            routePoints?.let { routePointsList ->
                if (routePointsList.size < 2)
                    // At least two points are needed for separate start and finish markers and for
                    // the camera fit. A route that decodes to one point draws nothing.
                    return

                val latLngPoints = routePointsList.map {
                    LocationPoint(
                        it.latitude,
                        it.longitude
                    )
                }
                // 40dp converted to pixels, used for the sides. At density 2.0 this is 80px.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    context?.resources?.displayMetrics
                ).toInt()
                // 500dp, which is 1000px at density 2.0, used as the bottom padding.
                val paddingBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    500f,
                    context?.resources?.displayMetrics
                ).toInt()
                // Already in pixels. A View's height is 0 until it has been laid out.
                val paddingTop = binding.appbar.height
                getMainFragment()?.mapFragment?.apply {
                    routesManager?.addSimpleRoute(
                        latLngPoints
                    )
                    moveCameraToSeveralPoints(
                        latLngPoints,
                        padding,
                        paddingBottom,
                        padding,
                        paddingTop
                    )
                }
                // The start marker goes on the first decoded point and the finish marker on the
                // last.
                getMainFragment()?.mapFragment?.waypointsManager?.apply {
                        addWaypointMarker(
                            latLngPoints.first().latitude,
                            latLngPoints.first().longitude,
                            WaypointTypes.START_POINT
                        )
                        addWaypointMarker(
                            latLngPoints.last().latitude,
                            latLngPoints.last().longitude,
                            WaypointTypes.FINISH_POINT
                        )
                    }
            }
        }
    }

    private fun bindViews(orderEntity: OrderEntity) {
        // A missing start address or city becomes an empty string. The model is built as not
        // selectable.
        mAddressStart = OrderAddressModel(
            orderEntity.addressStart ?: "",
            "",
            getString(R.string.address_from_hint),
            R.drawable.ic_address_start,
            orderEntity.longitudeStart,
            orderEntity.latitudeStart,
            cityName = orderEntity.startCityName ?: "", type = "", selectable = false
        )
        val waypointsAdapter = ConfirmationWaypointsAdapter()
        // The mapper turns the order entity into the list of waypoints, and a new adapter is
        // created for each order.
        waypointsAdapter.submitList(AddressEntityListMapper().invoke(orderEntity))
        binding.bottomRideDetails.apply {
            itemAddressFrom.entrance.gone()
            waypointsRecycler.adapter = waypointsAdapter
            itemAddressFrom.model = mAddressStart
        }
    }

    override fun initListeners() {
        binding.apply {
            arrowBack.setOnClickListener {
                onBackPressed()
            }

            bottomRideDetails.apply {
                charterContractBtn.setOnClickListener {
                    // Without an order id the click does nothing.
                    val id = orderID ?: return@setOnClickListener
                    getMainFragment()?.showFragment(
                        OfferFragment.newInstance(
                            id
                        ), "OfferFragment", true
                    )
                }
            }
        }
    }

    override fun onStateChanged(state: BaseStates) {
        binding.apply {
            // The loader shows only while loading. Error and success hide it, and other states
            // leave it as it is.
            when (state) {
                is BaseStates.ErrorState -> {
                    loader.gone()
                }
                is BaseStates.LoadingState -> {
                    loader.visible()
                }
                is BaseStates.SuccessState -> {
                    loader.gone()
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Clear existing markers, polylines
     */
    private fun clearRoute() {
        // Removes every route and waypoint marker from the shared map, including any drawn by
        // other screens.
        getMainFragment()?.mapFragment?.apply {
            routesManager?.removeAllRoutes()
            waypointsManager?.removeWaypointMarkers()
        }
    }

    override fun onBackPressed(): Boolean {
        // The route is cleared first so the screen underneath gets a bare map back.
        clearRoute()

        getMainFragment()?.apply {
            // Reloads the nearby cars that removeCars took off the map on entry.
            updateNearestCars()
            mapFragment?.apply {
                enableStateUIChanges()
                //reset fragment
                val currentFragment = getCurrentFragment()
                // The order start page gets its feed layout back. A confirmation screen is
                // refreshed only while it is still attached.
                if (currentFragment is FragmentOrder) {
                    showFeedLayout()
                } else if (currentFragment is FragmentOrderConfirmation) currentFragment.apply {
                    if (isAdded && !isDetached) {
                        refresh()
                    }
                }
                clearMapPadding()
            }
        }
        // The back stack is popped here, and false is returned to the caller.
        parentFragmentManager.popBackStack()
        return false
    }

    /**
     * Closes the screen when the bottom sheet gets hidden.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only STATE_HIDDEN closes the screen. Dragging and the other states are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) onBackPressed()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a sheet outliving the view could still call onBackPressed.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    companion object {
        /**
         * The same key is written by newInstance and read by getArgs.
         */
        const val ORDER_ID = "order_id"

        /**
         * Without an explicit id, the bundle carries 0.
         */
        fun newInstance(
            orderId: Int = 0
        ) =
            HistoryDetailsFragment().apply {
                arguments = bundleOf(
                    ORDER_ID to orderId
                )
            }
    }
}
