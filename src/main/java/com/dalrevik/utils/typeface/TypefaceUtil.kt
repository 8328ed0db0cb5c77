package com.dalrevik.utils.typeface

import android.content.Context
import android.graphics.Typeface
import android.util.Log

object TypefaceUtil {
    /**
     * Replaces the system typeface named [defaultFontNameToOverride] (e.g. "SERIF") by the font
     * asset [customFontFileNameInAssets]. A failure is logged and leaves the default font.
     */
    fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        try {
            val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (e: Exception) {
            Log.e("TypefaceUtil", "Can not set custom font $customFontFileNameInAssets instead of $defaultFontNameToOverride", e)
        }
    }
}
