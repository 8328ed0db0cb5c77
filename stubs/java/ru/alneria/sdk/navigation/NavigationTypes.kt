// Stand-in for the map SDK's navigation helpers (ru.alneria.sdk.navigation) named by the committed
// navigation files: marker annotations, sound settings and the follow behaviour.
package ru.alneria.sdk.navigation

import ru.alneria.sdk.map.CameraBehaviour
import ru.alneria.sdk.map.FollowPosition

annotation class Generated

annotation class SdkPackage

class SoundNotificationSettings internal constructor()

enum class AudioVolume(val value: Int) { NORMAL(0), QUIET(1), VERY_QUIET(2) }

class FollowControl private constructor() {
    companion object {
        @JvmField
        val FOLLOW_BEHAVIOUR = CameraBehaviour(FollowPosition())
    }
}
