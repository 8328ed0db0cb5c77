/*
 * Reply with an error flag, optional description and the order's user ids.
 */
package com.dalrevik.domain.apimodels.order

data class OrderUserIdsResponse (
        val error: Boolean,
        val description: String?,
        val data: OrderUserIdsData?
)
