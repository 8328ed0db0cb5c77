package com.dalrevik.domain.models.chat

/**
 * The Webim visitor JSON: {"fields": {...}}.
 */
data class WebimUser(val fields: WebimUserFields)
