/*
 * Shows one store item passed in through the arguments and lets the user buy it. newInstance
 * stores the item; onViewCreated reads it back, binds it and builds a reusable error dialog. The
 * buy button hands the item to the view model, and onStateChanged toggles the loader and picks one
 * of three dialogs: one for a purchased item with copy to clipboard, one for insufficient balance
 * that leads to promo codes, or the shared error dialog for any other code.
 */
package com.dalrevik.presentation.ui.store.content.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentStoreItemDetailsBinding
import com.dalrevik.domain.entities.store.Data
import com.dalrevik.presentation.ui.auth.dialog.AuthErrorDialog
import com.dalrevik.presentation.ui.promoCodes.PromoCodesFragment
import com.dalrevik.presentation.ui.store.dialog.FailedToBuyItemDialog
import com.dalrevik.presentation.ui.store.dialog.ItemPurchasedDialog
import com.dalrevik.utils.constants.StoreErrorCodes
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreItemDetailsFragment(override val layoutId: Int = R.layout.fragment_store_item_details) :
    Hilt_StoreItemDetailsFragment<StoreItemDetailsViewModel, FragmentStoreItemDetailsBinding, StoreItemDetailsState>(),
    FragmentWithBackAction {

    override val viewModel: StoreItemDetailsViewModel by viewModels()
    /**
     * Item read from the arguments in onViewCreated; while it is null, nothing is bound and the
     * buy button does nothing.
     */
    private var data: Data? = null
    /**
     * Built on each view creation and reused for every failure other than insufficient balance,
     * with its title, text and icon overwritten before each show. It stays null if there is no
     * context at that moment, and then those failures show no dialog.
     */
    private var errorDialog: AuthErrorDialog? = null

    companion object {
        private const val STORE_ENTITY_DATA = "STORE_ENTITY_DATA"

        /**
         * Stores the item under STORE_ENTITY_DATA so onViewCreated can read it back; a fragment
         * built without these arguments ends up with data null.
         */
        fun newInstance(data: Data): StoreItemDetailsFragment {
            val fragment = StoreItemDetailsFragment()
            val args = Bundle()
            args.putParcelable(STORE_ENTITY_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        errorDialog = context?.let {
            AuthErrorDialog(
                title = getString(R.string.error),
                error = getString(R.string.check_your_connection),
                onOkClick = {},
                context = it
            )
        }

        // API 33 added the typed getParcelable overload; older versions must use the deprecated
        // untyped one, hence the version check.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(STORE_ENTITY_DATA, Data::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(STORE_ENTITY_DATA)
        }

        data?.let {
            binding.item = it

            // The gift icon is added to the right of the buy label only for available items;
            // unavailable ones keep the label without it.
            if (it.isAvailable) {
                context?.let { context ->
                    binding.buyItemText.setCompoundDrawablesWithIntrinsicBounds(
                        /* left = */ null,
                        /* top = */ null,
                        /* right = */ AppCompatResources.getDrawable(
                            /* context = */ context,
                            /* id = */ R.drawable.ic_promo_store_gift_small
                        ),
                        /* bottom = */ null
                    )
                }
            }
        }
    }

    override fun initListeners() {
        binding.back.setOnClickListener { onBackPressed() }

        binding.buyItemCard.setOnClickWithDebounce {
            // Sends the item to the view model only when it was read from the arguments.
            data?.let { data ->
                viewModel.butItem(data)
            }
        }
    }

    private fun copyPromo(promo: String) {
        // The as? cast yields null instead of throwing if the service is not a ClipboardManager,
        // and then nothing is copied.
        val clipboard = mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("Promo code", promo))
    }

    override fun onStateChanged(state: StoreItemDetailsState) {
        when (state) {
            is StoreItemDetailsState.FailedToBuyItem -> {
                // Hides the loader shown by Loading before any failure dialog appears.
                binding.loader.gone()
                // Insufficient balance gets its own dialog, whose earn-coins action opens
                // PromoCodesFragment through the main fragment, tagged with its class name; if
                // getMainFragment returns null, the tap does nothing.
                if (state.error == StoreErrorCodes.INSUFFICIENT_BALANCE) {
                    FailedToBuyItemDialog(
                        onEarnCoinsClick = {
                            getMainFragment()?.let { mainFragment ->
                                val promoFragment = PromoCodesFragment()
                                mainFragment.openPromoFragment(
                                    /* fragment = */ promoFragment,
                                    /* tag = */ promoFragment::class.java.simpleName
                                )
                            }
                        }
                    ).apply {
                        show(
                            /* manager = */ this@StoreItemDetailsFragment.parentFragmentManager,
                            /* tag = */ this::class.java.simpleName
                        )
                    }
                } else {
                    // Every other code reuses the shared error dialog, which is skipped while it
                    // is already showing so repeated failures don't show it twice.
                    errorDialog?.let { dialog ->
                        if (!dialog.isShowing) {
                            // PROMO_ITEMS_NOT_FOUND selects the no-promos text, title and sad
                            // icon; any other code gets the connection-error text, title and icon.
                            dialog.error = getString(
                                    if (state.error == StoreErrorCodes.PROMO_ITEMS_NOT_FOUND) {
                                        R.string.there_are_no_promos_text
                                    } else {
                                        R.string.check_your_connection
                                    }
                                )
                            dialog.title = getString(
                                    if (state.error == StoreErrorCodes.PROMO_ITEMS_NOT_FOUND) {
                                        R.string.there_are_no_promos_title
                                    } else {
                                        R.string.error
                                    }
                                )
                            dialog.iconRes = if (state.error == StoreErrorCodes.PROMO_ITEMS_NOT_FOUND) {
                                    R.drawable.ic_sad_smile
                                } else {
                                    R.drawable.ic_auth_connection_error
                                }
                            dialog.show()
                        }
                    }
                }
            }

            is StoreItemDetailsState.ItemPurchased -> {
                // On success the loader is hidden and a new ItemPurchasedDialog is shown for the
                // returned entity; its copy action puts that entity's promo on the clipboard.
                binding.loader.gone()
                ItemPurchasedDialog(
                    entity = state.entity,
                    onCopyClick = { copyPromo(promo = state.entity.promo) }
                ).apply {
                    show(
                        /* manager = */ this@StoreItemDetailsFragment.parentFragmentManager,
                        /* tag = */ this::class.java.simpleName
                    )
                }
            }

            is StoreItemDetailsState.Loading -> {
                binding.loader.visible()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Pops the back stack of the manager that holds the main fragment, not this fragment's own
        // manager, and returns false.
        getMainFragment()?.parentFragmentManager?.popBackStack()
        return false
    }
}
