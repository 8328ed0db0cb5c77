/*
 * The three states of the income structure screen, in emission order Loading then Error or Loaded.
 * Only Loaded carries data, the level model the fragment shows.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.promo.levels.PromoLevelModel

sealed class IncomeStructureState : BaseState() {

    object ReferralLevelsError : IncomeStructureState()

    data class ReferralLevelsLoaded(val promoLevelModel: PromoLevelModel) : IncomeStructureState()

    object ReferralLevelsLoading : IncomeStructureState()
}
