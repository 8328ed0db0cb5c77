/*
 * Forwards every editor action to the fragment's finishAddressOnEditorActionListener and returns
 * its result unchanged as the handled flag.
 */
package com.dalrevik.presentation.ui.search

import android.view.KeyEvent
import android.widget.TextView

class SearchFragmentEditorActionListener(private val fragment: SearchFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return fragment.finishAddressOnEditorActionListener.onEditorAction(view, actionId, event)
    }
}
