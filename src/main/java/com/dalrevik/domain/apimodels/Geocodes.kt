/*
 * Reply carrying a nullable GeoCodeEntity list, typed as an ApiError subclass.
 */
package com.dalrevik.domain.apimodels

import com.dalrevik.domain.models.GeoCodeEntity

data class Geocodes(
    val data: List<GeoCodeEntity>?,
) : ApiError()
