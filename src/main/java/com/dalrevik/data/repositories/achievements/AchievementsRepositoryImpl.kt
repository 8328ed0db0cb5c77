/*
 * Builds the fixed, ordered list of income achievements: ten numbered levels stepping by 100,000,
 * followed by three titled tiers at 3, 7 and 10 million. Numbered-level images are found by
 * reflection on drawable field names built from the level number. The titled tiers reference their
 * drawables directly. All texts come from the injected Context's string resources.
 */
package com.dalrevik.data.repositories.achievements

import android.content.Context
import com.dalrevik.R
import com.dalrevik.domain.entities.achivements.Achievement
import com.dalrevik.domain.repository.achievements.AchievementsRepository

class AchievementsRepositoryImpl(private val context: Context) : AchievementsRepository {

    /**
     * Resolved once at construction, so the tier descriptions use the strings the Context gave at
     * that moment.
     */
    private val rubble: String = context.getString(R.string.ruble)
    private val millionAbbreviation: String = context.getString(R.string.million_abbreviation)

    override fun getAchievements(): List<Achievement> {
        val achievements = mutableListOf<Achievement>()
        // Loop index 0..9 becomes level numbers 1..10; e.g. index 2 gives level 3 with target
        // 300,000 and previous target 200,000, so each range starts where the one before ends.
        for (level in 0..9) {
            val imageActiveResId = getAchievementDrawableRes(level + 1, true)
            val imageInactiveResId = getAchievementDrawableRes(level + 1, false)
            val description = context.getString(R.string.level, level + 1)
            achievements.add(
                Achievement(
                    activeDrawableRes = imageActiveResId,
                    inactiveDrawableRes = imageInactiveResId,
                    targetIncome = (level + 1) * 100_000,
                    previousLevelTargetIncome = level * 100_000,
                    description = description
                )
            )
        }

        // Level expert
        achievements.add(
            Achievement(
                activeDrawableRes = R.drawable.achievement_expert_active,
                inactiveDrawableRes = R.drawable.achievement_expert_inactive,
                targetIncome = 3_000_000,
                previousLevelTargetIncome = 0,
                description = "> 3 $millionAbbreviation $rubble",
                title = context.getString(R.string.achievement_expert)
            )
        )
        // Level mentor
        achievements.add(
            Achievement(
                activeDrawableRes = R.drawable.achievement_mentor_active,
                inactiveDrawableRes = R.drawable.achievement_mentor_inactive,
                targetIncome = 7_000_000,
                previousLevelTargetIncome = 1_000_000 * 3,
                description = "> 7 $millionAbbreviation $rubble",
                title = context.getString(R.string.achievement_mentor)
            )
        )
        // Level master
        achievements.add(
            Achievement(
                activeDrawableRes = R.drawable.achievement_master_active,
                inactiveDrawableRes = R.drawable.achievement_master_inactive,
                targetIncome = 10_000_000,
                previousLevelTargetIncome = 1_000_000 * 7,
                description = "> 10 $millionAbbreviation $rubble",
                title = context.getString(R.string.achievement_master)
            )
        )

        // Expert's previous target is 0 rather than the last numbered level's 1,000,000, while
        // mentor and master chain from 3 and 7 million.
        return achievements
    }

    /**
     * Builds a name such as achievement_level3_active and reads that static int id from R.drawable
     * by reflection; a level with no matching field throws NoSuchFieldException.
     */
    @Suppress("DiscouragedApi")
    private fun getAchievementDrawableRes(level: Int, isActive: Boolean): Int {
        val typeString = if (isActive) "active" else "inactive"
        return R.drawable::class.java
            .getDeclaredField("achievement_level${level}_$typeString")
            .getInt(null)
    }
}
