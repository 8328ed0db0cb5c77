/*
 * A bottom sheet for entering an entrance for the order, following the same pattern as the comment
 * sheet. It pre-fills from the "entrance" fragment argument, and OK hands the entered text to the
 * constructor callback and closes. Style is set in onCreate, the binding is created in
 * onCreateView, and the field and listener are set up in onViewCreated.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dalrevik.R
import com.dalrevik.databinding.BottomSheetDialogEntranceBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EntranceDialog(val onOkClick: (entrance: String) -> Unit) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDialogEntranceBinding
    /**
     * Assigned in onViewCreated before any read, then overwritten on OK.
     */
    private lateinit var currentEntrance: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_dialog_entrance,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or missing key gives an empty string instead of null.
        currentEntrance = arguments?.getString("entrance") ?: ""

        // editText is nullable, so if the text field holds no edit text the prefill is skipped
        // silently.
        binding.entranceTextField.editText?.setText(currentEntrance)

        initListeners()
    }

    private fun initListeners() {
        binding.okButton.setOnClickListener {
            // Sends the input's text as it stands at click time, an empty string if cleared.
            currentEntrance = binding.entranceInputEditText.text.toString()
            onOkClick(currentEntrance)
            dismiss()
        }
    }
}
