/*
 * Hosts a WebView that loads an add-card page given in the arguments and leaves once navigation
 * reaches a URL containing "/done". newInstance packs the URL and two flags into the arguments,
 * and onViewCreated reads them back, locks the main drawer and starts the load. Every way out goes
 * through onBackPressed: the back button, the OK button and the done URL. onBackPressed pops this
 * fragment, unlocks the drawer, then opens the payments screen or the debt dialog depending on the
 * flags. An SSL error swaps the WebView for an error layout.
 */
package com.dalrevik.presentation.ui.main.menu.payment.addCard

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.ExpandedBaseBindingFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentAddCardBinding
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible

/**
 * layoutId is what getLayoutId returns, and newInstance always leaves it at the default
 * fragment_add_card.
 */
class AddCardFragment(private val layoutId: Int = R.layout.fragment_add_card) :
    ExpandedBaseBindingFragment<FragmentAddCardBinding>(),
    FragmentWithBackAction {
    /**
     * Both flags stay false until onViewCreated reads them from the arguments, and onBackPressed
     * reads them later.
     */
    private var shouldShowDebtDialog = false
    private var shouldShowPayments = false

    companion object {
        private const val ADD_CARD_URL_ARG = "ADD_CARD_URL_ARG"
        private const val SHOULD_SHOW_PAYMENTS = "SHOULD_SHOW_PAYMENTS"
        private const val SHOULD_SHOW_DEBT_DIALOG = "SHOULD_SHOW_DEBT_DIALOG"
        /**
         * shouldShowDebtDialog defaults to false, while the debt dialog's callback reopens this
         * screen with it set to true.
         */
        fun newInstance(addCardUrl: String, shouldShowPayments: Boolean, shouldShowDebtDialog: Boolean = false) =
            AddCardFragment().apply {
                arguments = bundleOf(
                    ADD_CARD_URL_ARG to addCardUrl,
                    SHOULD_SHOW_PAYMENTS to shouldShowPayments,
                    SHOULD_SHOW_DEBT_DIALOG to shouldShowDebtDialog,
                )
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            shouldShowPayments = it.getBoolean(SHOULD_SHOW_PAYMENTS, false)
            shouldShowDebtDialog = it.getBoolean(SHOULD_SHOW_DEBT_DIALOG, false)
        }
        // Locked here and unlocked again in onBackPressed.
        getMainFragment()?.lockDrawer()
        initListeners()
        // Without a URL argument no client is set and nothing loads.
        arguments?.getString(ADD_CARD_URL_ARG)?.let { webViewUrl ->
            with(binding.addCardWebView) {
                webViewClient = object : WebViewClient() {
                    // Checked when a page starts rather than when it finishes, so the screen is
                    // left as soon as navigation begins. A URL matches if "/done" appears anywhere
                    // in it.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Leave the screen once the page reaches the "/done" URL
                        url?.let { url ->
                            if (url.contains("/done")) {
                                onBackPressed()
                            }
                        }
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // WebViewClient's default handling cancels the load, and the error text
                        // then replaces the page.
                        super.onReceivedSslError(view, handler, error)
                        showWebViewError(error?.toString().orEmpty())
                    }
                }
                // Set before loadUrl so the first page already runs with JavaScript.
                settings.javaScriptEnabled = true
                loadUrl(webViewUrl)
            }
        }
    }

    private fun showWebViewError(errorMessage: String) {
        binding.addCardWebView.gone()
        binding.errorLayout.visible()
        binding.error.text = errorMessage
    }

    private fun initListeners() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.okBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        // Pops this fragment before any follow-up screen is shown through the main fragment.
        parentFragmentManager.popBackStack()
        getMainFragment()?.let { mainFragment ->
            mainFragment.unlockDrawer()
            // shouldShowPayments wins when both flags are set, so the debt dialog is skipped.
            if (shouldShowPayments) {
                mainFragment.showFragment(
                    PaymentFragment(),
                    PaymentFragment::class.java.simpleName,
                    isParentFragmentManager = true
                )
            } else if (shouldShowDebtDialog) {
                // The dialog's callback opens a new add-card screen with the debt flag set, so
                // leaving that screen shows the dialog again.
                mainFragment.activity?.supportFragmentManager?.let { fm ->
                    DebtBottomSheetDialog(openAddCardFragment = { addCardLink ->
                        mainFragment.showFragment(
                            AddCardFragment.newInstance(
                                addCardUrl = addCardLink,
                                shouldShowPayments = false,
                                shouldShowDebtDialog = true,
                            ),
                            AddCardFragment::class.java.simpleName,
                            isParentFragmentManager = true
                        )
                    }).show(fm, DebtBottomSheetDialog::class.java.simpleName)
                }
            }
        }
        return false
    }

    override fun getLayoutId() = layoutId
}
