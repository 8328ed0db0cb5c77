/*
 * Mutable place value carrying an id, display texts, city name, type, coordinates and flags for
 * selection and favorite status. Two constructors convert from PlaceEntityHistory and from
 * FavoritePlacesModel.FavoritePlace. Each copies only the fields its source has and leaves the
 * rest at Java defaults.
 */
package com.dalrevik.domain.models;

import java.io.Serializable;

/**
 *
 * Class represents Place item. Just holds data.
 * Is used for creating different place items in app
 */
public class PlaceObject implements Serializable {
    private String placeId;
    private String primaryText;
    private String secondaryText;
    private String cityName;
    private String type;

    private double latitude;
    private double longitude;
    private boolean selectable;

    /**
     * Starts false; only the favorite-place constructor and setFavorite change it.
     */
    private boolean isFavorite = false;

    /**
     * Copies id, texts and coordinates; city name, type, selectable and favorite stay unset,
     * mirroring PlaceEntityHistory.getPlace.
     */
    public PlaceObject(PlaceEntityHistory place) {
        this.setLatitude(place.getLatitude());
        this.setLongitude(place.getLongitude());
        this.setPlaceId(place.getPlaceId());
        this.setPrimaryText(place.getPrimaryText());
        this.setSecondaryText(place.getSecondaryText());
    }

    /**
     * Maps the favorite's address to the primary text and its name to the secondary text; no place
     * id is copied, so getPlaceId returns an empty string.
     */
    public PlaceObject(FavoritePlacesModel.FavoritePlace favoritePlace) {
        this.setLatitude(favoritePlace.getLatitude());
        this.setLongitude(favoritePlace.getLongitude());
        this.setPrimaryText(favoritePlace.getAddress());
        this.setSecondaryText(favoritePlace.getName());
        isFavorite = true;
    }

    public PlaceObject() {
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns an empty string rather than null when no id was set, as for places built from
     * favorites.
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

    public String getType() {
        return type;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setType(String type) {
        this.type = type;
    }

}
