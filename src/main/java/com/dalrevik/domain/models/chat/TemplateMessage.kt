/*
 * Wraps a single piece of template text.
 */
package com.dalrevik.domain.models.chat

data class TemplateMessage(val text: String) {
}
