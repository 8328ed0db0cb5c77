/*
 * Callback through which ride rows report the order id of the tapped row.
 */
package com.dalrevik.presentation.ui.main.menu.history.adapter

interface OnRideClickListener {
    fun onRideClick(id:Int)
}
