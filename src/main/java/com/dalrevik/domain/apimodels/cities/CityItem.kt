/*
 * City entry; since every parameter has a default, Kotlin gives a no-arg constructor, so missing
 * JSON keys keep those defaults.
 */
package com.dalrevik.domain.apimodels.cities

import com.google.gson.annotations.SerializedName

data class CityItem(val name: String = "", val id: Int = 0,
                    @SerializedName("kis_art_id") val isKisArtIdEnabled: Boolean = false)
