/*
 * Response envelope holding optional stats Data, a description and an error flag.
 */
package com.dalrevik.domain.models.promo.stats

data class StatisticsOfReferralsEntity (
    val data: Data? = null,
    val description: String? = null,
    val error: Boolean? = null
)
