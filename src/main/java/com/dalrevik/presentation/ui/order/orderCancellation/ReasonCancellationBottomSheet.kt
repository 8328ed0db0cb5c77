/*
 * Shows a bottom sheet that asks the user to pick a cancellation reason. onCreateDialog makes the
 * sheet open fully expanded, and onViewCreated wires the cancel button, then tints the seven radio
 * buttons. On a click the checked radio id is mapped to a ReasonCancellation and handed to the
 * listener. After that the sheet and the optional parent dialog are both dismissed. If nothing is
 * checked, a toast is shown and the sheet stays open.
 */
package com.dalrevik.presentation.ui.order.orderCancellation

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast
import com.dalrevik.R
import com.dalrevik.core.fragment.base.BaseSimpleBottomSheetDialogFragment
import com.dalrevik.presentation.ui.order.dialog.AlertDialogCancelOrder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * A null listener means no reason is reported, and a null parentDialog means only this sheet
 * closes. Any layoutId passed in must contain all the view ids looked up below.
 */
class ReasonCancellationBottomSheet(
    private val listener: AlertDialogCancelOrder.OkClickListener? = null,
    private val parentDialog: AlertDialogCancelOrder? = null,
    private val layoutId : Int = R.layout.reason_cancellation
) : BaseSimpleBottomSheetDialogFragment() {

    override fun getLayoutId(): Int = layoutId

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The expansion runs once the dialog is shown, so the sheet opens at full height rather
        // than its collapsed peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }

        return dialog
    }

    /**
     * Finds the Material sheet container and sets its behavior to expanded; the !! throws if that
     * container is missing.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListeners reads the fragment's view, so it has to run here, once the view exists;
        // called earlier, the button lookup would return null and no click handler would be
        // attached.
        initListeners()

        // The first matching state set wins, so unchecked buttons get gray_ef and checked ones get
        // purple_8d.
        val states = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                requireContext().getColor(R.color.gray_ef),
                requireContext().getColor(R.color.purple_8d)
            )
        )
        // Each of these ids must be a MaterialRadioButton in the layout, or the !! throws.
        view.findViewById<MaterialRadioButton>(R.id.mind)!!.buttonTintList = states
        view.findViewById<MaterialRadioButton>(R.id.waiting)!!.buttonTintList = states
        view.findViewById<MaterialRadioButton>(R.id.standing)!!.buttonTintList = states
        view.findViewById<MaterialRadioButton>(R.id.asked)!!.buttonTintList = states
        view.findViewById<MaterialRadioButton>(R.id.badCar)!!.buttonTintList = states
        view.findViewById<MaterialRadioButton>(R.id.noAnswer)!!.buttonTintList = states
        view.findViewById<MaterialRadioButton>(R.id.badRating)!!.buttonTintList = states
    }

    private fun initListeners() {
        // Falls back to an empty group so the click handler always has something to query
        val answersGroup = view?.findViewById<RadioGroup>(R.id.answersGroup) ?: RadioGroup(requireContext())
        getView()?.findViewById<MaterialButton>(R.id.cancelButton)?.setOnClickListener {
            // -1 is RadioGroup's value for no selection, which is always the case for the fallback
            // group.
            if (answersGroup.checkedRadioButtonId == -1) {
                Toast.makeText(
                    requireContext(), getString(R.string.pick_reason),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val selectedOption =
                    view?.findViewById<MaterialRadioButton>(answersGroup.checkedRadioButtonId)

                // A checked id outside these seven triggers no callback, but the sheets below are
                // still dismissed.
                when (selectedOption?.id) {
                    R.id.mind -> listener?.onOkClicked(ReasonCancellation.DO_NOT_WANT_TO_GO)
                    R.id.waiting -> listener?.onOkClicked(ReasonCancellation.TOO_LONG_TO_WAIT)
                    R.id.standing -> listener?.onOkClicked(ReasonCancellation.DRIVER_IS_STANDING)
                    R.id.asked -> listener?.onOkClicked(ReasonCancellation.DRIVER_ASKED)
                    R.id.badCar -> listener?.onOkClicked(ReasonCancellation.BAD_CAR)
                    R.id.noAnswer -> listener?.onOkClicked(ReasonCancellation.DRIVER_IS_NOT_ANSWERING)
                    R.id.badRating -> listener?.onOkClicked(ReasonCancellation.LOW_RATING)
                }

                dismiss()
                // The parent dialog is closed as well, so the user returns past both dialogs in
                // one step.
                parentDialog?.dismiss()
            }
        }
    }
}
