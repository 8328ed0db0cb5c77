/*
 * Bottom sheet that shows a static levels description with a single button that closes it. The
 * style is applied when the sheet is created, the view comes straight from a layout resource, and
 * the click listener is attached once the view exists.
 */
package com.dalrevik.presentation.ui.promoCodes.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalrevik.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Explains the referral income levels; the button only closes the sheet.
 */
class LevelsDescriptionBottomSheet : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it goes in onCreate rather than in
        // the view callbacks.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_levels_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call means that if the layout lacks this id, no listener is set and nothing
        // fails.
        view.findViewById<View>(R.id.levels_ok_button)?.setOnClickListener { dismiss() }
    }
}
