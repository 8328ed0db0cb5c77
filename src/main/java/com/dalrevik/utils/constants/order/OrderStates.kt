/*
 * Lists the order lifecycle states. Declaration order fixes each ordinal value.
 */
package com.dalrevik.utils.constants.order

enum class OrderStates {
    NONE,
    WAITING_DRIVER,
    SUBMITTED,
    DRIVER_CAME,
    IN_PROCESS,
    DISCARD,
    SUCCESS,
    TIMEOUT,
    DISCARD_BY_DRIVER,
    FROM_LINK,
}
