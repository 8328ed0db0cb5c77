/*
 * Fetches a fare estimate for a route and turns it into prices and display text for each car type.
 * calculateWithCallback sends the route to OrderUseCase. It copies the returned estimate's
 * breakdown list, route and key into this singleton and records the city id. It then reports
 * tariffs, route and pricing through the callback and the registered FareEstimateListener. The
 * other methods read the stored breakdowns, or a Breakdown passed in, and rescale prices by a
 * chosen multiplier relative to the breakdown's own price multiplier.
 */
package com.dalrevik.domain.models;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.data.repositories.order.useCase.OrderUseCase;
import com.dalrevik.data.repositories.order.useCase.states.GetFareEstimateStates;
import com.dalrevik.domain.apimodels.Data;
import com.dalrevik.domain.apimodels.tariffs.Tariff;
import com.dalrevik.domain.apimodels.toGis.ToGisRouteResponse;
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity;
import com.dalrevik.domain.managers.geo.GeoCityManager;
import com.dalrevik.presentation.ui.order.orderConfirmation.Seats;
import com.dalrevik.utils.SystemUtils;
import com.dalrevik.utils.constants.Constants;
import com.dalrevik.utils.constants.PaymentMethods;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@Singleton
public class FareEstimate {

    private static final String TAG = "FareEstimate";
    private boolean error;
    /**
     * Breakdown entries from the latest loaded estimate; starts empty and is replaced wholesale on
     * each successful load, and may become null if the response carries none, which the readers
     * below check for.
     */
    private List<BreakdownData> data = new ArrayList<>();
    private String description;
    private FareEstimateListener fareEstimateListener;
    /**
     * Set only after a successful load; getFare treats null as no estimate yet and returns null.
     */
    private LatLng finishPoint;
    /**
     * Route returned alongside the estimate, read from the JSON key two_gis_response and forwarded
     * through onRouteLoaded.
     */
    @SerializedName("two_gis_response")
    private ToGisRouteResponse dgisRouteResponse;
    /**
     * Key of the latest loaded estimate, exposed by getFareEstimateKey; null until a load
     * succeeds.
     */
    @SerializedName("key")
    private String fareEstimateKey;
    private final OrderUseCase orderUseCase;

    @Inject
    FareEstimate(OrderUseCase orderUseCase) {
        this.orderUseCase = orderUseCase;
    }

    /**
     * Requests an estimate asynchronously; tariffs arrive later through fareEstimateCallback, and
     * route, pricing and errors through the listener, so setFareEstimateListener must be called
     * first. When tariffDataUpdate is true the route callback is skipped and the flag is passed on
     * to onCalculated.
     */
    public void calculateWithCallback(final String carType, final LatLng start, final LatLng finish,
                                      List<LatLng> extraPoints, Integer bonus, Double promocodeId,
                                      FareEstimateCallback fareEstimateCallback, boolean tariffDataUpdate) {

        // Encodes extra points as lat,lng pairs joined by '|', e.g. two points give
        // "1.0,2.0|3.0,4.0"; an empty list yields an empty string.
        StringBuilder extraPointsSB = new StringBuilder();
        for (int i = 0; i < extraPoints.size(); i++) {
            extraPointsSB.append(extraPoints.get(i).latitude);
            extraPointsSB.append(",");
            extraPointsSB.append(extraPoints.get(i).longitude);

            if (i != extraPoints.size() - 1) {
                extraPointsSB.append("|");
            }
        }

        orderUseCase.getFareEstimate(
                SystemUtils.getToken(),
                start.latitude,
                start.longitude,
                finish.latitude,
                finish.longitude,
                bonus,
                promocodeId,
                extraPointsSB.toString(),
                new Continuation<GetFareEstimateStates>() {

                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        // Resumption goes through the main dispatcher, so listener and callback
                        // calls run on the main thread.
                        return Dispatchers.getMain().plus(GlobalScope.INSTANCE.getCoroutineContext());
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {

                        // Only the loaded and failed states are handled; any other result object
                        // is ignored and no callback fires at all.
                        if (o instanceof GetFareEstimateStates.FareEstimateLoaded) {
                            // The response is a separate FareEstimate instance; its fields are
                            // copied into this singleton so later price lookups see the new data.
                            FareEstimate fareEstimate = ((GetFareEstimateStates.FareEstimateLoaded) o).getFareEstimate();
                            error = fareEstimate.error;
                            description = fareEstimate.description;
                            data = fareEstimate.data;
                            // Storing finish here is what lets getFare produce text afterwards.
                            finishPoint = finish;
                            fareEstimateKey = fareEstimate.fareEstimateKey;
                            dgisRouteResponse = fareEstimate.dgisRouteResponse;

                            // Breakdown choice falls back from the requested car type to
                            // Constants.DEFAULT_CAR_TYPE, then to the first entry.
                            Breakdown model = getBreakdownBasedOnCarType(carType);

                            if (model == null) {
                                model = getBreakdownBasedOnCarType(Constants.DEFAULT_CAR_TYPE);
                            }

                            if (model == null && data != null && !data.isEmpty()) {
                                model = data.get(0).getBreakdown();
                            }

                            // City id comes from the first entry's tariff; it updates
                            // GeoCityManager and is saved on the local order before the full
                            // tariff list goes to the callback, which is not called when the list
                            // is empty.
                            if (((GetFareEstimateStates.FareEstimateLoaded) o).getFareEstimate().data != null
                                    && !((GetFareEstimateStates.FareEstimateLoaded) o).getFareEstimate().data.isEmpty()) {
                                int cityId = ((GetFareEstimateStates.FareEstimateLoaded) o).getFareEstimate().data.get(0).getTariff().getCityId();
                                GeoCityManager.Companion.setCityId(cityId);

                                OrderEntity orderEntity = orderUseCase.getLocalOrder();
                                orderEntity.setCityId(cityId);
                                orderEntity.save();

                                List<Tariff> tariffList = new ArrayList<>();
                                for (BreakdownData item : ((GetFareEstimateStates.FareEstimateLoaded) o).getFareEstimate().data) {
                                    tariffList.add(item.getTariff());
                                }
                                fareEstimateCallback.calculatedFinished(tariffList);
                            }

                            // With no usable breakdown or an empty list, the listener gets onError
                            // instead of pricing.
                            if (model != null && data != null && !data.isEmpty()) {
                                if (!tariffDataUpdate) {
                                    fareEstimateListener.onRouteLoaded(model.getRoutes(), dgisRouteResponse);
                                }
                                // Carries the chosen breakdown's multiplier range and slider flag,
                                // but the city id of the first entry, which can be a different car
                                // type.
                                Data dataModel = new Data(
                                        model.getPriceMultiplier(),
                                        model.getMaxPriceMultiplier(),
                                        model.getMinPriceMultiplier(),
                                        model.isSliderHidden(),
                                        data.get(0).getTariff().getCityId());
                                // Duration is the breakdown time floored to whole units, e.g. 12.7
                                // becomes "12".
                                fareEstimateListener.onCalculated(dataModel,
                                        String.valueOf((int) Math.floor(model.getTime())), tariffDataUpdate);
                            } else {
                                fareEstimateListener.onError();
                            }
                        } else if (o instanceof GetFareEstimateStates.FailedToLoadFareEstimate) {
                            fareEstimateListener.onError();
                        }
                    }
                }
        );
    }

    /**
     * Builds the colored fare label: a prefix (empty for fixed-price breakdowns), a space, the
     * fare and currency symbol, optionally followed by a struck-through, smaller, gray second
     * fare.
     */
    public SpannableString getFare(Breakdown model, double multiplier, boolean isFareLarge,
                                   Integer promoCodeFareInCurrency, double chairPriceCart, PaymentMethodSharedEntity currentPaymentMethod) {
        if (finishPoint == null || model == null) return null;

        String predefineValueText = App.getInstance().getString(R.string.from);
        String space = " ";

        if (model.isFixedPrice()) predefineValueText = "";

        String firstPartString = predefineValueText + space +
                getFareNumber(model, multiplier, chairPriceCart, currentPaymentMethod) + model.getCurrencySymbol();
        String secondPartString = "";

        // With a promo code the shown amount is the fare minus the promo but not below the
        // breakdown's card part, e.g. fare 300, promo 280, card part 50 gives 50.
        if (promoCodeFareInCurrency != null) {
            int fareNumber = getFareNumber(model, multiplier, chairPriceCart, currentPaymentMethod) - promoCodeFareInCurrency;
            if (fareNumber < model.getPaymentCardPart()) {
                fareNumber = (int) Math.floor(model.getPaymentCardPart());
            }
            firstPartString = predefineValueText + space +
                    fareNumber + model.getCurrencySymbol();
        }

        // The second part repeats the undiscounted fare, which the spans below render as the old
        // price.
        if (isFareLarge) {
            secondPartString = " " + getFareNumber(model, multiplier, chairPriceCart, currentPaymentMethod) + model.getCurrencySymbol();
        }

        String finalString = firstPartString + secondPartString;

        SpannableString ss = new SpannableString(finalString);

        ForegroundColorSpan fcsOne = new ForegroundColorSpan(
                ContextCompat.getColor(App.getInstance(), R.color.lightningBlue)
        );
        ForegroundColorSpan fcs = new ForegroundColorSpan(
                ContextCompat.getColor(App.getInstance(), R.color.fromPoint)
        );
        // The color span starts after the prefix and its space and stops one character before the
        // end of the first part, so with a one-character symbol it covers just the number; a
        // multiplier at or above the breakdown's own multiplier gets the fromPoint color, a lower
        // one lightningBlue.
        if (multiplier >= model.getPriceMultiplier()) {
            ss.setSpan(fcs, predefineValueText.length() + 1,
                    firstPartString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(fcsOne, predefineValueText.length() + 1,
                    firstPartString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans start at firstPartString.length() + 1 to skip the leading space of the second
        // part.
        if (isFareLarge) {
            StrikethroughSpan spn = new StrikethroughSpan();
            ss.setSpan(spn, firstPartString.length() + 1,
                    finalString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            RelativeSizeSpan sizeSpanLess = new RelativeSizeSpan(0.8f);
            ss.setSpan(sizeSpanLess, firstPartString.length() + 1,
                    finalString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(App.getInstance(), R.color.dark_gray)
            );

            ss.setSpan(foregroundColorSpan, firstPartString.length() + 1,
                    finalString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return ss;
    }

    /**
     * Picks the price for the payment method (credit card, bonuses, otherwise cash), which the
     * bonus-applied price overrides when a bonus is applied. When multiplier is positive, the
     * price is rescaled by multiplier / priceMultiplier. It is then floored, chairPriceCart is
     * added, and the sum is truncated and clamped at 0. Example: price 200, priceMultiplier 1.0,
     * multiplier 1.5, chair 49.5 gives floor(300) + 49.5 = 349.5, truncated to 349.
     */
    public int getFareNumber(Breakdown model, double multiplier, double chairPriceCart, PaymentMethodSharedEntity currentPaymentMethod) {
        if (model == null) return 0;

        int fare = 0;

        double cashPrice = model.getCashPrice();
        if (currentPaymentMethod != null) {
            if (currentPaymentMethod.getPaymentType() == PaymentMethods.CREDIT_CARD) {
                cashPrice = model.getCreditCardPrice();
            } else if (currentPaymentMethod.getPaymentType() == PaymentMethods.BONUSES) {
                cashPrice = model.getBonusPrice();
            }
        }
        if (multiplier > 0) {
            if (model.isIsBonusApplied()) {
                fare = (int) ((int) Math.floor((model.getPriceWithAppliedBonus() / model.getPriceMultiplier()) * multiplier) + chairPriceCart);
            } else {
                fare = (int) ((int) Math.floor((cashPrice / model.getPriceMultiplier()) * multiplier) + chairPriceCart);
            }

        } else {
            if (model.isIsBonusApplied()) {
                fare = (int) ((int) Math.floor(model.getPriceWithAppliedBonus()) + chairPriceCart);
            } else {
                fare = (int) ((int) Math.floor(cashPrice) + chairPriceCart);
            }
        }
        if (fare < 0) {
            fare = 0;
        }
        return fare;
    }

    /**
     * Same price selection and rescaling as getFareNumber but without flooring or truncation; the
     * example there gives 349.5 here.
     */
    public double getFareNumberWithoutRounding(Breakdown model, double multiplier, double chairPriceCart, PaymentMethodSharedEntity currentPaymentMethod) {
        if (model == null) return 0.0;

        double fare = 0;

        double cashPrice = model.getCashPrice();
        if (currentPaymentMethod != null) {
            if (currentPaymentMethod.getPaymentType() == PaymentMethods.CREDIT_CARD) {
                cashPrice = model.getCreditCardPrice();
            } else if (currentPaymentMethod.getPaymentType() == PaymentMethods.BONUSES) {
                cashPrice = model.getBonusPrice();
            }
        }
        if (multiplier > 0) {
            if (model.isIsBonusApplied()) {
                fare = (model.getPriceWithAppliedBonus() / model.getPriceMultiplier()) * multiplier + chairPriceCart;
            } else {
                fare = (cashPrice / model.getPriceMultiplier()) * multiplier + chairPriceCart;
            }

        } else {
            if (model.isIsBonusApplied()) {
                fare = model.getPriceWithAppliedBonus() + chairPriceCart;
            } else {
                fare = cashPrice + chairPriceCart;
            }
        }
        if (fare < 0) {
            fare = 0.0;
        }
        return fare;
    }

    /**
     * Linear scan returning the first entry whose car type equals carType; returns null when
     * nothing matches or data is null.
     */
    public Breakdown getBreakdownBasedOnCarType(String carType) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getBreakdown().getCarType().equals(carType))
                    return data.get(i).getBreakdown();
            }
        }
        Log.d(TAG, "getBreakdownBasedOnCarType: NULL");
        return null;
    }

    public SpannableString getFareBasedOnCarType(String carType, Double multiplier, Integer promoCodeFareInCurrency,
                                                 boolean isFareLarge, double chairPriceCart, PaymentMethodSharedEntity currentPaymentMethod) {
        // Null whenever the car type has no breakdown, since getFare returns null for a null
        // model.
        return getFare(getBreakdownBasedOnCarType(carType), multiplier, isFareLarge, promoCodeFareInCurrency, chairPriceCart, currentPaymentMethod);
    }

    /**
     * Bonus-applied price if a bonus is applied, else the plain price, with no multiplier
     * rescaling; 1 when the car type has no breakdown.
     */
    public double getEstimatedPrice(String carType) {
        Breakdown breakdown = getBreakdownBasedOnCarType(carType);
        if (breakdown != null) {
            if (breakdown.isIsBonusApplied()) {
                return breakdown.getPriceWithAppliedBonus();
            } else {
                return breakdown.getPrice();
            }
        }
        return 1d;
    }

    /**
     * Base price rescaled like the fare when multiplier is positive, formatted to two decimals in
     * English locale so the separator is a dot; e.g. base 100, priceMultiplier 2, multiplier 1
     * gives "50.00" plus the symbol.
     */
    public String getPriceMinimum(Breakdown model, double multiplier) {
        if (model == null) return "";
        double price;
        if (multiplier > 0) {
            price = (model.getBasePrice() / model.getPriceMultiplier()) * multiplier;
        } else {
            price = model.getBasePrice();
        }
        return String.format(Locale.ENGLISH, "%.2f", price) + model.getCurrencySymbol();
    }

    /**
     * Formats as "distance unit / price symbol", both numbers to two decimals, with only the price
     * rescaled.
     */
    public String getDistanceInCityPrice(Breakdown model, double multiplier) {
        if (model == null) return "";
        double price;
        if (multiplier > 0) {
            price = (model.getCityPrice() / model.getPriceMultiplier()) * multiplier;
        } else {
            price = model.getCityPrice();
        }
        String value = String.format(Locale.ENGLISH, "%.2f", price);

        String distance = String.format(Locale.ENGLISH, "%.2f", model.getCityDistance()) + " " +
                App.instance.getString(R.string.distance_measure) + " / " + value + model.getCurrencySymbol();

        return distance;
    }

    /**
     * Same layout as the in-city version, using the out-of-city distance and price.
     */
    public String getDistanceOutCityPrice(Breakdown model, double multiplier) {
        if (model == null) return "";
        double price;
        if (multiplier > 0) {
            price = (model.getOutCityPrice() / model.getPriceMultiplier()) * multiplier;
        } else {
            price = model.getOutCityPrice();
        }
        String value = String.format(Locale.ENGLISH, "%.2f", price);

        String distance = String.format(Locale.ENGLISH, "%.2f", model.getOutCityDistance()) + " " +
                App.instance.getString(R.string.distance_measure) + " / " + value + model.getCurrencySymbol();

        return distance;
    }

    public String getTimePrice(Breakdown model, double multiplier) {
        if (model == null) return "";
        double price;
        if (multiplier > 0) {
            price = (model.getTimePrice() / model.getPriceMultiplier()) * multiplier;
        } else {
            price = model.getTimePrice();
        }
        String value = String.format(Locale.ENGLISH, "%.2f", price);

        // Time is appended as is; only the time price is rescaled and rounded to two decimals.
        String time = model.getTime() + " " +
                App.instance.getString(R.string.timeMin) + " / " + value + model.getCurrencySymbol();

        return time;
    }

    /**
     * Cashback rescaled like the fare when multiplier is positive, then floored, e.g. 25 with
     * priceMultiplier 1 and multiplier 1.3 gives floor(32.5) = 32.
     */
    public int getCashback(Breakdown model, double multiplier) {
        if (model == null) return 0;
        int cashbackPrice;
        if (multiplier > 0) {
            cashbackPrice = (int) Math.floor((model.getCashback() / model.getPriceMultiplier() * multiplier));
        } else {
            cashbackPrice = (int) Math.floor(model.getCashback());
        }

        return cashbackPrice;
    }

    /**
     * Adds the car-seat price when UP_TO_FIVE_YEARS is selected and the booster price when
     * UP_TO_TWELVE_YEARS is, each rescaled when multiplier is positive and skipped if the tariff
     * has no price. For example, 100 and 50 with priceMultiplier 1 and multiplier 1.2 give 180.
     * Returns null for any null argument or a zero total.
     */
    public Double getChairPrice(@Nullable Tariff tariff, @Nullable Breakdown model, double multiplier, @Nullable List<Seats> currentChair) {
        if (tariff == null || model == null || currentChair == null) return null;

        double chairPrice = 0;

        Float chairPriceCart;
        Float chairPriceBooster;

        chairPriceCart = tariff.getBabyCarSeatPrice();
        chairPriceBooster = tariff.getBabyBoosterPrice();

        if (currentChair.contains(Seats.UP_TO_FIVE_YEARS) && chairPriceCart != null) {
            if (multiplier > 0) {
                chairPrice += chairPriceCart / model.getPriceMultiplier() * multiplier;
            } else {
                chairPrice += chairPriceCart;
            }
        }
        if (currentChair.contains(Seats.UP_TO_TWELVE_YEARS) && chairPriceBooster != null) {
            if (multiplier > 0) {
                chairPrice += chairPriceBooster / model.getPriceMultiplier() * multiplier;
            } else {
                chairPrice += chairPriceBooster;
            }
        }

        if (chairPrice == 0) return null;

        return chairPrice;
    }

    /**
     * Two decimals in English locale, a space, then the symbol, so 12.5 becomes "12.50 " followed
     * by the symbol.
     */
    public String getFormattedCurrentChairPrice(double chairPriceCart, String currencySymbol) {
        String result = "";
        result += String.format(Locale.ENGLISH, "%.2f", chairPriceCart);
        result += " " + currencySymbol;
        return result;
    }

    public String getFareEstimateKey() {
        return fareEstimateKey;
    }

    /**
     * Completed requests call this listener without a null check.
     */
    public void setFareEstimateListener(FareEstimateListener fareEstimateListener) {
        this.fareEstimateListener = fareEstimateListener;
    }
}
