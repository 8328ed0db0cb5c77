/*
 * Classifies a text Layout's horizontal alignment as left, center, right or mixed by merging each
 * line's alignment.
 */
package com.dalrevik.core.views

import android.text.Layout

private fun Layout.getExplicitAlignment(): ExplicitLayoutAlignment {
    if (lineCount == 0) return ExplicitLayoutAlignment.LEFT
    return (0 until lineCount).mapNotNull { line ->
        getLineExplicitAlignment(line)
    }.distinct().let {
        // For example, lines giving LEFT, LEFT, CENTER leave two distinct values, so the result is
        // MIXED; a single distinct value is returned as is.
        if (it.size > 1) ExplicitLayoutAlignment.MIXED else it.firstOrNull()
    } ?: ExplicitLayoutAlignment.LEFT
}

private fun Layout.getLineExplicitAlignment(line: Int): ExplicitLayoutAlignment? {
    // Out-of-range indexes give null, which mapNotNull above drops.
    return if (line in 0 until lineCount) {
        val isLTR = getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
        val alignment = getParagraphAlignment(line)
        when {
            alignment.name == "ALIGN_RIGHT" -> ExplicitLayoutAlignment.RIGHT
            alignment.name == "ALIGN_LEFT" -> ExplicitLayoutAlignment.LEFT
            alignment == Layout.Alignment.ALIGN_CENTER -> ExplicitLayoutAlignment.CENTER
            isLTR && alignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.LEFT
            isLTR && alignment == Layout.Alignment.ALIGN_OPPOSITE -> ExplicitLayoutAlignment.RIGHT
            // This applies to right-to-left paragraphs: NORMAL means right, while OPPOSITE falls
            // to the else branch and means left.
            alignment == Layout.Alignment.ALIGN_NORMAL -> ExplicitLayoutAlignment.RIGHT
            else -> ExplicitLayoutAlignment.LEFT
        }
    } else null
}
