package com.dalrevik.presentation.ui.search

import kotlinx.coroutines.delay

class FinishAddressSuspendAction(private val fragment: SearchFragment) {
    // After a short pause, picks the first suggested address, if there is one
    suspend operator fun invoke() {
        // Waits two seconds first. Cancelling the coroutine during the wait skips the pick
        // entirely.
        delay(2000L)
        if (fragment.addressFragment.adapter != null &&
            fragment.addressFragment.adapter?.addressList?.isNotEmpty() == true
        ) {
            // The adapter is read again through a nullable call, so an adapter cleared after the
            // check just skips the click.
            fragment.addressFragment.adapter?.let { adapter ->
                fragment.addressFragment.onAddressClick.onAddressClick(adapter.addressList[0])
            }
        }
    }
}
