/*
 * Three screen states the news item fragment renders: Loading, Error, or NewsItemLoaded, which
 * carries the fetched entity.
 */
package com.dalrevik.presentation.ui.news.newsItem

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.chat.NewsEntity

sealed class NewsItemState : BaseState() {
    data object Loading : NewsItemState()
    data object Error : NewsItemState()
    data class NewsItemLoaded(val newsEntity: NewsEntity): NewsItemState()
}
