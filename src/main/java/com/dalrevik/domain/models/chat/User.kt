package com.dalrevik.domain.models.chat

import com.dalrevik.utils.chat.enums.DevicePlatform
import com.dalrevik.utils.chat.enums.UserRole
import com.stfalcon.chatkit.commons.models.IUser

/**
 * A chat participant: uid is the chat user id, id_2 the customer id. The phone may come null from
 * Java callers (an order's phoneNumber is null unless ordered for someone else): kept as "".
 */
class User(
    id: String = "",
    phone: String? = "",
    val role: String = "",
    val userName: String = "",
    val id_2: String = "",
    private val avatar: String? = null,
    val cityName: String? = null,
) : IUser {
    val uid = id
    val phoneNumber = phone.orEmpty()

    constructor(
        id: Int, clientId: Int, name: String, phone: String, localityId: Int, avatar: String?,
        role: UserRole, pushToken: String, cityName: String?, platform: DevicePlatform, languageId: Int,
    ) : this(id.toString(), phone, role.role, name, clientId.toString(), avatar, cityName)

    override fun getId(): String = uid
    override fun getName(): String = userName
    override fun getAvatar(): String? = avatar
}
