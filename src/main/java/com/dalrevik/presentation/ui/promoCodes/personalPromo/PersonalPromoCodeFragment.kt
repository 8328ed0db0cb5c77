/*
 * Lets the user replace their personal promo code. The current code comes in through the arguments
 * and is shown in an upper-casing text field. Each edit is checked locally (6–8 letters or digits,
 * different from the current code) before the view model is asked about it. The view model's
 * states then set the status text, the button's enabled state and icon, and the promoValid flag.
 * The confirm button requires that flag before it shows a confirmation dialog, or calls
 * changePromoCode directly when there is no dialog, and a PromoChanged state pops the screen.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentPersonalPromoCodeBinding
import com.dalrevik.presentation.ui.promoCodes.personalPromo.dialog.ChangePersonalCodeDialog
import com.dalrevik.utils.constants.PaymentsErrorCodes
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalPromoCodeFragment(@LayoutRes private val layoutId: Int = R.layout.fragment_personal_promo_code) :
    Hilt_PersonalPromoCodeFragment<PersonalPromoCodeViewModel, FragmentPersonalPromoCodeBinding, PersonalPromoCodesStates>(),
    FragmentWithBackAction {

    override val viewModel: PersonalPromoCodeViewModel by viewModels()

    /**
     * Created in onViewCreated only when a context exists. While it is null, the confirm click
     * changes the code with no confirmation.
     */
    private var dialog: ChangePersonalCodeDialog? = null

    /**
     * The current promo code from the arguments. Entering it again is rejected with the "your
     * current promo code" message instead of being validated.
     */
    private var code = ""
    /**
     * Written only in onStateChanged: true after PromoIsValid, false after PromoValidating or
     * PromoValidationError. The click handler still re-checks the local rules alongside it.
     */
    private var promoValid = false

    companion object {
        /**
         * Stores the code under "code", the same key onViewCreated reads back.
         */
        fun newInstance(code: String): PersonalPromoCodeFragment {
            val fragment = PersonalPromoCodeFragment()
            fragment.arguments = bundleOf("code" to code)
            return fragment
        }
    }


    override fun getLayoutId(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or key yields an empty current code.
        code = arguments?.getString("code", "") ?: ""
        dialog = context?.let { ChangePersonalCodeDialog(it) }

        with(binding) {
            // Copies the field's existing filters so that AllCaps is appended to them instead of
            // replacing them.
            val filters = createPromoEditText.filters.toMutableList()
            filters.add(InputFilter.AllCaps())

            createPromoEditText.filters = filters.toTypedArray()
            createPromoEditText.setText(code)
        }
    }

    override fun initListeners() {
        with(binding) {
            createPromoEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Spaces are dropped first, so the check sees the same text afterTextChanged
                    // will leave in the field.
                    val promo = s.toString().replace(" ", "")
                    // For example, with current code "ABCDEF", typing "XY12ZZ" passes (6
                    // alphanumeric characters, different) and starts remote validation. "XY1"
                    // falls to the else branch and shows the at-least-six message.
                    if (promo.isNotEmpty() && promo.length in 6..8 && promo.matches(Regex("^[a-zA-Z0-9]+$")) && promo != code) {
                        viewModel.isPromoValid(promo)
                    } else {
                        // Any text failing the local rules also disables the button, so a stale
                        // valid result cannot be submitted from here.
                        setErrorTextInCreatePromoStateByPromo(promo)
                        isChangePromoBtnActive(false)
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // Spaces are not allowed in promo codes, strip them as the user types
                    val promo = s.toString().replace(" ", "")
                    // Rewrites only when a space was removed. setText runs the watcher again, and
                    // on that pass the strings match, which ends the loop. The cursor is then put
                    // at the end.
                    if (s.toString() != promo) {
                        createPromoEditText.setText(promo)
                        createPromoEditText.setSelection(promo.length)
                    }
                }

            })

            // A one-second debounce keeps rapid taps from sending the change twice.
            changePromoBtn.setOnClickWithDebounce(1000L) {
                val promo = createPromoEditText.text?.toString()?.replace(" ", "") ?: return@setOnClickWithDebounce

                // The server's verdict (promoValid) and the same local rules as onTextChanged must
                // both hold for the current text.
                if (promoValid && promo.isNotEmpty() && promo.length in 6..8 && promo.matches(Regex("^[a-zA-Z0-9]+$")) && promo != code) {
                    // onOkClick is reassigned on every click, so the dialog always submits the
                    // promo captured by that click.
                    dialog?.let { dialogs ->
                        dialogs.onOkClick = {
                            viewModel.changePromoCode(promo)
                        }
                        dialogs.show()
                    } ?: viewModel.changePromoCode(promo)
                } else {
                    setErrorTextInCreatePromoStateByPromo(promo)
                    isChangePromoBtnActive(false)
                }
            }

            back.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onStateChanged(state: PersonalPromoCodesStates) {
        when (state) {
            is PersonalPromoCodesStates.PromoValidating -> {
                // Clears the flag and disables the button until the check for the new text
                // finishes.
                promoValid = false
                context?.let {
                    isChangePromoBtnActive(false)
                    with(binding) {
                        createYourPromoStateTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        createYourPromoStateTextView.setTextColor(it.getColor(R.color.black))
                        createYourPromoStateTextView.text = getString(R.string.promo_code_checking)
                    }
                }
            }

            is PersonalPromoCodesStates.PromoIsValid -> {
                promoValid = true
                context?.let {
                    isChangePromoBtnActive(true)
                    with(binding) {
                        createYourPromoStateTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        createYourPromoStateTextView.setTextColor(it.getColor(R.color.green_2c))
                        createYourPromoStateTextView.text = getString(R.string.promo_is_free)
                    }
                }
            }

            is PersonalPromoCodesStates.PromoValidationError -> {
                promoValid = false
                isChangePromoBtnActive(false)
                // The error code picks a specific message, with failed_to_validate_promo as the
                // fallback.
                setErrorTextInCreatePromoStateByCode(state.error.errorCode, R.string.failed_to_validate_promo)
            }

            is PersonalPromoCodesStates.PromoChanging -> {
                context?.let {
                    // Locks both the button and the field while the change request runs.
                    // PromoChangingError unlocks them.
                    isPromoChangingEnable(false)
                    with(binding) {
                        createYourPromoStateTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        createYourPromoStateTextView.setTextColor(it.getColor(R.color.black))
                        createYourPromoStateTextView.text = getString(R.string.we_are_changing_your_promo)
                    }
                }
            }

            is PersonalPromoCodesStates.PromoChanged -> {
                // A successful change leaves the screen through the same path as the back button.
                onBackPressed()
            }

            is PersonalPromoCodesStates.PromoChangingError -> {
                context?.let {
                    isPromoChangingEnable(true)
                    setErrorTextInCreatePromoStateByCode(state.error.errorCode, R.string.failed_to_change_promo)
                }
            }

            else -> {}
        }
    }

    /**
     * Enables or disables the button and the text field together.
     */
    private fun isPromoChangingEnable(enable: Boolean) {
        isChangePromoBtnActive(enable)
        binding.createPromoEditText.isEnabled = enable
    }

    private fun isChangePromoBtnActive(active: Boolean) {
        with(binding) {
            changePromoBtn.isEnabled = active
            // The icon mirrors the enabled state: white when active, gray when not.
            changePromoBtn.setImageResource(if (active) R.drawable.ic_check_white else R.drawable.ic_check_gray)
        }
    }

    /**
     * Maps NOT_UNIQUE_PROMO_CODE to "taken" and INVALID_PROMO_CODE to "invalid". Any other code
     * shows elseStringId.
     */
    private fun setErrorTextInCreatePromoStateByCode(errorCode: Int, elseStringId: Int) {
        context?.let {
            with(binding) {
                createYourPromoStateTextView.setTextColor(it.getColor(R.color.red))
                createYourPromoStateTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                createYourPromoStateTextView.text = getString(
                    if (errorCode == PaymentsErrorCodes.NOT_UNIQUE_PROMO_CODE.errorCode) {
                        R.string.promo_code_is_taken
                    } else if (errorCode == PaymentsErrorCodes.INVALID_PROMO_CODE.errorCode) {
                        R.string.invalid_promo_code
                    } else {
                        elseStringId
                    }
                )
            }
        }
    }

    /**
     * The checks run in order, and the length checks win. With current code "ABCDEF", typing "ABC"
     * shows the at-least-six message in red. "ABCDEF" shows "your current promo code" in bold
     * black. A 6-character "ABC12!" shows invalid_promo_code in red.
     */
    private fun setErrorTextInCreatePromoStateByPromo(promoCode: String) {
        context?.let {
            with(binding) {
                createYourPromoStateTextView.setTextColor(if (promoCode == code) it.getColor(R.color.black) else it.getColor(R.color.red))
                createYourPromoStateTextView.typeface = Typeface.defaultFromStyle(if (promoCode == code) Typeface.BOLD else Typeface.NORMAL)
                createYourPromoStateTextView.setText(
                    if (promoCode.length < 6) {
                        R.string.promo_code_must_have_at_least_six_characters
                    } else if (promoCode.length > 8) {
                        R.string.promo_code_must_not_contain_more_than_eight_characters
                    } else if (promoCode == code) {
                        R.string.it_is_your_current_promo_code
                    } else {
                        R.string.invalid_promo_code
                    }
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Pops the back stack of the main fragment's parent manager, and always returns false.
        getMainFragment()?.parentFragmentManager?.popBackStackImmediate()
        return false
    }
}
