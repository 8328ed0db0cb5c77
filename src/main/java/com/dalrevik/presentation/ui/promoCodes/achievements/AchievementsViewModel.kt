/*
 * Hands the fragment the achievement list straight from AchievementsRepository, without caching or
 * changing it; no state is emitted through BaseStateViewModel here.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements

import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.domain.entities.achivements.Achievement
import com.dalrevik.domain.repository.achievements.AchievementsRepository
import javax.inject.Inject

class AchievementsViewModel @Inject constructor(private val achievementsRepository: AchievementsRepository) : BaseStateViewModel<AchievementsState>() {
    fun getAchievements(): List<Achievement> = achievementsRepository.getAchievements()
}
