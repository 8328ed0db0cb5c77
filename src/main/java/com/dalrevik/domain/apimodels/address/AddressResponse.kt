/*
 * Gson reply holding an error flag, a description and an AddressItem list.
 */
package com.dalrevik.domain.apimodels.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressResponse(

    @Expose
    @SerializedName("error")
    val error: Boolean,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("data")
    val data: List<AddressItem>? = null,
)
