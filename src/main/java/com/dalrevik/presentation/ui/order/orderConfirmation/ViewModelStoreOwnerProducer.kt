/*
 * Wraps an untyped producer and casts each result to ViewModelStoreOwner. A null or non-owner
 * result fails the cast.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
