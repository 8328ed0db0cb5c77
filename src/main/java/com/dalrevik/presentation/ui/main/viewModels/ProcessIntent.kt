/*
 * Turns an incoming intent into view-model work by its action. Order changes and removals, payment
 * status and driver position become events on _state. Promo and push-status actions instead
 * trigger a profile reload or a current-order refresh. Null or unknown actions do nothing.
 */
package com.dalrevik.presentation.ui.main.viewModels

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.payment.PaymentStatus
import com.dalrevik.presentation.ui.main.MainFragmentStates
import com.dalrevik.utils.extensions.emitEvent

suspend fun MainFragmentViewModel.processIntent(intent:Intent?) {
    when (intent?.action) {
        "tag.order.changed" -> _state.emitEvent(MainFragmentStates.OrderLoaded(getLocalOrder()))
        "tag.order.removed" -> _state.emitEvent(MainFragmentStates.OrderRemoved)
        "PROMO_ADDED" -> getProfile(false)
        "PAYMENT_STATUS_INTENT" -> {
            // The typed getParcelableExtra overload exists only from API 33 on.
            val status:PaymentStatus? =
                if (Build.VERSION.SDK_INT >= 33) { intent.getParcelableExtra("PAYMENT_STATUS_INTENT", PaymentStatus::class.java) }
                else { intent.getParcelableExtra<Parcelable>("PAYMENT_STATUS_INTENT") as? PaymentStatus }
            // A missing or wrongly typed extra yields null, so no event is emitted.
            status?.let { _state.emitEvent(MainFragmentStates.PaymentStatusReceived(it)) }
        }
        "PUSH_STATUS_UPDATE_INTENT" -> getCurrentOrderFromApi()
        "DRIVER_LOCATION_MESSAGE" -> {
            // Same version split as the payment branch, here reading the driver's car position.
            val data:CarPosition? =
                if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("DRIVER_LOCATION_MESSAGE", CarPosition::class.java)
                else intent.getParcelableExtra<Parcelable>("DRIVER_LOCATION_MESSAGE") as? CarPosition
            data?.let { _state.emitEvent(MainFragmentStates.GetDriverLocationMessage(it)) }
        }
    }
}
