/*
 * Hosts a nested navigation graph inside this fragment's layout. Once the view exists, it finds
 * the child NavHostFragment and keeps its NavController, which back presses use.
 */
package com.dalrevik.presentation.ui.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentAuthBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment<FragmentAuthBinding>(), FragmentWithBackAction {
    override fun getLayoutId(): Int = R.layout.fragment_auth

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the view with nav_fragment does not hold a NavHostFragment.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * Returns false when navigateUp moved back inside the child graph, and true when it could not.
     */
    override fun onBackPressed() = !navController.navigateUp()
}
