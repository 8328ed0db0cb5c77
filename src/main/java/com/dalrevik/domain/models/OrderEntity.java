/*
 * Models a single order between a customer and a driver as a bean that both Gson and Java
 * serialisation can handle: route coordinates and addresses, waypoints, ride options, price and
 * payment data, and an int status. Beyond plain accessors it derives view state from that data:
 * visibility flags, a formatted price and addresses, map points that reject zero coordinates, and
 * whether the start or finish address may still be edited. The edit checks compare status with
 * OrderStates ordinals, so they depend on that enum's constant order. copy() overwrites a chosen
 * subset of fields from another instance, and getFieldMap() flattens declared fields into strings
 * by reflection.
 */
package com.dalrevik.domain.models;

import android.view.View;

import androidx.annotation.StringDef;

import com.dalrevik.App;
import com.dalrevik.R;
import com.dalrevik.domain.apimodels.tariffs.Tariff;
import com.dalrevik.presentation.ui.order.orderConfirmation.BabyCarSeatsCodes;
import com.dalrevik.utils.constants.order.OrderStates;
import com.dalrevik.utils.crypt.HashHelper;
import com.dalrevik.utils.exceptions.ZeroCoordinateException;
import com.dalrevik.utils.extensions.DataTimeExtensionsKt;
import com.dalrevik.utils.extensions.DoubleExtensionsKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class OrderEntity extends OrderShared implements Serializable {

    private static final String TAG = "OrderEntity";

    /**
     * Source-retained holder whose strings are the JSON keys of OptionsComment's fields, so
     * changing a value changes the serialised key.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentOptions {
        String PET = "pet";
        String ENGLISH = "english";
        String CONDITIONER = "conditioner";
        String PORCH = "porch";
        String ADDITIONALINFO = "additionalInfo";
        String BABY_CAR_SEATS = "baby_car_seats";
    }

    /**
     * Ride preferences serialised under the order's "options" key. As a non-static inner class,
     * each instance keeps a reference to its enclosing OrderEntity and can only be created through
     * one. Java serialisation therefore writes that order along with it.
     */
    public class OptionsComment implements Serializable {
        @SerializedName(CommentOptions.PET)
        private boolean withPet;

        @SerializedName(CommentOptions.ENGLISH)
        private boolean englishDriver;

        @SerializedName(CommentOptions.CONDITIONER)
        private boolean airConditioner;

        @SerializedName(CommentOptions.PORCH)
        private String porchNum = "";

        @SerializedName(CommentOptions.ADDITIONALINFO)
        private String additionalComment = "";

        @SerializedName(CommentOptions.BABY_CAR_SEATS)
        private List<Integer> babyCarSeats = new ArrayList<Integer>() {{
            add(BabyCarSeatsCodes.BABY_CAR_SEAT_WITHOUT.getCode());
        }};

        public boolean isWithPet() {
            return withPet;
        }

        public boolean isEnglishDriver() {
            return englishDriver;
        }

        public boolean isAirConditioner() {
            return airConditioner;
        }

        public String getPorchNum() {
            return porchNum;
        }

        public String getAdditionalComment() {
            return additionalComment;
        }

        public void setWithPet(boolean withPet) {
            this.withPet = withPet;
        }

        public void setEnglishDriver(boolean englishDriver) {
            this.englishDriver = englishDriver;
        }

        public void setAirConditioner(boolean airConditioner) {
            this.airConditioner = airConditioner;
        }

        public void setPorchNum(String porchNum) {
            this.porchNum = porchNum;
        }

        public void setAdditionalComment(String additionalComment) {
            this.additionalComment = additionalComment;
        }

        /**
         * Returns the live list, so adding or removing codes here changes these options directly.
         */
        public List<Integer> getBabyCarSeats() {
            return babyCarSeats;
        }

        public void setBabyCarSeats(List<Integer> babyCarSeats) {
            this.babyCarSeats = babyCarSeats;
        }
    }

    /**
     * Allowed paymentMethod strings. isOrderByCash and isOrderByCard compare against these exact
     * values, so BONUS is neither cash nor card there.
     */
    @StringDef({PaymentMethod.CASH, PaymentMethod.CREDIT_CARD, PaymentMethod.BONUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethod {
        String CASH = "cash";
        String CREDIT_CARD = "creditCard";
        String BONUS = "bonus";
    }

    private int idCustomer;
    private int idDriver;
    private int id;
    private int oid;
    private String city = "";
    /**
     * Defaults to "android"; copy() replaces it with the source order's platform.
     */
    private String platform = "android";
    private double latitudeStart;
    private double longitudeStart;
    private double latitudeFinish;
    private double longitudeFinish;
    @SerializedName("start_city_name")
    private String startCityName = "";
    @SerializedName("finish_city_name")
    private String finishCityName = "";
    private String addressStart = "";
    private String addressFinish = "";
    /**
     * May stay null. getWaypointsLatLng then returns an empty list, and isAddressFinishEditable
     * skips its waypoint rule.
     */
    private List<Address> waypoints;
    @SerializedName("options")
    private OptionsComment commentOptions = new OptionsComment();
    private String comment = "";
    private boolean shouldDriverCall;
    private String carType = "";
    /**
     * Zero means unset; getPriceMultiplier reports it as 1.
     */
    private double priceMultiplier;
    @SerializedName("customer_price")
    private double customerPrice;
    private String paymentError = "";
    @SerializedName("activated_cash_back")
    private boolean activatedCashBack;
    private boolean isPayed;
    private DriverInfo driverInfo;
    private OrderInfo orderInfo;
    /**
     * Holds an OrderStates ordinal, not a separate code; getFieldMap leaves this field out.
     */
    private int status;
    private int localStatus;
    private String currencySymbol;
    private String currencyCode;
    private String paymentMethod;
    private int creditCardId;
    /**
     * Boxed so it can be null, and copy() passes a null through unchanged.
     */
    private Integer lowPriceMarkerId;
    /**
     * Must be non-null whenever isFixedPrice is false, because getFormattedPrice then reads its
     * base price.
     */
    private Tariff tariff;

    private String phoneNumber;
    private String customerName;

    /**
     * Write-once through setCityId.
     */
    private int cityId;

    private long timestamp;

    private String date;
    private String cardType;

    @SerializedName("is_driver_info_confirmed")
    private boolean isDriverInfoConfirmed;

    @SerializedName("waiting_price")
    private double waitingPrice;
    @SerializedName("free_waiting_time")
    private int freeWaitingTime;
    private boolean predefinedAddress;
    /**
     * Defaults to 60. copy() does not carry it over.
     */
    private int timeout = 60;

    @SerializedName("status_date")
    private Date statusDate;
    /**
     * Chooses which price getFormattedPrice shows. Also blocks address edits in
     * isAddressStartEditable and in the fallback rule of isAddressFinishEditable.
     */
    private boolean isFixedPrice;

    public boolean isFixedPrice() {
        return isFixedPrice;
    }

    public void setFixedPrice(boolean fixedPrice) {
        isFixedPrice = fixedPrice;
    }

    /**
     * True only when both fields were set. The check is for null only, so empty strings still
     * count as set.
     */
    public boolean isForSomeoneElse() {
        return phoneNumber != null && customerName != null;
    }

    /**
     * Passes the raw date string and a day.month.year output pattern to the getTimeFrom extension,
     * which parses and formats it.
     */
    public String getFormattedOrderDate() {
        return DataTimeExtensionsKt.getTimeFrom(date, "dd.MM.yyyy");
    }

    /**
     * Fixed-price orders show customer price plus waiting price, e.g. 120.5 + 15.0 gives 135.5
     * before rounding down. Other orders show the tariff's base price and ignore customerPrice and
     * waiting entirely. Both branches round with RoundingMode.DOWN and append a space and
     * currencySymbol, which prints as "null" when unset.
     */
    public String getFormattedPrice() {
        return isFixedPrice ?
                DoubleExtensionsKt.toStringWithRounding(customerPrice + waitingPrice, RoundingMode.DOWN) + " " + currencySymbol :
                DoubleExtensionsKt.toStringWithRounding(tariff.getBasePrice(), RoundingMode.DOWN) + " " + currencySymbol;
    }

    public boolean isPayed() {
        return isPayed;
    }

    /**
     * Objects.equals makes this null-safe: a null paymentMethod is neither cash nor card.
     */
    public boolean isOrderByCash() {
        return Objects.equals(paymentMethod, PaymentMethod.CASH);
    }

    public boolean isOrderByCard() {
        return Objects.equals(paymentMethod, PaymentMethod.CREDIT_CARD);
    }

    /**
     * Null and empty comments both hide the view. Whitespace-only text still counts as visible.
     */
    public int commentVisibility() {
        return comment != null && !comment.equals("") ? View.VISIBLE : View.GONE;
    }

    /**
     * Maps each declared field name of the runtime class to value.toString(), printing each pair
     * to standard output. setAccessible opens private fields first. Null values and the status
     * field are skipped. Primitives are boxed, so they always appear, e.g. id 0 gives "id" → "0".
     * The static TAG and nested objects such as driverInfo are included too, the latter as their
     * own toString text. On a subclass, getClass() yields only that subclass's declared fields.
     */
    public HashMap<String, String> getFieldMap() {
        HashMap<String, String> fieldMap = new HashMap<>();
        OrderEntity orderEntity = this;
        Field[] fields = orderEntity.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Object value = null;
            try {
                // If access fails, the exception is only printed; value stays null and the field
                // is left out.
                value = field.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (value != null && !field.getName().equals("status")) {
                fieldMap.put(field.getName(), value.toString());
                System.out.println(field.getName() + "=" + value);
            }
        }
        return fieldMap;
    }

    public String getHashedCustomerId() {
        // Hashes the decimal string form of the id, e.g. 42 becomes "42" before hashing.
        return HashHelper.INSTANCE.sha256(Integer.toString(idCustomer));
    }

    public String getHashedDriverId() {
        return HashHelper.INSTANCE.sha256(Integer.toString(idDriver));
    }


    /**
     * Falls back to the localised in-city hint when the finish address is empty. addressFinish
     * must be non-null here, or equals throws.
     */
    public String getFinishItem() {
        String toCityHint = App.instance.getString(R.string.address_in_city_hint);
        return !addressFinish.equals("") ? addressFinish : toCityHint;
    }

    /**
     * Unlike getStartPoint, builds the LatLng without rejecting zero coordinates.
     */
    public LatLng getAddressStartCoordinates() {
        return new LatLng(latitudeStart, longitudeStart);
    }

    public LatLng getAddressFinishCoordinates() {
        return new LatLng(latitudeFinish, longitudeFinish);
    }

    /**
     * Throws if either coordinate is exactly 0, so a start at latitude 0 with longitude 30 is also
     * rejected.
     */
    public LatLng getStartPoint() throws ZeroCoordinateException {
        if (latitudeStart != 0 && longitudeStart != 0)
            return new LatLng(latitudeStart, longitudeStart);
        else throw new ZeroCoordinateException("LatLng can't be zero");
    }

    public LatLng getFinishPoint() throws ZeroCoordinateException {
        if (latitudeFinish != 0 && longitudeFinish != 0)
            return new LatLng(latitudeFinish, longitudeFinish);
        else throw new ZeroCoordinateException("LatLng can't be zero");
    }

    /**
     * Converts waypoints to LatLng in list order. The first waypoint with a zero latitude or
     * longitude aborts the whole call, so no partial list is returned. A null waypoint list yields
     * an empty list instead of an exception.
     */
    public List<LatLng> getWaypointsLatLng() throws ZeroCoordinateException {
        List<LatLng> wp = new ArrayList<>();

        if (waypoints != null) {
            for (int i = 0; i < waypoints.size(); i++) {
                if (waypoints.get(i).getLatitude() != 0 && waypoints.get(i).getLongitude() != 0)
                    wp.add(new LatLng(waypoints.get(i).getLatitude(), waypoints.get(i).getLongitude()));
                else
                    throw new ZeroCoordinateException("LatLng can't be zero");
            }
        }
        return wp;
    }

    /**
     * Same fallback as getFinishItem, reached through App.getInstance() instead of the static
     * field.
     */
    public String formattedAddressFinish() {
        return this.addressFinish.equals("") ?
                App.getInstance().getString(R.string.address_in_city_hint) :
                this.addressFinish;
    }

    /**
     * Null and empty errors both hide the view.
     */
    public int getPaymentErrorVisibility() {
        return this.paymentError != null && !this.paymentError.equals("") ? View.VISIBLE : View.GONE;
    }

    /**
     * Reduces to: editable only while status is WAITING_DRIVER or SUBMITTED and the price is not
     * fixed. The empty-finish test only picks which branch returns !isFixedPrice(); a SUBMITTED
     * order with a non-empty finish reaches the same result via the last else. For SUBMITTED
     * orders it calls getAddressFinish().isEmpty(), so addressFinish must then be non-null.
     */
    public boolean isAddressStartEditable() {
        if ((status == OrderStates.WAITING_DRIVER.ordinal()) || (status == OrderStates.SUBMITTED.ordinal() && getAddressFinish().isEmpty())) {
            return !isFixedPrice();
        } else if (status != OrderStates.WAITING_DRIVER.ordinal() && status != OrderStates.SUBMITTED.ordinal())
            return false;
        else return !isFixedPrice();
    }

    /**
     * A predefined address is never editable. With a non-null waypoint list, it is editable in any
     * of the four active states when at least one waypoint exists, or in any state when the finish
     * address is empty; fixed price is ignored in both cases, since && binds tighter than || here.
     * Otherwise, including when waypoints is null, it falls back to: active state and not fixed
     * price. Example: IN_PROCESS, fixed price, two waypoints gives true; with null waypoints the
     * same order gives false.
     */
    public boolean isAddressFinishEditable() {
        if (predefinedAddress) return false;
        try {
            if (getWaypoints() != null && ((status == OrderStates.WAITING_DRIVER.ordinal() || status == OrderStates.SUBMITTED.ordinal() || status == OrderStates.DRIVER_CAME.ordinal() || status == OrderStates.IN_PROCESS.ordinal())
                    && getWaypoints().size() != 0 || getAddressFinish().isEmpty())) return true;
        } catch (Exception e) {
            // Any exception, such as one from a null finish address, is printed and evaluation
            // continues with the fallback rule below.
            e.printStackTrace();
        }
        return (status == OrderStates.WAITING_DRIVER.ordinal() ||
                status == OrderStates.SUBMITTED.ordinal() ||
                status == OrderStates.DRIVER_CAME.ordinal() ||
                status == OrderStates.IN_PROCESS.ordinal()) && !isFixedPrice();
    }

    /**
     * Static accessor that returns whatever get() returns; no instance is built here.
     */
    public static OrderEntity getInstance() {
        return get();
    }

    /**
     * Paid waiting means a non-zero stayTime on orderInfo. A missing orderInfo means no paid
     * waiting.
     */
    public boolean isOrderWithPaidWaiting() {
        return orderInfo != null && orderInfo.getStayTime() != 0;
    }

    /**
     * Null gives an empty string. "creditCard" gives the card label, and every other value, BONUS
     * included, gives the cash label.
     */
    public String formattedPaymentMethod() {
        if (paymentMethod == null) return "";
        return "creditCard".equals(paymentMethod) ? App.getInstance().getString(R.string.payment_card) : App.getInstance().getString(R.string.payment_cash);
    }

    /**
     * Overwrites this order with the fields listed below. Omitted fields keep their current
     * values, among them commentOptions, phoneNumber, customerName, date, cardType, isFixedPrice,
     * waitingPrice, statusDate and timeout. Lists and objects such as waypoints, driverInfo,
     * orderInfo and tariff are shared by reference, not duplicated. setCityId ignores the source
     * id unless this cityId is still 0. getPriceMultiplier turns a source multiplier of 0 into 1.
     */
    public void copy(OrderEntity copied){
        this.setAddressFinish(copied.getAddressFinish());
        this.setAddressStart(copied.getAddressStart());
        this.setWaypoints(copied.getWaypoints());
        this.setCarType(copied.getCarType());
        this.setCity(copied.getCity());
        this.setCityId(copied.getCityId());
        this.setComment(copied.getComment());
        this.setShouldDriverCall(copied.isShouldDriverCall());
        this.setCurrencyCode(copied.getCurrencyCode());
        this.setCurrencySymbol(copied.getCurrencySymbol());
        this.setDriverInfo(copied.getDriverInfo());
        this.setIdCustomer(copied.getIdCustomer());
        this.setIdDriver(copied.getIdDriver());
        this.setCustomerPrice(copied.getCustomerPrice());
        this.setLatitudeStart(copied.getLatitudeStart());
        this.setLongitudeStart(copied.getLongitudeStart());
        this.setLatitudeFinish(copied.getLatitudeFinish());
        this.setLongitudeFinish(copied.getLongitudeFinish());
        this.setOrderInfo(copied.getOrderInfo());
        this.setLocalStatus(copied.getLocalStatus());
        this.setPriceMultiplier(copied.getPriceMultiplier());
        this.setCustomerPrice(copied.getCustomerPrice());
        this.setPaymentError(copied.getPaymentError());
        this.setIsPayed(copied.getIsPayed());
        this.setTimestamp(copied.getTimestamp());
        this.setId(copied.getId());
        this.setPlatform(copied.getPlatform());
        this.setStatus(copied.getStatus());
        this.setPaymentMethod(copied.getPaymentMethod());
        this.setCreditCardId(copied.getCreditCardId());
        this.setLowPriceMarkerId(copied.getLowPriceMarkerId());
        this.setTariff(copied.getTariff());
        this.setOid(copied.oid);
    }

    /**
     * Omits several fields, including commentOptions, city names, date, cardType, waiting data and
     * statusDate, and prints creditCardId in quotes.
     */
    @Override
    public String toString() {
        return "OrderEntity{" +
                "idCustomer=" + idCustomer +
                ", idDriver=" + idDriver +
                ", id=" + id +
                ", city='" + city + '\'' +
                ", platform='" + platform + '\'' +
                ", latitudeStart=" + latitudeStart +
                ", longitudeStart=" + longitudeStart +
                ", latitudeFinish=" + latitudeFinish +
                ", longitudeFinish=" + longitudeFinish +
                ", addressStart='" + addressStart + '\'' +
                ", addressFinish='" + addressFinish + '\'' +
                ", waypoints=" + waypoints +
                ", comment='" + comment + '\'' +
                ", shouldDriverCall=" + shouldDriverCall +
                ", carType='" + carType + '\'' +
                ", priceMultiplier=" + priceMultiplier +
                ", customerPrice=" + customerPrice +
                ", paymentError='" + paymentError + '\'' +
                ", isPayed=" + isPayed +
                ", driverInfo=" + driverInfo +
                ", orderInfo=" + orderInfo +
                ", status=" + status +
                ", localStatus=" + localStatus +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", creditCardId='" + creditCardId + '\'' +
                ", lowPriceMarkerId=" + lowPriceMarkerId +
                ", tariff=" + tariff +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", customerName='" + customerName + '\'' +
                ", cityId=" + cityId +
                ", timestamp=" + timestamp +
                '}';
    }

    public String getAddressFinish() {
        return addressFinish;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public String getCarType() {
        return carType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getComment() {
        return comment;
    }

    public OptionsComment getCommentOptions() {
        return commentOptions;
    }

    public int getCreditCardId() {
        return creditCardId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getCustomerPrice() {
        return customerPrice;
    }

    public String getDate() {
        return date;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public String getFinishCityName() {
        return finishCityName;
    }

    public int getFreeWaitingTime() {
        return freeWaitingTime;
    }

    public int getId() {
        return id;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public int getIdDriver() {
        return idDriver;
    }

    public boolean getIsPayed() {
        return isPayed;
    }

    public double getLatitudeFinish() {
        return latitudeFinish;
    }

    public double getLatitudeStart() {
        return latitudeStart;
    }

    public int getLocalStatus() {
        return localStatus;
    }

    public double getLongitudeFinish() {
        return longitudeFinish;
    }

    public double getLongitudeStart() {
        return longitudeStart;
    }

    public Integer getLowPriceMarkerId() {
        return lowPriceMarkerId;
    }

    public int getOid() {
        return oid;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getPaymentError() {
        return paymentError;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Treats 0, the unset default, as a neutral multiplier of 1. Any other value, negatives
     * included, passes through.
     */
    public double getPriceMultiplier() {
        return (priceMultiplier == 0) ? 1 : priceMultiplier;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public int getStatus() {
        return status;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public Tariff getTariff() {
        return tariff;
    }

    public int getTimeout() {
        return timeout;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getWaitingPrice() {
        return waitingPrice;
    }

    /**
     * Returns the live list, which orders filled by copy() from this one also share.
     */
    public List<Address> getWaypoints() {
        return waypoints;
    }

    public boolean isActivatedCashBack() {
        return activatedCashBack;
    }

    public boolean isDriverInfoConfirmed() {
        return isDriverInfoConfirmed;
    }

    public boolean isPredefinedAddress() {
        return predefinedAddress;
    }

    public boolean isShouldDriverCall() {
        return shouldDriverCall;
    }

    public void setActivatedCashBack(boolean activatedCashBack) {
        this.activatedCashBack = activatedCashBack;
    }

    public void setAddressFinish(String addressFinish) {
        this.addressFinish = addressFinish;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Write-once: only the first non-zero id is kept. Example: from 0, setCityId(5) stores 5; a
     * later setCityId(7) leaves 5, and setCityId(0) never clears it.
     */
    public void setCityId(int cityId) {
        if (this.cityId == 0 && cityId != 0) {
            this.cityId = cityId;
        }
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentOptions(OptionsComment commentOptions) {
        this.commentOptions = commentOptions;
    }

    public void setCreditCardId(int creditCardId) {
        this.creditCardId = creditCardId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPrice(double customerPrice) {
        this.customerPrice = customerPrice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setDriverInfoConfirmed(boolean driverInfoConfirmed) {
        isDriverInfoConfirmed = driverInfoConfirmed;
    }

    public void setFinishCityName(String finishCityName) {
        this.finishCityName = finishCityName;
    }

    public void setFreeWaitingTime(int freeWaitingTime) {
        this.freeWaitingTime = freeWaitingTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public void setIsPayed(boolean payed) {
        isPayed = payed;
    }

    public void setLatitudeFinish(double latitudeFinish) {
        this.latitudeFinish = latitudeFinish;
    }

    public void setLatitudeStart(double latitudeStart) {
        this.latitudeStart = latitudeStart;
    }

    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }

    public void setLongitudeFinish(double longitudeFinish) {
        this.longitudeFinish = longitudeFinish;
    }

    public void setLongitudeStart(double longitudeStart) {
        this.longitudeStart = longitudeStart;
    }

    public void setLowPriceMarkerId(Integer lowPriceMarkerId) {
        this.lowPriceMarkerId = lowPriceMarkerId;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Same effect as setIsPayed; both write isPayed.
     */
    public void setPayed(boolean payed) {
        isPayed = payed;
    }

    public void setPaymentError(String paymentError) {
        this.paymentError = paymentError;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPredefinedAddress(boolean predefinedAddress) {
        this.predefinedAddress = predefinedAddress;
    }

    public void setPriceMultiplier(double priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public void setShouldDriverCall(boolean shouldDriverCall) {
        this.shouldDriverCall = shouldDriverCall;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    /**
     * Expects an OrderStates ordinal, because the edit checks compare status with ordinal()
     * values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWaitingPrice(double waitingPrice) {
        this.waitingPrice = waitingPrice;
    }

    public void setWaypoints(List<Address> waypoints) {
        this.waypoints = waypoints;
    }
}
