/*
 * Hosts the favourite places screen on the state-driven base fragment. It supplies the
 * fragment_favorite_places layout and the FavoritePlacesViewModel class through its overrides, and
 * it receives BaseStates updates in onStateChanged.
 */
package com.dalrevik.presentation.ui.main.menu.favoritePlaces

import com.dalrevik.R
import com.dalrevik.core.fragment.baseStateVM.ExpandedBaseStateVMFragment
import com.dalrevik.core.states.BaseStates
import com.dalrevik.databinding.FragmentFavoritePlacesBinding
import kotlin.reflect.KClass

class FavoritePlacesFragment :
    ExpandedBaseStateVMFragment<FavoritePlacesViewModel, FragmentFavoritePlacesBinding, BaseStates>() {


    override fun getLayoutId() = R.layout.fragment_favorite_places
    override val viewModelClass: KClass<FavoritePlacesViewModel>
        get() = FavoritePlacesViewModel::class

    override fun onStateChanged(state: BaseStates) {
        when (state) {
            is BaseStates.LoadingState -> {}
            is BaseStates.SuccessState -> {
            }
            is BaseStates.ErrorState -> {}
        }
    }
}
