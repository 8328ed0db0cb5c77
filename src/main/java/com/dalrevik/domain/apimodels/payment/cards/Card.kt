/*
 * Holds one saved payment card as Gson parses it; each SerializedName maps a snake_case JSON key
 * onto its camelCase Kotlin property.
 */
package com.dalrevik.domain.apimodels.payment.cards

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName, such as id and selected, are matched by their Kotlin names,
 * and selected is read as an Int.
 */
data class Card(
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("card_token")
    val cardToken: String,
    @SerializedName("card_holder")
    val cardHolder: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_expiration_year")
    val cardExpirationYear: Int,
    @SerializedName("card_expiration_month")
    val cardExpirationMonth: Int,
    @SerializedName("card_type")
    val cardType: String,
    val selected: Int,
    @SerializedName("hash_card_id")
    val hashCardId: String,
    @SerializedName("uniq_hash_card_id")
    val uniqueHashCardId: String,
)
