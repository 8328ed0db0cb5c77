/*
 * Inflates the login layout under the app theme and binds it with the generated binding and no
 * component. The phone number and enter fields must be the inflated views, and the button must
 * show the enter string.
 */
package com.dalrevik.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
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
class LoginLayoutTest {

    @Test
    fun loginLayoutInflatesWithTheAppThemeAndBindsItsViews() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme_NoActionBar
        )
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_login, null)
        val binding = FragmentLoginBindingImpl(null, root)

        assertSame(root.findViewById(R.id.phoneNumber), binding.phoneNumber)
        assertSame(root.findViewById(R.id.enter), binding.enter)
        // The string is read from the same themed context, so the check holds in any locale.
        assertEquals(context.getString(R.string.enter), binding.enter.text.toString())
    }
}
