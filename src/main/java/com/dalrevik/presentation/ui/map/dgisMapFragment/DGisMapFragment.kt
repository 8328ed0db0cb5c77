/*
 * Hosts the map view, prepares the map once it is ready, and carries out the MapFragmentInterface
 * calls the parent screen uses to steer the camera, switch gestures and drive the centre marker
 * and feed overlay. loadMap runs from onViewCreated. It picks a starting camera target, builds one
 * MapObjectManager, hands it to the four managers, and then subscribes to the camera's state and
 * behaviour channels. Those two subscriptions are held as AutoCloseable connections, replaced on
 * each subscribe and closed in onDestroy. When the camera stops, or updateCurrentCameraPosition is
 * called, the screen point under the visible marker is projected to map coordinates and sent to
 * the shared view model.
 */
package com.dalrevik.presentation.ui.map.dgisMapFragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.SimpleBaseBindingFragment
import com.dalrevik.core.interfaces.CarsManager
import com.dalrevik.core.interfaces.FeedPointsManager
import com.dalrevik.core.interfaces.MapFragmentInterface
import com.dalrevik.core.interfaces.RoutesManager
import com.dalrevik.core.interfaces.WaypointsManager
import com.dalrevik.databinding.FragmentDgisMapBinding
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.managers.dgis.DGisCarsManager
import com.dalrevik.domain.managers.dgis.DGisFeedPointsManager
import com.dalrevik.domain.managers.dgis.DGisRoutesManager
import com.dalrevik.domain.managers.dgis.DGisWaypointsManager
import com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.isVisible
import com.dalrevik.utils.extensions.toStringWithRounding
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.map.MapUtil
import java.math.RoundingMode
import ru.alneria.sdk.Duration
import ru.alneria.sdk.File
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.ComplexGeometry
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.geometry.PointGeometry
import ru.alneria.sdk.map.CameraAnimatedMoveResult
import ru.alneria.sdk.map.CameraAnimationType
import ru.alneria.sdk.map.CameraBehaviourChangeReason
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.Gesture
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.map.StyleBuilder
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.calcPosition

class DGisMapFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_dgis_map) : SimpleBaseBindingFragment<FragmentDgisMapBinding>(),
    MapFragmentInterface {
    /**
     * Written only by the behaviour listener: true when the latest camera behaviour change had any
     * reason other than APPLICATION, false otherwise.
     */
    override var isCameraMovedByUser: Boolean = false

    /**
     * Stays null until the getMapAsync callback runs, so every map call made earlier through ?.
     * does nothing.
     */
    var map: Map? = null
        private set
    private var mapObjectManager: MapObjectManager? = null

    override var carsManager: CarsManager? = null
    override var waypointsManager: WaypointsManager? = null
    override var feedPointsManager: FeedPointsManager? = null
    override var routesManager: RoutesManager? = null

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one
     * MainFragmentViewModel instance.
     */
    private val viewModel: MainFragmentViewModel by viewModels({requireParentFragment()})
    /**
     * Turns the loader one full turn around its own centre every 1500 ms and repeats until
     * clearAnimation is called.
     */
    private val feedLoaderAnimation = RotateAnimation(
        0f,
        360f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 1500
        repeatCount = Animation.INFINITE
    }
    private var cameraStateConnection: AutoCloseable? = null
    private var behaviourStateConnection: AutoCloseable? = null

    /**
     * Only these gestures are switched by enable/disableStateUIChanges; rotation and tilt are
     * turned off in onViewCreated and nothing here turns them back on.
     */
    private val mapGestures = listOf(Gesture.SHIFT, Gesture.SCALING, Gesture.MULTI_TOUCH_SHIFT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        binding.mapView.gestureManager?.disableGesture(Gesture.ROTATION)
        binding.mapView.gestureManager?.disableGesture(Gesture.TILT)
        loadMap()
    }

    override fun loadMap(){
        // Everything below runs only once the map is ready, and every other method depends on map
        // and the managers set here.
        binding.mapView.getMapAsync {
            val location = SystemUtils.getLastKnownLocation()

            (context?.applicationContext as? App)?.sdkContext?.let { ctx ->
                StyleBuilder(ctx)
                    .loadStyle(File.fromAsset(ctx, "style.2gis"))
                    .onComplete(onComplete = { style ->
                        it.style = style
                    }, onError = {})
            }

            val orderData = viewModel.getLocalOrder()

            // With no active order (status NONE) and a non-zero last location, the camera starts
            // at the device. Any other status uses the order's start point. Otherwise it starts at
            // (0, 0). Example: status NONE with location (0.0, 37.6) fails the latitude check and
            // ends at (0, 0).
            val geoPoint = if (orderData.status == OrderStates.NONE.ordinal && location.latitude != 0.0 && location.longitude != 0.0) {
                GeoPoint(latitude = location.latitude,
                    longitude = location.longitude)
            } else if (orderData.status != OrderStates.NONE.ordinal){
                    GeoPoint(latitude = orderData.latitudeStart,
                        longitude = orderData.longitudeStart)
                } else GeoPoint(latitude = 0.0, longitude = 0.0)
            // Zoom 17 is also the fallback that resizeCarIcons uses when no map is available.
            it.camera.position = CameraPosition(geoPoint, Zoom(17f))
            // One object manager is shared by the cars, waypoints, feed points and routes
            // managers, so all of their objects go on this map.
            mapObjectManager = MapObjectManager(it)
            map = it
            carsManager = DGisCarsManager(requireContext()).apply {
                objectManager = mapObjectManager
            }
            waypointsManager = DGisWaypointsManager(requireContext()).apply {
                objectManager = mapObjectManager
            }
            feedPointsManager = DGisFeedPointsManager(requireContext()).apply {
                objectManager = mapObjectManager
            }
            routesManager = DGisRoutesManager(requireContext()).apply {
                setObjectManager(mapObjectManager)
            }
            // Both listeners read map, so they are registered only after it is assigned.
            addOnMapMovedListener()
            addOnMapMoveReasonListener()
        }
    }

    override val isMapMoving: Boolean get() {
        // Any state other than FREE counts as moving; with no map, null differs from FREE and this
        // also returns true.
        return map?.camera?.state != CameraState.FREE
    }

    private fun addOnMapMoveReasonListener(){
        map?.apply {
            // Closing the old connection first keeps a repeated loadMap from stacking duplicate
            // subscriptions.
            behaviourStateConnection?.close()
            behaviourStateConnection = camera.behaviourChannel.connect {
                if (it.changeReason != CameraBehaviourChangeReason.APPLICATION) {
                    isCameraMovedByUser = true
                } else {
                    isCameraMovedByUser = false
                }
            }
        }
    }

    // The feed marker is reset while the camera moves and its position is reported once the camera stops.
    private fun addOnMapMovedListener(){
        map?.let{ map ->
            cameraStateConnection?.close()
            // Runs on every camera state change: the moving look below is applied each time, and
            // the position is reported only when the state is FREE.
            cameraStateConnection = map.camera.stateChannel.connect {
                binding.run {
                    feedTextView.gone()
                    feedMarkerShadowView.visible()
                    changeFeedShadow(0.35f)

                    // The bottom margin is 10 px while moving and -3 px once stopped, which raises
                    // the feed view during a move.
                    addMarginBottomToFeedView(10)
                    changeFeedImage(false)

                    if (it.value != CameraState.FREE.value){
                        return@connect
                    }
                    addMarginBottomToFeedView(-3)
                    changeFeedShadow(1f)

                    changeFeedImage(true)
                    resizeCarIcons()

                    // The feed stick is used as the reference point while the feed layout is
                    // visible; otherwise the marker point is used.
                    val screenMarkerPoint = MapUtil.getMarkerPoint(
                        if (binding.feedGeneralLayout.visibility == View.VISIBLE) binding.feedStick else binding.markerPoint,
                        binding.mapView
                    )
                    val point =
                        map.camera.projection.screenToMap(ScreenPoint(screenMarkerPoint.x.toFloat(), screenMarkerPoint.y.toFloat()))
                    // screenToMap may return null, and then no camera position is sent.
                    if (point != null) {
                        // Fully qualified to tell the app's model apart from the imported map
                        // CameraPosition.
                        val cameraPosition = com.dalrevik.domain.models.position.CameraPosition(
                            latitude = point.latitude.value,
                            longitude = point.longitude.value,
                            zoom = map.camera.position.zoom.value
                        )
                        viewModel.updateCameraPosition(cameraPosition)
                    }
                }
            }
        }
    }

    /**
     * applyTransformation ignores interpolatedTime and sets the same final margin on every frame
     * for 500 ms. The value is in raw pixels.
     */
    private fun addMarginBottomToFeedView(marginPixels: Int) {
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                (binding.feedLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    bottomMargin = marginPixels
                    binding.feedLayout.layoutParams = this
                }
            }
        }
        anim.duration = 500
        binding.feedLayout.startAnimation(anim)
    }

    /**
     * Fades the shadow to the given alpha over 500 ms: 0.35 while moving and 1 once stopped.
     */
    private fun changeFeedShadow(newValue: Float){
        binding.feedMarkerShadowView.animate().setDuration(500).alpha(newValue).start()
    }

    private fun resizeCarIcons(){
        // Uses zoom 17 when there is no map, and also tells the cars manager whether an order is
        // active.
        val zoom = map?.camera?.position?.zoom?.value ?: 17f
        carsManager?.resizeCarIcons(zoom, viewModel.getLocalOrder().status != OrderStates.NONE.ordinal)
    }

    /**
     * true hides the feed image and shows the spinning loader; false shows the image, hides the
     * loader and stops its rotation.
     */
    private fun changeFeedImage(stopLoading: Boolean){
        binding.run {
            feedImage.visibility = if (stopLoading) View.GONE else View.VISIBLE
            feedLoader.visibility = if (stopLoading) View.VISIBLE else View.GONE
            if (stopLoading){
                feedLoader.startAnimation(feedLoaderAnimation)
            } else {
                feedLoader.clearAnimation()
            }
        }
    }

    /**
     * Uses the same projection as the camera-stop listener, but shows the feed image instead of
     * the loader and leaves the margin and shadow unchanged.
     */
    override fun updateCurrentCameraPosition(){
        map?.let { map ->
            val screenMarkerPoint = MapUtil.getMarkerPoint(
                if (binding.feedGeneralLayout.visibility == View.VISIBLE) binding.feedStick else binding.markerPoint,
                binding.mapView
            )
            val point =
                map.camera.projection.screenToMap(ScreenPoint(screenMarkerPoint.x.toFloat(), screenMarkerPoint.y.toFloat()))

            if (point != null) {
                changeFeedImage(false)
                val cameraPosition = com.dalrevik.domain.models.position.CameraPosition(
                    latitude = point.latitude.value,
                    longitude = point.longitude.value,
                    zoom = map.camera.position.zoom.value
                )
                viewModel.updateCameraPosition(cameraPosition)
            }
        }
    }

    override fun enableStateUIChanges(){
        for (gesture in mapGestures){
            binding.mapView.gestureManager?.enableGesture(gesture)
        }
    }

    override fun disableStateUIChanges(){
        for (gesture in mapGestures){
            binding.mapView.gestureManager?.disableGesture(gesture)
        }
    }

    override fun showMarkerPoint() {
        binding.markerPoint.visible()
    }

    override fun hideMarkerPoint() {
        binding.markerPoint.gone()
    }

    override fun hideFeedShadow() {
        binding.feedMarkerShadowView.gone()
    }

    override fun hideFeedLayout() {
        binding.feedGeneralLayout.gone()
    }

    override fun showFeedLayout() {
        binding.feedGeneralLayout.visible()
    }

    override fun changeMarkerPointImage(resourceId: Int, isFinishMarker: Boolean) {
        binding.markerPoint.run {
            setImageResource(resourceId)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // A finish marker is shifted by 65% of its current width, for example 40 px gives
                // 26 px. Before layout the width is 0, so there is no shift.
                marginStart = if (isFinishMarker) (binding.markerPoint.width * 0.65).toInt() else 0
                this@run.layoutParams = this
            }
        }
    }

    override fun shouldLoadAddresses(): Boolean {
        // True when either the marker point or the feed layout is visible; false only when both
        // are hidden.
        return !(binding.markerPoint.visibility != View.VISIBLE && !binding.feedGeneralLayout.isVisible())
    }

    override val currentZoom: Float? get() {
        return map?.camera?.position?.zoom?.value
    }

    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float, isAnimated: Boolean, time: Int?) {
        // A null time gives a zero duration. isAnimated only chooses the animation type, and both
        // types use the same duration: time 500 gives 500 ms.
        map?.camera?.move(CameraPosition(GeoPoint(latitude, longitude), Zoom(zoom)),
            time?.let { Duration.ofMilliseconds(it.toLong()) } ?: Duration.ofSeconds(
                0
            ),
            if(isAnimated) CameraAnimationType.DEFAULT else CameraAnimationType.LINEAR)
    }

    override fun moveCameraWithCallback(latitude: Double, longitude: Double, zoom: Float, shouldInvokeListenerOnlyOnSuccess: Boolean, onCameraMovingFinished: (isSuccess: Boolean) -> Unit) {
        // A fixed 300 ms linear move. With no map, the move is skipped and the callback is never
        // called.
        map?.camera?.move(CameraPosition(GeoPoint(latitude, longitude), Zoom(zoom)),
            Duration.ofMilliseconds(300),
            CameraAnimationType.LINEAR)?.onResult {
                // With the flag set, the callback fires only on FINISHED (with true). Without it,
                // every result fires, with true only when the move finished.
                if (it == CameraAnimatedMoveResult.FINISHED || !shouldInvokeListenerOnlyOnSuccess){
                    onCameraMovingFinished(it == CameraAnimatedMoveResult.FINISHED)
                }
            }
    }

    override fun clearMapPadding() {
        // Sets the camera padding to zero on all four sides.
        map?.camera?.padding = Padding(0, 0, 0, 0)
    }

    /**
     * A null time hides the text. A non-null time shows the feed label and the estimate, and the
     * loader is swapped back for the feed image either way.
     */
    override fun feedCalculated(time: Double?) {
        changeFeedImage(false)
        binding.feedTextView.run {
            if (time != null) {
                visible()
                val st = SpannableStringBuilder()
                val feedStart = st.length
                st.append(this@DGisMapFragment.getString(R.string.feed))
                // The label is bold. The time follows on a new line at 0.8 size, rounded up by
                // toStringWithRounding.
                st.setSpan(StyleSpan(Typeface.BOLD), feedStart, st.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val timeStart = st.length
                st.append("\n⁓ ${time.toStringWithRounding(RoundingMode.UP)} "+this@DGisMapFragment.getString(R.string.timeMin))
                st.setSpan(
                    RelativeSizeSpan(0.8f),
                    timeStart,
                    st.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Wraps the builder in an immutable SpannedString before it is shown.
                this.text = SpannedString(st)
            } else {
                gone()
            }
        }
    }

    override fun moveCameraToSeveralPoints(points: List<LocationPoint>, paddingStart: Int, paddingBottom: Int, paddingEnd: Int, paddingTop: Int) {
        // Fewer than two points returns without moving the camera.
        if (points.size < 2) return
        val geometryList = ArrayList<Geometry>(points.size)
        for (point in points){
            geometryList.add(PointGeometry(GeoPoint(point.latitude, point.longitude)))
        }
        val geometry = ComplexGeometry(geometryList)
        map?.apply {
            // The padding values are passed in the order start, top, end, bottom, unlike this
            // method's parameter order. calcPosition fits every point inside that padding, and the
            // move uses no explicit duration.
            camera.move(calcPosition(camera, geometry, Padding(paddingStart, paddingTop, paddingEnd, paddingBottom)))
        }
    }

    override fun onDestroy() {
        // Both channel connections are closed before super.onDestroy, so the listeners stop
        // receiving camera updates.
        cameraStateConnection?.close()
        behaviourStateConnection?.close()

        super.onDestroy()
    }
}
