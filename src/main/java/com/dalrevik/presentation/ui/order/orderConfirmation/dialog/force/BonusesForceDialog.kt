/*
 * Shows the user's bonus balance in a bottom sheet with a styled title, an optional switch for
 * spending bonuses on the trip, and a button for linking a card. The view model sends states to
 * onStateChanged: UserCardsChecked decides whether the link button shows. Tapping the button asks
 * the view model for a URL, and AddCardUrlLoaded then closes the sheet and passes that URL to
 * openAddCard. The balance and the switch's starting value come from the "BONUSES_AMOUNT" and
 * "BONUSES_FORCE_ENABLED" arguments.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogBonusesForceBinding
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BonusesForceDialog(
    private val layoutId: Int = R.layout.bottom_sheet_dialog_bonuses_force,
    var onSwitcherChange: ((Boolean) -> Unit)? = null,
    private val openAddCard: ((String) -> Unit)? = null
) : Hilt_BonusesForceDialog<BottomSheetDialogBonusesForceBinding>() {

    override fun getLayoutId() = layoutId
    val viewModel by viewModels<BonusesForceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val xCar = getString(R.string.x_car)

        // States are observed for the view's lifetime, and content that was already handled comes
        // back null and is skipped.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.getContentIfNotHandled()?.let { onStateChanged(it) }
        }
        binding.bonusesForceDialogTitle.text = SpannableStringBuilder().apply {
            val purpleColorStart = length
            val xColor = ForegroundColorSpan(
                resources.getColor(
                    R.color.purple_A1,
                    context?.theme
                )
            )
            // The colour span runs from 0 to 1, so only the first character of x_car is purple.
            append(xCar.first())
            setSpan(xColor, purpleColorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(xCar.substring(1, xCar.length) + "  ")

            // The icon replaces the second of the two spaces just added. For a four-character
            // x_car the text is "abcd  ", and the span covers index 5 to 6. Once " force" is
            // added, the icon has one plain space on each side.
            context?.let { ctx ->
                setSpan(
                    ImageSpan(ctx, R.drawable.ic_bonus_force_purple),
                    xCar.length + 1,
                    xCar.length + 2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            append(" ${getString(R.string.force)}")
        }.let { str -> SpannedString(str) }
        // A missing arguments bundle or key shows 0.
        binding.bonusesAmount.text = (arguments?.getInt("BONUSES_AMOUNT") ?: 0).toString()
        binding.linkCardButton.setOnClickWithDebounce {
            viewModel.getAddCardUrl()
        }

        // The switch is only shown when someone listens to its changes
        onSwitcherChange?.let {
            binding.spendOnTrip.visible()
            binding.useForceSwitch.apply {
                visible()
                setOnCheckedChangeListener { _, checked ->
                    it(checked)
                }
            }
        } ?: run {
            binding.spendOnTrip.gone()
            binding.useForceSwitch.gone()
        }
        // This is set after the listener is attached, so a true value here reaches
        // onSwitcherChange.
        binding.useForceSwitch.isChecked = arguments?.getBoolean(
            "BONUSES_FORCE_ENABLED"
        ) ?: false
    }

    private fun onStateChanged(it: BonusesForceStates) {
        // The link button is shown only when the user has no cards and an openAddCard callback
        // exists.
        when (it) {
            is BonusesForceStates.UserCardsChecked -> binding.linkCardButton.isVisible = !it.hasCards && openAddCard != null
            is BonusesForceStates.AddCardUrlLoaded -> {
                dismiss()
                openAddCard?.invoke(it.url)
            }
        }
    }
}
