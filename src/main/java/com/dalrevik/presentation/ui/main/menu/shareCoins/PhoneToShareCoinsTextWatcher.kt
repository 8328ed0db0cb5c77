/*
 * Keeps the share-coins phone field in "+7" form as the user types and reports whether the number
 * is complete. On construction the field is seeded with "+7". After each edit the prefix is
 * restored if it was removed, and then the platform formatter gets the text. isValidNumber ignores
 * spaces and hyphens and needs "+7" followed by ten more characters.
 */
package com.dalrevik.presentation.ui.main.menu.shareCoins

import android.app.Activity
import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.TelephonyManager
import android.text.Editable
import com.dalrevik.R
import com.dalrevik.databinding.FragmentShareCoinsBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import java.util.MissingResourceException

class PhoneToShareCoinsTextWatcher(
    private val activity: Activity,
    private var binding: FragmentShareCoinsBinding
) : PhoneNumberFormattingTextWatcher() {

    /**
     * Read only to get the SIM country ISO code for ISO3.
     */
    private val mManager: TelephonyManager =
        activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // ISO 3166 three-letter country code of the SIM, empty if unknown
    private var ISO3: String = try {
        // isO3Country throws MissingResourceException when the country has no three-letter code.
        // That case is caught below.
        val locale = Locale(Locale.getDefault().language, mManager.simCountryIso)
        locale.isO3Country
    } catch (e: MissingResourceException) {
        e.printStackTrace()
        ""
    }

    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(activity)

    /**
     * Runs after the property initializers above, so the field is seeded with "+7" once the
     * watcher is built.
     */
    init {
        setPhoneNumber()
    }

    fun isValidNumber(): Boolean =
        isValidNumberByLength(binding.phoneNumberEditText.text.toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each edit sets the text color back to black.
        binding.phoneNumberEditText.setTextColor(activity.getColor(R.color.black))
    }

    // Keeps the "+7" prefix in front of whatever was typed
    override fun afterTextChanged(s: Editable) {
        // Digits that start with 7 keep it as the prefix, unless there are exactly ten. For
        // example, "7161234567" becomes "+77161234567".
        if (!s.startsWith("+7")) {
            // Calling setText here fires this watcher again. The new text starts with "+7", so the
            // second pass stops. For example, "+123" becomes "+7123", and "79..." with its plus
            // deleted becomes "+79..." again.
            binding.phoneNumberEditText.setText("+" + s.toString().replace("+", "").let { if (it.startsWith("7") && it.count(Char::isDigit) != 10) it else "7$it" })
            binding.phoneNumberEditText.setSelection(binding.phoneNumberEditText.text?.length ?: 0)
        }

        // The field's current text is passed on, not s, because setText above may have replaced
        // it.
        super.afterTextChanged(binding.phoneNumberEditText.text)
    }

    /**
     * For example, "+7 916 123-45-67" becomes "+79161234567", which is 12 characters, so the
     * result is true. Any other separator, such as parentheses, makes it false.
     */
    private fun isValidNumberByLength(formattedNumber: String): Boolean =
        formattedNumber.replace(" ", "").replace("-", "").startsWith("+7") &&
                formattedNumber.replace(" ", "").replace("-", "").length == 12

    private fun setPhoneNumber() {
        try {
            binding.phoneNumberEditText.setText("+7")
            val length = binding.phoneNumberEditText.text?.toString()?.count() ?: 0
            binding.phoneNumberEditText.setSelection(length)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
