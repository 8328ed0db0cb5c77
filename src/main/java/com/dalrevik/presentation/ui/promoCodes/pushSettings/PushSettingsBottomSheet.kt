/*
 * Bottom sheet that loads two push settings, new referral and bonus accrual, through
 * PushSettingsViewModel and lets the user toggle them. onViewCreated attaches the state observer
 * and the listeners before it requests the settings. Nothing is sent while the sheet is open. When
 * it is destroyed, the switch states go to onUpdatePushSettings only if they differ from the view
 * model's last settings.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetPushSettingsBinding
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushSettingsBottomSheet(
    val onUpdatePushSettings: (PushSettingsRequest) -> Unit
) : Hilt_PushSettingsBottomSheet<BottomSheetPushSettingsBinding>() {
    override fun getLayoutId() = R.layout.bottom_sheet_push_settings
    /**
     * This is created in onViewCreated only when a context is available. If it stays null, the
     * error branch shows nothing.
     */
    private var errorDialog: AuthErrorDialog? = null

    private val viewModel: PushSettingsViewModel by viewModels()

    /**
     * Maps each setting to the id of its icon ImageView, which updatePushSettingsViews looks up in
     * the inflated layout.
     */
    private enum class PushSettingsViews(@IdRes val imageViewId: Int) {
        NEW_REFERRAL(R.id.new_referral_push_icon),
        BONUS_ACCRUAL(R.id.bonus_accrual_icon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let(::onStateChanged)
        }
        initListeners()
        errorDialog = context?.let {
            AuthErrorDialog(
                getString(R.string.error),
                getString(R.string.check_your_connection),
                { dismiss() },
                context = it
            )
        }
        // Closing the error dialog in any way also closes the whole sheet, not just the alert.
        errorDialog?.setOnDismissListener { dismiss() }
        viewModel.getPushSettings()
    }

    private fun onStateChanged(state: PushSettingsState) {
        when (state) {
            is PushSettingsState.Loading -> {
                binding.loader.visible()
            }
            is PushSettingsState.PushSettingsLoaded -> {
                binding.loader.gone()
                initSettings(state.pushSettings)
            }
            is PushSettingsState.PushSettingsGetError -> {
                binding.loader.gone()
                // The comparison is false when errorDialog is null, so a missing dialog is skipped
                // and a repeated error does not show it twice.
                if (errorDialog?.isShowing == false) {
                    errorDialog?.show()
                }
            }
        }
    }

    private fun initSettings(pushSettings: PushSettingsRequest) {
        updatePushSettingsViews(pushSettings.newReferral, PushSettingsViews.NEW_REFERRAL)
        updatePushSettingsViews(pushSettings.bonusAccrual, PushSettingsViews.BONUS_ACCRUAL)
        // Switches are only ever set to checked here, and a false setting leaves its switch
        // unchanged. Checking a switch fires its change listener, which redraws the same icon
        // again.
        if (pushSettings.newReferral) {
            binding.newReferralPushSwitch.isChecked = true
        }
        if (pushSettings.bonusAccrual) {
            binding.bonusAccrualSwitch.isChecked = true
        }
    }

    private fun initListeners() {
        // Tapping the row toggles its switch.
        binding.pushNewReferralContainer.setOnClickListener {
            binding.newReferralPushSwitch.isChecked = !binding.newReferralPushSwitch.isChecked
        }
        binding.pushBonusAccrualContainer.setOnClickListener {
            binding.bonusAccrualSwitch.isChecked = !binding.bonusAccrualSwitch.isChecked
        }
        // The icon follows the switch whether it changes through a row tap, a direct tap or
        // initSettings.
        binding.newReferralPushSwitch.setOnCheckedChangeListener { _, isChecked ->
            updatePushSettingsViews(isChecked, PushSettingsViews.NEW_REFERRAL)
        }
        binding.bonusAccrualSwitch.setOnCheckedChangeListener { _, isChecked ->
            updatePushSettingsViews(isChecked, PushSettingsViews.BONUS_ACCRUAL)
        }
    }

    private fun updatePushSettingsViews(isEnabled: Boolean, views: PushSettingsViews) {
        binding.root.findViewById<ImageView>(views.imageViewId).setImageResource(
            if (isEnabled) {
                R.drawable.ic_push_enabled
            } else {
                R.drawable.ic_push_disabled
            }
        )
    }

    /**
     * This is read fresh from the two switches on each access.
     */
    private val currentPushSettings get() = PushSettingsRequest(
        binding.newReferralPushSwitch.isChecked,
        binding.bonusAccrualSwitch.isChecked
    )

    override fun onDestroy() {
        super.onDestroy()
        // The callback fires only when lastPushSettings is non-null and differs from the switches.
        // For example, if the loaded settings are (true, false) and bonus accrual is switched on,
        // (true, true) is sent.
        if (viewModel.lastPushSettings != null && currentPushSettings != viewModel.lastPushSettings) {
            onUpdatePushSettings(currentPushSettings)
        }
    }
}
