/*
 * Collects a phone number, asks the user to accept the policy, then asks the view model to send a
 * verification SMS. The view model's answer comes back through onStateChanged. A press on the
 * enter button runs login(). It either trusts the text watcher's validity check or parses the raw
 * text with libphonenumber and rewrites the field. requestSmsVerification shows the policy dialog,
 * whose callback checks connectivity and then either calls viewModel.login or shows the shared
 * error dialog. A successful response stores the number and the response, then navigates to phone
 * confirmation with them.
 */
package com.dalrevik.presentation.ui.auth.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.base.BaseFragment
import com.dalrevik.databinding.FragmentLoginBinding
import com.dalrevik.domain.apimodels.auth.LoginResponse
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.auth.login.dialog.AcceptPolicyDialog
import com.dalrevik.presentation.ui.auth.login.states.LoginState
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

@AndroidEntryPoint
class LoginFragment(
    private val layoutId: Int = R.layout.fragment_login
) : Hilt_LoginFragment<LoginViewModel, FragmentLoginBinding, LoginState>(
) {

    /**
     * The JvmName keeps this property's generated getter from clashing with the overridden
     * getViewModel() method.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: LoginViewModel by viewModels<LoginViewModel>()

    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    private var mLoginPhoneNumberTextWatcher: PhoneNumberTextWatcher? = null
    private var mReferredSource: String? = null

    /** Connection manager  */
    private var connectivityManager: ConnectivityManager? = null

    /** Dialog window for errors  */
    private var errorDialog: AuthErrorDialog? = null
    /**
     * These hold the last login response and the field text at the moment it arrived. Both stay
     * null until the first GetLoginResponse, and startConfirmation reads both.
     */
    private var loginResponse: LoginResponse? = null
    private var phoneNumber: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built once per view with a connectivity message and a no-op OK action. It is reused for
        // offline and failed-request cases alike, and stays null when no context is attached.
        errorDialog =
            context?.let {
                AuthErrorDialog(
                    getString(R.string.error),
                    getString(R.string.check_your_connection),
                    {},
                    context = it
                )
            }
        connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        setupPhoneNumberOptional()
    }

    private fun setupPhoneNumberOptional() {
        mLoginPhoneNumberTextWatcher = PhoneNumberTextWatcher(requireActivity(), binding)
        if (!binding.phoneNumber.text.isNullOrEmpty()) {
            // Moves the cursor to the end of any restored text before the watcher is attached.
            binding.phoneNumber.setSelection(binding.phoneNumber.text.length)
        }
        binding.phoneNumber.addTextChangedListener(mLoginPhoneNumberTextWatcher)
    }

    private fun login() {
        // Fast path: the watcher already judged the number valid, so the field text is sent as is.
        if (mLoginPhoneNumberTextWatcher != null && mLoginPhoneNumberTextWatcher!!.isValidNumber()) {
            try {
                requestSmsVerification()
            } catch (ex: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.problems_with_sms),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            val number: String = binding.phoneNumber.text.toString()
            if (number.isNotEmpty()) {
                val util = PhoneNumberUtil.createInstance(requireActivity())
                var phoneNumber: Phonenumber.PhoneNumber? = null
                try {
                    // A leading plus is added when missing, so "79121234567" is parsed as
                    // "+79121234567". Because the text then always starts with a plus, the country
                    // code comes from the digits rather than from the default region.
                    var firstCh = number.substring(0, 1)
                    if (firstCh != "+") {
                        firstCh = "+$number"
                    } else {
                        firstCh = number
                    }
                    phoneNumber = util.parse(firstCh, "RU")
                    if (util.isValidNumber(phoneNumber)) {
                        // Rewrites the field as "+<country code> <national number>". For example,
                        // "79121234567" parses to 7 and 9121234567 and becomes "+7 9121234567"
                        // (the field's watcher formats it). That rewritten text is what gets sent.
                        binding.phoneNumber.setText("+" + phoneNumber.countryCode.toString() + " " + phoneNumber.nationalNumber)
                        try {
                            requestSmsVerification()
                        }catch (ex: Exception){
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.problems_with_sms),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else {
                        // Invalid or unparseable input only turns the text red, and no request is
                        // made.
                        setRedColorToEditText()
                    }
                } catch (e: NumberParseException) {
                    setRedColorToEditText()
                }
            } else {
                setRedColorToEditText()
            }
        }
    }

    private fun setRedColorToEditText() {
        binding.phoneNumber.setTextColor(resources.getColor(R.color.red, context?.theme))
    }

    /**
     * Asks the user to accept the policy. Once accepted, requests an SMS from the server
     * to verify the device, or shows the error dialog when there is no network.
     */
    private fun requestSmsVerification() {
        // Returns early when detached, so the let below always receives a context.
        if (context == null) return
        val acceptPolicy: AcceptPolicyDialog =
            context?.let {
                AcceptPolicyDialog(
                    it
                ) {

                    // Checks network connectivity.
                    if (SystemUtils.isNetworkAvailable(connectivityManager)) {

                        // Logs the entered phone number
                        App.instance.analytics
                            .logEvent("phone_number_entered",
                                binding.phoneNumber.text.toString())
                        // Sends the field text, an empty second argument and the referral source,
                        // which is an empty string when none is set.
                        viewModel.login(
                            binding.phoneNumber.text.toString(), "", mReferredSource ?: ""
                        )
                    } else {
                        // The isShowing check avoids showing the shared dialog again while it is
                        // already visible.
                        if (errorDialog != null && !errorDialog!!.isShowing) {
                            errorDialog!!.show()
                        }
                    }
                }

            } ?: return
        acceptPolicy.show()
    }

    private fun loginResponseError() {
        binding.phoneNumber.setTextColor(resources.getColor(R.color.red, context?.theme))
    }

    private fun userSuccessfullyLoggedIn() {
        // A missing code entity or a code other than 0 is shown as a long toast, but navigation
        // still goes ahead below.
        if (loginResponse?.codeEntity == null || loginResponse?.codeEntity!!.code != 0) {
            Toast.makeText(
                requireContext(),
                loginResponse?.codeEntity?.code.toString() + "",
                Toast.LENGTH_LONG
            ).show()
        }
        // Gives the enter button a plain click listener that opens confirmation with the stored
        // number, then opens confirmation right away.
        binding.enter.setOnClickListener(
            View.OnClickListener { phoneNumber?.let { startConfirmation(it) } })
        phoneNumber?.let { startConfirmation(it) }
    }

    private fun startConfirmation(phoneNumber: String) {
        // A missing session id becomes an empty string, and an unknown first-login flag defaults
        // to true.
        val sessionId = loginResponse?.codeEntity?.sessionId ?: ""
        val loginFragmentDirections =
            LoginFragmentDirections.actionLoginFragmentToPhoneConfirmationFragment(
                phoneNumber, sessionId,
                loginResponse?.isFirstLogin ?: true
            )

        // navigate throws IllegalArgumentException when the action is not available from the
        // current destination, for example when confirmation is triggered twice. The exception is
        // only printed.
        try {
            findNavController().navigate(loginFragmentDirections)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    override fun initListeners() {
        // The debounce keeps rapid taps from starting several login attempts at once.
        binding.enter.setOnClickWithDebounce(action = {
            login()
        })
    }

    override fun onStateChanged(state: LoginState) {
        when (state) {
            is LoginState.LoadingState -> {}
            is LoginState.GetLoginResponse -> {
                // The field text is captured when the response arrives, and this captured value is
                // what confirmation later receives.
                phoneNumber = binding.phoneNumber.text.toString()
                loginResponse = state.loginResponse
                if (!state.loginResponse.isError) {
                    userSuccessfullyLoggedIn()
                } else {
                    loginResponseError()
                }

            }
            is LoginState.GetLoginResponseError -> {
                // A failed request reuses the connectivity dialog, so the user sees the same
                // message as when offline.
                if (errorDialog != null && !errorDialog!!.isShowing) {
                    errorDialog!!.show()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
