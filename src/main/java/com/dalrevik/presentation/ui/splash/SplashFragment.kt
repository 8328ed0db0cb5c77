/*
 * Runs the launch screen. It asks for the notification permission on newer Android, picks the next
 * flow from whether a local profile is stored, and asks the view model to check the app version.
 * The view model answers through onStateChanged. A failed check moves straight on, while a loaded
 * response may first show a policy-agreement dialog, or an update dialog that opens the store
 * listing and does not continue. onStart must assign nextFragmentFlow before any state reaches
 * startNextFragmentFlow, because that lateinit field is read there.
 */
package com.dalrevik.presentation.ui.splash

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels

import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.databinding.FragmentSplashBinding
import com.dalrevik.presentation.ui.splash.dialog.AgreementUpdatedDialog
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.toAuth
import com.dalrevik.utils.toMain

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<SplashFragmentViewModel, FragmentSplashBinding, SplashFragmentStates>() {


    /**
     * Holds the AUTH or MAIN tag set in onStart; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nextFragmentFlow: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override val viewModel: SplashFragmentViewModel by viewModels()

    override fun initListeners() {

    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; the result is ignored, so a denial changes nothing here.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestPostNotificationPermission()
    }

    private fun requestPostNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart() {
        super.onStart()
        // Recomputed on every start, so a profile saved or removed while the screen was stopped
        // changes the target flow.
        nextFragmentFlow = if (viewModel.getLocalProfile() == null) {
            CurrentFragmentFlow.AUTH.tag
        } else {
            CurrentFragmentFlow.MAIN.tag
        }
        viewModel.checkVersion(SystemUtils.appVersion())
    }

    private fun startNextFragmentFlow() {
        // If the activity is null, neither branch navigates and the splash screen stays.
        when (nextFragmentFlow) {
            CurrentFragmentFlow.AUTH.tag -> {
                activity?.let { toAuth(it) }
            }

            CurrentFragmentFlow.MAIN.tag -> {
                activity?.let { toMain(it) }
            }
        }
    }


    /**
     * Reassigned each time the force-update dialog is built; the button listener dismisses
     * whichever instance is current at click time.
     */
    private lateinit var updateAlertDialog: AlertDialog
    private fun showForceUpdateDialog() {
        context?.let { context ->
            val inflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.force_update_dialog_layout, null)
            val dialogBuilder = AlertDialog.Builder(context, R.style.UpdateDialog)
            val updateButton = dialogView.findViewById<CardView>(R.id.update_now)
            dialogBuilder.setView(dialogView)
            updateAlertDialog = dialogBuilder.create()
            // After the store is launched the dialog is dismissed, but the next flow is never
            // started from here.
            updateButton.setOnClickListener {
                update()
                updateAlertDialog.dismiss()
            }
            updateAlertDialog.show()
        }
    }

    private fun update() {
        // Null once the fragment is detached, in which case no store link is opened.
        val packageName = activity?.packageName

        packageName?.let {
            openGooglePlay(
                "market://details?id=$packageName",
                "https://play.google.com/store/apps/details?id=$packageName"
            )
        }
    }

    // Falls back to the web store page when no app can open the market link.
    private fun openGooglePlay(googlePlayMarketLink: String, webLink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(googlePlayMarketLink)
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(webLink)
            startActivity(intent)
        }
    }

    override fun onStateChanged(state: SplashFragmentStates) {
        when (state) {
            is SplashFragmentStates.FailedToLoadVersionResponse -> {
                // A failed version check does not block startup; navigation proceeds with the flow
                // chosen in onStart.
                startNextFragmentFlow()
            }

            is SplashFragmentStates.VersionResponseLoaded -> {
                // The policy update takes precedence. With isPrivacyPolicyUpdated and
                // isForcedUpdate both true, only the agreement dialog appears, and accepting it
                // navigates on without ever showing the update dialog.
                if (state.isPrivacyPolicyUpdated) {
                    context?.let {
                        val agreementUpdatedDialog = AgreementUpdatedDialog(it) {
                            // Records the accepted policy version before navigating, so acceptance
                            // is stored even though the fragment leaves right after.
                            viewModel.updateAcceptedPolicyVersion(state.currentPolicyVersion)
                            startNextFragmentFlow()
                        }
                        agreementUpdatedDialog.show()
                    }
                } else if (state.isForcedUpdate) {
                    showForceUpdateDialog()
                } else {
                    startNextFragmentFlow()
                }
            }
        }
    }


}
