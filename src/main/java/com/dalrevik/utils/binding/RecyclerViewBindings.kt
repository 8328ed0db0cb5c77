@file:JvmName("RecyclerViewBindings")
package com.dalrevik.utils.binding

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] cropped to a circle; null or empty leaves the image already there. */
fun bindUrlImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) Glide.with(view).load(url).circleCrop().into(view)
}
