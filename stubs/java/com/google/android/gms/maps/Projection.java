// Stand-in for play-services-maps (its renderer lives in the Play services app, absent here): screen/geo conversion (Web Mercator,
// 256 dp tiles) for the camera at the time it was taken.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Maps points by Web Mercator around the padded screen centre at the camera's zoom, ignoring tilt
 * and bearing, which the Google Maps projection takes into account.
 */
public final class Projection {
    private final double centerX, centerY, scale;
    private final float screenX, screenY;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        scale = 256 * density * Math.pow(2, camera.zoom);
        centerX = worldX(camera.target.longitude) * scale;
        centerY = worldY(camera.target.latitude) * scale;
        screenX = padding[0] + (width - padding[0] - padding[2]) / 2f;
        screenY = padding[1] + (height - padding[1] - padding[3]) / 2f;
    }

    static double worldX(double lng) { return (lng + 180) / 360; }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2), x * 360 - 180);
    }

    public LatLng fromScreenLocation(Point point) {
        return fromWorld((centerX + point.x - screenX) / scale, (centerY + point.y - screenY) / scale);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location.longitude) * scale - centerX + screenX),
                (int) Math.round(worldY(location.latitude) * scale - centerY + screenY));
    }
}
