/*
 * Pairs an error flag with promo code data that may be null.
 */
package com.dalrevik.domain.apimodels.promo

/**
 * A plain class, so two instances are equal only when they are the same object.
 */
class PromoCode(
    val isError: Boolean,
    val data: PromoCodeData?
)
