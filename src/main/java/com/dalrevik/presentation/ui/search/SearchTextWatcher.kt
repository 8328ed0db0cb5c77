/*
 * Adapts a four-argument lambda to TextWatcher. Only onTextChanged is forwarded, and the before
 * and after hooks do nothing.
 */
package com.dalrevik.presentation.ui.search

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(
    private val callback: (CharSequence?, Int, Int, Int) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        callback.invoke(text, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
