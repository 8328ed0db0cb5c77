/*
 * Declares a synchronous call that returns the whole list of achievements.
 */
package com.dalrevik.domain.repository.achievements

import com.dalrevik.domain.entities.achivements.Achievement

interface AchievementsRepository {
    fun getAchievements(): List<Achievement>
}
