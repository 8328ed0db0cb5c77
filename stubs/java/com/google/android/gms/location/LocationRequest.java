// Stand-in for play-services-location (the fused provider runs inside the Play services app, absent here):
// a location request: priority and interval.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private final int priority;
    private final long intervalMillis;

    private LocationRequest(int priority, long intervalMillis) { this.priority = priority; this.intervalMillis = intervalMillis; }

    public int getPriority() { return priority; }

    public long getIntervalMillis() { return intervalMillis; }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;

        public Builder(int priority, long intervalMillis) {
            if (intervalMillis < 0) throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
            this.priority = priority; this.intervalMillis = intervalMillis;
        }

        public LocationRequest build() { return new LocationRequest(priority, intervalMillis); }
    }
}
