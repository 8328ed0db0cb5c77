@file:JvmName("BindingAdaptersKt")
package com.dalrevik.utils.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.dalrevik.utils.constants.FontTypes
import com.google.android.material.progressindicator.LinearProgressIndicator

/** Loads [url] into the view; [placeholder] shows while loading and when there is none. */
fun bindUrlImage(view: ImageView, url: String?, placeholder: Drawable?) {
    if (url.isNullOrEmpty()) view.setImageDrawable(placeholder)
    else Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
}

/** Null or empty leaves the image already there. */
fun loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) Glide.with(view).load(url).into(view)
}

/** Shows an 11-digit number starting with 7 or 8 as "+7 (XXX) XXX-XX-XX", anything else as is. */
fun formatPhoneNumber(view: TextView, phone: String?) {
    val digits = phone.orEmpty().filter { it.isDigit() }
    view.text = if (digits.length == 11 && (digits[0] == '7' || digits[0] == '8'))
        "+7 (${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
    else phone.orEmpty()
}

fun setTypeface(view: TextView, fontType: FontTypes?) {
    fontType ?: return
    ResourcesCompat.getFont(view.context, fontType.fontResourceId)?.let { view.typeface = it }
}

/** [progress] is a share of the indicator's max, 0 to 1. */
fun setProgressDouble(view: LinearProgressIndicator, progress: Double) {
    view.progress = (progress.coerceIn(0.0, 1.0) * view.max).toInt()
}
