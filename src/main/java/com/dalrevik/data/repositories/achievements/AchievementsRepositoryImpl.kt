package com.dalrevik.data.repositories.achievements

import android.content.Context
import com.dalrevik.R
import com.dalrevik.domain.entities.achivements.Achievement
import com.dalrevik.domain.repository.achievements.AchievementsRepository

class AchievementsRepositoryImpl(private val context: Context) : AchievementsRepository {

    private val rubble: String = context.getString(R.string.ruble)
    private val millionAbbreviation: String = context.getString(R.string.million_abbreviation)

    /**
     * Builds 13 entries in a fixed order: ten numbered levels, then expert, mentor and master.
     */
    override fun getAchievements(): List<Achievement> {
        val achievements = mutableListOf<Achievement>()
        // Index 0 maps to "level 1". Each numbered level covers a 100,000 step, e.g. index 3 spans
        // 300,000 to 400,000, and index 9 spans 900,000 to 1,000,000.
        for (level in 0..9) {
            val imageActiveResId = getAchievementDrawableRes(level + 1, true)
            val imageInactiveResId = getAchievementDrawableRes(level + 1, false)
            val description = context.getString(R.string.level, level + 1)
            achievements.add(
                Achievement(
                    imageActiveResId = imageActiveResId,
                    imageInactiveResId = imageInactiveResId,
                    paymentToThisAchievement = (level + 1) * 100_000,
                    paymentFromPreviousAchievement = level * 100_000,
                    description = description
                )
            )
        }

        // Level expert
        achievements.add(
            Achievement(
                imageActiveResId = R.drawable.achievement_expert_active,
                imageInactiveResId = R.drawable.achievement_expert_inactive,
                paymentToThisAchievement = 3_000_000,
                paymentFromPreviousAchievement = 0,
                description = "> 3 $millionAbbreviation $rubble",
                screenTitle = context.getString(R.string.achievement_expert)
            )
        )
        // Level mentor
        achievements.add(
            Achievement(
                imageActiveResId = R.drawable.achievement_mentor_active,
                imageInactiveResId = R.drawable.achievement_mentor_inactive,
                paymentToThisAchievement = 7_000_000,
                paymentFromPreviousAchievement = 1_000_000 * 3,
                description = "> 7 $millionAbbreviation $rubble",
                screenTitle = context.getString(R.string.achievement_mentor)
            )
        )
        // Level master
        achievements.add(
            Achievement(
                imageActiveResId = R.drawable.achievement_master_active,
                imageInactiveResId = R.drawable.achievement_master_inactive,
                paymentToThisAchievement = 10_000_000,
                paymentFromPreviousAchievement = 1_000_000 * 7,
                description = "> 10 $millionAbbreviation $rubble",
                screenTitle = context.getString(R.string.achievement_master)
            )
        )

        return achievements
    }

    @Suppress("DiscouragedApi")
    private fun getAchievementDrawableRes(level: Int, isActive: Boolean): Int {
        val typeString = if (isActive) "active" else "inactive"
        return R.drawable::class.java
            .getDeclaredField("achievement_level${level}_$typeString")
            .getInt(null)
    }
}
