/*
 * Lists the reasons an order can be cancelled, each with a string key from getQuery.
 * ReasonCancellationBottomSheet turns the user's radio choice into one of these constants and
 * passes it to its listener.
 */
package com.dalrevik.presentation.ui.order.orderCancellation

enum class ReasonCancellation(reasonCancellation: String) {
    DO_NOT_WANT_TO_GO("do_not_want_go"),
    TOO_LONG_TO_WAIT("too_long_to_wait"),
    DRIVER_IS_STANDING("driver_is_standing"),
    DRIVER_ASKED("driver_asked_cancel"),
    BAD_CAR("dissatisfied_with_car"),
    DRIVER_IS_NOT_ANSWERING("driver_is_not_answering"),
    LOW_RATING("low_driver_rating");

    /**
     * The when expression must be exhaustive, so adding a constant will not compile until it gets
     * its own key here.
     */
    fun getQuery(): String = when (this) {
        DO_NOT_WANT_TO_GO -> "do_not_want_go"
        TOO_LONG_TO_WAIT -> "too_long_to_wait"
        DRIVER_IS_STANDING -> "driver_is_standing"
        DRIVER_ASKED -> "driver_asked_cancel"
        BAD_CAR -> "dissatisfied_with_car"
        DRIVER_IS_NOT_ANSWERING -> "driver_is_not_answering"
        LOW_RATING -> "low_driver_rating"
    }
}
