/*
 * Gives each child car seat option its integer code.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

enum class BabyCarSeatsCodes(val code: Int) {
    BABY_CAR_SEAT_WITHOUT(0),
    BABY_CAR_SEAT_STANDARD(1),
    BABY_CAR_SEAT_BOOSTER(2),
    BABY_CAR_SEAT_OWN(3)
}
