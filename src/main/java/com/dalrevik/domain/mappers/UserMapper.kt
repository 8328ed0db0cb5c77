/*
 * Copies a User into the WebimUserFields of a WebimUser, replacing a null cityName with an empty
 * string.
 */
package com.dalrevik.domain.mappers

import com.dalrevik.domain.models.chat.User
import com.dalrevik.domain.models.chat.WebimUser
import com.dalrevik.domain.models.chat.WebimUserFields

fun User.toWebimUser(): WebimUser {
    return WebimUser(
        fields = WebimUserFields(
            uid = this.uid,
            userName = this.userName,
            phoneNumber = this.phoneNumber,
            cityName = this.cityName ?: "",
            id_2 = this.id_2,
        )
    )
}
