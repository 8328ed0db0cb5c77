/*
 * Request body; Gson writes userId under the JSON key user_id.
 */
package com.dalrevik.domain.apimodels.chat.support

import com.google.gson.annotations.SerializedName

data class AddSupportChatRequest(@SerializedName("user_id") val userId: Int)
