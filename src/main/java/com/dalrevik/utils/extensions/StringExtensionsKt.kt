/*
 * Builds the sample confirmation code as one styled string. The split point is the length of the
 * example_part text. Characters before it get the medium font and the hint colour, and the rest
 * get the bold font in black. example_part must be no longer than example_full, or setSpan throws.
 */
package com.dalrevik.utils.extensions

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.utils.span.CustomTypefaceSpan

/**
 * Get SpannableStringBuilder for example confirmation code
 */
fun getExampleConfirmationCode(): SpannableStringBuilder {
    val exampleFull = App.instance.getString(R.string.example_full)
    val examplePart = App.instance.getString(R.string.example_part)
    val montserratMedium = ResourcesCompat.getFont(App.instance, R.font.montserrat_medium)
    val montserratBold = ResourcesCompat.getFont(App.instance, R.font.montserrat_bold)
    return SpannableStringBuilder(exampleFull).apply {
        // The end is inclusive, so text inserted at the split takes the medium font, while the
        // colour span next to it does not grow.
        setSpan(
            /* what = */ montserratMedium?.let { CustomTypefaceSpan("", it) },
            /* start = */ 0,
            /* end = */ examplePart.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setSpan(
            /* what = */ ForegroundColorSpan(
                ContextCompat.getColor(
                    App.instance,
                    com.dalrevik.R.color.hint_text
                )
            ),
            /* start = */ 0,
            /* end = */ examplePart.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // For example, with 8 characters in full and 3 in part, characters 0 to 2 are medium grey
        // and 3 to 7 are bold black.
        setSpan(
            /* what = */ montserratBold?.let { CustomTypefaceSpan("", it) },
            /* start = */ examplePart.length,
            /* end = */ exampleFull.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // This span is exclusive at both ends, so text appended later gets the bold font but not
        // this colour.
        setSpan(
            /* what = */ ForegroundColorSpan(Color.BLACK),
            /* start = */ examplePart.length,
            /* end = */ exampleFull.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
