package com.dalrevik.domain.models

import com.dalrevik.domain.apimodels.CarPosition

/**
 * Response of order/drivers/nearby.
 */
data class CarPositions(val data: List<CarPosition>?)
