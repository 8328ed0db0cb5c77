/*
 * Request body holding the route waypoints. DEFAULT_ROUTE_TYPE is a companion constant and is not
 * stored in the request.
 */
package com.dalrevik.domain.apimodels.toGis

data class ToGisRouteRequest(
    val points: List<ToGisPoint>,
) {
    companion object {
        const val DEFAULT_ROUTE_TYPE = "jam"
    }
}
