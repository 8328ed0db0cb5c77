/*
 * Defers to the wrapped producer. That producer is called again on every invoke, not cached.
 */
package com.dalrevik.presentation.ui.search

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
