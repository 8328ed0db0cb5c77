/*
 * Hosts a Google map in a child SupportMapFragment and drives it through MapFragmentInterface.
 * When getMapAsync delivers the map, it sets the first camera position from the local order or the
 * last known location and turns off rotation, tilt, the compass and the toolbar. It then binds
 * four Google managers to that same map instance and registers the camera listeners. Those
 * listeners keep isCameraMoving and isCameraMovedByUser current. When the camera stops, they turn
 * the marker overlay's screen point into coordinates and send them to the parent's view model.
 * Camera methods go through the nullable map, so they do nothing until the async callback has run.
 */
package com.dalrevik.presentation.ui.map.googleMapFragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.SimpleBaseBindingFragment
import com.dalrevik.core.interfaces.CarsManager
import com.dalrevik.core.interfaces.FeedPointsManager
import com.dalrevik.core.interfaces.MapFragmentInterface
import com.dalrevik.core.interfaces.RoutesManager
import com.dalrevik.core.interfaces.WaypointsManager
import com.dalrevik.databinding.FragmentGoogleMapBinding
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.managers.google.GoogleCarsManager
import com.dalrevik.domain.managers.google.GoogleFeedPointsManager
import com.dalrevik.domain.managers.google.GoogleRoutesManager
import com.dalrevik.domain.managers.google.GoogleWaypointsManager
import com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.map.MapUtil
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class GoogleMapFragment : SimpleBaseBindingFragment<FragmentGoogleMapBinding>(),
    MapFragmentInterface {

    override val layoutId: Int = R.layout.fragment_google_map

    /**
     * Scoped to the parent fragment, so camera positions reach the same view model instance the
     * parent uses. requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: MainFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned only inside the getMapAsync callback and read-only from outside, so it stays null
     * until the map is ready.
     */
    var map: GoogleMap? = null
        private set

    override var carsManager: CarsManager? = null
    override var waypointsManager: WaypointsManager? = null
    override var routesManager: RoutesManager? = null
    override var feedPointsManager: FeedPointsManager? = null
    /**
     * Set from the move-start reason. It is true only for gesture moves; moves started by
     * moveCamera, animateCamera and similar calls reset it to false.
     */
    override var isCameraMovedByUser: Boolean = false

    // set when the camera starts moving, reset by the camera idle listener
    private var isCameraMoving = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMap()
    }

    override fun loadMap() {
        // If the child is missing or is not a SupportMapFragment, the map never loads and every
        // manager stays null.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            val lastLocation = SystemUtils.getLastKnownLocation()
            val localOrder = viewModel.getLocalOrder()

            // Without an order center on the last known location, with an order on its start point
            var zoom = 20f
            // A last location of exactly 0.0 on either axis counts as unknown. With no order and
            // location (0,0), the third branch centers on (0,0) at zoom 20. With any order status
            // other than NONE, the start point is used at zoom 17, whatever the location.
            val startPosition = if (localOrder.status == OrderStates.NONE.ordinal &&
                lastLocation.latitude != 0.0 && lastLocation.longitude != 0.0
            ) {
                LatLng(lastLocation.latitude, lastLocation.longitude)
            } else if (localOrder.status != OrderStates.NONE.ordinal) {
                zoom = 17f
                LatLng(localOrder.latitudeStart, localOrder.longitudeStart)
            } else {
                LatLng(0.0, 0.0)
            }

            googleMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(startPosition)
                        .zoom(zoom)
                        .build()
                )
            )

            val uiSettings: UiSettings = googleMap.uiSettings
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = false

            // Must be set before the listener helpers run, because they read map and return early
            // while it is null.
            map = googleMap
            // Each manager gets its own context but the same GoogleMap, so all overlays draw on
            // one map.
            carsManager = GoogleCarsManager(requireContext()).apply {
                map = googleMap
            }
            waypointsManager = GoogleWaypointsManager(requireContext()).apply {
                map = googleMap
            }
            routesManager = GoogleRoutesManager(requireContext()).apply {
                map = googleMap
            }
            feedPointsManager = GoogleFeedPointsManager(requireContext()).apply {
                map = googleMap
            }
            // Each setOnCamera…Listener call replaces any listener set before it, so only one
            // listener of each kind is active.
            addOnMapMovedListener()
            addOnMapStartMovingListener()
            addOnMapFinishingMovingListener()
        }
    }

    private fun addOnMapFinishingMovingListener() {
        // Fires repeatedly during motion and keeps the flag true until the idle listener clears
        // it.
        map?.setOnCameraMoveListener {
            isCameraMoving = true
        }
    }

    private fun addOnMapStartMovingListener() {
        map?.setOnCameraMoveStartedListener { reason ->
            isCameraMoving = true
            isCameraMovedByUser = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        }
    }

    private fun addOnMapMovedListener() {
        // Captured as a non-null local so the idle callback does not depend on the nullable field.
        val googleMap = map ?: return
        googleMap.setOnCameraIdleListener {
            isCameraMoving = false
            // Projects the screen point that MapUtil.getMarkerPoint derives from the marker view
            // and map container. The reported coordinate is therefore where the marker overlay
            // sits, not necessarily the camera target.
            val point = googleMap.projection.fromScreenLocation(
                MapUtil.getMarkerPoint(
                    binding.markerPoint,
                    binding.mapFragment
                )
            )
            point?.let {
                viewModel.updateCameraPosition(
                    com.dalrevik.domain.models.position.CameraPosition(
                        it.latitude,
                        it.longitude,
                        googleMap.cameraPosition.zoom
                    )
                )
            }
        }
    }

    /**
     * Same projection as the idle listener, on demand. If map is null, point is null as well, so
     * nothing is sent.
     */
    override fun updateCurrentCameraPosition() {
        val point = map?.projection?.fromScreenLocation(
            MapUtil.getMarkerPoint(
                binding.markerPoint,
                binding.mapFragment
            )
        )
        point?.let {
            viewModel.updateCameraPosition(
                com.dalrevik.domain.models.position.CameraPosition(
                    it.latitude,
                    it.longitude,
                    map?.cameraPosition?.zoom ?: 0f
                )
            )
        }
    }

    /**
     * Only pan and zoom are switched here; rotation and tilt stay off from loadMap.
     */
    override fun disableStateUIChanges() {
        map?.uiSettings?.isScrollGesturesEnabled = false
        map?.uiSettings?.isZoomGesturesEnabled = false
    }

    override fun enableStateUIChanges() {
        map?.uiSettings?.isScrollGesturesEnabled = true
        map?.uiSettings?.isZoomGesturesEnabled = true
    }

    override fun showMarkerPoint() {
        with(binding.markerPoint) {
            visible()
        }
    }

    override fun hideMarkerPoint() {
        with(binding.markerPoint) {
            gone()
        }
    }

    override fun changeMarkerPointImage(resourceId: Int, isFinishMarker: Boolean) {
        with(binding.markerPoint) {
            setImageResource(resourceId)
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            params?.let {
                // Example: a marker 100 px wide gets marginStart 65. Before layout the width is 0,
                // so the margin is also 0.
                it.marginStart = if (isFinishMarker) (binding.markerPoint.width * 0.65).toInt() else 0
                layoutParams = it
            }
        }
    }

    override fun feedCalculated(time: Double?) {}

    override fun shouldLoadAddresses(): Boolean {
        // Addresses are loaded only while the marker view is VISIBLE; after gone() this returns
        // false.
        return binding.markerPoint.isVisible
    }

    override val currentZoom: Float? get() {
        return map?.cameraPosition?.zoom
    }

    override fun moveCameraToSeveralPoints(
        points: List<LocationPoint>,
        paddingStart: Int,
        paddingBottom: Int,
        paddingEnd: Int,
        paddingTop: Int
    ) {
        // LatLngBounds.Builder.build throws when nothing was included: with no points (no route
        // drawn yet) the camera stays put, as in DGisMapFragment.
        if (points.isEmpty()) return
        // Every point is included, so the bounds cover them all.
        val builder = LatLngBounds.builder()
        points.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        map?.apply {
            // The parameters are passed in setPadding's left, top, right, bottom order. The
            // padding stays on the map until clearMapPadding resets it.
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    0
                )
            )
        }
    }

    override fun moveCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float,
        isAnimated: Boolean,
        time: Int?
    ) {
        val cameraUpdate: CameraUpdate =
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(latitude, longitude))
                    .zoom(zoom)
                    .build()
            )
        // The time value is the animation duration in milliseconds; when it is null, the map's
        // default duration is used.
        if (isAnimated) {
            if (time != null) {
                map?.animateCamera(cameraUpdate, time, null)
            } else {
                map?.animateCamera(cameraUpdate)
            }
        } else {
            map?.moveCamera(
                cameraUpdate
            )
        }
    }

    override fun clearMapPadding() {
        map?.setPadding(0, 0, 0, 0)
    }

    override fun moveCameraWithCallback(
        latitude: Double,
        longitude: Double,
        zoom: Float,
        shouldInvokeListenerOnlyOnSuccess: Boolean,
        onCameraMovingFinished: (Boolean) -> Unit
    ) {
        val cameraUpdate: CameraUpdate =
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(latitude, longitude))
                    .zoom(zoom)
                    .build()
            )

        // If map is null, no animation starts and onCameraMovingFinished is never called.
        map?.animateCamera(
            cameraUpdate,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    onCameraMovingFinished.invoke(true)
                }

                // Called when another camera move or a gesture interrupts the animation. The
                // listener then gets false, unless the caller asked for success-only notification.
                override fun onCancel() {
                    if (!shouldInvokeListenerOnlyOnSuccess) {
                        onCameraMovingFinished.invoke(false)
                    }
                }
            }
        )
    }

    override fun showFeedLayout() {}
    override fun hideFeedLayout() {}
    override fun hideFeedShadow() {}

    /**
     * Becomes false only when the idle listener fires after the camera settles.
     */
    override val isMapMoving: Boolean get() {
        return isCameraMoving
    }

}
