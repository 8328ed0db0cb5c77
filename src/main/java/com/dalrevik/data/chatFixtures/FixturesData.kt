/*
 * Base for fixture builders that gives them random UUID strings as ids.
 */
package com.dalrevik.data.chatFixtures

import java.util.UUID

abstract class FixturesData {
    fun getRandomId(): String = UUID.randomUUID().toString()
}
