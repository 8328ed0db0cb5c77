/*
 * A bottom sheet for editing an order comment. It pre-fills its text field from the "comment"
 * fragment argument. Pressing OK hands the edited text to the callback passed to the constructor
 * and then closes the sheet. onCreate sets the rounded style, onCreateView creates the binding,
 * and onViewCreated fills the field and wires the button, so the binding exists before anything
 * reads it.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dalrevik.R
import com.dalrevik.databinding.BottomSheetDialogCommentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Called only from the OK button, never when the sheet is swiped away or cancelled.
 */
class CommentDialog(val onOkClick: (comment: String) -> Unit) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDialogCommentBinding
    /**
     * Assigned in onViewCreated before any read; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentComment: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here because it only takes effect if applied before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_dialog_comment,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "comment" key the field starts empty. It is set once per view, so
        // text typed since then survives a pause and resume.
        currentComment = arguments?.getString("comment") ?: ""
        binding.commentTextInputEditText.setText(currentComment)

        initListeners()
    }

    private fun initListeners() {
        binding.okButton.setOnClickListener {
            // Takes whatever the field holds at click time, so a cleared field sends an empty
            // string.
            currentComment = binding.commentTextInputEditText.text.toString()
            onOkClick(currentComment)
            // The callback runs before dismiss, while the sheet is still attached.
            dismiss()
        }
    }
}
