/*
 * Shows a bottom sheet confirming a successful withdrawal. Its OK button closes the sheet and then
 * tells the WithdrawFragment passed in at construction to go back, so each sheet is tied to that
 * one fragment instance.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrevik.R
import com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.WithdrawFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class SuccessWithdrawBottomSheetFragment(
    private val parentFragment: WithdrawFragment
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_success_withdraw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.okButton).setOnClickListener {
            dialog?.dismiss()
            // This runs after the dismiss, so the sheet is already closing when the parent
            // navigates back.
            parentFragment.onBackPressed()
        }
    }
}
