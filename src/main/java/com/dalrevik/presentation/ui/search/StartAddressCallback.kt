/*
 * Completes the start address and hands input over to the finish field. It writes the loaded
 * address into the start field and hides the suggestions. It then moves focus and the keyboard to
 * the finish field and attaches the search watcher and clipboard observer that serve that field.
 */
package com.dalrevik.presentation.ui.search

import android.view.View

class StartAddressCallback(
    private val fragment: SearchFragment,
    private val listener: AddressClickListener
) : (AddressModel?) -> Unit {

    override fun invoke(address: AddressModel?) {
        fragment.binding.addressSelectorBottomSheet.searchAddressStart.setText(
            address?.address.orEmpty()
        )
        fragment.binding.addressSelectorBottomSheet.rvAddresses.visibility = View.GONE
        if (fragment.binding.addressSelectorBottomSheet.searchAddressStart.text.isNotEmpty()) {
            // The cursor goes after the street part, not after the whole text, and it goes to 0
            // when there is no street.
            val pos = address?.street?.length ?: 0
            fragment.binding.addressSelectorBottomSheet.searchAddressStart.run {
                post {
                    setSelection(pos)
                }
            }
        }
        fragment.binding.addressSelectorBottomSheet.searchAddressStart.clearFocus()
        fragment.binding.addressSelectorBottomSheet.searchAddressFinish.run {
            requestFocus()
            setSelection(text.length)
        }
        fragment.showKeyboard(fragment.binding.addressSelectorBottomSheet.searchAddressFinish)
        // The watcher searches only while the finish field is focused. It cancels the previous job
        // first, so only the latest query keeps running.
        fragment.binding.addressSelectorBottomSheet.searchAddressFinish.addTextChangedListener(
            SearchTextWatcher { s, _, _, _ ->
                if (fragment.binding.addressSelectorBottomSheet.searchAddressFinish.hasFocus()) {
                    listener.enableLoading()
                    fragment.searchJob?.cancel()
                    fragment.searchJob = fragment.initiateSearchAndCreateRequest(
                        s, listener, rvAddresses = fragment.binding.addressSelectorBottomSheet.rvAddresses
                    )
                }
            })
        // The observer is tied to the view lifecycle owner, so it stops when the fragment's view
        // is destroyed.
        fragment.viewModel.lastClipboardAddress.observe(fragment.viewLifecycleOwner) {
            fragment.handleClipboardText(it, rvAddresses = fragment.binding.addressSelectorBottomSheet.rvAddresses)
        }
        fragment.checkClipBoardForValues(fragment.binding.addressSelectorBottomSheet.rvAddresses, fragment.viewModel)
    }
}
