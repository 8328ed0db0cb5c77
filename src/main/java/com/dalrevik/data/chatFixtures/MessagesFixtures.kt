/*
 * Builds Message objects of several kinds and holds an ordered list of chat users that every
 * caller of this object shares until clearUsers runs. Each builder makes a Message with null text,
 * except the text builder, and sets one extra field (image, notification, button or doubleButton).
 * Ids come from getRandomId unless one is passed in. The order of addUser calls matters: the first
 * user is treated as "me" and the second as the companion.
 */
package com.dalrevik.data.chatFixtures

import android.view.View
import com.dalrevik.domain.models.chat.Message
import com.dalrevik.domain.models.chat.User
import java.util.Date

object MessagesFixtures : FixturesData() {

    private val usersInChat : MutableList<User> = ArrayList()

    fun getImageMessage(user: User, imageUrl: String): Message {
        val message = Message(getRandomId(), user, null, Date())
        val image = Message.Image(imageUrl)
        message.image = image
        return message
    }

    /**
     * text may be null, and date defaults to the time of the call.
     */
    fun getTextMessage(user: User, text: String?, date: Date = Date()): Message {
        return Message(getRandomId(), user, text, date)
    }

    fun getNotificationMessage(id: String = getRandomId(), user: User,
                               text: String, date: Date = Date()): Message {
        val message = Message(id, user, null, date)
        message.notification = Message.Notification(text)
        return message
    }

    fun getButtonMessage(id: String = getRandomId(), user: User,
                         text: String, icon: Int,
                         backgroundColor: Int, textColor: Int,
                         onClickListener: View.OnClickListener,
                         date: Date = Date()): Message {
        val message = Message(id, user, null, date)
        message.button = Message.Button(text, icon, backgroundColor, textColor, onClickListener)
        return message
    }

    fun getDoubleButtonMessage(id: String = getRandomId(), user: User,
                               doubleButtonMessage: Message.DoubleButton,
                               date: Date = Date()
                               ): Message {
        val message = Message(id, user, null, date)
        message.doubleButton = doubleButtonMessage
        return message
    }


    /**
     * This returns null until at least one user has been added.
     */
    fun getMe(): User? {
        return usersInChat.getOrNull(0)
    }

    /**
     * When fewer than two users have been added, a new default User is returned on each call.
     */
    fun getCompanion(): User {
        return usersInChat.getOrNull(1) ?: User()
    }

    fun getUserById(id: Int): User? {
        // The uid string is compared with id.toString(), so 7 matches "7" but not "07". If several
        // users match, the first one added is returned.
        return usersInChat.firstOrNull{it.uid == id.toString()}
    }

    fun addUser(user: User): Boolean {
        // ArrayList.add always returns true, and duplicate users are kept.
        return usersInChat.add(user)
    }

    fun clearUsers(){
        usersInChat.clear()
    }

}
