/*
 * Shows a full-screen, transparent dialog with a promo code and a QR code that encodes an invite
 * link. newInstance puts the code and a passenger-or-driver flag into the arguments. onViewCreated
 * reads them, sets up taps that dismiss the dialog, and picks the link: a remote config value
 * under a key chosen by the flag, or a built-in default. The view model turns the chosen link into
 * the bitmap that is shown.
 */
package com.dalrevik.presentation.ui.promoCodes.qr

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.databinding.DialogQrCodeBinding
import com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrCodeDialogFragment : Hilt_QrCodeDialogFragment() {

    val viewModel by viewModels<QrCodeViewModel>()
    lateinit var binding: DialogQrCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_qr_code,
            container,
            false
        )
        return binding.run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // If the flag or the arguments are missing, the dialog falls back to the passenger case.
        setupQrCode(arguments?.getBoolean(INVITING_PASSENGER_ARG, true) ?: true)
        // These window settings make the dialog fill the screen, and the transparent drawable
        // replaces the default dialog background so only the layout is visible.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        arguments?.getString(PROMO_CODE_ARG)?.let {
            binding.code.setText(it)
        }
    }

    private fun initListeners() {
        binding.run {
            cross.setOnClickListener { dialog?.dismiss() }
            // A tap anywhere on the root closes the dialog, not only a tap on the cross.
            root.setOnClickListener { dialog?.dismiss() }
        }
    }

    private fun setupQrCode(isPassengerInviting: Boolean) {
        val defaultLink = when (isPassengerInviting) {
            true -> "https://pass.ridehail.example"
            else -> "https://driver.ridehail.example"
        }

        // Remote config link wins when present and non-empty
        val firebaseRemoteConfig = (context?.applicationContext as? App)?.firebaseRemoteConfig
        // Example: with the flag false the key is DriverAppLink, and if the context is not App,
        // config is null, or the value is empty, the driver default link is encoded.
        val inviteLink = firebaseRemoteConfig?.getString(
            when (isPassengerInviting) {
                true -> "SharePromoLink"
                else -> "DriverAppLink"
            }
        )?.takeIf { it.isNotEmpty() } ?: defaultLink
        val qrCode = viewModel.generateQrCode(inviteLink)
        binding.qrCode.setImageBitmap(qrCode)
    }

    companion object {
        private const val PROMO_CODE_ARG = "PROMO_CODE_ARG"
        private const val INVITING_PASSENGER_ARG = "INVITING_PASSENGER_ARG"
        /**
         * The values travel in the arguments Bundle so that they are still there when the system
         * recreates the fragment.
         */
        fun newInstance(promoCode: String, isPassengerInviting: Boolean): QrCodeDialogFragment {
            val fragment = QrCodeDialogFragment()
            fragment.arguments = bundleOf(
                PROMO_CODE_ARG to promoCode,
                INVITING_PASSENGER_ARG to isPassengerInviting
            )
            return fragment
        }
    }


}
