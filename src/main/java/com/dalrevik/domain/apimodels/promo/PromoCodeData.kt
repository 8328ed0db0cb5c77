package com.dalrevik.domain.apimodels.promo

/**
 * Only code may be null, and created and expire stay unparsed strings.
 */
data class PromoCodeData(
    val id: Int,//		ID промокода
    val code: String?,//		Код промокода
    val created: String,//		Дата создания
    val expire: String,//		Дата окончания действия
    val referFriendTitle: String//		Текст преложения
)
