/*
 * The three loading states that each Resource value carries.
 */
package com.dalrevik.utils.chat.enums

enum class Status { SUCCESS, ERROR, LOADING }
