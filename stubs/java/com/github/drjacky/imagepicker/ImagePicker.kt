// Stand-in for drjacky ImagePicker (com.github.drjacky:imagepicker, not served): asks the system for an image;
// the result's data Uri is the picked image. No crop or resize happens here.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent

object ImagePicker {
    @JvmStatic
    fun with(activity: Activity) = Builder()

    class Builder {
        fun crop(): Builder = this

        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean = false): Builder = this

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
