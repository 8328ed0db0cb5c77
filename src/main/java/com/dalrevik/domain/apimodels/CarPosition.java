/*
 * Parcelable holder for one car's driver id, coordinates, bearing, car types and MQTT topic. The
 * Parcel constructor and writeToParcel must use the same field order and types, and CREATOR is how
 * Android rebuilds an instance from a Parcel.
 */
package com.dalrevik.domain.apimodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A driver's car on the map, from order/drivers/nearby and the driver/location/<id> MQTT topic;
 * sent on in intents as a Parcelable.
 */
public class CarPosition implements Parcelable {
    private int driverId;
    private double latitude;
    private double longitude;
    private float bearing;
    private String carType;
    private String[] carTypes;
    private String mqttTopic;

    public CarPosition() {
    }

    /**
     * The order is int, double, double, float, string, string array, string. A new field must go
     * at the same position here and in writeToParcel.
     */
    protected CarPosition(Parcel in) {
        driverId = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        bearing = in.readFloat();
        carType = in.readString();
        // createStringArray pairs with writeStringArray and returns null when null was written.
        carTypes = in.createStringArray();
        mqttTopic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(driverId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(bearing);
        dest.writeString(carType);
        dest.writeStringArray(carTypes);
        dest.writeString(mqttTopic);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this through the public static field named CREATOR, so the name and modifiers
     * must stay.
     */
    public static final Creator<CarPosition> CREATOR = new Creator<CarPosition>() {
        @Override
        public CarPosition createFromParcel(Parcel in) { return new CarPosition(in); }

        @Override
        public CarPosition[] newArray(int size) { return new CarPosition[size]; }
    };

    public int getDriverId() { return driverId; }
    public void setDriverId(int driverId) { this.driverId = driverId; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    /**
     * No setter here. Within this class, only the Parcel constructor assigns bearing, and the same
     * holds for mqttTopic.
     */
    public float getBearing() { return bearing; }
    public String getCarType() { return carType; }
    public void setCarType(String carType) { this.carType = carType; }
    public String[] getCarTypes() { return carTypes; }
    public void setCarTypes(String[] carTypes) { this.carTypes = carTypes; }
    public String getMqttTopic() { return mqttTopic; }
}
