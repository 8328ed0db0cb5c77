/*
 * Hosts the app's top-level screen flow: it builds a fragment container in code and swaps a
 * splash, auth or main fragment into it, each tagged with its CurrentFragmentFlow tag. The current
 * flow is kept in a field, written in onSaveInstanceState and read back in onCreate before the
 * first switch, so a recreated activity reopens the same flow. onStart hands the intent to the
 * view model when a token exists, and onNewIntent passes new intents to the main fragment. Back
 * presses go to the innermost fragment that implements FragmentWithBackAction.
 */
package com.dalrevik.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.dalrevik.R
import com.dalrevik.core.fragment.base.SimpleBaseFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.presentation.ui.auth.AuthFragment
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.splash.SplashFragment
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.constants.PLAY_SERVICES_RESOLUTION_REQUEST
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Defaults to SPLASH and is overwritten from saved state before the first fragment switch.
     */
    private var currentFragmentFlow = CurrentFragmentFlow.SPLASH
    private val currentFragmentFlowTag = "Current_Fragment_Flow"
    /**
     * Stays null until onCreate sets it; while null, replaceFragment does nothing.
     */
    private var fragmentContainerId: Int? = null

    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val frameLayout = FragmentContainerView(this).apply {
            // A generated id lets the fragment manager address this container built in code.
            id = ViewCompat.generateViewId()
        }
        fragmentContainerId = frameLayout.id

        setContentView(frameLayout)

        // Must run before changeFragmentFlow so that recreation reapplies the saved flow; if the
        // fragment manager already restored that tagged fragment, replaceFragment skips adding it
        // again.
        handleSaveState(savedInstanceState)
        changeFragmentFlow(currentFragmentFlow)

        checkPlayServices()
    }

    override fun onStart() {
        super.onStart()
        // Intent processing runs only when SystemUtils reports a token.
        if (SystemUtils.getToken() != null) {
            // Redirect URLs found in the intent are opened in an external viewer
            viewModel.processIntent(intent) { url ->
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a MainFragment receives the new intent; in the other flows it is ignored.
        if (intent != null) {
            (getCurrentFragmentFlow() as? MainFragment)?.checkIntent(intent)
        }
    }

    private fun checkPlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // If no dialog can be created, or the error cannot be resolved by the user, the
                // activity finishes.
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST)?.show() ?: finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Returns null when the fragment for the current flow has not been added yet.
     */
    fun getCurrentFragmentFlow(): Fragment? {
        return supportFragmentManager.findFragmentByTag(currentFragmentFlow.tag)
    }

    fun changeFragmentFlow(fragmentFlow: CurrentFragmentFlow, arguments: Bundle? = null) {
        // The field changes before the transaction, so it holds the new flow even if
        // replaceFragment skips the transaction or it fails.
        currentFragmentFlow = fragmentFlow
        when (fragmentFlow) {
            CurrentFragmentFlow.SPLASH -> replaceFragment(
                SplashFragment().apply {
                    // Arguments are set only when given, so the fragment otherwise keeps its own
                    // defaults.
                    arguments?.let { this.arguments = it }
                }, fragmentFlow.tag
            )

            CurrentFragmentFlow.AUTH -> replaceFragment(
                AuthFragment().apply {
                    arguments?.let { this.arguments = it }
                }, fragmentFlow.tag
            )

            CurrentFragmentFlow.MAIN -> replaceFragment(
                MainFragment().apply {
                    arguments?.let { this.arguments = it }
                }, fragmentFlow.tag
            )
        }
    }

    private fun replaceFragment(fragment: SimpleBaseFragment, tag: String) {
        try {
            // Skipping an existing tag stops the same flow from being added twice, for example
            // after recreation or a repeated call.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                fragmentContainerId?.let {
                    // commitAllowingStateLoss lets the switch happen even after state has been
                    // saved, at the risk of losing that change if the activity is restored.
                    supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim,
                        )
                        .replace(it, fragment, tag).commitAllowingStateLoss()
                }
            }
        } catch (ex: Exception) {
            // Transaction errors are logged instead of crashing.
            ex.printStackTrace()
        }
    }

    private fun handleSaveState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // API 33 added the typed getParcelable overload; older versions use the untyped call
            // with a safe cast.
            val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(currentFragmentFlowTag, CurrentFragmentFlow::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelable(currentFragmentFlowTag) as? CurrentFragmentFlow
            }

            // A missing or wrong-typed value leaves the default SPLASH.
            flow?.let { currentFragmentFlow = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(currentFragmentFlowTag, currentFragmentFlow)

        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Starts from the flow fragment, then narrows down to the nested fragment that should
        // handle back.
        var fragment = supportFragmentManager.findFragmentByTag(currentFragmentFlow.tag)

        // check if main is the current fragment
        fragment = if (fragment != null && fragment is MainFragment) {
            // In the main flow, the host_frame_layout fragment in the parent manager wins if it is
            // visible; otherwise the one inside MainFragment's child manager is used, which may be
            // null.
            val navHostParent =
                fragment.parentFragmentManager.findFragmentById(R.id.host_frame_layout)
            val navChild = fragment.childFragmentManager.findFragmentById(R.id.host_frame_layout)
            if (navHostParent != null && navHostParent.isVisible) navHostParent else navChild
        } else {
            if (fragment != null && fragment is AuthFragment) {
                // In the auth flow, a NavHostFragment child gives its own first child, any other
                // child gives AuthFragment itself, and no child at all gives null.
                fragment.childFragmentManager.fragments.firstOrNull()?.let {
                    if (it is NavHostFragment) {
                        it.childFragmentManager.fragments.firstOrNull()
                    } else {
                        fragment
                    }
                }
            } else {
                fragment
            }
        }

        // True from the fragment lets the default back handling run, and false consumes the press;
        // null or other fragments always get the default handling.
        if (fragment is FragmentWithBackAction) {
            if (fragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }
}
