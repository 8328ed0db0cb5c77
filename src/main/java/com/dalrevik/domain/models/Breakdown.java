/*
 * Holds a trip price breakdown read through Gson, with annotated fields mapped from snake_case
 * keys, and turns its numbers into display text. getEstimatedPrice picks the bonus price or the
 * plain price, and getFormattedPrice colours that amount. The dialog helpers join distances, times
 * and prices with unit strings from the App resources and the currency symbol. The %.2f formats
 * use Locale.ENGLISH, so their decimals always use a dot, whatever the device locale.
 */
package com.dalrevik.domain.models;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.utils.extensions.DoubleExtensionsKt;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class Breakdown {

    private double distance;
    @SerializedName("base_price")
    private double basePrice;
    /**
     * Stored as a float, while the other amounts are doubles. getFormattedCashback truncates it to
     * an int.
     */
    private float cashback;
    @SerializedName("bonus_price")
    private double bonusPrice;
    /**
     * getEstimatedPrice returns this instead of price when isBonusApplied is true.
     */
    private double priceWithAppliedBonus;
    private int time;
    private double price;
    @SerializedName("payment_card_part")
    private double paymentCardPart;
    @SerializedName("credit_card_price")
    private double creditCardPrice;
    @SerializedName("cash_price")
    private double cashPrice;
    private double distancePrice;
    private boolean isFixedPrice;
    @SerializedName("is_slider_hidden")
    private boolean isSliderHidden;
    private double priceMultiplier;
    @SerializedName("min_price_multiplier")
    private double minPriceMultiplier;
    @SerializedName("customer_price")
    private double customerPrice;
    @SerializedName("max_price_multiplier")
    private double maxPriceMultiplier;
    private boolean isBonusApplied;
    /**
     * Appended after each formatted amount. String concatenation would print a null symbol as the
     * text "null".
     */
    private String currencySymbol;

    private double cityDistance;
    private double cityPrice;
    private double outCityDistance;
    private double outCityPrice;
    private double timePrice;
    private int freeWaitingTime;

    private String carType;

    private List<String> routes;

    /**
     * Gson can use this no-argument constructor, so any key missing from the JSON leaves its field
     * at the Java default: zero, false or null.
     */
    public Breakdown() {
    }

    public double getBasePrice() {
        return basePrice;
    }

    public double getBonusPrice() {
        return bonusPrice;
    }

    public String getCarType() {
        return carType;
    }

    public double getCashPrice() {
        return cashPrice;
    }

    public float getCashback() {
        return cashback;
    }

    public double getCityDistance() {
        return cityDistance;
    }

    public double getCityPrice() {
        return cityPrice;
    }

    public double getCreditCardPrice() {
        return creditCardPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getCustomerPrice() {
        return customerPrice;
    }

    public double getDistance() {
        return distance;
    }

    public double getDistancePrice() {
        return distancePrice;
    }

    public double getEstimatedPrice() {
        // For example, with price 200 and priceWithAppliedBonus 150, this gives 150 when the flag
        // is set and 200 when it is not.
        return isBonusApplied ? priceWithAppliedBonus : price;
    }

    public int getFormattedCashback() {
        // The cast truncates toward zero, so a cashback of 4.9 shows as 4.
        return (int)cashback;
    }

    public String getFormattedPriceMultiplier() {
        return DoubleExtensionsKt.toStringWithRoundingToTwoDecimalPlaces(priceMultiplier);
    }

    public String getFormattedPriceMinimum() {
        // Rounds basePrice to two decimals, so 12.5 becomes "12.50" and 7.456 becomes "7.46".
        return String.format(Locale.ENGLISH, "%.2f", basePrice);
    }

    public int getFreeWaitingTime() {
        return freeWaitingTime;
    }

    public double getMaxPriceMultiplier() {
        return maxPriceMultiplier;
    }

    public double getMinPriceMultiplier() {
        return minPriceMultiplier;
    }

    public double getOutCityDistance() {
        return outCityDistance;
    }

    public double getOutCityPrice() {
        return outCityPrice;
    }

    public double getPaymentCardPart() {
        return paymentCardPart;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceMultiplier() {
        return priceMultiplier;
    }

    public double getPriceWithAppliedBonus() {
        return priceWithAppliedBonus;
    }

    public List<String> getRoutes() {
        return routes;
    }

    public int getTime() {
        return time;
    }

    public double getTimePrice() {
        return timePrice;
    }

    public boolean isBonusApplied() {
        return isBonusApplied;
    }

    public boolean isFixedPrice() {
        return isFixedPrice;
    }

    public boolean isInCityVisible() {
        // An exact comparison with zero: any non-zero distance, however small or negative, makes
        // the in-city row visible.
        return cityDistance != 0;
    }

    public boolean isOutCityVisible() {
        // Uses the same exact zero test as isInCityVisible, applied to the out-of-city distance.
        return outCityDistance != 0;
    }

    public boolean isSliderHidden() {
        return isSliderHidden;
    }

    public boolean isIsBonusApplied() {
        // Returns the same flag as isBonusApplied, and setBonusApplied and setIsBonusApplied both
        // write that flag.
        return isBonusApplied;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setBonusApplied(boolean bonusApplied) {
        isBonusApplied = bonusApplied;
    }

    public void setBonusPrice(double bonusPrice) {
        this.bonusPrice = bonusPrice;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCashPrice(double cashPrice) {
        this.cashPrice = cashPrice;
    }

    public void setCashback(float cashback) {
        this.cashback = cashback;
    }

    public void setCityDistance(double cityDistance) {
        this.cityDistance = cityDistance;
    }

    public void setCityPrice(double cityPrice) {
        this.cityPrice = cityPrice;
    }

    public void setCreditCardPrice(double creditCardPrice) {
        this.creditCardPrice = creditCardPrice;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCustomerPrice(double customerPrice) {
        this.customerPrice = customerPrice;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistancePrice(double distancePrice) {
        this.distancePrice = distancePrice;
    }

    public void setFixedPrice(boolean fixedPrice) {
        isFixedPrice = fixedPrice;
    }

    public void setFreeWaitingTime(int freeWaitingTime) {
        this.freeWaitingTime = freeWaitingTime;
    }

    public void setIsBonusApplied(boolean isBonusApplied) {
        this.isBonusApplied = isBonusApplied;
    }

    public void setMaxPriceMultiplier(double maxPriceMultiplier) {
        this.maxPriceMultiplier = maxPriceMultiplier;
    }

    public void setMinPriceMultiplier(double minPriceMultiplier) {
        this.minPriceMultiplier = minPriceMultiplier;
    }

    public void setOutCityDistance(double outCityDistance) {
        this.outCityDistance = outCityDistance;
    }

    public void setOutCityPrice(double outCityPrice) {
        this.outCityPrice = outCityPrice;
    }

    public void setPaymentCardPart(double paymentCardPart) {
        this.paymentCardPart = paymentCardPart;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceMultiplier(double priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public void setPriceWithAppliedBonus(double priceWithAppliedBonus) {
        this.priceWithAppliedBonus = priceWithAppliedBonus;
    }

    public void setPriceWithAppliedBonus(int priceWithAppliedBonus) {
        // An overload for whole numbers, widened to double. A call with an int argument resolves
        // here rather than to the double version.
        this.priceWithAppliedBonus = (double) priceWithAppliedBonus;
    }

    public void setRoutes(List<String> routes) {
        this.routes = routes;
    }

    public void setSliderHidden(boolean sliderHidden) {
        isSliderHidden = sliderHidden;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimePrice(double timePrice) {
        this.timePrice = timePrice;
    }



    public SpannableStringBuilder getFormattedPrice() {
        // The amount is floored before the symbol is appended, so 123.7 with "$" gives "123$", and
        // the colour span covers "123".
        String priceString = (int) Math.floor(getEstimatedPrice()) + currencySymbol;
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceString);
        // A string shorter than two characters cannot hold an amount digit and a one-character
        // symbol, so an empty builder is returned and no span is applied.
        if (ssb.length() < 2) {
            return new SpannableStringBuilder("");
        }
        // Colour the amount, leaving the trailing currency symbol as is
        ssb.setSpan(new ForegroundColorSpan(App.instance.getColor(R.color.fromPoint)), 0, ssb.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public String getInCityValueForDialog() {
        // Builds distance, unit, then price. For example, cityDistance 3.456 and cityPrice 12 with
        // "€" give 3.46, the distance_measure string, then " / 12.00€".
        return String.format(Locale.ENGLISH, "%.2f", cityDistance) + " " + App.instance.getString(R.string.distance_measure) + " / " + String.format(Locale.ENGLISH, "%.2f", cityPrice) + currencySymbol;
    }

    public String getOutCityValueForDialog() {
        // Uses the same layout as the in-city text, built from the out-of-city distance and price.
        return String.format(Locale.ENGLISH, "%.2f", outCityDistance) + " " + App.instance.getString(R.string.distance_measure) + " / " + String.format(Locale.ENGLISH, "%.2f", outCityPrice) + currencySymbol;
    }

    public String getTimeValueForDialog() {
        // The time is printed as stored, with no unit conversion, while the price gets two
        // decimals. For example, time 15 and timePrice 4.5 give 15, the timeMin string, " / 4.50",
        // then the symbol.
        return time + " " + App.instance.getString(R.string.timeMin) + " / " + String.format(Locale.ENGLISH, "%.2f", timePrice) + currencySymbol;
    }

    public String getFreeWaitingTimeValue() {
        // Divides by 60 and rounds half up before the minutes label, so 150 becomes 3 and 89
        // becomes 1. The price part is always a literal zero.
        return Math.round(freeWaitingTime / 60.0) + " " + App.instance.getString(R.string.timeMin) + " / 0" + currencySymbol;
    }
}
