/*
 * Shows a ride offer: the order's route as a list of points, and its price. newInstance stores the
 * order ID in the arguments, and onViewCreated reads it and asks OfferViewModel to load the order.
 * The view model's OfferStates come back through onStateChanged, which toggles the loader and
 * fills the bound layout. The back button pops the back stack of mainFragment's parent fragment
 * manager.
 */
package com.dalrevik.presentation.ui.order.ride.offer

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentOfferBinding
import com.dalrevik.presentation.ui.order.ride.offer.adapter.OfferRoutePointsAdapter
import com.dalrevik.presentation.ui.order.ride.offer.adapter.OfferRoutePointsEntity
import com.dalrevik.utils.constants.WaypointTypes
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferFragment(
    @LayoutRes private val layoutRes: Int = R.layout.fragment_offer
) : Hilt_OfferFragment<OfferViewModel, FragmentOfferBinding, OfferStates>(), FragmentWithBackAction {

    companion object {
        private const val ORDER_ID_ARG = "ORDER_ID"

        fun newInstance(orderId: Int): OfferFragment {
            val fragment = OfferFragment()
            fragment.arguments = bundleOf(ORDER_ID_ARG to orderId)
            return fragment
        }
    }

    override val viewModel by viewModels<OfferViewModel>()

    override fun getLayoutId(): Int = layoutRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent, so a fragment with arguments but no ID
        // still calls getOrder with 0. A fragment with no arguments at all loads nothing.
        arguments?.getInt(ORDER_ID_ARG)?.let {
            // The localized strings are resolved here and passed in, with the "from" text given a
            // trailing space.
            viewModel.getOrder(it, "${getString(R.string.from)} ", getString(R.string.currency_abbreviation))
        }
    }

    override fun initListeners() {
        binding.apply {

            back.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onStateChanged(state: OfferStates) {
        when(state) {
            is OfferStates.LoadingState -> {
                binding.loader.visible()
            }
            is OfferStates.ErrorState -> {
                // An error only hides the loader; nothing else on screen changes.
                binding.loader.gone()
            }
            is OfferStates.OrderLoaded -> {
                binding.apply {
                    loader.gone()
                    order = state.orderEntity

                    // A fresh adapter is attached on every OrderLoaded state.
                    val adapter = OfferRoutePointsAdapter()
                    routePointsRecycler.adapter = adapter

                    val list = mutableListOf<OfferRoutePointsEntity>()

                    list.add(OfferRoutePointsEntity(state.orderEntity.addressStart, WaypointTypes.START_POINT))
                    // Waypoint 0 is labelled the first intermediate point and every later one the
                    // second. Two waypoints give START, FIRST, SECOND, FINISH, and null waypoints
                    // give only start and finish.
                    state.orderEntity.waypoints?.forEachIndexed { i, waypoint ->
                        list.add(OfferRoutePointsEntity(waypoint.address, if(i==0) WaypointTypes.FIRST_INTERMEDIATE_POINT else WaypointTypes.SECOND_INTERMEDIATE_POINT))
                    }
                    list.add(OfferRoutePointsEntity(state.orderEntity.addressFinish, WaypointTypes.FINISH_POINT))

                    adapter.submitList(list)

                    paymentAmount.text = state.price
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        mainFragment?.parentFragmentManager?.popBackStack()
        return false
    }

}
