/*
 * Supplies a fixed fragment as the owner and returns the same instance on every call.
 */
package com.dalrevik.presentation.ui.search

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
