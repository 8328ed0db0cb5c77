/*
 * Routes clicks and loading changes from the address list to whichever bottom-sheet field, start
 * or finish, has focus. A row click loads the full address by id through the fragment's view model
 * and passes the result to a StartAddressCallback or FinishAddressCallback. An arrow click only
 * copies the title into the focused field. If neither field is focused, every method here does
 * nothing.
 */
package com.dalrevik.presentation.ui.search

import com.dalrevik.domain.apimodels.address.AddressItem
import com.dalrevik.presentation.ui.search.adapter.AddressesAdapter
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible

class AddressClickListener(private val fragment: SearchFragment) : AddressesAdapter.OnAddressClick {

    override fun onAddressClick(item: AddressItem) {
        // At most one view holds focus, so checking finish before start does not change which
        // branch runs.
        if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
            fragment.viewModel.loadAddressById(
                item.id, FinishAddressCallback(item, fragment)
            )
        } else if (fragment.binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
            // The start callback receives this listener so it can show and hide the spinners for
            // the searches it starts on the finish field.
            fragment.viewModel.loadAddressById(
                item.id, StartAddressCallback(fragment, this)
            )
        }
    }

    override fun onImageArrowClick(title: String, addressId: String) {
        if (fragment.binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
            // The cursor move is posted so it runs on a later pass of the UI thread's queue, after
            // this text change.
            fragment.binding.addressSelectorBottomSheet.searchAddressStart.setText(title)
            if (fragment.binding.addressSelectorBottomSheet.searchAddressStart.text.isNotEmpty()) {
                fragment.binding.addressSelectorBottomSheet.searchAddressStart.run {
                    post {
                        // The cursor goes to the end of the title: for "Main St" it lands at 7.
                        setSelection(title.length)
                    }
                }
            }
        } else if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
            // A trailing space is appended, but the cursor is placed at title.length, just before
            // that space: "Main St " has 8 characters and the cursor lands at 7.
            fragment.binding.addressSelectorBottomSheet.searchAddressFinish.setText("$title ")
            if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.text.isNotEmpty()) {
                fragment.binding.addressSelectorBottomSheet.searchAddressFinish.run {
                    post {
                        setSelection(title.length)
                    }
                }
            }
        }
    }

    /**
     * Only the spinner beside the focused field is shown.
     */
    override fun enableLoading() {
        if (fragment.binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
            fragment.binding.addressSelectorBottomSheet.addressStartProgress.visible()
        } else if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
            fragment.binding.addressSelectorBottomSheet.addressFinishProgress.visible()
        }
    }

    /**
     * The focused field's spinner is hidden, so this must run while the same field is still
     * focused.
     */
    override fun disableLoading() {
        if (fragment.binding.addressSelectorBottomSheet.searchAddressStart.hasFocus()) {
            fragment.binding.addressSelectorBottomSheet.addressStartProgress.gone()
        } else if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
            fragment.binding.addressSelectorBottomSheet.addressFinishProgress.gone()
        }
    }
}
