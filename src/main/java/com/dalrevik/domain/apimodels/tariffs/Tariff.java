/*
 * Describes one tariff as Gson reads it: pricing per kilometre and per minute with minimums,
 * optional child-seat extras, images, tabs and an optional fixed finish point. Most getters return
 * stored values unchanged. getFullImageUrl and getFullLargeImageUrl turn null into "",
 * hasFinishAddress checks that the finish point is complete, and getmMinimum scales the distance
 * minimum to metres. Several fields take their values from JSON keys that differ from the field
 * names.
 */
package com.dalrevik.domain.apimodels.tariffs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Every field is a primitive, a boxed number, a string or a string array, so Java serialization
 * works as long as new fields keep to serializable types.
 */
public class Tariff implements Serializable {
    private int id;
    private int cityId;
    private String shortDesc;
    private String name;
    private String imageUrl;
    private String markerImageUrl;
    private String currencyCode;
    private String currencySymbol;
    @SerializedName("baby_booster_price")
    private Float babyBoosterPrice;
    @SerializedName("baby_car_seat_price")
    private Float babyCarSeatPrice;
    private float discount;

    @SerializedName("tabs")
    private String[] tabs;

    @SerializedName("base_price")
    private Double basePrice;
    /**
     * The per-km, per-minute and minimum values are primitives, so a missing key reads as 0.
     */
    private double pricePerKm;
    private double kmMinimum;
    private double pricePerKmOutCity;
    private double pricePerMinute;
    private double pricePerMinuteManual;
    private double minuteMinimum;
    private String carType;
    private int freeWaitingTime;
    /**
     * Filled from the JSON key "intervalPrice" and exposed as the waypoint price.
     */
    @SerializedName("intervalPrice")
    private float waypointPrice;

    private String addressFinish;
    /**
     * Zero is the default for both coordinates, so hasFinishAddress reads 0 as no coordinate.
     */
    private double latitudeFinish;
    private double longitudeFinish;

    private String thumbImageUrl;
    @SerializedName("image_full_url")
    private String fullImageUrl;
    @SerializedName("image_large_full_url")
    private String fullLargeImageUrl;
    /**
     * Kept as an int, so callers compare numbers rather than reading a boolean.
     */
    private int isCommentRequired;
    private String city;
    private boolean isPercentage;

    /**
     * Needs a non-empty address and both coordinates non-zero, so a point with latitude exactly 0,
     * for instance on the equator, reads as no finish address.
     */
    public boolean hasFinishAddress() {
        return addressFinish != null && !addressFinish.isEmpty() && latitudeFinish != 0 && longitudeFinish != 0;
    }

    public String getAddressFinish() { return addressFinish; }
    @Nullable public Float getBabyBoosterPrice() { return babyBoosterPrice; }
    @Nullable public Float getBabyCarSeatPrice() { return babyCarSeatPrice; }
    public Double getBasePrice() { return basePrice; }
    public String getCarType() { return carType; }
    public String getCity() { return city; }
    public int getCityId() { return cityId; }
    public String getCurrencyCode() { return currencyCode; }
    public String getCurrencySymbol() { return currencySymbol; }
    public float getDiscount() { return discount; }
    public int getFreeWaitingTime() { return freeWaitingTime; }
    /**
     * Null becomes "" for both full image URLs, so callers can pass them on without a null check.
     */
    public String getFullImageUrl() { return fullImageUrl == null ? "" : fullImageUrl; }
    public String getFullLargeImageUrl() { return fullLargeImageUrl == null ? "" : fullLargeImageUrl; }
    public int getId() { return id; }
    public int getIsCommentRequired() { return isCommentRequired; }
    public double getKmMinimum() { return kmMinimum; }
    public double getLatitudeFinish() { return latitudeFinish; }
    public double getLongitudeFinish() { return longitudeFinish; }
    public double getMinuteMinimum() { return minuteMinimum; }
    public String getName() { return name; }
    public double getPricePerKm() { return pricePerKm; }
    public double getPricePerKmOutCity() { return pricePerKmOutCity; }
    public double getPricePerMinute() { return pricePerMinute; }
    public double getPricePerMinuteManual() { return pricePerMinuteManual; }
    public String getShortDesc() { return shortDesc; }
    /**
     * Returns the stored array itself, so a caller's changes to its elements show up in this
     * tariff.
     */
    public String[] getTabs() { return tabs; }
    public float getWaypointPrice() { return waypointPrice; }
    public boolean isPercentage() { return isPercentage; }

    // Minimum distance converted from kilometres to metres
    public double getmMinimum() { return kmMinimum * 1000; }

    public void setAddressFinish(String addressFinish) { this.addressFinish = addressFinish; }
    public void setBasePrice(Double basePrice) { this.basePrice = basePrice; }
    public void setCarType(String carType) { this.carType = carType; }
    public void setCity(String city) { this.city = city; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public void setCurrencySymbol(String currencySymbol) { this.currencySymbol = currencySymbol; }
    public void setDiscount(float discount) { this.discount = discount; }
    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }
    public void setFullLargeImageUrl(String fullLargeImageUrl) {
        this.fullLargeImageUrl = fullLargeImageUrl;
    }
    public void setId(int id) { this.id = id; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setIsCommentRequired(int isCommentRequired) { this.isCommentRequired = isCommentRequired; }
    /**
     * Takes an int, so a fraction can't be set here: 3 stores 3.0, while JSON may still supply
     * 2.5.
     */
    public void setKmMinimum(int kmMinimum) { this.kmMinimum = kmMinimum; }
    public void setLatitudeFinish(double latitudeFinish) { this.latitudeFinish = latitudeFinish; }
    public void setLongitudeFinish(double longitudeFinish) { this.longitudeFinish = longitudeFinish; }
    public void setMarkerImageUrl(String markerImageUrl) { this.markerImageUrl = markerImageUrl; }
    public void setMinuteMinimum(double minuteMinimum) { this.minuteMinimum = minuteMinimum; }
    public void setName(String name) { this.name = name; }
    public void setPercentage(boolean percentage) { isPercentage = percentage; }
    public void setPricePerKm(double pricePerKm) { this.pricePerKm = pricePerKm; }
    public void setPricePerKmOutCity(double pricePerKmOutCity) { this.pricePerKmOutCity = pricePerKmOutCity; }
    public void setPricePerMinuteManual(double pricePerMinuteManual) { this.pricePerMinuteManual = pricePerMinuteManual; }
    public void setShortDesc(String shortDesc) { this.shortDesc = shortDesc; }
    public void setThumbImageUrl(String thumbImageUrl) { this.thumbImageUrl = thumbImageUrl; }
    public void setWaypointPrice(float waypointPrice) { this.waypointPrice = waypointPrice; }
}
