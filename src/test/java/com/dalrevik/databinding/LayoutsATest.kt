/*
 * Inflates the splash, login and main layouts under the app theme and builds each generated
 * binding directly with no component. It checks that the binding fields are the inflated views and
 * that the drawer is the main root with a four-item menu. Text set on versionCode must survive
 * executePendingBindings.
 */
package com.dalrevik.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsATest {
    /**
     * Wrapped in the app theme so the theme attributes the layouts use resolve.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme_NoActionBar
    )

    /**
     * With no parent the layout's own root is returned and nothing is attached.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun splashLoginAndMainInflateThroughTheirBindings() {
        val splash = FragmentSplashBindingImpl(null, inflate(R.layout.fragment_splash))
        assertEquals(null, splash.root.tag)

        val loginRoot = inflate(R.layout.fragment_login)
        val login = FragmentLoginBindingImpl(null, loginRoot)
        assertSame(loginRoot.findViewById(R.id.phoneNumber), login.phoneNumber)

        val mainRoot = inflate(R.layout.fragment_main)
        val main = FragmentMainBindingImpl(null, mainRoot)
        assertSame(mainRoot, main.drawerLayout)
        assertSame(mainRoot.findViewById(R.id.host_frame_layout), main.hostFrameLayout)
        assertSame(mainRoot.findViewById(R.id.map_frame_layout), main.mapFrameLayout)
        assertEquals(4, main.navView.menu.size())
        main.versionCode.text = "1.0"
        main.executePendingBindings()
        assertEquals("1.0", main.versionCode.text.toString())
    }
}
