/*
 * Result of a fare estimate request: the loaded estimate, or one failure object without details.
 */
package com.dalrevik.data.repositories.order.useCase.states

import com.dalrevik.domain.models.FareEstimate

sealed class GetFareEstimateStates {
    object FailedToLoadFareEstimate : GetFareEstimateStates()
    data class FareEstimateLoaded(val fareEstimate: FareEstimate) : GetFareEstimateStates()
}
