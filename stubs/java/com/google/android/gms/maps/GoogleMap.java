// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): keeps the camera, padding, UI switches
// and the markers/polylines added, in memory; draws nothing. Camera moves report started/move/idle
// like the real map; animations end after their duration on the map's looper.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * A camera update is resolved against the map's state at the time it is issued; a new move or
 * stopAnimation drops a pending animation and calls its onCancel. Each applied camera clamps zoom
 * to 2..21, calls the move listener and reposts a single idle call, so several changes in one
 * looper turn give one idle.
 */
public final class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnCameraMoveListener { void onCameraMove(); }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final int DEFAULT_ANIMATION_MS = 250;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> objects = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener startedListener;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;
    private final Runnable idle = () -> { if (idleListener != null) idleListener.onCameraIdle(); };

    GoogleMap(View view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding.clone(), view.getResources().getDisplayMetrics().density);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(objects, options);
        objects.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(objects, options);
        objects.add(polyline);
        return polyline;
    }

    /** What has been added and not removed, in order: markers and polylines. */
    public List<Object> getMapObjects() { return new ArrayList<>(objects); }

    public void setOnCameraIdleListener(OnCameraIdleListener l) { idleListener = l; }

    public void setOnCameraMoveListener(OnCameraMoveListener l) { moveListener = l; }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { startedListener = l; }

    public void moveCamera(CameraUpdate update) {
        CameraPosition target = update.resolver.resolve(this);
        cancelAnimation();
        if (startedListener != null) startedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        setCamera(target);
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, DEFAULT_ANIMATION_MS, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { animateCamera(update, DEFAULT_ANIMATION_MS, callback); }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        CameraPosition target = update.resolver.resolve(this);
        cancelAnimation();
        if (startedListener != null) startedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        pendingCallback = callback;
        // The camera jumps to the target once, when the delay ends, with a single move callback.
        // Google Maps instead moves through intermediate positions and calls the move listener on
        // each frame.
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            setCamera(target);
            if (callback != null) callback.onFinish();
        };
        handler.postDelayed(pendingAnimation, Math.max(0, durationMs));
    }

    public void stopAnimation() { cancelAnimation(); }

    private void cancelAnimation() {
        if (pendingAnimation == null) return;
        handler.removeCallbacks(pendingAnimation);
        pendingAnimation = null;
        CancelableCallback cb = pendingCallback;
        pendingCallback = null;
        if (cb != null) cb.onCancel();
    }

    private void setCamera(CameraPosition target) {
        camera = new CameraPosition(target.target, Math.max(2f, Math.min(21f, target.zoom)), target.tilt, target.bearing);
        if (moveListener != null) moveListener.onCameraMove();
        handler.removeCallbacks(idle);
        handler.post(idle);
    }

    CameraPosition fit(LatLngBounds bounds, int extra) {
        int w = view.getWidth() - padding[0] - padding[2] - 2 * extra, h = view.getHeight() - padding[1] - padding[3] - 2 * extra;
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || w <= 0 || h <= 0)
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        double x1 = Projection.worldX(bounds.southwest.longitude), x2 = Projection.worldX(bounds.northeast.longitude);
        if (x2 < x1) x2 += 1;
        double y1 = Projection.worldY(bounds.northeast.latitude), y2 = Projection.worldY(bounds.southwest.latitude);
        double tile = 256 * view.getResources().getDisplayMetrics().density;
        double zx = x2 > x1 ? Math.log(w / ((x2 - x1) * tile)) / Math.log(2) : 21, zy = y2 > y1 ? Math.log(h / ((y2 - y1) * tile)) / Math.log(2) : 21;
        LatLng center = Projection.fromWorld(((x1 + x2) / 2) % 1, (y1 + y2) / 2);
        return new CameraPosition(center, (float) Math.min(zx, zy), 0f, 0f);
    }
}
