/*
 * Shows one referral list, whose kind comes from the fragment arguments. On view creation, reload
 * asks the view model for either the global top or the user's referrals. ReferralsListState
 * updates from the view model then drive the loader, the list title, the rating footer, an error
 * toast or the phone dialer. loadNextItems requests further pages only for the non-top kinds.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.databinding.FragmentReferralsListBinding
import com.dalrevik.presentation.ui.promoCodes.adapter.ReferralsListAdapter
import com.dalrevik.utils.constants.ReferralItemType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralsListFragment : Hilt_ReferralsListFragment<ReferralsListViewModel,
        FragmentReferralsListBinding, ReferralsListState>() {

    override val layoutId = R.layout.fragment_referrals_list

    override val viewModel: ReferralsListViewModel by viewModels()

    private var adapter: ReferralsListAdapter? = null

    /**
     * Stays BONUS when the argument is absent or is not a ReferralItemType.
     */
    private var itemType: ReferralItemType = ReferralItemType.BONUS

    private var myReferredAmount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemType = requireArguments()[ITEM_TYPE_ARG] as? ReferralItemType ?: ReferralItemType.BONUS
        // getInt returns 0 when the value was stored as null (the newInstance default), so after
        // onCreate this field holds a number.
        myReferredAmount = requireArguments().getInt(MY_REFERRED_AMOUNT_ARG)
    }

    override fun initListeners() {


    }

    private fun initAdapter() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        binding.myReferredAmount = myReferredAmount?.toString()
        Log.d("referralsList", "onViewCreated")
        // Runs after the binding exists, so the UsersLoading state it triggers can show the
        // loader.
        reload()
    }

    override fun onStateChanged(state: ReferralsListState) {
        when (state) {
            is ReferralsListState.UsersLoaded -> {
                binding.referralsLoader.gone()
                if (state.users.isNotEmpty()) {
                    binding.myPlace = state.placeInTop
                    // A place of 12 shows the footer, while 10 or null hides it.
                    binding.showBottomRatingInfo = state.placeInTop?.let { it > 10 } ?: false
                    // The title is shown only for BONUS lists with at least one user, and no
                    // branch here hides it again.
                    if (itemType == ReferralItemType.BONUS) binding.listTitle.visible()
                }
            }
            ReferralsListState.UsersError -> {
                binding.referralsLoader.gone()
            }
            ReferralsListState.UsersLoading -> {
                binding.referralsLoader.visible()
            }
            ReferralsListState.PhoneNumberLoading -> {}
            ReferralsListState.PhoneNumberLoadingError -> {
                Toast.makeText(requireContext(), R.string.error_no_internet, Toast.LENGTH_SHORT).show()
            }
            is ReferralsListState.ReferralPhoneNumberLoaded -> {
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${state.phoneNumber}")
                })
            }
        }
    }


    fun loadNextItems() {
        // Paging stops once the offset is not a whole multiple of the limit. With a limit of 20,
        // an offset of 40 requests the next page, but 45 means the last page came back short.
        if (itemType != ReferralItemType.GLOBAL_TOP &&
                itemType != ReferralItemType.YOUR_TOP &&
                viewModel.offset % viewModel.getLimit(itemType) == 0 && !viewModel.isTopLoaded(itemType))
            viewModel.getUserReferrals(itemType)
    }

    fun reload() {
        // Only GLOBAL_TOP uses its own request, and every other type goes through
        // getUserReferrals.
        if (itemType == ReferralItemType.GLOBAL_TOP) {
            viewModel.getGlobalReferralsTop()
        } else {
            viewModel.getUserReferrals(itemType)
        }
    }

    companion object {
        private const val ITEM_TYPE_ARG = "ITEM_TYPE"
        private const val MY_REFERRED_AMOUNT_ARG = "MY_REFERRED_AMOUNT"

        fun newInstance(itemType: ReferralItemType, myReferredAmount: Int? = null) =
                ReferralsListFragment().apply {
                    // An enum value is stored as Serializable, so onCreate reads it back with a
                    // safe cast.
                    arguments = bundleOf(ITEM_TYPE_ARG to itemType, MY_REFERRED_AMOUNT_ARG to myReferredAmount)
                }
    }


}
