/*
 * Contract for a fragment that handles back presses, returning a Boolean.
 */
package com.dalrevik.core.interfaces

interface FragmentWithBackAction {
    fun onBackPressed() :Boolean
}
