/*
 * Wraps an AlertDialog around a binding's root, giving every subclass a transparent window and a
 * screen-sized width, then has setupDialog fill in content before show displays it.
 */
package com.dalrevik.core.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.DIALOG_HORIZONTAL_PADDING_IN_DP

abstract class BaseDialog<T: ViewBinding>(
    private val context: Context,
    val binding: T
) {
    protected lateinit var dialog : Dialog

    /**
     * create, and so setupDialog, runs inside this base constructor, before any subclass property
     * initializers have run.
     */
    init {
        create()
    }


    private fun create() {
        Log.d("BaseDialog", "onCreate")

        val builder = AlertDialog.Builder(this.context)
        builder.setView(this.binding.root)
        dialog = builder.create()
        dialog.create()


        // делаю прозрачный фон
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // изменение размера диалога
        val metrics = Resources.getSystem().displayMetrics
        // Screens wider than 1000 dp get an 800 dp dialog, and narrower ones use the full width
        // minus the padding on each side.
        if(metrics.widthPixels > SystemUtils.dp2px(this.context.resources, 1000f)) {
            dialog.window?.attributes?.width = SystemUtils.dp2px(this.context.resources, 800f)
        }
        else
            dialog.window?.attributes?.width = metrics.widthPixels - (SystemUtils.dp2px(this.context.getResources(), DIALOG_HORIZONTAL_PADDING_IN_DP) * 2)

        setupDialog()
    }



    protected abstract fun setupDialog()

    open fun show() {
        dialog.show()
    }
}
