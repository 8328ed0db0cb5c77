/*
 * Describes one income milestone: it shows the active drawable once income reaches the target, and
 * measures progress from the previous level's target to this one.
 */
package com.dalrevik.domain.entities.achivements

data class Achievement(
    private val activeDrawableRes: Int,
    private val inactiveDrawableRes: Int,
    val targetIncome: Int,
    val previousLevelTargetIncome: Int,
    val description: String,
    val title: String? = null
) {

    /**
     * A null income skips the target check and gives the inactive drawable.
     */
    fun getImageResource(currentIncome: Int?): Int = currentIncome?.let {
        return if (isActive(it)) activeDrawableRes else inactiveDrawableRes
    } ?: inactiveDrawableRes

    private fun isActive(currentIncome: Int): Boolean = currentIncome >= targetIncome

    // Progress from the previous level's target towards this one, clamped to 0..1
    fun getProgress(currentIncome: Int): Double =
        ((currentIncome.toDouble() - previousLevelTargetIncome) / (targetIncome - previousLevelTargetIncome).toDouble()).coerceIn(0.0, 1.0)
}
