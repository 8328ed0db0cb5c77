/*
 * App-wide values: result codes, intent and bundle keys, car type names, numeric limits, and two
 * values read from the App instance when the class initializes.
 */
package com.dalrevik.utils.constants;

import com.dalrevik.App;
import com.dalrevik.R;

public final class Constants {
    public static final int FAILURE_RESULT = 1;
    public static final int SUCCESS_RESULT = 0;

    /**
     * scale and URL_XCAR call App.getInstance() during class initialization. Reading any member
     * that is not a compile-time constant before App exists therefore fails. Literal constants
     * such as SUCCESS_RESULT are inlined and do not load the class.
     */
    public static float scale = App.getInstance().getResources().getDisplayMetrics().density;
    /**
     * Converts 15 density-independent units to pixels, rounded to the nearest pixel: density 2.0
     * gives (int) 30.5, which is 30, and density 1.5 gives (int) 23.0, which is 23. The value is
     * computed once, so later changes to the non-final scale do not update it.
     */
    public static int finishIconPadding = (int) ((15 * Constants.scale) + 0.5f);

    public static final long ROUTE_UPDATE_MAX = 10000;
    public static final String NEW_CHAT_MESSAGE_NOTIFICATION_TYPE = "NEW_CHAT_MESSAGE";
    private static final String PACKAGE_NAME = "com.google.android.gms.location.sample.locationaddress";
    /**
     * Each key prefixes PACKAGE_NAME, so the four keys differ only by their suffix, e.g. RECEIVER
     * ends in ".RECEIVER".
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String RESULT_LOCATION_DATA_KEY = PACKAGE_NAME + ".RESULT_LOCATION_DATA_KEY";
    public static String APIKEY = "YOUR_API_KEY";
    public static String DEFAULT_CAR_TYPE = "economy";
    public static final String COMFORT_CARGO_CAR_TYPE = "comfortCargo";
    /**
     * These codes, APIKEY and DEFAULT_CAR_TYPE are not final, so code can reassign them at
     * runtime.
     */
    public static int ADDRESS_START_RESULT_CODE = 101;
    public static int ADDRESS_FINISH_RESULT_CODE = 102;
    public static final String ADDRESS_START = "start";
    public static final String ADDRESS_FINISH = "finish";
    public static final Long MQTT_GPS_UPDATE = 1000L;
    public static final String CITY_ID = "cityId";
    public static final String SHARE_VIA = "Share via";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String REPEAT_ORDER = "repeat_order";
    public static final String REMOVE_FRIENDS_ORDER = "REMOVE_FRIENDS_ORDER";
    public static final String SHOULD_UPDATE_TEXT = "SHOULD_UPDATE_TEXT";
    //GOGO promo code alias
    public static final String GOGO_PROMO_CODE = "GoGo Promo code";
    public static final String FRIEND_ORDER_JSON = "FRIEND_ORDER_JSON";
    public static final String INTENT_EXTRA_GET_CURRENT_POSITION = "INTENT_EXTRA_GET_CURRENT_POSITION";
    public static final String AUTOCOMPLETE_TYPE = "AUTOCOMPLETE_TYPE";
    public static final String URL_XCAR = App.getInstance().getString(R.string.policy_link);
    public static final String UNPAID_RIDES_ACTIVITY = "unpaid_rides_activity";
    public static final String RETURN_TO_APP_ON_PAYMENT_URL = "https://mandarin.io/";
    public static final String CAMERA_MOVEMENTS_AMOUNT = "CAMERA_MOVEMENTS_AMOUNT";
}
