/*
 * Asks the user to confirm cancelling an order. When a title is given, yes opens
 * ReasonCancellationBottomSheet tagged with that title and hands it the listener and this dialog,
 * leaving the dialog shown. With an empty title, yes dismisses and calls the listener with no
 * reason. No only dismisses.
 */
package com.dalrevik.presentation.ui.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogCancelOrderBinding
import com.dalrevik.presentation.ui.order.orderCancellation.ReasonCancellation
import com.dalrevik.presentation.ui.order.orderCancellation.ReasonCancellationBottomSheet

class AlertDialogCancelOrder(
    context: Context,
    private val listener: OkClickListener? = null,
    private val title : String = "",
    private val supportFragmentManager: FragmentManager,
) : Dialog(context) {

    interface OkClickListener{
        /**
         * reason defaults to null, which is what the empty-title path passes.
         */
        fun onOkClicked(reason: ReasonCancellation? = null)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set transparent background
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DataBindingUtil.inflate<AlertDialogCancelOrderBinding>(
            LayoutInflater.from(context),
            R.layout.alert_dialog_cancel_order,
            null,
            false
        )
        binding.title = title

        binding.yesBtn.setOnClickListener {
                        // Reads the title back from the binding, which holds the constructor title
                        // set just above, so an empty string selects the direct path.
                        if (binding.title != ""){
                            ReasonCancellationBottomSheet(listener, this).show(supportFragmentManager, binding.title)
                        }else{
                            dismiss()
                            listener?.onOkClicked()
                        }
        }
        binding.noBtn.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }

}
