/*
 * Reports a tariff-row tap with the row's center, a scroll target, the new and previous selection
 * indices, and the row's size.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.adapter

interface OnTariffClickCallback {
    fun onTariffClicked(
        xPositionForActiveView: Float,
        xPositionForScrollView: Float,
        focusedItem: Int,
        clickedItem: Int,
        widthOfClickedItem: Int,
        heightOfClickedItem: Int
    )
}
