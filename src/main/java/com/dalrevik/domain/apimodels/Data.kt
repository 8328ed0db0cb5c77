/*
 * City multiplier settings that Gson parses from the settings reply.
 */
package com.dalrevik.domain.apimodels

import com.google.gson.annotations.SerializedName

data class Data(
    val multiplier: Double,
    @SerializedName("multiplier_max")
    val sliderMax: Double,
    @SerializedName("multiplier_min")
    val sliderMin: Double,
    @SerializedName("is_slider_hidden")
    val isSliderHidden: Boolean,
    @SerializedName("city_id")
    val cityId: Int,
)
