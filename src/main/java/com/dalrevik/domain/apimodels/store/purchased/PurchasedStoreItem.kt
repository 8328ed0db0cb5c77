package com.dalrevik.domain.apimodels.store.purchased

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * @property id id
 * @property promoServiceId promo_service_id
 * @property promo promo
 * @property buyerUserId buyer_user_id
 * @property boughtDate bought_date
 */
data class PurchasedStoreItem (
    val id: Int,
    @SerializedName("promo_service_id")
    val promoServiceId: Int,
    val promo: String?,
    @SerializedName("buyer_user_id")
    val buyerUserId: Int,
    @SerializedName("bought_date")
    val boughtDate: Date,
    @SerializedName("image_url")
    val imageUrl: String?
)
