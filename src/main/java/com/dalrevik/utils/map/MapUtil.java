/*
 * Map helpers: frame-by-frame marker move and turn animations on a Handler, a Google Maps install
 * check, a marker's position relative to a map view, the chosen map app kept in shared
 * preferences, and a world-covering polygon with a circular hole. The two animations use static
 * per-marker-id flags, so a new call for an id is ignored while its animation runs. The polygon
 * combines the outer ring from createOuterBounds with a 50-point circle from createHole.
 */
package com.dalrevik.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.dalrevik.R;
import com.dalrevik.utils.SystemUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.coordinates.Latitude;
import ru.alneria.sdk.coordinates.Longitude;
import ru.alneria.sdk.geometry.Elevation;
import ru.alneria.sdk.geometry.GeoPointWithElevation;
import ru.alneria.sdk.map.MapDirection;
import ru.alneria.sdk.map.Marker;

public class MapUtil {

    /**
     * Mean Earth radius in kilometres; createHole divides a radius in km by it to get an angle in
     * radians.
     */
    private static final int EARTH_RADIUS = 6371;
    /**
     * Preference key under which setUsedMap and getUsedMap keep the Map ordinal.
     */
    private static String USEDMAP = "usedMap";
    /**
     * Flags per marker id for a running move animation; a missing entry counts as not moving.
     */
    private static final HashMap<Integer, Boolean> isMarkersMoving = new HashMap<>();
    private static final HashMap<Integer, Boolean> isMarkersRotating = new HashMap<>();

    /**
     * getUsedMap turns the stored ordinal back into a constant, so the constant order is what gets
     * persisted: IN_APP 0, GOOGLE_MAP 1, MAPSME 2, NONE 3.
     */
    public enum Map {
        IN_APP,
        GOOGLE_MAP,
        MAPSME,
        NONE
    }

    // Animate marker movement to the new position
    public static void animateMarker(final int markerId, final Marker marker, final GeoPoint toPosition) {
        if (!Boolean.TRUE.equals(isMarkersMoving.get(markerId))) {
            // new Handler() binds to the calling thread's Looper, so the caller needs one, and
            // every frame runs on that thread.
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            if (marker == null)
                return;

            final android.view.animation.Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Set on the first frame and cleared only once t reaches 1, so later calls for
                    // this id are skipped meanwhile.
                    isMarkersMoving.put(markerId, Boolean.valueOf(true));
                    long elapsed = SystemClock.uptimeMillis() - start;
                    // Progress over 1500 ms; LinearInterpolator returns its input unchanged, so
                    // after 750 ms t is 0.5.
                    float t = interpolator.getInterpolation((float) elapsed / 1500.0f);
                    // Each frame blends the target with the marker's current position, not its
                    // start, so motion is not uniform, but at t = 1 the marker lands on
                    // toPosition.
                    double longitude = t * toPosition.getLongitude().getValue() + (1 - t)
                            * marker.getPosition().getLongitude().getValue();
                    double latitude = t * toPosition.getLatitude().getValue() + (1 - t)
                            * marker.getPosition().getLatitude().getValue();
                    marker.setPosition(new GeoPointWithElevation(new Latitude(latitude),new Longitude(longitude), new Elevation()));

                    if (t < 1.0) {
                        // Re-posts itself every 16 ms, about 60 frames per second, until the
                        // duration has elapsed.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkersMoving.put(markerId, Boolean.valueOf(false));
                    }
                }
            });
        }
    }

    // Animate marker rotation
    public static void rotateMarker(final int markerId, final Marker marker, final float targetRotation) {
        // Does nothing when this id is already rotating, the marker is null or it has no icon
        // direction.
        if (!Boolean.TRUE.equals(isMarkersRotating.get(markerId)) && marker != null && marker.getIconMapDirection() != null) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = (float)marker.getIconMapDirection().getValue();
            // Reduces the difference to the shortest signed turn of at most 180 degrees. Start 350
            // and target 10 give -340, folded to 20; -340 lies in [-360, -180], so the sign stays
            // positive and the icon turns +20. From 10 to 350 the difference 340 is in neither
            // range, giving -20.
            float difference = targetRotation - startRotation;
            float deltaRotation = Math.abs(difference) % 360.0f;
            if (deltaRotation>180) {
                deltaRotation = 360 - deltaRotation;
            }
            if (!((difference >= 0 && difference <= 180) || (difference <= -180 && difference >= -360)))
                deltaRotation *= -1;
            final float rotation = deltaRotation;
            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkersRotating.put(markerId, Boolean.valueOf(true));
                    long elapsed = SystemClock.uptimeMillis() - start;
                    // The rotation runs over 800 ms, with frames every 16 ms as in animateMarker.
                    float t = interpolator.getInterpolation((float) elapsed / 800.0f);
                    float currentRotation = startRotation + (rotation * t);
                    // Keeps the angle under 360 in magnitude, e.g. 350 + 20 becomes 10; Java's %
                    // keeps the sign, so 10 - 20 stays -10.
                    currentRotation = currentRotation % 360.0f;
                    marker.setIconMapDirection(new MapDirection(currentRotation));

                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkersRotating.put(markerId, Boolean.valueOf(false));
                    }
                }
            });
        }
    }

    // Check if Google Maps is installed
    public static boolean isGoogleMapsInstalled(Activity activity) {
        try {
            // getApplicationInfo throws NameNotFoundException when no package with this name is
            // visible, the only path to false.
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Get the screen position of a marker
    public static Point getMarkerPoint(View markerView, View view) {
        int[] markerViewLocation = new int[2];
        markerView.getLocationOnScreen(markerViewLocation);
        int[] mapViewLocation = new int[2];
        view.getLocationOnScreen(mapViewLocation);
        Point markerPoint = new Point();
        // x is the marker's horizontal centre minus the map view's left. y is its top plus its
        // height minus the map view's top, e.g. 500 + 80 - 100 = 480.
        markerPoint.set(markerViewLocation[0] + markerView.getMeasuredWidth() / 2 - mapViewLocation[0],
                markerViewLocation[1] + (markerView.getMeasuredHeight() - mapViewLocation[1]));
        return markerPoint;
    }

    // Set the used map
    public static void setUsedMap(Activity activity, Integer usedMap) {
        // Uses the same preferences file name and key as getUsedMap, so the two read and write the
        // same value; apply writes in the background.
        SharedPreferences uPrefValues = activity.getSharedPreferences("com.gogotaxidriver", Context.MODE_PRIVATE);
        SharedPreferences.Editor uEditor = uPrefValues.edit();
        uEditor.putInt(USEDMAP, usedMap);
        uEditor.apply();
    }

    // Get the used map
    public static Map getUsedMap(Activity activity) {
        SharedPreferences uPrefValues = activity.getSharedPreferences("com.gogotaxidriver", Context.MODE_PRIVATE);
        // Defaults to IN_APP's ordinal when nothing is saved; a stored value outside 0..3 makes
        // the array lookup throw ArrayIndexOutOfBoundsException.
        Integer usedMap = uPrefValues.getInt(USEDMAP, Map.IN_APP.ordinal());
        return Map.values()[usedMap];
    }

    /**
     * Создает полигон, который закрашивает весь мир,
     * кроме области вокруг заданного центра и радиуса.
     *
     * @param center Центр круга.
     * @param radius Радиус в метрах.
     * @return Конфигурация для закраски мира с "дыркой".
     */
    public static PolygonOptions createPolygonWithCircle(Context context, LatLng center, float radius) {

        // The radius arrives in metres and is divided by 1000 because createHole works in
        // kilometres, e.g. 2500 m becomes a 2.5 km hole.
        return new PolygonOptions()
                .fillColor(ContextCompat.getColor(context, R.color.dim))
                .addAll(createOuterBounds())
                .addHole(createHole(center, radius / 1000))
                .strokeColor(ContextCompat.getColor(context, R.color.stroke))
                .strokeWidth(SystemUtils.dpToPx(2));
    }

    /**
     * Создает список точек, описывающий внешний периметр мира.
     * @return Список точек мира.
     */
    private static List<LatLng> createOuterBounds() {
        // Nine points trace the world's edge clockwise from the top-left corner, the last
        // repeating the first to close the ring, each kept 0.01 degree inside the poles and the
        // ±180 meridian.
        return new ArrayList<LatLng>() {{
            add(new LatLng(90 - .01f, -180 + .01f));
            add(new LatLng(0, -180 + .01f));
            add(new LatLng(-90 + .01f, -180 + .01f));
            add(new LatLng(-90 + .01f, 0));
            add(new LatLng(-90 + .01f, 180 - .01f));
            add(new LatLng(0, 180 - .01f));
            add(new LatLng(90 - .01f, 180 - .01f));
            add(new LatLng(90 - .01f, 0));
            add(new LatLng(90 - .01f, -180 + .01f));
        }};
    }

    /**
     * Создает круг виде набора точек, так как API Google не имеет встроенной возможности вычитать круги.
     *
     * @param center Центр круга.
     * @param radius Радиус в километрах.
     * @return Список точек, образующий круг.
     */
    private static Iterable<LatLng> createHole(LatLng center, float radius) {
        // Angular size of the radius in degrees of latitude: 1 km gives 1/6371 rad, about 0.009
        // degrees.
        double radiusLatitude = Math.toDegrees(radius / EARTH_RADIUS);
        // A degree of longitude shrinks with cos(latitude), so the east-west span is widened; at
        // latitude 60 the cosine is 0.5 and 0.009 becomes 0.018 degrees.
        double radiusLongitude = radiusLatitude / Math.cos(Math.toRadians(center.latitude));
        List<LatLng> circlePoints = new ArrayList<>(50);
        // Fifty segments of 2π/50 rad, 7.2 degrees each; i = 0 lies due east of the center because
        // cosine drives longitude and sine drives latitude.
        double anglePerSegment = (2 * Math.PI) / 50;
        for (int i = 0; i < 50; i++) {
            double angle = i * anglePerSegment;
            double latitude = center.latitude + (radiusLatitude * Math.sin(angle));
            double longitude = center.longitude + (radiusLongitude * Math.cos(angle));
            circlePoints.add(new LatLng(latitude, longitude));
        }
        return circlePoints;
    }
}
