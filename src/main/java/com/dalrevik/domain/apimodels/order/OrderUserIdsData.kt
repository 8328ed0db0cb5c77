/*
 * User ids of the driver and the customer of one order.
 */
package com.dalrevik.domain.apimodels.order

data class OrderUserIdsData(
        val driverUserId: Int,
        val customerUserId: Int
)
