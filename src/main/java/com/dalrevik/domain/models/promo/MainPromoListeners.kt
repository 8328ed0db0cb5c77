package com.dalrevik.domain.models.promo

/**
 * Callbacks of the promo screen's header items; the tabs holder calls onTabChanged.
 */
class MainPromoListeners(
    val howDoesItWorkListener: () -> Unit,
    val tabListener: (Int) -> Unit,
    val achievementListener: () -> Unit,
) {
    val onTabChanged get() = tabListener
}
