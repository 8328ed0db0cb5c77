/*
 * Balance and payout reply: current and bonus withdrawal balances, minimum thresholds, credit
 * balance commissions and a held amount, with snake_case keys mapped through SerializedName.
 */
package com.dalrevik.domain.apimodels.balance

import com.google.gson.annotations.SerializedName

data class WithdrawalBalanceResponse(
    val description: String,
    val error: Boolean,
    val balance: Double,
    @SerializedName("withdrawal_bonus_balance")
    val withdrawalBonusBalance: Double,
    @SerializedName("minimum_withdrawal_balance")
    val minimumWithdrawalBalance: Int,
    @SerializedName("minimum_payout_credit_balance")
    val minPayoutCreditBalance: Int,
    @SerializedName("credit_balance_payout_commission")
    val creditBalancePayoutCommission: Double,
    @SerializedName("minimum_credit_balance_payout_commission")
    val minCreditBalancePayoutCommission: Double,
    @SerializedName("credit_balance_payment_commission")
    val creditBalancePaymentCommission: Double,
    @SerializedName("credit_balance_hold_amount")
    val creditBalanceHoldAmount: Double,
)
