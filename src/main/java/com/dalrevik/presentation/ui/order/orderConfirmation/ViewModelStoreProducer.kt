/*
 * Supplies the view model store of a lazily resolved owner. The first invoke initializes the Lazy,
 * and later calls reuse that owner.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
