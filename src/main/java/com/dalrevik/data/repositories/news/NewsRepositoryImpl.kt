/*
 * Fetches one news item by id through KotlinNewApi and maps it to a NewsEntity.
 */
package com.dalrevik.data.repositories.news

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.domain.mappers.toNewsEntity
import com.dalrevik.domain.models.chat.NewsEntity
import com.dalrevik.domain.repository.news.NewsRepository
import com.dalrevik.utils.SystemUtils

class NewsRepositoryImpl(private val newApi: KotlinNewApi) : NewsRepository {

    override suspend fun getNewsItem(id: Int): NewsEntity? {
        // A missing token is sent as an empty string, so the call is still made.
        val response = newApi.getNewsItem(SystemUtils.getToken() ?: "", id)
        // A null at any step yields null.
        return response?.body()?.data?.news?.toNewsEntity()
    }

}
