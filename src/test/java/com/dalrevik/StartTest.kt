/*
 * Launches MainActivity against the backend replacement with no stored profile and checks where it
 * lands. The first fragment to resume must be the splash. After about ten seconds of looper time,
 * the deepest shown fragment must be the login screen with its phone number field visible.
 */
package com.dalrevik

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalrevik.presentation.MainActivity
import com.dalrevik.presentation.ui.auth.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherActivityGoesFromSplashToTheLoginScreenWithoutAProfile() {
        val backend = backend.Backend.start()
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            val activity = controller.get()
            val resumed = mutableListOf<String>()
            // Registered recursively and before start, so child fragments and the splash's own
            // resume are recorded.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { resumed += f.javaClass.simpleName }
            }, true)
            controller.start().postCreate(null).resume().visible()
            // 20 steps of 500 ms give 10 s of looper time; each sleep gives other threads real
            // time.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
            // Descends from the activity's last fragment through each child manager's last one;
            // last() throws if no fragment exists.
            val shown = generateSequence(activity.supportFragmentManager.fragments.lastOrNull()) { f: Fragment ->
                f.childFragmentManager.fragments.lastOrNull()
            }.last()
            assertEquals(LoginFragment::class.java, shown.javaClass)
            assertEquals("SplashFragment", resumed.first())
            val phone = shown.requireView().findViewById<View>(R.id.phoneNumber)
            assertNotNull(phone)
            assertEquals(View.VISIBLE, phone.visibility)
        } finally {
            backend.stop()
        }
    }
}
