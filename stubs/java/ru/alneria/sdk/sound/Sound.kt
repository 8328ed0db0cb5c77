// Stand-in for the map SDK's sound settings (ru.alneria.sdk.sound): one in-memory audio setting per
// SDK context; nothing is played.
package ru.alneria.sdk.sound

import ru.alneria.sdk.Context

class AudioDriverSettings internal constructor() {
    var volume: Int = 0
    var mute: Boolean = false
}

object SoundGlobal {
    private val settings = java.util.WeakHashMap<Context, AudioDriverSettings>()

    @JvmStatic
    fun `$getAudioDriverSettings`(context: Context): AudioDriverSettings? = settings.getOrPut(context) { AudioDriverSettings() }
}
