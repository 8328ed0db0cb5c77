/*
 * Screen for sending coins to another user by phone number. The available balance comes from the
 * view model's coins LiveData and is bound into the layout. On a debounced share click, the phone
 * number and amount are checked locally, and only valid input reaches
 * viewModel.shareCoinsAfterCheckNumber. Results come back through onStateChanged as dialogs or a
 * one-shot animation. The side drawer is locked while the screen is open and unlocked only in
 * onBackPressed.
 */
package com.dalrevik.presentation.ui.main.menu.shareCoins

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.core.states.BaseState
import com.dalrevik.databinding.FragmentShareCoinsBinding
import com.dalrevik.utils.animation.AnimationListenerAdapter
import com.dalrevik.utils.extensions.hideSoftKeyboard
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.views.AlertDialogShareCoins
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareCoinsFragment : Hilt_ShareCoinsFragment<ShareCoinsViewModel, FragmentShareCoinsBinding,
        ShareCoinsFragment.SharedCoinsStates>(), FragmentWithBackAction {

    override val viewModel: ShareCoinsViewModel by viewModels()
    /**
     * Kept as a field so the share check can ask it isValidNumber(). It stays null until
     * initListeners runs, and a null watcher makes the number count as valid.
     */
    private var shareCoinsPhoneNumberTextWatcher: PhoneToShareCoinsTextWatcher? = null

    override fun getLayoutId(): Int = R.layout.fragment_share_coins

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMainFragment()?.lockDrawer() //block side menu
        initObservers()
    }

    private fun initPhoneNumberListener() {
        // The formatting watcher inserts separator characters while typing, which is why the
        // number is stripped of spaces and dashes before use.
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        shareCoinsPhoneNumberTextWatcher = PhoneToShareCoinsTextWatcher(requireActivity(), binding)
        binding.phoneNumberEditText.addTextChangedListener(shareCoinsPhoneNumberTextWatcher)
    }

    private fun initObservers() {
        viewModel.coins.observeNotNull { counterCoins ->
            binding.availableCoins = counterCoins
        }
    }

    override fun initListeners() {
        initPhoneNumberListener() //to set the listener above

        binding.arrowBack.setOnClickListener { onBackPressed() }

        binding.buttonShare.setOnClickWithDebounce {
            shareCoinsAfterCheckData()
        }
    }

    private fun shareCoinsAfterCheckData() {
        hideSoftKeyboard(requireActivity())

        val phoneNumber = binding.phoneNumberEditText.text.toString()
        val coinsNumber = binding.coinsEditText.text.toString().trim()
        // A missing watcher yields true, so validation is skipped rather than blocking the share.
        val isPhoneNumberValid: Boolean = shareCoinsPhoneNumberTextWatcher?.isValidNumber() ?: true
        if (!isPhoneNumberValid) {
            showShareCoinsDialog(getString(R.string.phone_number_error))
            return
        }
        // For example, "555 123-4567" becomes "5551234567", which is then compared with the stored
        // profile number exactly as stored.
        val formatedPhoneNumber = phoneNumber.replace(" ", "").replace("-", "")
        val senderUserProfile = viewModel.getLocalUserProfile()

        if (formatedPhoneNumber == senderUserProfile?.phoneNumber) {

            val errorMessage = getString(R.string.same_recipient_and_sender)
            showShareCoinsDialog(errorMessage)

        } else {

            // toInt() throws on text such as "2.5" or a value beyond Int range, and the catch
            // below turns that into the enter-amount dialog.
            try {
                //If the amount is empty, zero or more than the available coins, then show an error
                if (coinsNumber.isEmpty() || coinsNumber.toInt() == 0 || coinsNumber.toInt() > viewModel.coins.value?.toInt() ?: 0) {

                    // With a known, nonzero balance the message names it. With a null or zero
                    // balance, the not-share message is shown instead. For example, a balance of
                    // 10 and an input of "12" fails because 12 > 10; a null balance makes the
                    // limit 0, so every amount fails.
                    var message = if (viewModel.coins.value != null && viewModel.coins.value?.toInt() != 0) String.format(
                        getString(R.string.enter_amount),
                        viewModel.coins.value
                    ) else getString(R.string.not_share_coins_message)

                    showShareCoinsDialog(message)
                    return
                }

                // The amount already parsed as an Int, so this is not null here and just passes
                // the value on as a Float.
                val coinsNumberInt = coinsNumber.toFloatOrNull()
                coinsNumberInt?.let {
                    viewModel.shareCoinsAfterCheckNumber(formatedPhoneNumber, coinsNumberInt)
                }

            } catch (e: Exception) {
                val errorMessage =
                    String.format(getString(R.string.enter_amount), viewModel.coins.value)
                showShareCoinsDialog(errorMessage)
            }
        }
    }

    private fun showShareCoinsDialog(message: String) {
        val alertDialog = AlertDialogShareCoins(requireContext(), message)
        // A transparent window background leaves only the dialog's own layout visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    override fun onStateChanged(state: SharedCoinsStates) {
        // Loading, error and success states cause no UI change on this screen.
        when (state) {
            is SharedCoinsStates.LoadingState,
            is SharedCoinsStates.ErrorState,
            is SharedCoinsStates.SuccessState -> Unit

            is SharedCoinsStates.ErrorCheckNumberState -> {
                val errorMessage = getString(R.string.cant_find_number)
                showShareCoinsDialog(errorMessage)
            }

            SharedCoinsStates.ShareCoinsAnimation -> {

                binding.isAnimationVisible = true

                // A repeat count of zero plays the animation once, so onAnimationEnd fires and the
                // success dialog appears.
                binding.lottie.repeatCount = 0
                binding.lottie.playAnimation()
                // A new listener is attached each time this state arrives. Removing all listeners
                // at the end stops later runs from showing duplicate success dialogs.
                binding.lottie.addAnimatorListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.isAnimationVisible = false
                        showShareCoinsDialog(getString(R.string.message_share_coin_success))
                        binding.lottie.removeAllAnimatorListeners()
                    }
                })
            }
        }
    }

    override fun onBackPressed(): Boolean {
        getMainFragment()?.unlockDrawer() //allow side menu
        // Returns true when there was nothing to pop, and false after this screen has been popped.
        return if (!parentFragmentManager.popBackStackImmediate()) true else false
    }

    /**
     * States the view model emits to this fragment.
     */
    sealed class SharedCoinsStates : BaseState() {
        object LoadingState : SharedCoinsStates()
        object SuccessState : SharedCoinsStates()
        object ShareCoinsAnimation : SharedCoinsStates()
        data class ErrorState(val message: String?) : SharedCoinsStates()
        data class ErrorCheckNumberState(val recallNumber: String) : SharedCoinsStates()
    }
}
