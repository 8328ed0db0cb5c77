package com.dalrevik.presentation.ui.order.orderConfirmation

import android.util.TypedValue
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.NewFragmentOrderConfirmationBinding
import com.dalrevik.domain.apimodels.Data
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisRouteResponse
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.FareEstimateListener
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PriceMultiplier
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.presentation.ui.order.orderConfirmation.adapter.TariffsAdapter
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.round

// Fragment that drives order confirmation: fare estimation, the tariff and waypoint details
// shown in the bottom sheet, and the placement of route and waypoint markers on the map.
@AndroidEntryPoint
class FragmentOrderConfirmation : Hilt_FragmentOrderConfirmation<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    IFragmentOrder, FareEstimateCallback, FragmentWithBackAction  {

    @Inject
    lateinit var fareEstimate: FareEstimate

    private lateinit var multiplier: PriceMultiplier
    lateinit var orderEntity: OrderEntity

    private var orderTime: String? = null
    private var shouldShowTariffDetailsDialog = false
    private var tariffsAdapter: TariffsAdapter? = null
    private lateinit var waypointsAdapter: ConfirmationWaypointsAdapter

    private var minProgressValue = 1.0
    private var selectedTariff: String? = null
    private var shouldUpdateCitySettings = false

    private fun calculateFareEstimation() {
        fareEstimate.setFareEstimateListener(object : FareEstimateListener {
            override fun onRouteLoaded(routePointsList: List<String>?, dgisRouteResponse: ToGisRouteResponse?) {
                // Проверяем, что фрагмент все еще доступен перед обращением к binding
                if (!isAdded || isDetached || !isVisible || shouldShowTariffDetailsDialog) {
                    return
                }
                
                val viewModel = getViewModel()
                val orderEntity = viewModel.localOrder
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

                // Only the first route in the response is drawn.
                val routeResponse = dgisRouteResponse?.data?.firstOrNull()

                val points = mutableListOf<LocationPoint>()
                val geometryPoints = routeResponse?.routePoints

                if (routeResponse != null && !geometryPoints.isNullOrEmpty()) {
                    mainFragment?.mapFragment?.apply {
                        routesManager?.addDGisRoute(routeResponse)
                    }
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
                        // The dotted segment joins the start of the drawn route to the order's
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
                    routesManager?.addDottedRoute(points)

                    val anchorHeightPixels = resources.displayMetrics.heightPixels - finalBottomPadding
                    // Skip the camera move when the visible map area is too small
                    if (anchorHeightPixels - startPointPadding < startPointPadding / 2) {
                        return@apply
                    }
                    moveCameraToSeveralPoints(viewModel.getRoutePoints(orderEntity), horizontalPadding, finalBottomPadding, horizontalPadding, startPointPadding)
                }
                putWaypointMarkersOnMap()
            }

            override fun onCalculated(multiplier: Data, orderTime: String?, isTariffDataUpdate: Boolean) {
                // The first non-tariff result arrives with shouldUpdateCitySettings still false,
                // so orderIsChanging is true and nothing is saved. Only later non-tariff results
                // write the multiplier to the order and configure the seekbar. Tariff-data updates
                // never do.
                updateFareElements(
                    multiplier.multiplier,
                    orderIsChanging = !shouldUpdateCitySettings || isTariffDataUpdate
                )
                if (shouldUpdateCitySettings && !isTariffDataUpdate) {
                    configureSeekbarFromApi(multiplier)
                } else if (!isTariffDataUpdate) {
                    shouldUpdateCitySettings = true
                }

                // The adapter may not be created yet, and resources need an attached fragment.
                if (isAdded && !isDetached && ::waypointsAdapter.isInitialized) {
                    val arrivalTime =
                        orderTime + " " + resources.getString(R.string.timeMin)
                    waypointsAdapter.setTime(resources.getString(R.string.high_dot) + " " + arrivalTime)
                    this@FragmentOrderConfirmation.orderTime = waypointsAdapter.time

                    binding.orderBottomSheet.fareTime.text = arrivalTime
                    // Only the last row is rebound after the time changes.
                    waypointsAdapter.notifyItemChanged(waypointsAdapter.currentList().lastIndex)
                }
                // Update tariff details in order entity
                updateTariffDetails(orderEntity)
            }

            override fun onError() {}
        })
        
        // The initial request is not a tariff-data update, so its result takes part in the
        // first-result logic in onCalculated.
        calculateFareEstimation(orderEntity.latitudeFinish, orderEntity.longitudeFinish, false)
    }
    
    /**
     * Update tariff details in order entity
     */
    private fun updateTariffDetails(orderEntity: com.dalrevik.domain.models.OrderEntity) {
        // Update carType if not set
        if (orderEntity.carType.isNullOrEmpty()) {
            // carType is filled only when it is empty and the adapter has a selection. Otherwise
            // it stays empty.
            val selectedTariff = tariffsAdapter?.selectedTariff
            if (selectedTariff != null) {
                orderEntity.carType = selectedTariff.carType
            }
        }
        // Update fare text
        updateFareText(true)
    }

    private fun putWaypointMarkersOnMap() {
        val mapFragment = mainFragment?.mapFragment
        val waypointsManager = mapFragment?.waypointsManager

        waypointsManager?.apply {
            // Markers are cleared first, so repeated route callbacks do not stack duplicates.
            removeAllMarkers()
            addWaypointMarker(orderEntity.latitudeStart, orderEntity.longitudeStart, WaypointTypes.START_POINT)
            addWaypointMarker(orderEntity.latitudeFinish, orderEntity.longitudeFinish, WaypointTypes.FINISH_POINT)
            orderEntity.waypoints?.forEachIndexed { index, waypoint ->
                when (index) {
                    0 -> addWaypointMarker(waypoint.latitude, waypoint.longitude, WaypointTypes.FIRST_INTERMEDIATE_POINT)
                    1 -> addWaypointMarker(waypoint.latitude, waypoint.longitude, WaypointTypes.SECOND_INTERMEDIATE_POINT)
                }
            }
        }
    }

    private fun calculateFareEstimation(finishLat: Double, finishLng: Double, isTariffDataUpdate: Boolean) {
        // The multiplier is sent only when the user changed it. Otherwise null is passed.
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
            // The increased-coefficient flag is raised only for a multiplier above the minimum
            // that the user has not set themselves.
            if (!multiplier.isWasChangedByUser && multiplierValue > minProgressValue) {
                multiplier.setIncreasedCoeff(true)
            }
        }
        updateFareText(shouldUpdateImages = shouldUpdateImages)
    }

}
