/*
 * Shows the user's payment methods in a list and lets them pick cash, bonuses or a saved card,
 * delete a card, or link a new one. onViewCreated asks the view model for cards, and every result
 * comes back through onStateChanged as a PaymentFragmentStates value that updates the adapter,
 * toggles the loader or opens a dialog. Linking a card runs as a chain: the verification dialog
 * loads credentials, the tokenize launcher opens the YooKassa checkout, the view model makes a
 * payment, and the confirmation launcher or a local broadcast then reloads the cards. Selection
 * changes mutate the adapter's entities in place and post row notifications, while the chosen
 * method is saved through the view model and pushed to the main fragment's drawer.
 */
package com.dalrevik.presentation.ui.main.menu.payment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.ExpandedBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentPaymentBinding
import com.dalrevik.domain.apimodels.payment.PaymentStatus
import com.dalrevik.domain.apimodels.payment.yookassa.Credentials
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.presentation.ui.main.dialog.PaymentStatusDialog
import com.dalrevik.presentation.ui.main.menu.payment.adapter.PaymentMethodsAdapter
import com.dalrevik.presentation.ui.main.menu.payment.addCard.AddCardFragment
import com.dalrevik.presentation.ui.main.menu.payment.dialog.CardVerificationPaymentDialog
import com.dalrevik.presentation.ui.main.menu.payment.dialog.DeleteCardDialog
import com.dalrevik.presentation.ui.main.menu.payment.dialog.WantToDeleteCardDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.FragmentOrderConfirmation
import com.dalrevik.utils.constants.PaymentMethods
import com.dalrevik.utils.constants.PaymentStatusActionCodes
import com.dalrevik.utils.constants.PaymentStatusMQTTCodes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Currency
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment<PaymentFragmentViewModel, FragmentPaymentBinding, PaymentFragmentStates>(),
    FragmentWithBackAction {

    /**
     * Scoped to this fragment, so the view model and its loaded cards live as long as the fragment
     * does.
     */
    override val viewModel: PaymentFragmentViewModel by viewModels()
    /**
     * Assigned in initAdapter, which onViewCreated calls before anything that reads the adapter.
     */
    private lateinit var adapter: PaymentMethodsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()

        // Animations are off, so rows refreshed in place by notifyItemChanged redraw at once
        // without a change animation.
        binding.paymentMethodsRecycler.itemAnimator = null

        viewModel.getAllCards()

        // Locks the drawer while this screen is shown; onBackPressed unlocks it again.
        getMainFragment()?.lockDrawer()

        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so broadcasts only reach the fragment while
        // it is resumed.
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

    /**
     * Forwards each non-null broadcast intent to processPaymentStatusIntent.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { processPaymentStatusIntent(it) }
        }
    }

    private fun registerReceiver() {
        context?.let { LocalBroadcastManager.getInstance(it) }?.registerReceiver(
            receiver,
            IntentFilter().apply {
                // The same string serves as the action here and as the extra key read in
                // processPaymentStatusIntent.
                addAction("PAYMENT_STATUS_INTENT")
            },
        )
    }

    private fun reloadCards() {
        viewModel.getAllCards()
    }

    private fun processPaymentStatusIntent(intent: Intent) {
        // On API 33 and later the typed getParcelableExtra overload is used; older versions read a
        // plain Parcelable and cast it safely, yielding null if the type differs.
        val paymentStatus: PaymentStatus? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PAYMENT_STATUS_INTENT", PaymentStatus::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PAYMENT_STATUS_INTENT") as? PaymentStatus
        }
        if (paymentStatus != null) {
            // Only card-adding statuses are handled: success reloads the list, any other error
            // code shows a failure dialog, and all other action codes are ignored.
            if (paymentStatus.actionCode == PaymentStatusActionCodes.CARD_ADDING.ordinal) {
                if (paymentStatus.errorCode == PaymentStatusMQTTCodes.SUCCESS.code) {
                    reloadCards()
                } else {
                    context?.let {
                        val errorMsg = getString(R.string.failed_to_add_card)
                        PaymentStatusDialog(
                            context = it,
                            errorText = errorMsg,
                        ).show()
                    }
                }
            }
        }
    }

    // region adapter

    private fun initAdapter() {
        // The adapter gets three callbacks in order: one that starts card linking, one for picking
        // a method, and one that offers card deletion.
        adapter = PaymentMethodsAdapter(
            {
                // Confirming the verification dialog loads the YooKassa credentials, which come
                // back as YoukassaCredentialsLoaded and start tokenization.
                context?.let { CardVerificationPaymentDialog(it) { viewModel.getYoukassaCredentials() }.show() }
            },
            { payment ->
                if (viewModel.getLocalOrder().status != OrderStates.NONE.ordinal) {
                    // indexOf returns -1 when the entity is no longer in the current list, and
                    // that case skips the notify.
                    adapter.getCurrentList().indexOf(payment).let { position ->
                        binding.paymentMethodsRecycler.post {
                            if (position != -1) {
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                    onStateChanged(PaymentFragmentStates.FailedToEditOrder)
                } else {
                    payment?.let {
                        if (it.viewHolderType == PaymentMethodViewHolderType.CARD_VH) {
                            it.data?.let { card ->
                                if (card.selected == 1) {
                                    // A card the server already marks as selected (selected == 1)
                                    // only needs local selection. Otherwise the view model selects
                                    // it remotely and CardWasSelected or FailedToSelectCard
                                    // follows.
                                    selectCardLocally(card.id)
                                } else {
                                    viewModel.selectCard(card.id)
                                }
                            }
                        } else {
                            // Any row that is not a card is treated as cash or bonuses.
                            setNotCardPaymentMethod(it.viewHolderType)
                        }
                    }
                }
            },
            { payment ->
                payment?.let { entity ->
                    if (entity.selected && entity.viewHolderType == PaymentMethodViewHolderType.CARD_VH) {
                        // The order status is checked again when the delete button is pressed,
                        // because it may have changed after the dialog opened.
                        val listener: () -> Unit = {
                            context?.let {
                                if (viewModel.getLocalOrder().status != OrderStates.NONE.ordinal) {
                                    PaymentStatusDialog(
                                        context = it,
                                        errorText = it.getString(R.string.can_not_remove_card_during_order),
                                    ).show()
                                } else {
                                    entity.data?.let { card ->
                                        val cardId = card.id
                                        WantToDeleteCardDialog(it) {
                                            viewModel.deleteCard(cardId)
                                        }.show()
                                    }
                                }
                            }
                        }
                        // The delete dialog only opens for a card row that is currently selected;
                        // other rows do nothing here.
                        DeleteCardDialog(paymentMethodEntity = entity, onDeleteCardClick = listener).show(
                            parentFragmentManager,
                            "DeleteCardDialog",
                        )
                    }
                }
            },
        )
        binding.paymentMethodsRecycler.adapter = adapter
    }

    private fun setNotCardPaymentMethod(type: PaymentMethodViewHolderType) {
        // CASH_VH maps to cash; every other non-card type maps to bonuses.
        val entity = PaymentMethodSharedEntity(
            if (type == PaymentMethodViewHolderType.CASH_VH) PaymentMethods.CASH else PaymentMethods.BONUSES,
            null,
        )

        viewModel.savePaymentMethod(entity)
        getMainFragment()?.configurePaymentMethod(entity)


        // Clears every selected row of another type and selects every row of the chosen type. Each
        // changed row is notified, with the entity as payload, in a posted call so the update runs
        // after the current layout pass.
        adapter.getCurrentList().forEachIndexed { position, paymentMethodEntity ->
            if (paymentMethodEntity.selected) {
                if (paymentMethodEntity.viewHolderType != type) {
                    paymentMethodEntity.selected = false
                    binding.paymentMethodsRecycler.post { adapter.notifyItemChanged(position, paymentMethodEntity) }
                }
            } else {
                if (paymentMethodEntity.viewHolderType == type) {
                    paymentMethodEntity.selected = true
                    binding.paymentMethodsRecycler.post { adapter.notifyItemChanged(position, paymentMethodEntity) }
                }
            }
        }
    }

    // endregion adapter

    private fun makeRelativeTextSpannable(
        first: String,
        second: String,
        ratio: Float = 0.6f,
    ): SpannableStringBuilder {
        // The ratio span covers only the second part. For example, "120" plus ".50" gives a string
        // of length 6, and characters 3 to 6 are drawn at 0.6 size.
        val totalText = first.plus(second)
        val spannable = SpannableStringBuilder(totalText)
        spannable.setSpan(
            RelativeSizeSpan(ratio),
            first.length,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        return spannable
    }

    override fun getLayoutId() = R.layout.fragment_payment

    override fun initListeners() {
        with(binding) {
            back.setOnClickListener { onBackPressed() }
            pullToRefresh.setOnRefreshListener {
                // The pull indicator is hidden at once, because progress is shown by the loader
                // view that the view model's LoadingState turns on.
                binding.pullToRefresh.isRefreshing = false
                binding.pullToRefresh.setColorSchemeResources(R.color.purple_8d)
                viewModel.getAllCards()
            }
            buttonAccept.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Makes the card with this id the only selected row and records it as a CREDIT_CARD payment
     * method in the view model and the drawer.
     */
    private fun selectCardLocally(id: Int) {
        adapter.getCurrentList().forEachIndexed { position, paymentMethodEntity ->
            if (paymentMethodEntity.selected) {
                if (paymentMethodEntity.data?.id != id) {
                    paymentMethodEntity.selected = false
                    binding.paymentMethodsRecycler.post {
                        adapter.notifyItemChanged(
                            position,
                            paymentMethodEntity,
                        )
                    }
                    // Acts as a continue: a row that was just deselected cannot be the target
                    // card.
                    return@forEachIndexed
                }
            }

            // If the target card was already selected, nothing is saved or notified again.
            if (paymentMethodEntity.data?.id == id && paymentMethodEntity.selected.not()) {
                paymentMethodEntity.selected = true
                PaymentMethodSharedEntity(
                    paymentType = PaymentMethods.CREDIT_CARD,
                    data = paymentMethodEntity.data,
                ).let {
                    viewModel.savePaymentMethod(it)
                    getMainFragment()?.configurePaymentMethod(it)
                }
                binding.paymentMethodsRecycler.post { adapter.notifyItemChanged(position, paymentMethodEntity) }
            }
        }
    }

    override fun onStateChanged(state: PaymentFragmentStates) {
        when (state) {
            is PaymentFragmentStates.AddCardUrlLoaded -> {
                binding.loader.gone()
                getMainFragment()?.showFragment(
                    AddCardFragment.newInstance(state.url, false),
                    AddCardFragment::class.java.name,
                    true,
                )
            }

            is PaymentFragmentStates.CardAddedViaYookassa -> {
                binding.loader.gone()
                // A missing or empty confirmation URL means there is nothing to confirm, so no
                // confirmation screen is opened.
                context?.let { ctx ->
                    state.confirmation?.confirmationUrl?.takeIf { it.isNotEmpty() }?.let { confirmationUrl ->
                        val intent = Checkout.createConfirmationIntent(
                            ctx,
                            confirmationUrl,
                            state.paymentType,
                            state.credentials.shopKey,
                            state.credentials.shopId,
                        )
                        // Any RuntimeException from launching the checkout activity is only
                        // logged, leaving the screen as it is.
                        try {
                            youkassaPaymentVerificationLauncher.launch(intent)
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            is PaymentFragmentStates.CardsLoaded -> {
                binding.loader.gone()
                // The list comes straight from the view model; selection flags on these entities
                // are later changed in place.
                adapter.submitList(state.paymentMethodEntities)
            }

            is PaymentFragmentStates.UpdatePaymentMethodInDrawer -> {
                getMainFragment()?.configurePaymentMethod(state.paymentMethodSharedEntity)
            }

            is PaymentFragmentStates.CardWasDeleted -> {
                binding.loader.gone()
                deleteCardLocally(state.id)
            }

            is PaymentFragmentStates.CardWasSelected -> {
                binding.loader.gone()
                selectCardLocally(state.id)
            }

            is PaymentFragmentStates.FailedToSelectCard -> {
                binding.loader.gone()
                // Clears the selected flag on the card whose remote selection failed, so its row
                // no longer looks chosen.
                adapter.getCurrentList().forEachIndexed { i, p ->
                    p.data?.let { card ->
                        if (card.id == state.id) {
                            p.selected = false
                            binding.paymentMethodsRecycler.post { adapter.notifyItemChanged(i, p) }
                        }
                    }
                }
            }

            is PaymentFragmentStates.LoadingState -> {
                binding.loader.visible()
            }

            PaymentFragmentStates.FailedToEditOrder -> {
                binding.loader.gone()
                context?.let {
                    PaymentStatusDialog(
                        context = it,
                        errorText = it.getString(R.string.failed_to_change_order_payment_method),
                    ).show()
                }
            }

            PaymentFragmentStates.FailedToDeleteCard -> {
                binding.loader.gone()
                context?.let {
                    PaymentStatusDialog(
                        context = it,
                        errorText = it.getString(R.string.failed_to_delete_card),
                    ).show()
                }
            }

            PaymentFragmentStates.Success -> {
                binding.loader.gone()
            }

            is PaymentFragmentStates.ErrorState -> {
                binding.loader.gone()
            }

            is PaymentFragmentStates.YoukassaCredentialsLoaded -> {
                binding.loader.gone()
                startTokenize(state.credentials)
            }
        }
    }

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the fragment is created. Only RESULT_OK with data goes on: the SDK's token and method type
     * are sent to the view model to make the linking payment.
     */
    private val youkassaTokenizeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val result = Checkout.createTokenizationResult(data)
                viewModel.makeYoukassPaymentToAddCard(result.paymentToken, result.paymentMethodType)
            }
        }
    }

    private fun startTokenize(credentials: Credentials) {
        // Tokenization is limited to bank cards with saving turned on, for a fixed amount of ten
        // rubles.
        val paymentParameters = PaymentParameters(
            amount = Amount(BigDecimal.TEN, Currency.getInstance("RUB")),
            title = getString(R.string.linking_card),
            subtitle = "",
            clientApplicationKey = credentials.shopKey,
            shopId = credentials.shopId,
            savePaymentMethod = SavePaymentMethod.ON,
            paymentMethodTypes = setOf(PaymentMethodType.BANK_CARD),
            authCenterClientId = "YOUR_AUTH_CENTER_CLIENT_ID",
            customerId = viewModel.getLocalProfile()?.userId?.toString(),
        )
        context?.let {
            try {
                val intent = Checkout.createTokenizeIntent(
                    context = it,
                    paymentParameters = paymentParameters,
                )
                youkassaTokenizeLauncher.launch(intent)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    private fun deleteCardLocally(id: Int) {
        // Works on a copy of the current list, but the entities are the same objects, so selection
        // changes below also reach the adapter's rows.
        adapter.getCurrentList().toMutableList().also {
            it.removeIf { it.data?.id == id }
            // Posted, so selectCardLocally and setNotCardPaymentMethod below still iterate the
            // adapter's old list, which still holds the removed card.
            binding.paymentMethodsRecycler.post { adapter.submitList(it) }
            // If two entries remain, cash is selected. Otherwise the first entry's card is
            // selected, or cash if that entry has no card data. For example, removing one card
            // from [card A, card B, cash, bonuses] leaves three entries headed by card B, so B
            // becomes selected.
            when (it.size) {
                2 -> setNotCardPaymentMethod(PaymentMethodViewHolderType.CASH_VH)
                else -> it.first().data?.let { card ->
                    selectCardLocally(card.id)
                } ?: setNotCardPaymentMethod(PaymentMethodViewHolderType.CASH_VH)
            }
        }
    }

    /**
     * Before leaving, the drawer is unlocked and shown the saved payment method. An attached order
     * confirmation screen is refreshed before this fragment is popped.
     */
    override fun onBackPressed(): Boolean {
        getMainFragment()?.let {
            it.unlockDrawer()
            viewModel.getPaymentMethod()?.let { paymentMethod ->
                it.configurePaymentMethod(paymentMethod)
            }
            val current = it.getCurrentFragment()
            if (current is FragmentOrderConfirmation && current.isAdded && current.isDetached.not()) {
                current.updatePaymentMethod()
            }
        }
        parentFragmentManager.popBackStack()
        // Returns false after popping the back stack itself.
        return false
    }

    private val youkassaPaymentVerificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // RESULT_FIRST_USER from the confirmation screen is reported as a failed verification, and
        // RESULT_OK reloads the cards. Any other result, such as a cancel, does nothing.
        if (it.resultCode == Activity.RESULT_FIRST_USER) {
            context?.let {
                PaymentStatusDialog(
                    context = it,
                    errorText = getString(R.string.card_verification_failed),
                ).show()
            }
        } else if (it.resultCode == Activity.RESULT_OK) {
            reloadCards()
        }
    }
}
