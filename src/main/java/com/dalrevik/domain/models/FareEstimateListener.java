/*
 * Receives the outcome of a FareEstimate request: route points with the route response, pricing
 * data with a duration string, or a failure.
 */
package com.dalrevik.domain.models;

import com.dalrevik.domain.apimodels.Data;
import com.dalrevik.domain.apimodels.toGis.ToGisRouteResponse;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface FareEstimateListener {
    void onRouteLoaded(final List<String> geoPoints, ToGisRouteResponse dgisRouteResponse);
    void onCalculated(@NotNull Data data, @NotNull String duration, boolean onlyTariffs);
    void onError();
}
