/*
 * Declares a suspend lookup of one news item by id, with a nullable result.
 */
package com.dalrevik.domain.repository.news

import com.dalrevik.domain.models.chat.NewsEntity

interface NewsRepository {
    suspend fun getNewsItem(id: Int): NewsEntity?
}
