/*
 * Gson model of a geocoder reply: a description, an error flag and one GeocoderItem taken from the
 * "data" key, each reached through a getter and setter pair.
 */
package com.dalrevik.domain.apimodels.geocoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeocoderResponse {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("error")
    @Expose
    private Boolean error;

    @SerializedName("data")
    @Expose
    private GeocoderItem data;

    /**
     *
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return The error
     */
    public Boolean getError() {
        return error;
    }

    /**
     *
     * @param error The error
     */
    public void setError(Boolean error) {
        this.error = error;
    }

    /**
     *
     * @return The geocoderItem
     */
    public GeocoderItem getGeocoderItem() {
        return data;
    }

    /**
     *
     * @param geocoderItem The data
     */
    public void setGeocoderItem(GeocoderItem geocoderItem) {
        this.data = geocoderItem;
    }

}
