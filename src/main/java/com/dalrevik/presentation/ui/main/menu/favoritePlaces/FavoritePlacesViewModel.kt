/*
 * Declares the favourite places view model over BaseStates, with no members of its own.
 */
package com.dalrevik.presentation.ui.main.menu.favoritePlaces

import com.dalrevik.core.states.BaseStates
import com.dalrevik.core.viewModel.BaseStateViewModel

class FavoritePlacesViewModel : BaseStateViewModel<BaseStates>()
