/*
 * Builds a full-screen plain Dialog that shows the user's personal promo code and offers ways to
 * pass it on: copying it, sharing an invite through the system chooser, or opening a QR sheet for
 * a passenger or a driver. Each call to dialog() creates a new Dialog and binding and wires every
 * listener, and the caller has to show the result. Share intents start through parentFragment, and
 * QR sheets are shown on fragmentManager.
 */
package com.dalrevik.presentation.ui.promoCodes.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.databinding.DialogInvitePassengerBinding
import com.dalrevik.presentation.ui.promoCodes.qr.QrCodeDialogFragment

class InvitePassengerDialog(
    private val context: Context,
    private val personalCode: String,
    private val parentFragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val showPersonalPromoCodeFragment: () -> Unit
) {

    fun dialog(): Dialog {
        val dialog = Dialog(context)
        val binding = DialogInvitePassengerBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // This is called after setContentView so the window fills the screen in both directions,
        // and the background color covers all of it.
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(R.color.black_23)

        binding.cross.setOnClickListener {
            dialog.dismiss()
        }

        binding.personalCode.text = personalCode

        binding.copyCodeBtn.setOnClickListener {
            copyCodeToClipBoard()
        }

        binding.inviteDriver.setOnClickListener {
            sharePromo(false)
        }
        binding.shareButton.setOnClickListener {
            sharePromo(true)
        }

        binding.inviteDriverQr.setOnClickListener {
            // The second argument is false for the driver button and true for the passenger
            // button, the same pairing sharePromo uses.
            QrCodeDialogFragment.newInstance(promoCode = personalCode, false)
                .show(fragmentManager, QrCodeDialogFragment::class.simpleName)
        }

        binding.invitePassengerQr.setOnClickListener {
            QrCodeDialogFragment.newInstance(promoCode = personalCode, true)
                .show(fragmentManager, QrCodeDialogFragment::class.simpleName)
        }

        binding.editPromo.setOnClickListener {
            // The callback runs before dismiss, so the caller can open the edit screen while this
            // dialog closes.
            showPersonalPromoCodeFragment()
            dialog.dismiss()
        }
        return dialog
    }


    private fun copyCodeToClipBoard() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
            ClipData.newPlainText("Promo", personalCode)
        )
        // Android 13+ shows its own confirmation when the clipboard changes
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(context, context.getString(R.string.promo_copied), Toast.LENGTH_SHORT)
                .show()
        }

    }


    private fun sharePromo(isPassengerInviting: Boolean) {
        // Returns early when the fragment is not added, because Fragment.startActivity throws if
        // the fragment is not attached to an activity.
        if (!parentFragment.isAdded) return

        // Example: if a passenger invite's SharePromoLink value is empty, the built-in passenger
        // link stays, and any non-empty value replaces it.
        var link = if (isPassengerInviting) "https://pass.ridehail.example" else "https://driver.ridehail.example"
        // A non-empty link from remote config overrides the default one
        ((context.applicationContext as? App)?.firebaseRemoteConfig?.getString(if (isPassengerInviting) "SharePromoLink" else "DriverAppLink")
            ?.takeIf { it.isNotEmpty() }
            ?.also { link = it })

        // share_text takes the link as its first format argument and the code as its second.
        val shareText = context.getString(R.string.share_text, link, personalCode)
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(if (isPassengerInviting) R.string.invite_passenger else R.string.for_driver)
        )
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        parentFragment.startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

}
