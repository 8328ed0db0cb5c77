/*
 * City list reply whose data stays null when the JSON omits it.
 */
package com.dalrevik.domain.apimodels.cities

import com.dalrevik.domain.apimodels.ApiError

data class AllCitiesResponse(val data: List<CityItem>?) : ApiError()
