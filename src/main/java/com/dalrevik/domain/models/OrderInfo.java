/*
 * Holds the summary of an order: distance, full and stay time, prices, payment state and bonus
 * amount, with Gson names for the snake_case JSON keys. Its two checks derive payment state from
 * paymentStatusCode compared against PaymentStatusMQTTCodes.SUCCESS. OrderEntity reads stayTime
 * from it to decide whether waiting is paid.
 */
package com.dalrevik.domain.models;

import com.dalrevik.utils.constants.PaymentStatusMQTTCodes;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private int orderId;
    private float distance;
    private int fullTime;
    @SerializedName("customer_price")
    private double customerPrice;
    private boolean isPayed;
    @SerializedName("bonus_payment_amount")
    private double bonusesPaymentAmount;
    @SerializedName("payment_error_code")
    private int paymentStatusCode;

    private double cost;
    private int stayTime;

    @Override
    public String toString() {
        return "OrderInfo{" +
                "orderId=" + orderId +
                ", distance=" + distance +
                ", fullTime=" + fullTime +
                ", stayTime='" + stayTime +
                ", cost='" + customerPrice + '}';
    }

    /**
     * Needs both a non-zero bonus amount and a success code, so bonuses on a failed payment do not
     * count.
     */
    public boolean isOrderWithBonuses(){
        return bonusesPaymentAmount != 0 && paymentStatusCode == PaymentStatusMQTTCodes.SUCCESS.getCode();
    }

    /**
     * Any code other than SUCCESS's counts as an error. A JSON without payment_error_code leaves
     * the int default 0, which is an error unless SUCCESS's code is 0.
     */
    public boolean isPaymentError(){
        return paymentStatusCode != PaymentStatusMQTTCodes.SUCCESS.getCode();
    }

    public double getBonusesPaymentAmount() {
        return bonusesPaymentAmount;
    }

    public double getCost() {
        return cost;
    }

    public double getCustomerPrice() {
        return customerPrice;
    }

    public float getDistance() {
        return distance;
    }

    public int getFullTime() {
        return fullTime;
    }

    /**
     * Exposes orderId under the name getId, while its setter is setOrderId.
     */
    public int getId() {
        return orderId;
    }

    public int getPaymentStatusCode() {
        return paymentStatusCode;
    }

    /**
     * OrderEntity.isOrderWithPaidWaiting treats any non-zero value here as paid waiting.
     */
    public int getStayTime() {
        return stayTime;
    }

    public boolean isPayed() {
        return isPayed;
    }

    public void setBonusesPaymentAmount(double bonusesPaymentAmount) {
        this.bonusesPaymentAmount = bonusesPaymentAmount;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setCustomerPrice(double customerPrice) {
        this.customerPrice = customerPrice;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayed(boolean payed) {
        isPayed = payed;
    }

    public void setPaymentStatusCode(int paymentStatusCode) {
        this.paymentStatusCode = paymentStatusCode;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }
}
