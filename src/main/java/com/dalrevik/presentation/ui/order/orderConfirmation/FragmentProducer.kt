/*
 * Function object that returns the same fragment instance, given at construction, on every invoke.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
