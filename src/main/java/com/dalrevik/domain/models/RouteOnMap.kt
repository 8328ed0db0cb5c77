/*
 * Mutable holder for a nullable ToGisRoute, set to a new instance on construction.
 */
package com.dalrevik.domain.models

import com.dalrevik.domain.apimodels.toGis.ToGisRoute

class RouteOnMap {
    var route: ToGisRoute?
    init {
        route = ToGisRoute()
    }
}
