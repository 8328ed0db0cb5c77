package com.dalrevik.domain.apimodels.route

import com.dalrevik.domain.apimodels.toGis.ToGisRouteResponse
import com.google.gson.annotations.SerializedName

/**
 * Данные
 */
data class Data(
    @SerializedName("time_min")
    val minTime: Double,//			Время маршрута в минутах
    @SerializedName("out_city_distance_km")
    val outCityDistance: Double,//			Расстояние за городом в км
    @SerializedName("city_distance_km")
    val cityDistance: Double,//			Расстояние в городе в км
    val routes: List<String>?,//			Массив точек маршрута
    @SerializedName("two_gis_response")
    val dgisResponse: ToGisRouteResponse?//Точки маршрута в виде массива данных gis.2 (для справки)
)
