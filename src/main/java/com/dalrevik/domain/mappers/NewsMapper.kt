package com.dalrevik.domain.mappers

import com.dalrevik.domain.apimodels.chat.news.NewsItemData
import com.dalrevik.domain.models.chat.NewsEntity

/**
 * The source id becomes id and the text htmlText; the title is copied as is.
 */
fun NewsItemData.toNewsEntity(): NewsEntity =
    NewsEntity(
        id = this.id,
        htmlText = this.text,
        title = this.title
    )
