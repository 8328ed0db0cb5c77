/*
 * Snapshot of a place for history storage, holding a place id, two display texts, coordinates and
 * a timestamp, with a string key derived from the coordinates. Both coordinate setters rebuild the
 * key, so after either call it matches the current latitude and longitude. The class converts from
 * and to PlaceObject; the timestamp takes part in neither conversion and must be set on its own.
 */
package com.dalrevik.domain.models;

import java.io.Serializable;

/**
 * Place item for storage, keyed by its coordinates.
 */

public class PlaceEntityHistory implements Serializable {

    // PRIMARY KEY
    private String realmPrimaryKey = "";

    private String placeId;
    private String primaryText;
    private String secondaryText;


    /**
     * Concatenates the two doubles' string forms with no separator, e.g. 55.75 and 37.61 give
     * "55.7537.61".
     */
    private void setRealmPrimaryKey(double lat, double lng) {
        realmPrimaryKey = lat + "";
        realmPrimaryKey += lng;
    }

    /**
     * Copies the given place; the primary key is built from its coordinates.
     * @param place
     */
    public PlaceEntityHistory(PlaceObject place) {
        // setLatitude runs while longitude is still 0.0, briefly giving "55.750.0"; setLongitude
        // then rewrites the key with both values.
        setPlaceId(place.getPlaceId());
        setPrimaryText(place.getPrimaryText());
        setSecondaryText(place.getSecondaryText());
        setLatitude(place.getLatitude());
        setLongitude(place.getLongitude());
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        setRealmPrimaryKey(latitude, longitude);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        setRealmPrimaryKey(latitude, longitude);
    }

    private double latitude;
    private double longitude;

    private long timestamp;

    /**
     * Builds a new PlaceObject from the stored fields; city name, type, selectable and favorite
     * stay at their defaults.
     */
    public PlaceObject getPlace() {
        PlaceObject placeObject = new PlaceObject();
        placeObject.setPlaceId(placeId);
        placeObject.setPrimaryText(primaryText);
        placeObject.setSecondaryText(secondaryText);
        placeObject.setLatitude(latitude);
        placeObject.setLongitude(longitude);
        return placeObject;
    }

    /**
     * Leaves the key at its initial value until a coordinate setter is called.
     */
    public PlaceEntityHistory() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Null ids come back as an empty string so callers need no null check.
     */
    public String getPlaceId() {
        return placeId == null ? "" : placeId;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
