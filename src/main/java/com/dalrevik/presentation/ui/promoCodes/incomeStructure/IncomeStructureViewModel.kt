/*
 * Loads referral levels from PromoRepository on an IO coroutine and publishes each step into the
 * shared _state, which the fragment renders. A fetch starts as soon as the view model is created,
 * and getReferralsLevels can be called again to retry.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure

import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.repository.promo.PromoRepository
import com.dalrevik.utils.extensions.newEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncomeStructureViewModel @Inject constructor(
    private val promoRepository: PromoRepository
) : BaseStateViewModel<IncomeStructureState>() {

    init {
        getReferralsLevels()
    }

    fun getReferralsLevels() {
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching wraps both the Loading event and the repository call. Any thrown
            // exception, or a null result, becomes null and is reported as Error instead of
            // crashing the coroutine.
            val promoLevelModel: PromoLevelModel? = runCatching {
                _state.newEvent(IncomeStructureState.ReferralLevelsLoading)
                promoRepository.getReferralsLevels()
            }.getOrNull()
            if (promoLevelModel == null) {
                _state.newEvent(IncomeStructureState.ReferralLevelsError)
            } else {
                _state.newEvent(IncomeStructureState.ReferralLevelsLoaded(promoLevelModel))
            }
        }
    }
}
