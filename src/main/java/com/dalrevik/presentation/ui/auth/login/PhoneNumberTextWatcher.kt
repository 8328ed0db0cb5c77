/*
 * Keeps the login phone field in Russian format and checks it. On creation it reads the SIM
 * country as an ISO3 code, creates a libphonenumber instance and prefills the field with +7.
 * Whenever the text loses the +7 prefix, afterTextChanged restores it and then passes the field
 * text to the platform formatter. onTextChanged resets the text colour to black. isValidNumber
 * strips spaces and dashes and accepts only +7 followed by ten characters.
 */
package com.dalrevik.presentation.ui.auth.login

import android.app.Activity
import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.TelephonyManager
import android.text.Editable
import com.dalrevik.R
import com.dalrevik.databinding.FragmentLoginBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import java.util.MissingResourceException

class PhoneNumberTextWatcher(private val activity: Activity, private var binding: FragmentLoginBinding) : PhoneNumberFormattingTextWatcher() {
    private var ISO3: String
    private val phoneUtil : PhoneNumberUtil
    private val mManager: TelephonyManager

    init {
        mManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var code = ""
        try {
            // An unknown SIM country makes isO3Country throw MissingResourceException, which is
            // caught so construction still finishes.
            val locale = Locale(Locale.getDefault().language, mManager.simCountryIso)
            code = locale.isO3Country
        } catch (e: MissingResourceException) {
            e.printStackTrace()
        }
        ISO3 = code
        phoneUtil = PhoneNumberUtil.createInstance(activity)
        setPhoneNumber()
    }

    fun isValidNumber(): Boolean {
        val number = binding.phoneNumber.text.toString()
        return isValidNumberByLength(number)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // если меняем номер телефона, то меняем цвет текста на черный
        binding.phoneNumber.setTextColor(activity.getColor(R.color.black))
    }

    override fun afterTextChanged(s: Editable) {
        // если при вводе или вставке, отсутсвует российский индекс, то вставляет его
        if (!s.startsWith("+7"))
            // убираем лишние плюсы
            binding.phoneNumber.setText("+" + s.toString().replace("+", "").let { if (it.startsWith("7") && it.count(Char::isDigit) != 10) it else "7$it" }).apply {
                // ставим курсор в конец
                binding.phoneNumber.setSelection(binding.phoneNumber.text?.length ?: 0)
            }
        // Formats the field's current text rather than s, because setText above may have replaced
        // it.
        super@PhoneNumberTextWatcher.afterTextChanged(binding.phoneNumber.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun isValidNumberByLength(formattedNumber: String): Boolean {
        var number = formattedNumber.replace(" ", "")
        number = number.replace("-", "")
        // принимаются только номера с российским индексом
        if (!number.startsWith("+7")) {
            return false
        }
        // Only spaces and dashes are removed, so any other separator counts toward the length. A
        // full number such as +79161234567 is exactly twelve characters.
        return number.length == 12
    }

    /**
     * Автоматически выставляем необходимые данные
     */
    private fun setPhoneNumber() {
        try {
            // Starts the field with the country code so the user types only the remaining digits.
            binding.phoneNumber.setText("+7")
            binding.phoneNumber.setSelection(binding.phoneNumber.text?.length?:0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
