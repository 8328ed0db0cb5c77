/*
 * Holds a fine's display text and whether the timer should restart.
 */
package com.dalrevik.presentation.ui.order.ride

data class CancellationFinePrice(
    val priceText: String,
    val shouldRestartTimer: Boolean
)
