/*
 * Contract for a fragment that can lock and unlock a drawer.
 */
package com.dalrevik.core.interfaces

interface FragmentWithDrawer {
    fun lockDrawer()
    fun unlockDrawer()
}
