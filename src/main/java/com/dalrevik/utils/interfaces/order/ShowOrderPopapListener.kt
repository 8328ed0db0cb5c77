/*
 * Callbacks that show a titled popup or an error popup for a view and position.
 */
package com.dalrevik.utils.interfaces.order

import android.view.View

interface ShowOrderPopapListener {

    fun showPopup(title: String, description: String, shortDesc: String, view: View, position: Int)
    fun showErrorPopup(text: String, view: View, position: Int)
}
