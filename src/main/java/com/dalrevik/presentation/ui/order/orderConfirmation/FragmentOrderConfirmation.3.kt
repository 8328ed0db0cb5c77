package com.dalrevik.presentation.ui.order.orderConfirmation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.domain.models.FareEstimateCallback
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.main.MainFragment
import com.dalrevik.presentation.ui.main.dialog.PaymentStatusDialog
import com.dalrevik.presentation.ui.main.menu.payment.PaymentFragment
import com.dalrevik.presentation.ui.main.menu.payment.addCard.AddCardFragment
import com.dalrevik.presentation.ui.order.dialog.AccountBlockedDialog
import com.dalrevik.presentation.ui.order.dialog.CardPaymentsNotAvailableDialog
import com.dalrevik.presentation.ui.order.dialog.NotEnoughBonusesToCreateOrderDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.AddCardUrlLoaded
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.CashbackLoaded
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.ErrorState
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.FailedToCheckLastCharge
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.FailedToGetAddCardUrl
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.LoadingAddCardUrl
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.LoadingState
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.Logout
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.OrderFine
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.OrderNotCreated
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.Success
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.ToPaymentActivity
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.ToSearchFragmentState
import com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationState.UnreadNotificationsCountLoaded
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.DriversNotFoundDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.ShouldAddPaymentCardDialog
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtBottomSheetDialog
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.utils.constants.CurrentFragmentFlow
import com.dalrevik.utils.constants.order.CreateOrderErrorCodes
import com.dalrevik.utils.constants.order.OrderStates
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.toStringWithPrefix
import com.dalrevik.utils.extensions.visible
import com.dalrevik.utils.interfaces.order.IFragmentOrder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentOrderConfirmation :
    BaseFragment<OrderConfirmationViewModel, NewFragmentOrderConfirmationBinding, OrderConfirmationState>(),
    FareEstimateCallback, FragmentWithBackAction, IFragmentOrder {

    private lateinit var bottomBehavior: BottomSheetBehavior<ViewGroup>
    /**
     * The previous finish point stays 0.0 until setupOrderData copies it from orderEntity.
     */
    private var oldLatitudeFinish: Double = 0.0
    private var oldLongitudeFinish: Double = 0.0
    /**
     * Reading this before setupOrderData throws UninitializedPropertyAccessException.
     */
    private lateinit var oldAddressFinish: String
    private var onNextClickListener: View.OnClickListener? = null
    private val bottomSheetCallback = createBottomSheetCallback()
    private lateinit var accountBlockedDialog: AccountBlockedDialog

    /**
     * Must be assigned before setupOrderData or a ToSearchFragmentState is handled.
     */
    internal lateinit var orderEntity: OrderEntity

    private fun setupBottomSheetBehavior() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheetCard is a
        // CoordinatorLayout child with a BottomSheetBehavior.
        bottomBehavior = BottomSheetBehavior.from((binding.bottomSheetCard))
        bottomBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onStateChanged(state: OrderConfirmationState) {
        when (state) {
            is Success, is ErrorState, is LoadingState -> {

            }
            is Logout -> getMainActivity().changeFragmentFlow(CurrentFragmentFlow.AUTH)
            is ToSearchFragmentState -> {
                // The status is stored as the enum's ordinal, so reordering OrderStates changes
                // the value written here. It is set before the search screen is shown so that
                // screen sees the waiting state.
                orderEntity.status = OrderStates.WAITING_DRIVER.ordinal
                presentSearchDriverFragment()
            }
            is OrderNotCreated -> {
                failedToCreateOrder(state)
            }
            is CashbackLoaded -> {
                binding.cashback.run {
                    root.visible()
                    cashbackAmount.text =
                        "${state.cashback.toStringWithPrefix()} ${getString(R.string.ruble)}"
                }

            }

            is ToPaymentActivity -> {
                getMainFragment()?.showFragment(
                    PaymentFragment(),
                    PaymentFragment::class.simpleName,
                    true
                )
            }
            is OrderFine -> {
                // Re-enables the next button once the order has been checked.
                binding.nextBtn.isClickable = true
            }
            is FailedToCheckLastCharge -> createOrder()

            is AddCardUrlLoaded -> {
                binding.loader.gone()
                // The main fragment must be added and not detached, because parentFragmentManager
                // throws IllegalStateException when the fragment has no manager.
                if (getMainFragment()
                        ?.isAdded == true && getMainFragment()?.isDetached?.not() == true
                ) {
                    // Clears the whole back stack of the manager holding MainFragment, inclusive,
                    // so the add-card screen opens on an empty stack.
                    getMainFragment()?.let { mainFragment ->
                        mainFragment.parentFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        mainFragment.showFragment(
                            AddCardFragment.newInstance(
                                state.url,
                                state.shouldShowPayments,
                                state.shouldShowDebtDialog
                            ), AddCardFragment::class.simpleName, true
                        )
                    }
                }
            }
            is UnreadNotificationsCountLoaded -> {
                val amount = state.amount

                // Only zero hides the badge; any other value, including a negative one, shows it.
                val shouldShowNotificationsIcon = amount != 0

                binding.newNotificationsCard.apply {
                    visibility = if (shouldShowNotificationsIcon) {
                        View.VISIBLE
                    } else View.GONE
                }

                // The count text is set even when the badge is hidden.
                binding.notificationsCount.text = amount.toString()
            }
            is FailedToGetAddCardUrl -> {
                binding.loader.gone()
                // With no context (fragment detached), the failure dialog is skipped silently.
                context?.let { context ->
                    PaymentStatusDialog(
                        context,
                        null,
                        context.getString(R.string.failed_to_open_add_card_screen)
                    ).show()
                }

            }
            is LoadingAddCardUrl -> {
                binding.loader.visible()
            }
        }
    }

    private fun failedToCreateOrder(state: OrderNotCreated) {
        val errorDescription = state.description
        // Re-attaches the stored listener so the user can retry after any failure code. If
        // onNextClickListener is still null, the button is left without a listener.
        binding.nextBtn.setOnClickListener(onNextClickListener)
        when (state.errorCode) {
            CreateOrderErrorCodes.ACCOUNT_BLOCKED.errorCode -> {
                // The error description is shown as the blocking time. accountBlockedDialog must
                // be initialised before any order error arrives.
                accountBlockedDialog.blockingTime = errorDescription
                accountBlockedDialog.show()
            }
            CreateOrderErrorCodes.NOT_AUTHORIZED.errorCode -> {
                viewModel.logout()
            }

            CreateOrderErrorCodes.ADD_PAYMENT_CARD.errorCode -> {
                context?.let { context ->
                    ShouldAddPaymentCardDialog(context, { viewModel.getAddCardUrl() }).show()
                }
            }
            // Deliberately empty. Without this branch the code would fall into else and show the
            // connection-error dialog.
            CreateOrderErrorCodes.CASH_IS_NOT_ENABLED.errorCode -> {}

            CreateOrderErrorCodes.YOU_HAVE_DEBT.errorCode -> {
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    DebtBottomSheetDialog {
                        onStateChanged(
                            AddCardUrlLoaded(
                                it,
                                shouldShowPayments = false,
                                shouldShowDebtDialog = true
                            )
                        )
                    }.show(supportFragmentManager, "DebtBottomSheetDialog")
                }
            }

            CreateOrderErrorCodes.DRIVERS_NOT_FOUNT.errorCode -> {
                context?.let { context ->
                    DriversNotFoundDialog(
                        context,
                        getString(R.string.drivers_not_found),
                        getString(R.string.fine)
                    ).show()
                }
            }
            CreateOrderErrorCodes.INSUFFICIENT_BONUS_BALANCE.errorCode -> {
                context?.let { context ->
                    NotEnoughBonusesToCreateOrderDialog(context) {
                        getMainFragment()?.let { fragment ->
                            fragment.openPromoFragment(PromoCodesFragment(), "PromoCodesFragment")
                        }
                    }.show()
                }
            }
            CreateOrderErrorCodes.CARD_PAYMENTS_NOT_AVAILABLE.errorCode -> {
                context?.let { context ->
                    CardPaymentsNotAvailableDialog(context) {
                        // Routed through onStateChanged so the payment screen opens the same way
                        // as a ToPaymentActivity state.
                        onStateChanged(ToPaymentActivity)
                    }.show()
                }

            }

            CreateOrderErrorCodes.NO_DRIVERS_WITH_CHAIRS_TYPE.errorCode -> {
                context?.let { context ->
                    DriversNotFoundDialog(
                        context,
                        getString(R.string.drivers_are_absent),
                        getString(R.string.clear_button_close_alert),
                    ).show()
                }
            }
            else -> {
                // Any code not listed above, including unknown ones, is shown as a connection
                // problem.
                context?.let { context ->
                    AuthErrorDialog(
                        getString(R.string.error),
                        getString(R.string.check_your_connection),
                        checkConnectionAction,
                        context = context
                    ).show()
                }
            }
        }

    }

    private fun setupOrderData() {
        binding.order = orderEntity
        // Snapshot of the finish point taken when the order is bound, kept so later edits can be
        // compared against it.
        oldAddressFinish = orderEntity.addressFinish
        oldLatitudeFinish = orderEntity.latitudeFinish
        oldLongitudeFinish = orderEntity.longitudeFinish
    }

    private fun showMyLocation(locationNotAllowed: () -> Unit) {
        getLocationManager().getLastLocation({ location ->

            getMainFragment()?.mapFragment?.let { mapFragment ->
                binding
                    .orderBottomSheet
                    .findMeCard
                    .gone()

                // Zoom level 17. The find-me card is hidden only when a map fragment exists;
                // locationNotAllowed runs instead when no location is available.
                mapFragment.moveCameraWithCallback(
                    location.latitude,
                    location.longitude,
                    17f,
                    false,
                    showMyLocationCallback(this)
                )
            }

        }, locationNotAllowed)
    }
}
