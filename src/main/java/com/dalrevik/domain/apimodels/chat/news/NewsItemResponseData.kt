/*
 * Middle layer: maps the JSON object under key news to NewsItemData.
 */
package com.dalrevik.domain.apimodels.chat.news

data class NewsItemResponseData(val news: NewsItemData)
