package com.dalrevik.domain.models.chat

/**
 * Visitor fields sent to Webim: chat user id, name, phone, city and customer id.
 */
data class WebimUserFields(
    val uid: String,
    val userName: String,
    val phoneNumber: String,
    val cityName: String,
    val id_2: String,
) {
    constructor(id: String, display_name: String, phone: String, email: String, identifier: Int) :
        this(id, display_name, phone, "", identifier.toString())
}
