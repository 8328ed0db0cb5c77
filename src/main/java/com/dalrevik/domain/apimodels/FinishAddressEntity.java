/*
 * Holds one destination address with its coordinates, city, type, selection flag and timestamp,
 * and turns a stored distance into a styled label for display. Identity rests on the address text
 * alone: equals and hashCode both use getAddress, so entries with the same text but different
 * coordinates collapse into one in sets and maps. No constructor sets the distance; it stays 0
 * until setDistance is called, and 0 makes getDistanceSpannable return an empty label.
 */
package com.dalrevik.domain.apimodels;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.utils.extensions.DoubleExtensionsKt;

import java.math.RoundingMode;
import java.util.Objects;

public class FinishAddressEntity {
  public int id;
  public String address;
  public String secondAddress;
  public double latitude;
  public double longitude;
  private String cityName;
  /**
   * Zero doubles as "no distance known": getDistanceSpannable treats exactly 0 as nothing to show.
   */
  private double distance = 0;
  private String type;
  private boolean selectable;

  public long timestamp;

  public FinishAddressEntity(String address, String secondAddress, double latitude, double longitude, String cityName, String type, boolean selectable, long timestamp) {
    this.address = address;
    this.secondAddress = secondAddress;
    this.latitude = latitude;
    this.longitude = longitude;
    this.cityName = cityName;
    this.type = type;
    this.selectable = selectable;
    this.timestamp = timestamp;
  }

  /**
   * Leaves timestamp and id at 0; use the eight-argument constructor when the time matters.
   */
  public FinishAddressEntity(final String address, final String second_address, final double latitude, final double longitude, final String cityName, final String type, final boolean selectable) {
    this.address = address;
    secondAddress = second_address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.cityName = cityName;
    this.type = type;
    this.selectable = selectable;
  }

  public FinishAddressEntity() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof FinishAddressEntity)) return false;

    FinishAddressEntity address1 = (FinishAddressEntity) o;

    // The receiver's address must be non-null, since equals is called on it; a null address on the
    // other side simply compares unequal.
    return getAddress().equals(address1.getAddress());

  }

  @Override
  public int hashCode() {
    return Objects.hash(getAddress());
  }

  public SpannableStringBuilder getDistanceSpannable() {
    if (distance != 0) {
      final String distanceString;
      final int typeId;
      // The cut-off is 100, not 1000, so 250 becomes 0.25 before it is formatted to one decimal
      // place and gets the km suffix. A value of 100 or less, including a negative one, keeps the
      // meter suffix and is formatted with RoundingMode.DOWN.
      if (distance > 100) {
        distanceString = DoubleExtensionsKt.toStringWithRoundingToOneDecimalPlace(distance / 1000);
        typeId = R.string.km;
      } else {
        distanceString = DoubleExtensionsKt.toStringWithRounding(distance, RoundingMode.DOWN);
        typeId = R.string.meter;
      }

      // The unit text comes from App.getInstance(), so the application instance must exist before
      // this runs.
      final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
              distanceString + App.getInstance().getString(typeId)
      );

      // The 0.9 relative size covers only the unit suffix, from the end of the number to the end
      // of the text; the inclusive flags let text inserted at either edge take the same size.
      spannableStringBuilder.setSpan(
              new RelativeSizeSpan(0.9f), distanceString.length(),
              spannableStringBuilder.length(),
              Spanned.SPAN_INCLUSIVE_INCLUSIVE
      );

      return spannableStringBuilder;
    }

    return new SpannableStringBuilder("");
  }

  public String getAddress() {
    return address;
  }

  public String getCityName() {
    return cityName;
  }

  public double getDistance() {
    return distance;
  }

  public int getId() {
    return id;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getSecondAddress() {
    return secondAddress;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getType() {
    return type;
  }

  public boolean isSelectable() {
    return selectable;
  }

  public void setAddress(final String address) {
    this.address = address;
  }

  public void setCityName(final String cityName) {
    this.cityName = cityName;
  }

  public void setDistance(final double distance) {
    this.distance = distance;
  }

  public void setId(final int id) {
    this.id = id;
  }

  public void setLatitude(final double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(final double longitude) {
    this.longitude = longitude;
  }

  public void setSecondAddress(final String second_address) {
    secondAddress = second_address;
  }

  public void setSelectable(final boolean selectable) {
    this.selectable = selectable;
  }

  public void setTimestamp(final long timestamp) {
    this.timestamp = timestamp;
  }

  public void setType(final String type) {
    this.type = type;
  }

}
