/*
 * Drives the screen where the user types a four-digit confirmation code after a phone login. Four
 * single-character boxes pass focus forward through a text watcher, and the last box builds the
 * code and sends it to the view model. Results come back through onStateChanged, which either
 * finishes login or shows one of the error dialogs. A countdown timer controls when the "retry"
 * link appears, and the isSendingCode flag blocks repeat submissions once a successful response is
 * being handled. After a resend, the screen switches from call mode to SMS mode and restarts the
 * timer with a longer duration.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation

import android.content.Context
import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentPhoneConfirmationBinding
import com.dalrevik.domain.apimodels.auth.SubmitCode
import com.dalrevik.presentation.MainActivity
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.auth.login.interfaces.LoginOnKeyListener
import com.dalrevik.presentation.ui.auth.phoneConfirmation.states.PhoneConfirmationState
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.AuthTypes
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.invisible
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.views.AlertDialogPolicyAccept

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class PhoneConfirmationFragment : Hilt_PhoneConfirmationFragment<PhoneConfirmationViewModel,
        FragmentPhoneConfirmationBinding, PhoneConfirmationState>(),
    FragmentWithBackAction, AlertDialogPolicyAccept.Listener {

    override val viewModel: PhoneConfirmationViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_phone_confirmation

    private val args by navArgs<PhoneConfirmationFragmentArgs>()

    /**
     * Remaining countdown in milliseconds; onTick overwrites it on every tick, so a restarted
     * timer begins from the last value unless CodeWasResend first sets it to 600000.
     */
    private var currentTimerTime: Long = 60000
    private lateinit var phoneNumber: String
    private lateinit var sessionId: String
    private var isFirstLogin = false
    /**
     * Guards submitCode; set true only on a successful submit response, and cleared by every error
     * state and by a failure inside moveToNextScreen.
     */
    private var isSendingCode = false
    private lateinit var errorDialog: AuthErrorDialog
    private lateinit var incorrectCodeDialog: AlertDialogPolicyAccept
    private var connectivityManager: ConnectivityManager? = null
    private var timer: CountDownTimer? = null
    /**
     * Starts as the automatic-call type and changes to SMS only after a resend succeeds;
     * setPhoneNumberSpan reads it to pick the label.
     */
    private var type: String = AuthTypes.CALL_AUTO.type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumber = args.phoneNumber
        sessionId = args.sessionId
        isFirstLogin = args.isFirstLogin
        // The dialog's back action calls onBackPressed, so dismissing a connection or server error
        // leaves this screen through navigateUp.
        errorDialog = AuthErrorDialog("", "", { onBackPressed() }, context = requireContext())
        incorrectCodeDialog = AlertDialogPolicyAccept(requireContext(), R.string.no_correct_code)
        incorrectCodeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        incorrectCodeDialog.setListener(this)
        connectivityManager = context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager
        // Runs after the args are read, so the first label uses the default call type and the
        // phone number from navigation.
        addCountDownTimer()
        setPhoneNumberSpan()
    }

    private fun setPhoneNumberSpan() {
        val string = if (type == AuthTypes.SMS.type) {
            getString(R.string.sent_to_number)
        } else {
            getString(R.string.call_the_number)
        }
        val text = "$string:\n$phoneNumber"
        val spannableString = SpannableString(text)
        val foregroundColor = ForegroundColorSpan(
            resources.getColor(
                R.color.black, context?.theme
            )
        )
        // The span starts at string.length + 1, just past the colon, so only the newline and the
        // number are coloured; for a label "Call", the text "Call:\n123" is coloured from index 5
        // onward.
        spannableString.setSpan(
            foregroundColor,
            string.length + 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.enterCodeTv.text = spannableString
    }

    /**
     * Moves focus forward as soon as a box holds exactly one character, and submits from the
     * fourth box. The EditText tag must parse as an integer; tags other than 1 to 4 do nothing.
     */
    private inner class CodesTextWatcher(private val mEditText: EditText) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Length 1 rather than a non-empty check, so clearing a box (length 0) never advances
            // focus.
            if (s.length == 1) {
                when (mEditText.tag.toString().toInt()) {
                    1 -> binding.textCode2.requestFocus()
                    2 -> binding.textCode3.requestFocus()
                    3 -> binding.textCode4.requestFocus()
                    4 -> submitCode()
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun submitCode() {
        // A successful response is already being handled, so further input must not send a second
        // request.
        if (isSendingCode) return
        val firstCode = binding.textCode1.text
        val secondCode = binding.textCode2.text
        val thirdCode = binding.textCode3.text
        val fourCode = binding.textCode4.text
        val code = "$firstCode$secondCode$thirdCode$fourCode"
        // Any empty box makes the joined code shorter than four characters, so nothing is sent
        // until every box is filled.
        if (code.length != 4) return
        if (!SystemUtils.isNetworkAvailable(connectivityManager)) {
            showNotConnectedDialog()
            return
        }
        viewModel.submitCode(code, sessionId)
    }

    private fun moveToNextScreen(submitCode: SubmitCode) {
        // Saves the id and token, then deletes the stored profile before writing the new one so no
        // old profile data survives. Any exception in these steps or in navigation clears the
        // sending flag and shows the server error dialog.
        try {
            SystemUtils.setId(submitCode.profile.identifier)
            SystemUtils.setToken(submitCode.profile.sessionToken)
            viewModel.apply {
                deleteLocalProfile()
                updateLocalProfile(submitCode.profile)
            }
            // Only a non-null profile with isReferred exactly false goes to the promo screen; a
            // null isReferred goes straight to the main flow.
            if (submitCode.profile != null &&
                submitCode.profile.isReferred == false
            ) {
                findNavController().navigate(
                    R.id.addPromoFragment,
                    bundleOf(
                        "IS_FROM_LOGIN" to true
                    )
                )
            } else {
                toMainFragmentFlow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isSendingCode = false
            showServerErrorDialog()
        }
    }

    private fun toMainFragmentFlow() {
        (activity as? MainActivity)?.changeFragmentFlow(CurrentFragmentFlow.MAIN)
    }

    /**
     * Hides the link at once so it cannot be tapped twice; ResendCodeError shows it again, and
     * CodeWasResend starts a new countdown.
     */
    private val resendCode = View.OnClickListener {
        App.instance.analytics.logEvent("SMS_resend")
        binding.recall.gone()
        viewModel.resendCode(phoneNumber, "", "", AuthTypes.SMS.type)
    }

    private fun addCountDownTimer() {
        // Removes the resend click handler while counting down; showResendCode attaches it again
        // when the timer finishes.
        binding.recall.setOnClickListener(null)
        binding.textTimer.text = ""
        timer = object : CountDownTimer(currentTimerTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                currentTimerTime = millisUntilFinished
                // In the last second the label is cleared instead of showing "0", and onFinish
                // then replaces it with the link.
                if (millisUntilFinished < 1001) {
                    binding.textTimer.text = ""
                } else {
                    val date = Date(millisUntilFinished)
                    // Under a minute only seconds are shown; 59000 ms formats as 59 seconds, while
                    // 600000 ms uses the minute pattern and shows 10 minutes 0 seconds.
                    val formatter = if (millisUntilFinished < 60000) {
                        SimpleDateFormat(
                            "s сек",
                            Locale.getDefault()
                        )
                    } else {
                        SimpleDateFormat(
                            "m мин s сек",
                            Locale.getDefault()
                        )
                    }
                    // The remaining time is formatted as a Date from the epoch, so UTC keeps the
                    // local offset out of the minutes and seconds.
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    val dateFormatted = formatter.format(date)
                    val spanText = SpannableString(dateFormatted)
                    spanText.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        dateFormatted.length,
                        0
                    )
                    // The label needs getString, so it is only updated while the fragment has a
                    // context.
                    if (context != null) {
                        binding.textTimer.text =
                            getString(R.string.retry) + " " + getString(R.string.in_time) +
                                    ": "
                        binding.textTimer.append(spanText)
                    }
                }
            }

            override fun onFinish() {
                showResendCode()
            }
        }
        (timer as CountDownTimer).start()
    }

    private fun showResendCode() {
        // onFinish can run while the fragment is not attached, and getString would then fail, so
        // nothing is changed.
        if (isDetached || !isAdded) {
            return
        }
        val content = getString(R.string.retry)
        val underlineContent = SpannableString(content)
        underlineContent.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.textTimer.invisible()
        binding.recall.visible()
        binding.recall.text = underlineContent
        binding.recall.setOnClickListener(resendCode)
    }

    /**
     * Cancels the timer before the view goes away so its callbacks stop touching the binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when navigateUp could not pop a destination.
        return !findNavController().navigateUp()
    }

    private val focusChangeListener =
        View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            val editText = v as EditText
            // Gaining focus empties the box, so moving forward or tapping a box always means
            // re-entering that digit, and the length-1 check fires again.
            if (hasFocus) {
                editText.setText("")
            }
        }

    /**
     * Called by the incorrect-code dialog through setListener; it empties all four boxes so the
     * user can type a fresh code.
     */
    override fun customOkClicked() {
        binding.textCode1.setText("")
        binding.textCode2.setText("")
        binding.textCode3.setText("")
        binding.textCode4.setText("")
        // Clears focus after the last reset so a later tap on a box gives focus again and runs the
        // clearing listener.
        binding.textCode4.clearFocus()
    }

    override fun initListeners() {
        binding.textCode1.addTextChangedListener(CodesTextWatcher(binding.textCode1))
        binding.textCode2.addTextChangedListener(CodesTextWatcher(binding.textCode2))
        binding.textCode3.addTextChangedListener(CodesTextWatcher(binding.textCode3))
        binding.textCode4.addTextChangedListener(CodesTextWatcher(binding.textCode4))
        binding.textCode1.onFocusChangeListener = focusChangeListener
        binding.textCode2.onFocusChangeListener = focusChangeListener
        binding.textCode3.onFocusChangeListener = focusChangeListener
        binding.textCode4.onFocusChangeListener = focusChangeListener
        // One shared key listener handles keys for all four boxes using the whole binding.
        val loginOnKeyListener = LoginOnKeyListener(binding)
        binding.textCode1.setOnKeyListener(loginOnKeyListener)
        binding.textCode2.setOnKeyListener(loginOnKeyListener)
        binding.textCode3.setOnKeyListener(loginOnKeyListener)
        binding.textCode4.setOnKeyListener(loginOnKeyListener)
    }

    private fun showNotConnectedDialog() {
        errorDialog.title = resources.getString(R.string.auth_error)
        errorDialog.error = resources.getString(R.string.check_your_connection)
        errorDialog.show()
    }

    private fun showServerErrorDialog() {
        errorDialog.title = resources.getString(R.string.server_error)
        errorDialog.error = resources.getString(R.string.try_again_in_a_few_minutes)
        errorDialog.show()
    }

    override fun onStateChanged(state: PhoneConfirmationState) {
        when (state) {
            is PhoneConfirmationState.GetSubmitCodeResponse -> {
                App.instance.analytics.logEvent("SMS_number_verified")
                // The response can still carry an error flag; only a clean one sets isSendingCode,
                // resets the MQTT token and proceeds.
                if (!state.submitCode.isError) {
                    isSendingCode = true
                    SystemUtils.setMqttToken(null)
                    moveToNextScreen(state.submitCode)
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(
                            R.string.submit_code_error
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                    isSendingCode = false
                }
            }
            is PhoneConfirmationState.GetSubmitCodeResponseError -> {
                isSendingCode = false
                showNotConnectedDialog()
            }
            is PhoneConfirmationState.LoadingState -> {
            }
            is PhoneConfirmationState.GetServerError -> {
                isSendingCode = false
                showServerErrorDialog()
            }
            is PhoneConfirmationState.WrongCode -> {
                isSendingCode = false
                incorrectCodeDialog.show()
            }
            is PhoneConfirmationState.CodeWasResend -> {
                // A resend always switches to SMS: the label, title and icon change, and the timer
                // restarts at ten minutes.
                type = AuthTypes.SMS.type
                val newTitle = getString(R.string.sms_auth_title)
                currentTimerTime = 600000
                setPhoneNumberSpan()
                binding.apply {
                    textTimer.visible()
                    hint.text = newTitle
                    authIcon.setImageResource(R.drawable.ic_sms_auth_icon)
                }
                addCountDownTimer()
            }
            is PhoneConfirmationState.ResendCodeError -> {
                // Shows the link again so the user can retry after it was hidden by the click.
                binding.recall.visible()
                Log.e(javaClass.simpleName, state.message)
            }
            is PhoneConfirmationState.PromoAdded -> {
                // The stored invite promo code is cleared once it has been applied, then the main
                // flow opens.
                SystemUtils.setInvitePromoCode(null)
                toMainFragmentFlow()
            }
            is PhoneConfirmationState.PromoNotAdded -> {
                (context?.applicationContext as? App)?.analytics?.logEvent(
                    state.message
                )
                toMainFragmentFlow()
            }
        }
    }
}
