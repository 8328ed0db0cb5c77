/*
 * Loads one news item by id and publishes Loading, then either NewsItemLoaded or Error, into the
 * _state flow from BaseFlowStateViewModel. A loaded item is copied with its HTML prefixed by a
 * style block built from the current theme's colors.
 */
package com.dalrevik.presentation.ui.news.newsItem

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dalrevik.R
import com.dalrevik.core.viewModel.BaseFlowStateViewModel
import com.dalrevik.domain.repository.news.NewsRepository
import com.dalrevik.utils.extensions.emitEvent
import com.dalrevik.utils.extensions.getThemeColor
import com.dalrevik.utils.extensions.toRgbHexString
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsItemViewModel @Inject constructor(
    private val newsRepository: NewsRepository
) : BaseFlowStateViewModel<NewsItemState>() {

    fun getNewsItem(context: Context, id: Int) {
        viewModelScope.launch {
            emitEvent(_state, NewsItemState.Loading)

            // A thrown exception becomes null here, so a repository failure takes the same Error
            // path as a missing item.
            runCatching {
                newsRepository.getNewsItem(id)
            }.getOrNull()?.let {
                emitEvent(_state, NewsItemState.NewsItemLoaded(
                    it.copy(htmlText = styleHtml(context, it.htmlText))
                ))
            } ?: emitEvent(_state, NewsItemState.Error)
        }
    }

    private fun styleHtml(context: Context, html: String): String {
        // Colors are read from the given context's theme on every call, so they follow whichever
        // theme is active when the item loads.
        val textColor = context.getThemeColor(R.attr.colorOnSecondary).toRgbHexString()
        val linkColor = context.getThemeColor(R.attr.colorOnTertiary).toRgbHexString()

        // Images are capped at the full container width so that wide pictures do not overflow the
        // view.
        return """
            <style>
                @font-face {
                    font-family: 'Montserrat';
                    src: url('font/montserrat_medium.ttf');
                }
                body {
                    color: $textColor; 
                    font-family: 'Montserrat';
                    word-wrap: break-word;
                }
                a {
                    color: $linkColor
                }
                img {
                    max-width: 100%;
                }
            </style>
            
            $html
        """
    }
}
