/*
 * Carries one past order as the app shows it in history: route endpoints and coordinates,
 * waypoints, cost and currency, ratings and comments, timing, payment state and method. It can be
 * rebuilt from a Parcel through CREATOR and the Parcel constructor, and is otherwise filled
 * through setters. Several getters turn raw fields into display values: a localized fallback for
 * an empty finish address, a View visibility for the payment error, a local date string from the
 * seconds timestamp, and a localized payment method label. equals compares every field except
 * waypointsArray, and hashCode uses a subset of those fields, so equal objects hash alike.
 */
package com.dalrevik.domain.apimodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.domain.models.Address;
import com.dalrevik.domain.models.OrderInfo;
import com.dalrevik.utils.constants.order.OrderStates;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class OrderHistory implements Serializable {
  /**
   * createFromParcel hands the whole Parcel to the constructor below; newArray only allocates an
   * empty array of the requested length.
   */
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public OrderHistory createFromParcel(final Parcel parcel) {
      return new OrderHistory(parcel);
    }

    @Override
    public OrderHistory[] newArray(final int i) {
      return new OrderHistory[i];
    }
  };
  /**
   * orderInfo and waypointsArray are not read from the Parcel; they stay null unless set through
   * their setters.
   */
  private OrderInfo orderInfo;
  private ArrayList<Address> waypointsArray;
  private int id;
  private double longitudeStart;
  private double latitudeStart;
  private double longitudeFinish;
  private double latitudeFinish;
  private String currencySymbol;
  private String currencyCode;
  private String addressStart;
  private String addressFinish;
  private String waypoints;
  private String ratingComment;
  private String ratingCommentToDriver;
  private String comment;
  private String photo;
  /**
   * Kept as received text and separate from timestamp; dataFormat ignores it and formats timestamp
   * instead.
   */
  private String date;
  private double cost;
  private double distance;
  private int status;
  private String paymentError;
  private int rating;
  private int ratingToDriver;
  private int fullTime;
  private int stayTime;
  /**
   * Stored as an int flag: setIsPayed writes 1 or 0, and getIsPayed treats any nonzero value,
   * including one read from a Parcel, as paid.
   */
  private int isPayed;
  /**
   * Seconds, not milliseconds: dataFormat multiplies by 1000 before building a Date.
   */
  private long timestamp;
  private String paymentMethod;

  /**
   * Reads fields strictly in sequence with no tags, so whatever wrote the Parcel must have written
   * the same fields in this exact order and with these types. Swapping two reads, or inserting
   * one, shifts every later value into the wrong field.
   */
  public OrderHistory(final Parcel parcel) {
    id = parcel.readInt();
    addressStart = parcel.readString();
    currencySymbol = parcel.readString();
    currencyCode = parcel.readString();
    longitudeStart = parcel.readDouble();
    latitudeStart = parcel.readDouble();
    addressFinish = parcel.readString();
    longitudeFinish = parcel.readDouble();
    latitudeFinish = parcel.readDouble();
    waypoints = parcel.readString();
    status = parcel.readInt();
    date = parcel.readString();
    rating = parcel.readInt();
    ratingToDriver = parcel.readInt();
    ratingComment = parcel.readString();
    ratingCommentToDriver = parcel.readString();
    comment = parcel.readString();
    photo = parcel.readString();
    cost = parcel.readDouble();
    distance = parcel.readDouble();
    fullTime = parcel.readInt();
    stayTime = parcel.readInt();
    timestamp = parcel.readLong();
    isPayed = parcel.readInt();
    paymentError = parcel.readString();
    paymentMethod = parcel.readString();
  }

  /**
   * Only a non-null, non-empty error is shown; null and the empty string both give View.GONE, so
   * the layout reserves no space for the message.
   */
  public int getPaymentErrorVisibility() {
    if (paymentError != null){
      if (!paymentError.equals(""))
        return View.VISIBLE;
    }
    return View.GONE;
  }

  /**
   * Expects addressFinish to be non-null. An empty string is replaced by the localized in-city
   * hint, and formattedAddressFinish below gives the same result through a different test.
   */
  public String getFinish() {
    if (addressFinish.isEmpty()) {
      return App.getInstance().getString(R.string.address_in_city_hint);
    }
    return addressFinish;
  }

  public String formattedAddressFinish() {
    return addressFinish.equals("") ? App.getInstance().getString(R.string.address_in_city_hint) : addressFinish;
  }

    public Boolean isSuccess() {
        // status holds an OrderStates ordinal, so reordering that enum's constants changes which
        // stored value counts as success; the result is a boxed Boolean.
        return status == OrderStates.SUCCESS.ordinal();
    }

  public String dataFormat() {
    // A timestamp of 90 gives 90000 milliseconds; because timestamp is a long, the product is
    // computed in long arithmetic and large second counts do not overflow int.
    final Date date = new Date(timestamp * 1000);
    // The device's current default zone is read on every call, so the same order shows a different
    // clock time after a zone change.
    final TimeZone tz = Calendar.getInstance().getTimeZone();
    final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    sdf.setTimeZone(tz);
    return sdf.format(date);
  }

  public String getFormattedPaymentMethod() {
    // Only the exact lowercase values "bonus" and "credit_card" map to labels; null and anything
    // else give an empty string.
    if (paymentMethod == null) {
      return "";
    }

    if (paymentMethod.equals("bonus")) {
      return App.getInstance().getString(R.string.payment_by_bonus);
    } else if (paymentMethod.equals("credit_card")) {
      return App.getInstance().getString(R.string.payment_by_credit_card);
    }

    return "";
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;

    if (!(o instanceof OrderHistory)) return false;

    final OrderHistory that = (OrderHistory) o;

    if (id != that.id) return false;

    // Doubles go through Double.compare, so two NaN coordinates count as equal while 0.0 and -0.0
    // do not.
    if (Double.compare(that.longitudeStart, longitudeStart) != 0) return false;

    if (Double.compare(that.latitudeStart, latitudeStart) != 0) return false;

    if (Double.compare(that.longitudeFinish, longitudeFinish) != 0) return false;

    if (Double.compare(that.latitudeFinish, latitudeFinish) != 0) return false;

    if (status != that.status) return false;

    if (rating != that.rating) return false;

    if (ratingToDriver != that.ratingToDriver) return false;

    if (Double.compare(that.cost, cost) != 0) return false;

    if (Double.compare(that.distance, distance) != 0) return false;

    if (fullTime != that.fullTime) return false;

    if (stayTime != that.stayTime) return false;

    if (timestamp != that.timestamp) return false;

    if (isPayed != that.isPayed) return false;

    // Each string and orderInfo uses the null-safe pattern: two nulls are equal, and a null paired
    // with a non-null is not.
    if (addressStart != null ? !addressStart.equals(that.addressStart) : that.addressStart != null)
      return false;

    if (currencySymbol != null ? !currencySymbol.equals(that.currencySymbol) : that.currencySymbol != null)
      return false;

    if (currencyCode != null ? !currencyCode.equals(that.currencyCode) : that.currencyCode != null)
      return false;

    if (addressFinish != null ? !addressFinish.equals(that.addressFinish) : that.addressFinish != null)
      return false;

    if (waypoints != null ? !waypoints.equals(that.waypoints) : that.waypoints != null)
      return false;

    if (date != null ? !date.equals(that.date) : that.date != null) return false;

    if (ratingComment != null ? !ratingComment.equals(that.ratingComment) : that.ratingComment != null)
      return false;

    if (ratingCommentToDriver != null ? !ratingCommentToDriver.equals(that.ratingCommentToDriver) : that.ratingCommentToDriver != null)
      return false;

    if (comment != null ? !comment.equals(that.comment) : that.comment != null) return false;

    if (photo != null ? !photo.equals(that.photo) : that.photo != null) return false;

    if (orderInfo != null ? !orderInfo.equals(that.orderInfo) : that.orderInfo != null)
      return false;

    if (paymentError != null ? !paymentError.equals(that.paymentError) : that.paymentError != null)
      return false;

    return paymentMethod != null ? paymentMethod.equals(that.paymentMethod) : that.paymentMethod == null;
  }

  /**
   * Uses the fields compared in equals except orderInfo; boxed doubles hash by their bits,
   * matching Double.compare.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, longitudeStart, latitudeStart, longitudeFinish,
        latitudeFinish, status, rating, ratingToDriver, cost, distance, fullTime, stayTime,
        timestamp, isPayed, addressStart, currencySymbol, currencyCode, addressFinish, waypoints,
        date, ratingComment, ratingCommentToDriver, comment, photo, paymentError, paymentMethod});
  }

  public String getAddressFinish() {
    return addressFinish;
  }

  public String getAddressStart() {
    return addressStart;
  }

  public String getComment() {
    return comment;
  }

  public double getCost() {
    return cost;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public String getDate() {
    return date;
  }

  public double getDistance() {
    return distance;
  }

  public int getFullTime() {
    return fullTime;
  }

  public int getId() {
    return id;
  }

  public boolean getIsPayed() {
    return isPayed != 0;
  }

  public double getLatitudeFinish() {
    return latitudeFinish;
  }

  public double getLatitudeStart() {
    return latitudeStart;
  }

  public double getLongitudeFinish() {
    return longitudeFinish;
  }

  public double getLongitudeStart() {
    return longitudeStart;
  }

  public OrderInfo getOrderInfo() {
    return orderInfo;
  }

  /**
   * Returns the same status field as getStatus below.
   */
  public int getOrderStatus() {
    return status;
  }

  public String getPaymentError() {
    return paymentError;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public String getPhoto() {
    return photo;
  }

  public int getRating() {
    return rating;
  }

  public String getRatingComment() {
    return ratingComment;
  }

  public String getRatingCommentToDriver() {
    return ratingCommentToDriver;
  }

  public int getRatingToDriver() {
    return ratingToDriver;
  }

  public int getStatus() {
    return status;
  }

  public int getStayTime() {
    return stayTime;
  }

  public String getWaypoints() {
    return waypoints;
  }

  public ArrayList<Address> getWaypointsArray() {
    return waypointsArray;
  }

  public void setAddressFinish(final String addressFinish) {
    this.addressFinish = addressFinish;
  }

  public void setAddressStart(final String addressStart) {
    this.addressStart = addressStart;
  }

  public void setComment(final String comment) {
    this.comment = comment;
  }

  public void setCost(final double cost) {
    this.cost = cost;
  }

  public void setCurrencyCode(final String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setCurrencySymbol(final String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }

  public void setDate(final String date) {
    this.date = date;
  }

  public void setDistance(final double distance) {
    this.distance = distance;
  }

  public void setFullTime(final int fullTime) {
    this.fullTime = fullTime;
  }

  public void setId(final int id) {
    this.id = id;
  }

  public void setIsPayed(final boolean isPayed) {
    this.isPayed = isPayed ? 1 : 0;
  }

  public void setLatitudeFinish(final double latitudeFinish) {
    this.latitudeFinish = latitudeFinish;
  }

  public void setLatitudeStart(final double latitudeStart) {
    this.latitudeStart = latitudeStart;
  }

  public void setLongitudeFinish(final double longitudeFinish) {
    this.longitudeFinish = longitudeFinish;
  }

  public void setLongitudeStart(final double longitudeStart) {
    this.longitudeStart = longitudeStart;
  }

  public void setOrderInfo(final OrderInfo orderInfo) {
    this.orderInfo = orderInfo;
  }

  public void setPaymentError(final String paymentError) {
    this.paymentError = paymentError;
  }

  public void setPaymentMethod(final String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setPhoto(final String photo) {
    this.photo = photo;
  }

  public void setRating(final int rating) {
    this.rating = rating;
  }

  public void setRatingComment(final String ratingComment) {
    this.ratingComment = ratingComment;
  }

  public void setRatingCommentToDriver(final String ratingCommentToDriver) {
    this.ratingCommentToDriver = ratingCommentToDriver;
  }

  public void setRatingToDriver(final int ratingToDriver) {
    this.ratingToDriver = ratingToDriver;
  }

  public void setStatus(final int status) {
    this.status = status;
  }

  public void setStayTime(final int stayTime) {
    this.stayTime = stayTime;
  }

  public void setWaypoints(final String waypoints) {
    this.waypoints = waypoints;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through getWaypointsArray;
   * nothing here links it to the waypoints string.
   */
  public void setWaypointsArray(final ArrayList<Address> waypointsArray) {
    this.waypointsArray = waypointsArray;
  }
}
