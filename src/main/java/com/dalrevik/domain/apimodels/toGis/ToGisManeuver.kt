/*
 * Gson-mapped maneuver whose equality and hash use only id. Maneuvers with equal ids but different
 * paths or comments compare equal, so sets or distinct() keep just the first one per id.
 */
package com.dalrevik.domain.apimodels.toGis

import com.google.gson.annotations.SerializedName

data class ToGisManeuver(
    val id: String = "",
    val comment: String = "",
    val icon: String = "",
    val type: String = "",
    @SerializedName("outcoming_path_comment")
    val outcomingPathComment: String = "",
    @SerializedName("outcoming_path")
    val outcomingPath: ToGisManeuverPath? = ToGisManeuverPath()
) {
    override fun equals(other: Any?): Boolean {
        return other is ToGisManeuver && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
