/*
 * Static helpers that turn prices, durations, distances, dates, numbers and phone numbers into
 * display strings for the UI. Most overloads that take a boxed value return "0" when it is null,
 * so callers need no null checks. The methods that add localized words read them through
 * App.getInstance().getString, so the application instance must exist before they run. The date
 * pattern and the locale are shared static fields, created once when the class loads.
 */
package com.dalrevik.utils.string;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.domain.apimodels.OrderHistory;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.utils.extensions.DataTimeExtensionsKt;
import com.dalrevik.utils.extensions.DoubleExtensionsKt;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StringFormatter {

    /**
     * Matches only input shaped like "yyyy-MM-dd HH:mm:ss"; this one instance serves every call of
     * formatDate.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());
    /**
     * Captured once at class load, so a later change of the system locale does not reach the
     * methods that use it; timeFormatShort reads Locale.getDefault() on each call instead.
     */
    private static Locale defaultLocale = Locale.getDefault();

    @NonNull
    public static String priceFormat(@Nullable Float cost) {
        // Always two decimals plus a trailing space, for example 12.5f gives "12.50 " (a comma
        // separator in comma locales); null gives a bare "0".
        return cost == null ? "0" : String.format(defaultLocale, "%.2f ", cost);
    }

    @NonNull
    public static String priceFormat(@Nullable Double cost, @Nullable OrderEntity order) {
        // Uses the order's currency symbol when it has one, otherwise the ruble sign.
        return cost == null ? "0" : (order != null && order.getCurrencySymbol() != null) ? String.format(defaultLocale, "%.2f", cost)+" "+ order.getCurrencySymbol() : String.format(defaultLocale, "%.2f", cost)+ " ₽";
    }
    @NonNull
    public static String priceFormatRound(@Nullable Double cost, @Nullable OrderEntity order) {
        // If either address of a non-null order is empty, the amount is prefixed with "от ";
        // getAddressStart and getAddressFinish are called on any non-null order, so both must be
        // non-null then. The amount is rounded with RoundingMode.DOWN.
        return cost == null ? "0" : (order != null && (order.getAddressStart().equals("") || order.getAddressFinish().equals(""))) ?
                (order != null && order.getCurrencySymbol() != null) ? "от " +DoubleExtensionsKt.toStringWithRounding(cost, RoundingMode.DOWN)+" "+ order.getCurrencySymbol() : "от " +DoubleExtensionsKt.toStringWithRounding(cost, RoundingMode.DOWN)+ " ₽" :
                (order != null && order.getCurrencySymbol() != null) ? DoubleExtensionsKt.toStringWithRounding(cost, RoundingMode.DOWN)+" "+ order.getCurrencySymbol() : DoubleExtensionsKt.toStringWithRounding(cost, RoundingMode.DOWN)+ " ₽";
    }

    public static String timeFormatFromOrder(OrderEntity order){
        try {
            String time = DataTimeExtensionsKt.getTimeFrom(order.getDate(), "HH:mm");
            return App.getInstance().getString(R.string.ride_on_time, time);
        } catch (Exception e){
            return "";
        }
    }

    @NonNull
    public static String priceFormat(@Nullable Double cost, @Nullable OrderHistory order) {
        // The ruble sign is used only when order is null.
        return cost == null ? "0" : String.format(defaultLocale, "%.2f", cost)+ " " + (order != null ? order.getCurrencySymbol() : "₽");
    }

    @NonNull
    public static String priceFormatCurrency(@Nullable Double cost, @NonNull RoundingMode roundingMode) {
        return cost == null ? "0" : DoubleExtensionsKt.toStringWithRounding(cost, roundingMode)+ " ₽";
    }

    /**
     * Форматирование времени
     *
     * @param millis - время в милисекундах
     * @return время поездки
     */
    @NonNull
    public static String timeFormat(@Nullable Integer millis) {
        // Example: 3,725,000 ms gives hours 1, minutes 62 − 60 = 2, seconds 3725 − 3720 = 5, so
        // "01:02:05"; hours do not wrap at 24.
        return millis == null ? "0" : String.format(defaultLocale, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static String timeFormatMinutes(int timeMinutes) {
        return timeMinutes + " " + App.getInstance().getString(R.string.timeMin);
    }

    /**
     * Форматирование дистанции
     *
     * @param meters - дистанция в метрах
     * @return дистанция в км
     */
    @NonNull
    public static String distanceFormat(@Nullable Float meters) {
        // Meters are divided by 1000 and shown with one decimal, for example 2340 gives "2.3"
        // followed by the localized unit.
        return meters == null ? "0" : String.format(defaultLocale, "%.1f",
                meters / 1000) + " " + App.getInstance().getString(R.string.distance_measure);
    }

    /**
     * Форматирование дистанции
     *
     * @param meters - дистанция в метрах
     * @return дистанция в км
     */
    @NonNull
    public static String distanceFormat(@Nullable Double meters) {
        return meters == null ? "0" : String.format(defaultLocale, "%.1f",
                meters / 1000) + " " + App.getInstance().getString(R.string.distance_measure);
    }

    @NonNull
    public static String bonusesFormat(@Nullable Double bonuses) {
        return bonuses == null ? "0" : DoubleExtensionsKt.toStringWithRounding(bonuses, RoundingMode.UP);
    }

    public static String distanceFormatKm(double distance) {
        // The value is already in kilometres, so there is no division here.
        return String.format(defaultLocale, "%.1f", distance) + " " + App.getInstance().getString(R.string.distance_measure);
    }

    public static String distanceFormatShort(float meters) {
        // Same conversion as distanceFormat, without a unit.
        return String.format(defaultLocale, "%.1f", meters / 1000);
    }

    public static String timeFormatShort(int millis) {
        // Minutes are not capped at 60, so 3,725,000 ms gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static String priceFormatShort(double cost) {
        return DoubleExtensionsKt.toStringWithRounding(cost, RoundingMode.DOWN);
    }

    /**
     * Splits a time in milliseconds into {hours, minutes, seconds}.
     */
    public static int[] splitToComponentTimes(long timeMilliseconds) {
        // Integer division drops leftover milliseconds, for example 3,725,999 becomes 3725
        // seconds, then {1, 2, 5}.
        int resTime = (int) (timeMilliseconds / 1000);

        int resHours = resTime / 3600;
        int resMinutes = (resTime - (resHours * 3600)) / 60;
        int resSeconds = resTime - (resHours * 3600) - (resMinutes * 60);

        return new int[]{resHours, resMinutes, resSeconds};
    }

    public static String formatDate(String dateStr) {
        try {
            Date date = format.parse(dateStr);
            // Output uses the default locale's default date style; on a parse error the trace is
            // printed and "" is returned.
            return DateFormat.getDateInstance().format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatFloat(float f) {
        int x = (int) f;
        // Whole values print without a decimal point: 3.0f gives "3", 2.5f gives "2.5".
        return f == x ? String.format(defaultLocale, "%d", x) : String.format(defaultLocale, "%s", f);
    }

    public static String getFormattedArrivalTime(int time) {
        // Zero or negative times are shown as 1.
        if (time <= 0) time = 1;
        return String.valueOf(time);
    }

    public static String getFareDialogTitle(int fare, String unit) {
        // No space is added between fare and unit.
        return App.getInstance().getString(R.string.fare_estimate_from) + " " + fare + unit;
    }

    public static String maskPhoneNumber(String phone) {
        if (phone == null)
            return "";
        if (phone.length() < 5)
            return phone;
        // Keeps the first 2 and last 3 characters and stars the rest, for example "abcdefgh" gives
        // "ab***fgh"; a length of exactly 5 gets no stars.
        return phone.substring(0, 2)
                + "*".repeat(phone.length() - 5)
                + phone.substring(phone.length() - 3);
    }

}
