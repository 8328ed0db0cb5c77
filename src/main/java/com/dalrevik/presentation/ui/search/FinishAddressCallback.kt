/*
 * Fills the finish field once the address lookup returns, hides the suggestion list, puts the
 * cursor at the end and drops focus, then asks the fragment to show routes.
 */
package com.dalrevik.presentation.ui.search

import android.view.View
import com.dalrevik.domain.apimodels.address.AddressItem

class FinishAddressCallback(
    private val item: AddressItem, private val fragment: SearchFragment
) : (AddressModel?) -> Unit {

    override fun invoke(address: AddressModel?) {
        // The text comes from the clicked item, not the loaded model, so it is written even when
        // the lookup yields null.
        fragment.binding.addressSelectorBottomSheet.searchAddressFinish.setText(item.address)
        fragment.binding.addressSelectorBottomSheet.rvAddresses.visibility = View.GONE
        if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.text.isNotEmpty()) {
            fragment.binding.addressSelectorBottomSheet.searchAddressFinish.run {
                post {
                    setSelection(item.address.length)
                }
            }
        }
        fragment.binding.addressSelectorBottomSheet.searchAddressFinish.clearFocus()
        address?.let {
            fragment.showRoutes(it)
        }
    }
}
