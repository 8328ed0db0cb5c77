/*
 * Shows a withdrawal form with name, email and SSN fields, checks them as the user types, and asks
 * the view model to update the profile once all three are filled and free of errors. While the
 * view exists, the view model's profile stream is bound to the layout. Each WithdrawStates value
 * toggles the loader and may show an error dialog, fill in the balances or open a returned link in
 * an external app. The drawer is locked when the view is created and unlocked only on leaving
 * through onBackPressed. Each field's validity lives in its container's error flag: the text
 * watchers set it and the submit handler reads it.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevik.R
import com.dalrevik.core.base.BaseFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentWithdrawBinding
import com.dalrevik.presentation.MainActivity
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.dialogs.WithdrawErrorDialog
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawFragment : Hilt_WithdrawFragment<WithdrawViewModel, FragmentWithdrawBinding, WithdrawStates>(),
    FragmentWithBackAction {
    /**
     * The JvmName gives this getter its own JVM name, so it cannot clash with the overridden
     * getViewModel, which returns the same delegate.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: WithdrawViewModel by viewModels()
    override fun getViewModel(): WithdrawViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_withdraw

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainFragment?.lockDrawer()
        binding.pullToRefresh.setColorSchemeResources(R.color.purple_8d)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // never writes to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profile.collect { profile ->
                binding.profile = profile
            }
        }
    }

    override fun initListeners() {

        binding.pullToRefresh.setOnRefreshListener {
            viewModel.getUserProfile()
            // The spinner is cleared at once rather than when the reload ends, so any progress
            // feedback comes from the loader in onStateChanged.
            binding.pullToRefresh.isRefreshing = false
        }
        binding.withdrawButton.setOnClickListener {
            // runCatching swallows any exception thrown in this handler, so a failure leaves the
            // form as it is, with no crash and no message.
            runCatching {
                // The error flags only reflect fields that have been edited, because a field never
                // typed into keeps its flag off, so blankness is checked here as well.
                if (!binding.emailContainer.isErrorEnabled
                    && !binding.ssnContainer.isErrorEnabled
                    && !binding.inputEmail.text.isNullOrBlank()
                    && !binding.inputName.text.isNullOrBlank()
                    && !binding.ssnInput.text.isNullOrBlank()
                ) {
                    (activity as? MainActivity)?.let { with(SystemUtils) { it.hideSoftKeyboard() } }
                    viewModel.updateProfile(
                        binding.inputName.text.toString(),
                        binding.inputEmail.text.toString(),
                        binding.ssnInput.text.toString()
                    )
                }
                // These checks run whether or not updateProfile was called. For example, an empty
                // name with a valid email and SSN skips the update and marks only the name field.
                if (binding.inputName.text.isNullOrBlank()) {
                    binding.nameContainer.error = getString(R.string.withdraw_empty_field)
                }
                if (binding.inputEmail.text.isNullOrBlank()) {
                    binding.emailContainer.error = getString(R.string.withdraw_empty_field)
                }
                if (binding.ssnInput.text.isNullOrBlank()) {
                    binding.ssnContainer.error = getString(R.string.withdraw_empty_field)
                }
            }
        }
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty text gives the empty-field message, and text that fails the email pattern
                // gives the incorrect-email message. Only a match turns the flag off, which submit
                // requires.
                if (binding.inputEmail.text.isNullOrEmpty()) {
                    binding.emailContainer.error = getString(R.string.withdraw_empty_field)
                } else {
                    if (!isValidEmail(binding.inputEmail.text.toString()))
                        binding.emailContainer.error =
                            getString(R.string.withdraw_incorrect_email)
                    else
                        binding.emailContainer.isErrorEnabled = false
                }
            }
        })
        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The error is cleared before every edit and set again only if the result is
                // empty, so any non-empty name is accepted.
                binding.nameContainer.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    binding.nameContainer.error = getString(R.string.withdraw_empty_field)
                }
            }
        })
        binding.ssnInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding.ssnInput.text.isNullOrEmpty()) {
                    binding.ssnContainer.error = getString(R.string.withdraw_empty_field)
                } else {
                    // The SSN format rule is decided by the view model, with the same three
                    // outcomes as the email field.
                    if (!viewModel.isValidSsn(binding.ssnInput.text.toString()))
                        binding.ssnContainer.error =
                            getString(R.string.withdraw_incorrect_ssn)
                    else
                        binding.ssnContainer.isErrorEnabled = false
                }
            }
        })
        binding.backArrow.setOnClickListener { onBackPressed() }
    }

    fun isValidEmail(target: String?): Boolean {
        // The whole string must match the platform email pattern; a valid address inside longer
        // text is not enough.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun onBackPressed(): Boolean {
        mainFragment?.unlockDrawer()
        // Returns false when a back-stack entry was popped, and true when there was nothing to
        // pop.
        return !parentFragmentManager.popBackStackImmediate()
    }

    override fun onStateChanged(state: WithdrawStates) {
        when (state) {
            is WithdrawStates.Loading -> {
                binding.loader.visible()
            }

            is WithdrawStates.Error -> {
                binding.loader.gone()
                // Update errors only show the dialog, and the form keeps its contents for a retry.
                WithdrawErrorDialog(requireContext()).showDialog().show()
            }

            is WithdrawStates.SuccessProfile -> {
                binding.loader.gone()
                with(binding)
                {
                    // Balances are taken from the state, not from the bound profile.
                    balance.text = state.balance.toString()
                    withdrawalBalance.text = state.withdrawalBalance.toString()
                }
            }

            is WithdrawStates.LoadingProfile -> {
                binding.loader.visible()
            }

            is WithdrawStates.ErrorProfile -> {
                // Profile load errors only hide the loader and show no message.
                binding.loader.gone()
            }

            is WithdrawStates.ConnpayLinkLoaded -> {
                binding.loader.gone()
                // The link from the state is opened with ACTION_VIEW, so the system picks the app
                // that handles the URI.
                val url = Uri.parse(state.link)
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }

            else -> {}
        }
    }
}
