/*
 * Shows an account-blocked notice that counts down the remaining blocking time once per second and
 * closes itself when the countdown ends. Each time a timer is built, stringTimeToMillis parses
 * blockingTime into milliseconds. onTick writes the formatted remainder into the binding, and
 * onStop cancels the timer so a hidden dialog stops ticking. The button runs onOkClick and then
 * dismisses.
 */
package com.dalrevik.presentation.ui.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogAccountBlockedBinding
import com.dalrevik.utils.string.StringFormatter

class AccountBlockedDialog(
    context: Context,
    var onOkClick: (() -> Unit)? = null,
    var blockingTime: String = ""
) : Dialog(context) {
    private lateinit var binding: AlertDialogAccountBlockedBinding
    /**
     * Holds the running countdown so onStop can cancel it; initTimer replaces it on every start.
     */
    private var timer: CountDownTimer?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set transparent background
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.alert_dialog_account_blocked,
            null,
            false
        )
        binding.writeToManagerButton.setOnClickListener {
            onOkClick?.invoke()
            dismiss()
        }
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // onCreate assigns binding before this first start, because onTick writes to it. Each show
        // counts down the current blockingTime.
        initTimer()
    }

    override fun onStop() {
        timer?.cancel()
        super.onStop()
    }

    private fun initTimer() {
        timer  =  object : CountDownTimer(stringTimeToMillis(blockingTime), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // In the last second the text is cleared instead of showing a zero time, just
                // before onFinish dismisses.
                if (millisUntilFinished < 1001L){
                    binding.blockingTimeText.text = ""
                }else{
                    // The formatter's colon-separated parts are rejoined with spaces around each
                    // colon.
                    binding.blockingTimeText.text = StringFormatter.timeFormat(millisUntilFinished.toInt() ).split(":").joinToString(separator = " : ")
                }
            }

            override fun onFinish() {
                dismiss()
            }
        }
        timer?.start()
    }
    /**
     * Expects hours, minutes and seconds separated by colons; for example "01:02:03" gives 3600000
     * + 120000 + 3000 = 3723000 ms. An empty string gives 0, a zero-length countdown.
     */
    fun stringTimeToMillis (stringTime: String): Long{
        if (stringTime =="" ){
         return 0
        }

        val  listStringTime = stringTime.split(":")
        val millis = listStringTime[0].toInt() * 3600000L + listStringTime[1].toInt() * 60000L + listStringTime[2].toInt() * 1000L
        return millis
    }
}
