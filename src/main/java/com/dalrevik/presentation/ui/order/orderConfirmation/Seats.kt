/*
 * Maps each selectable child-seat option to its BabyCarSeatsCodes code, a drawable and a text
 * resource, for rendering in the seat list.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import com.dalrevik.R

enum class Seats(val code: Int, val imgId: Int, val textId: Int) {
    UP_TO_FIVE_YEARS(BabyCarSeatsCodes.BABY_CAR_SEAT_STANDARD.code, R.drawable.ic_chair, R.string.chair_seven_years),
    UP_TO_TWELVE_YEARS(
        BabyCarSeatsCodes.BABY_CAR_SEAT_BOOSTER.code,
        R.drawable.ic_booster,
        R.string.booster_twelve_years
    ),
    YOUR_CHAIR(BabyCarSeatsCodes.BABY_CAR_SEAT_OWN.code, R.drawable.ic_your_chair, R.string.your_chair)
}
