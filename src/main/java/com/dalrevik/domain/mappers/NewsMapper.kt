package com.dalrevik.domain.mappers

import com.dalrevik.domain.apimodels.chat.news.NewsItemData
import com.dalrevik.domain.models.chat.NewsEntity

/**
 * The source id is stored as backendId. The other fields are copied as is.
 */
fun NewsItemData.toNewsEntity(): NewsEntity =
    NewsEntity(
        backendId = this.id,
        text = this.text,
        title = this.title
    )
