/*
 * Shows the invoice after a trip and sends the rider's rating, which closes the order and returns
 * to the order start screen. A receiver, registered only between onStart and onStop, forwards
 * payment status broadcasts to the view model. The order observer fills the views, shows the
 * payment status dialog once and, for cash orders, starts a countdown that submits the rating by
 * itself. onStateChanged reacts to view model states: it fills the tips list, refreshes the order
 * after payment events and navigates away once the order is closed.
 */
package com.dalrevik.presentation.ui.order.invoice

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.databinding.FragmentInvoiceBinding
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.presentation.ui.main.dialog.PaymentStatusDialog
import com.dalrevik.presentation.ui.order.invoice.adapter.DriverTipsAdapter
import com.dalrevik.presentation.ui.order.invoice.complaint.ComplaintBottomSheet
import com.dalrevik.presentation.ui.order.startPage.FragmentOrder
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.INVOICE_AUTO_CONTINUE_TIME
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.PaymentStatusActionCodes
import com.dalrevik.utils.constants.PaymentStatusMQTTCodes
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment<InvoiceViewModel, FragmentInvoiceBinding, InvoiceStates>() {
    override val viewModel: InvoiceViewModel by viewModels()
    /**
     * Stays null until TipsWereLoaded arrives for a successfully paid order, so the observer
     * treats null as "tips not loaded yet".
     */
    private var adapter: DriverTipsAdapter? = null
    override fun getLayoutId() = R.layout.fragment_invoice
    /**
     * Guards every use of the lateinit animator, which is created only for cash orders.
     */
    private var wasAnimationInitialized = false
    private lateinit var autoContinueProgressAnimator: ValueAnimator
    /**
     * Makes welcomeScroll run at most once per view.
     */
    private var wasScrolled = false

    /**
     * Passes every intent it receives to the view model, which decides what it means.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.processIntent(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainFragment?.lockDrawer()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the order on each resume, so the order observer runs again with fresh data.
        viewModel.getOrder()
    }

    override fun onStart() {
        super.onStart()
        // Listens only for "PAYMENT_STATUS_INTENT"; with no context it returns before registering.
        LocalBroadcastManager.getInstance(context ?: return).registerReceiver(receiver, IntentFilter().apply { addAction("PAYMENT_STATUS_INTENT") })
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(context ?: return).unregisterReceiver(receiver)
    }

    override fun initListeners() {
        binding.apply {
            onSubmitClick = View.OnClickListener {
                // A rating above 4.5 is sent with an empty comment; otherwise the complaint sheet
                // collects reasons, joined as sentences, so texts "Late" and "Rude" become "Late.
                // Rude.". Submit stays disabled until FailedToCloseOrder or CloseOrderState turns
                // it back on.
                if (ratingBar.rating > 4.5f) {
                    submit.isEnabled = false
                    viewModel.addRating(ratingBar.rating, "")
                } else {
                    ComplaintBottomSheet {
                        submit.isEnabled = false
                        viewModel.addRating(ratingBar.rating, it.joinToString(". ") { item -> getString(item.complaint) } + ".")
                    }.show(mainActivity.supportFragmentManager, "ComplaintBottomSheet")
                }
            }
            // Keeps the rating at least 1. Once the countdown exists, a rating under 4.5 rewinds
            // it and a rating of 4.5 or more resumes it from where it paused, or starts it.
            ratingBar.setOnRatingChangedListener { _, rating ->
                if (rating < 1f) ratingBar.rating = 1f
                if (wasAnimationInitialized) {
                    if (rating < 4.5f) {
                        resetAutoContinueProgressAnimator()
                    } else {
                        if (autoContinueProgressAnimator.isPaused) autoContinueProgressAnimator.resume()
                        else autoContinueProgressAnimator.start()
                    }
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.order.observeNotNull {
            // Cash is the only payment method that counts as paid outside the app.
            val isNonCash = it.paymentMethod in listOf("creditCard", "bonus")
            if (it.paymentMethod == "cash") welcomeScroll()
            binding.tipToDriverCard.visibility = if (it.paymentMethod != "creditCard") View.VISIBLE else View.GONE

            // Tips are requested only for successful card payments, and again on each emission
            // until an adapter exists.
            if (it.paymentMethod == "creditCard" && adapter == null && it.orderInfo?.paymentStatusCode == PaymentStatusMQTTCodes.SUCCESS.code) viewModel.getDriverTips()
            // Replaces an empty destination with a generic hint; this changes the order object
            // itself.
            if(it.addressFinish==""){
                it.addressFinish=getString(R.string.address_in_city_hint)
            }
            // The dialog is gated by the stored "PAYMENT_STATUS" flag, which is set right after,
            // so it appears once until the flag is cleared elsewhere. It reports success only when
            // paymentError is empty; bonus orders add the BONUSES action code.
            if (isNonCash && !viewModel.getSharedBoolean("PAYMENT_STATUS")) if ((it.orderInfo?.isPayed == true || it.orderInfo == null) || it.orderInfo?.paymentStatusCode != PaymentStatusMQTTCodes.SUCCESS.code) {
                context?.also { ctx ->
                    val paymentStatus = if (it.paymentError.isEmpty()) PaymentStatusMQTTCodes.SUCCESS.code else PaymentStatusMQTTCodes.ERROR_DURING_PAYMENT.code
                    val action = if (it.paymentMethod == "bonus") PaymentStatusActionCodes.BONUSES else null
                    PaymentStatusDialog(ctx, paymentStatus, actionCode = action).show()
                }
                viewModel.setSharedBoolean(true, "PAYMENT_STATUS")
                // After an insufficient balance, cash is saved as the payment method and also
                // applied in the main fragment.
                if(it.orderInfo?.paymentStatusCode == PaymentStatusMQTTCodes.ERROR_INSUFFICIENT_BALANCE.code){
                    val cash= PaymentMethodSharedEntity(PaymentMethods.CASH, null)
                    viewModel.savePaymentMethod(cash)
                    mainFragment?.configurePaymentMethod(cash)
                }
            }
            setInfoInViews(it, isNonCash)
            // The countdown is built once, and only for cash; it starts at once if the rating is
            // already above 4.5.
            if (it.paymentMethod == "cash" && !wasAnimationInitialized) {
                wasAnimationInitialized = true
                initAutoContinueProgressAnimator()
                if (binding.ratingBar.rating > 4.5f) autoContinueProgressAnimator.start()
            }
        }
    }

    /**
     * Shows the cash notice for non-cash orders whose payment did not succeed, and the tips list
     * only for non-cash orders paid successfully, so the two never show together.
     */
    private fun setInfoInViews(order: OrderEntity, isNonCash: Boolean) {
        binding.order = order
        val isPayedByCard = order.orderInfo?.paymentStatusCode == PaymentStatusMQTTCodes.SUCCESS.code
        binding.payByCashTextView.visibility = if (!isNonCash || isPayedByCard) View.GONE
        else View.VISIBLE
        if (order.paymentMethod == "bonus")
            binding.payByCashTextView.text = getString(R.string.pay_driver_by_cash_because_bonus_payment_failed)
        binding.tipsRecycler.visibility = if (!isNonCash || !isPayedByCard) View.GONE
        else View.VISIBLE
        binding.tripCostTxt.setCompoundDrawablesWithIntrinsicBounds(when (order.paymentMethod) {
            "cash" -> R.drawable.ic_cash_payment_method
            "bonus" -> R.drawable.ic_bonus_payment_image
            else -> when {
                // Unknown card types fall back to the MasterCard image.
                order.cardType == CardTypes.VISA.cardType -> CardTypes.VISA.cardImageId
                order.cardType == CardTypes.MYR.cardType -> CardTypes.MYR.cardImageId
                order.cardType == CardTypes.MASTER_CARD.cardType -> CardTypes.MASTER_CARD.cardImageId
                else -> CardTypes.MASTER_CARD.cardImageId
            }
        }, 0, 0, 0)
    }

    /**
     * The value runs from INVOICE_AUTO_CONTINUE_TIME down to 0 over that many milliseconds, so it
     * equals the time left: with N it shows N/2 halfway through.
     */
    private fun initAutoContinueProgressAnimator() {
        binding.submit.maxProgress = INVOICE_AUTO_CONTINUE_TIME
        autoContinueProgressAnimator = ValueAnimator.ofInt(INVOICE_AUTO_CONTINUE_TIME, 0).apply {
            duration = INVOICE_AUTO_CONTINUE_TIME.toLong()
            addUpdateListener { binding.submit.updateProgress(it.animatedValue as Int) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Reaching the end acts like tapping submit, with the same rating threshold
                    // and complaint sheet.
                    binding.onSubmitClick?.onClick(null)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }

    /**
     * Pausing and then setting the play time to 0 rewinds the countdown, so the next resume starts
     * over from the full time.
     */
    private fun resetAutoContinueProgressAnimator() {
        autoContinueProgressAnimator.pause()
        autoContinueProgressAnimator.currentPlayTime = 0
        binding.submit.resetTextColor()
    }

    private fun presentFragmentOrder() {
        // Removes this fragment and shows a new FragmentOrder in the host frame in one
        // transaction.
        parentFragmentManager.beginTransaction().remove(this@InvoiceFragment)
            .replace(R.id.host_frame_layout, FragmentOrder.newInstance())
            .commit()
    }

    private fun welcomeScroll() {
        if (wasScrolled) return
        wasScrolled = true
        // post delays the scroll until the content has been laid out, so the bottom is known.
        binding.invoiceNested.apply { post { fullScroll(View.FOCUS_DOWN) } }
    }

    override fun onStateChanged(state: InvoiceStates) {
        when (state) {
            is InvoiceStates.LoadingState, is InvoiceStates.SuccessState, is InvoiceStates.ErrorState -> {}
            is InvoiceStates.FailedToCloseOrder -> binding.submit.isEnabled = true
            is InvoiceStates.CloseOrderState -> {
                // Pays the tip the rider selected, if any, using that item's id.
                adapter?.getSelectedItem()?.apply { viewModel.payTips(id) }
                mainFragment?.unlockDrawer()
                binding.submit.isEnabled = true
                mainFragment?.setCurrentOrderStateNONE()
                mainFragment?.updateNearestCars()
                // cancel() also reports the end; the listeners are removed first, so it does not
                // submit again.
                if (wasAnimationInitialized) autoContinueProgressAnimator.run { removeAllListeners(); cancel() }
                presentFragmentOrder()
            }
            is InvoiceStates.TipsWereLoaded -> {
                // Reads the locally held order, so tips are shown only if its payment succeeded.
                if (viewModel.getLocalOrderWithoutStateUpdate().orderInfo?.paymentStatusCode == PaymentStatusMQTTCodes.SUCCESS.code) {
                    if (adapter == null) {
                        adapter = DriverTipsAdapter()
                        binding.tipsRecyclerLayout.visible()
                        binding.tipsRecycler.apply {
                            // The qualified name is needed because inside apply, adapter refers to
                            // the RecyclerView's own property.
                            adapter = this@InvoiceFragment.adapter
                            layoutManager = LinearLayoutManager(this@InvoiceFragment.context, LinearLayoutManager.HORIZONTAL, false)
                        }
                        adapter?.submitList(state.data)
                    } else adapter?.submitList(state.data)
                    welcomeScroll()
                }
            }
            is InvoiceStates.PaymentStatusReceived -> {
                // Only card and bonus payment events reload the order; others are ignored.
                if (state.paymentStatus.actionCode in listOf(PaymentStatusActionCodes.CARD_PAYMENT.code, PaymentStatusActionCodes.BONUSES.code)) viewModel.getOrder()
            }
        }
    }
}
