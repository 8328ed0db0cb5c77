/*
 * Outer wrapper: Gson reads the news entry from data.news.
 */
package com.dalrevik.domain.apimodels.chat.news

data class NewsItemResponse(val data: NewsItemResponseData)
