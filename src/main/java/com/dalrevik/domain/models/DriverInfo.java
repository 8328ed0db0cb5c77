/*
 * Describes a driver: identity, contact, car details, rating, position and estimated arrival.
 * Helpers turn these into UI text, a colour int, a CarPosition and a per-driver location topic.
 * The class implements Serializable, so Java serialization also needs CurrentOrder and every other
 * field type to be serializable. String fields default to empty text.
 */
package com.dalrevik.domain.models;

import android.graphics.Color;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.domain.apimodels.CarPosition;

import java.io.Serializable;
import java.util.Locale;

public class DriverInfo implements Serializable {
    private int id;
    private double latitude;
    private double longitude;
    private String name = "";
    private String phoneNumber = "";
    private String photo = "";
    private String car = "";
    private String carNumber = "";
    private String carType = "";
    /**
     * Unlike carType, this array has no default and stays null until set. getCarPosition passes it
     * on as it is.
     */
    private String[] carTypes;
    private String carColor = "";
    private String carColorCode = "";
    private float avarageRating;
    private int countRating;
    private int estimateTime;
    private CurrentOrder currentOrder;

    public DriverInfo() {
    }

    public String getFirstName() {
        // Splits on single spaces and returns the first piece. "Ann Lee" gives "Ann", and a
        // leading space gives "". A name made only of spaces splits to an empty array and reaches
        // the final empty return.
        try {
            String[] names = name.split(" ");
            if (names.length > 0) return names[0];
        } catch (Exception e) {
            // Reached when name is null, since split then throws; the null name itself is
            // returned.
            return name;
        }

        return "";
    }

    public String getEstimateTimeTitle() {
        // Integer division truncates, so 150 gives 2 and any value under 60 gives 0.
        return estimateTime / 60 + " " + App.getInstance().getString(R.string.timeMin);
    }

    public String getRatingTitle() {
        // Uses the device locale, so the decimal separator may be a comma. A rating of 4.567 with
        // 12 votes gives "4.57 (12)" in English.
        return String.format(Locale.getDefault(), "%.2f (%d)", avarageRating, countRating);
    }

    public CarPosition getCarPosition() {
        // Copies the car type, car types, id and coordinates into a new CarPosition; name, car and
        // rating details are not carried over.
        CarPosition carPosition = new CarPosition();
        carPosition.setCarType(getCarType());
        carPosition.setCarTypes(getCarTypes());
        carPosition.setDriverId(getId());
        carPosition.setLatitude(getLatitude());
        carPosition.setLongitude(getLongitude());
        return carPosition;
    }

    public String getLocationsTopic() {
        // Driver id 42 gives "driver/location/42", and the default id 0 gives "driver/location/0".
        return "driver/location/" + id;
    }

    public int getCarColorCodeForUi() {
        // Falls back to black on an empty or unrecognised colour string, including the default "".
        try {
            return Color.parseColor(carColorCode);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    public String getCarPictureUrl() {
        // Reads the photo from a newly constructed OrderShared rather than from any field of this
        // driver.
        return new OrderShared().getCarPhoto();
    }

    public float getAvarageRating() {
        return avarageRating;
    }

    public String getCar() {
        return car;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarColorCode() {
        return carColorCode;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String[] getCarTypes() {
        return carTypes;
    }

    public int getCountRating() {
        return countRating;
    }

    public CurrentOrder getCurrentOrder() {
        return currentOrder;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Private: within this class only getCarPosition calls it, so other classes can set the
     * coordinates but not read them back.
     */
    private double getLatitude() {
        return latitude;
    }

    private double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setAvarageRating(float avarageRating) {
        this.avarageRating = avarageRating;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarColorCode(String carColorCode) {
        this.carColorCode = carColorCode;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypes(String[] carTypes) {
        this.carTypes = carTypes;
    }

    public void setCountRating(int countRating) {
        this.countRating = countRating;
    }

    public void setCurrentOrder(CurrentOrder currentOrder) {
        this.currentOrder = currentOrder;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
