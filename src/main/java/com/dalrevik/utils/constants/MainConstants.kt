/*
 * Holds app-wide constants: intent action and extra names, shared-preference and remote-config
 * keys, request codes, limits and JSON field names. Most keys are plain strings, so the receiving
 * side matches on the string value; renaming a constant is harmless, but changing its value is
 * not.
 */
package com.dalrevik.utils.constants

const val WRONG_CODE = "Code is wrong"

/**
 * _Тэг канала уведомлений_ *
 */
const val CHANNEL_ID = "notifications"

const val TARIFFS = "tariffs"

/**
 * _Тэг для приема намерения запуска изменения статуса заказа._
 * */
const val ORDER_STATUS_COMPLETE_TIME_INTENT = "ORDER_STATUS_COMPLETE_TIME_INTENT"

/**
 * _Тэг для приема намерения о применении промо._
 * */
const val PROMO_ADDED_INTENT = "PROMO_ADDED"
/**
 * Extra key read together with the PROMO_ADDED_INTENT action.
 */
const val PROMO_ADDED_INTENT_EXTRA = "promo added extra"

/**
 * _Постоянные параметры_ *
 */

/**
 * _Размер qr кода_ *
 */
const val QR_CODE_SIZE = 600

/**
 * _Тэг типа автомобиля по умолчанию, если он еще не выбран._
 * */
const val DEFAULT_CAR_TYPE = "economy"

/**
 * _Горизонтальный отступ диалогов_ *
 */
const val DIALOG_HORIZONTAL_PADDING_IN_DP = 20.0f

/**
 * _Размеры списка точек маршрута_ *
 */
const val MAX_WAYPOINTS_ADAPTER_SIZE = 3
/**
 * With MAX_WAYPOINTS_ADAPTER_SIZE this bounds the waypoint list to between 1 and 3 entries.
 */
const val MIN_WAYPOINTS_ADAPTER_SIZE = 1

const val RU_LANGUAGE_CODE = "RU"
/**
 * Has the same value, 60000, as INVOICE_AUTO_CONTINUE_TIME below; changing one does not change the
 * other.
 */
const val DEFAULT_DRIVER_SEARCH_TIMEOUT = 60000

/**
 * Таймер показа диалогового окна и автоматического выставления статуса через время
 */
const val INVOICE_AUTO_CONTINUE_TIME = 60000
/**
 * Action strings follow two styles, dotted lowercase and upper snake case, so receivers must
 * register the exact string.
 */
const val ORDER_CHANGED_INTENT = "tag.order.changed"
const val DRIVER_LOCATION_MESSAGE_INTENT = "DRIVER_LOCATION_MESSAGE"
const val TAXIMETER_MESSAGE_INTENT = "TAXIMETER_MESSAGE"
const val ROUTE_DETAILS_INTENT = "ROUTE_DETAILS_INTENT"
const val ORDER_REMOVED_INTENT = "tag.order.removed"
const val NOTIFICATION_INTENT = "NOTIFICATION_INTENT"
const val WORKER_MESSAGE = "WORKER_MESSAGE"
const val WAITING_DRIVER_INTENT = "WAITING_DRIVER_INTENT"

const val OPEN_ORDER_CONFIRM = "OPEN_ORDER_CONFIRM"
const val OPEN_SUPPORT_CHAT_EXTRA = "OPEN_SUPPORT_CHAT_EXTRA"
const val PAYMENT_STATUS_INTENT = "PAYMENT_STATUS_INTENT"

/**
 * Shares the value "PAYMENT_STATUS" with WAS_PAYMENT_STATUS_DIALOG_SHOWN, so both constants
 * address the same stored key.
 */
const val PAYMENT_STATUS_IN_SHARED = "PAYMENT_STATUS"

const val PUSH_STATUS_UPDATE_INTENT = "PUSH_STATUS_UPDATE_INTENT"

const val WAS_PAYMENT_STATUS_DIALOG_SHOWN = "PAYMENT_STATUS"

const val MIN_DISTANCE = 500

/**
 * Количество нажатий для переключения на сервер разработки и ключ этой настройки
 */
const val NUMBER_OF_TAPS_FOR_SWITCHING_TO_DEV_SERVER = 7
const val USE_DEV_SERVER = "USE_DEV_SERVER"

/**
 * Константа активного состояния пользователя
 */

const val ACTIVE_STATE = "active"

/**
 * Same -1 as FAILED_TO_CREATE_REQUEST in PaymentsErrorCodes and StoreErrorCodes, which each keep
 * their own copy.
 */
const val FAILED_TO_CREATE_REQUEST = -1

/**
 * 2GIS Api
 */
const val DOUBLE_GIS_KEY_NAME = "DoubleGisApiKey"

/**
 * Яндекс Api
 */
const val YANDEX_API_KEY_NAME = "YandexAPIKey"

/**
 * Чаты
 */
const val CHAT_API_TOKEN = "CHAT_API_TOKEN"
const val CHAT_MQTT_TOKEN = "CHAT_MQTT_TOKEN"

/**
 * Признаки
 */
const val IS_MULTIPLIER_HIDDEN = "is multiplier hidden"

/**
 * Привязка карты
 */

const val CARD_ADDED_URL = "https://payments.example/paynet/done"
const val USER_WITH_CARDS = "USER_WITH_CARDS"
/**
 * CARD_ADDED_URL ends with this same path.
 */
const val PREFIX_DONE = "/done"

const val WERE_TIPS_PAYED = "WERE_TIPS_PAYED"

/**
 * Differs from SHARED_PREFERENCES_NAME below, so the two names address separate preference stores.
 */
const val PREFERENCES_NAME = "user_preferences"
const val SURVEY_SHOWING_STATE = "DRIVER_SURVEY_RANDOM_NUMBER"

/**
 * Request codes 100 and 101 must stay distinct so that their results can be told apart.
 */
const val RC_FCM_SUPPORT = 100
const val RC_FCM_NEWS = 101
const val NEWS_ID_EXTRA = "NEWS_ID_EXTRA"

const val REMOTE_CONFIG_DRIVER_APP_LINK_KEY = "DriverAppLink"
const val REMOTE_CONFIG_PASS_APP_LINK_KEY = "SharePromoLink"
const val SHARE_PROMO_LINK = "https://pass.citycab.example"
const val DRIVER_SHARE_PROMO_LINK = "https://driver.citycab.example"
const val INVITE_SUBJECT = "CityCab"

const val SELECTED_PAYMENT = "SELECTED_PAYMENT"

const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

const val PLATFORM_NAME = "android"

/**
 * Бонусы
 */
const val BONUSES_FORCE_ENABLED = "BONUSES_FORCE_ENABLED"
const val BONUSES_AMOUNT = "BONUSES_AMOUNT"
const val ADD_CARD_PAYMENT_SUM = 10
const val ADD_CARD_ACTION = "add_new_credit_card_token"
const val SESSION_ID = "sessionId"

const val SHARED_PREFERENCES_NAME = "Taxi shared preferences"
const val OPEN_APP_COUNT = "OPEN_APP_COUNT"

const val CONNPAY_AUTH_CALLBACK_URL = "https://auth.example/api/auth/callback"

const val REFERRALS_TOP_COUNT = 30

/**
 * Keys from here on are field names; the trailing semicolons are legal but unneeded in Kotlin.
 */
const val ANDROID_HASH = "androidHash";

const val PHONE_NUMBER = "phoneNumber";
const val MOBILE_TOKEN = "mobileToken";
const val PLATFORM = "platform";
const val PROMO_CODE = "promoCode";
const val REFERRED_SOURCE = "referredSource";

const val DATA = "data";
const val TYPE = "type";
const val ORDER = "order";
const val CODE = "code";
const val PROFILE = "profile"
/**
 * Remote config field name, unlike the short field keys around it.
 */
const val CONFIG_FIELD_NAME_SHOULD_USE_DGIS = "PassUse2GisMap"


const val TITLE = "title"
const val MESSAGE = "message"
const val GEOCODER = "geocoder"
const val SEARCH_HISTORY = "history"
const val COMMENT = "comment"
const val ENTRANCE = "entrance"
const val HMAC = "hmac";
const val TIMESTAMP = "timestamp"
