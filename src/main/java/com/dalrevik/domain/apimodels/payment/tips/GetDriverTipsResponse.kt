/*
 * Wraps a tip list that may be null, with a description and an error flag.
 */
package com.dalrevik.domain.apimodels.payment.tips

data class GetDriverTipsResponse(
    val data: List<Tip>?,
    val description: String,
    val error: Boolean
)
