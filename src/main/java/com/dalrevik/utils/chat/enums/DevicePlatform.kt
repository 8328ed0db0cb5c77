/*
 * Lists device platforms, with Android as the only constant declared.
 */
package com.dalrevik.utils.chat.enums

enum class DevicePlatform { ANDROID }
