/*
 * Wraps a card list that may be null, with a description and an error flag.
 */
package com.dalrevik.domain.apimodels.payment.cards

data class GetCardsResponse(
    val data: List<Card>?,
    val description: String,
    val error: Boolean
)
