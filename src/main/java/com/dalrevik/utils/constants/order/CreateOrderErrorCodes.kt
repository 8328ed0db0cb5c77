/*
 * Maps each order-creation outcome to its integer code. Zero means no error and -1 a failed
 * request. No entry carries code 3 or 10.
 */
package com.dalrevik.utils.constants.order

enum class CreateOrderErrorCodes(
    val errorCode: Int,
) {
    FAILED_TO_CREATE_REQUEST(-1),
    WITHOUT_ERROR(0),
    ACCOUNT_BLOCKED(1),
    NOT_AUTHORIZED(2),
    ADD_PAYMENT_CARD(4), //нужно добавить платежную карту
    CASH_IS_NOT_ENABLED(5),
    YOU_HAVE_DEBT(6),
    DRIVERS_NOT_FOUNT(7),
    INSUFFICIENT_BONUS_BALANCE(8),
    CARD_PAYMENTS_NOT_AVAILABLE(9),
    NO_DRIVERS_WITH_CHAIRS_TYPE(11),
}
