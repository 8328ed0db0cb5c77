/*
 * Holds a news item's id, title and HTML body text.
 */
package com.dalrevik.domain.models.chat

data class NewsEntity(val id: Int, val htmlText: String, val title: String){
}
