/*
 * Callback contract with two no-argument notifications: address selected, choose-on-map clicked.
 */
package com.dalrevik.utils.interfaces.order

interface FragmentOrderModelListener {
    fun onAddressSelected()
    fun onChooseOnMapClicked()
}
