/*
 * Exposes three constructor lambdas as public properties under new names, unwrapped and unchanged.
 */
package com.dalrevik.domain.models.promo

/**
 * Callbacks of the personal statistics item.
 */
class PersonalStatisticsListeners(
    promoCodeClicked: () -> Unit,
    backClicked: () -> Unit,
    withdrawClicked: () -> Unit,
) {
    val onShowCodeClick = promoCodeClicked
    val onBackArrowClick = backClicked
    val onWithdrawClick = withdrawClicked
}
