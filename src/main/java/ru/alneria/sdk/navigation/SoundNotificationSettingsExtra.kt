package ru.alneria.sdk.navigation

import ru.alneria.sdk.DGis
import ru.alneria.sdk.sound.AudioDriverSettings
import ru.alneria.sdk.sound.SoundGlobal

/**
 * closeTo needs descending order. The position also serves as AudioVolume ordinal and value.
 */
private val volumeRatios = arrayOf(0, -1773, -2904)

/**
 * Index before the first ratio below [k], not below 0; the last index when there is none.
 */
private fun Array<Int>.closeTo(k: Int): Int {
    // For example, k = -2000 gives 1, k = -1000 gives 0, and k = -3000 gives 2.
    val index = indexOfFirst { k > it }
    return if (index == -1) size - 1 else (index - 1).coerceAtLeast(0)
}

private val audioDriverSettings: AudioDriverSettings?
    get() {
        return SoundGlobal.`$getAudioDriverSettings`(DGis.context())
    }
/**
 * Typed notification volume access.
 * Sets closest predefined AudioVolume enum to set value.
 * Returns closest AudioVolume enum to set value, not exactly settled volume.
 */
public var SoundNotificationSettings.notificationVolume: AudioVolume
    get() = audioDriverSettings?.let { AudioVolume.values()[volumeRatios.closeTo(it.volume)] } ?: AudioVolume.NORMAL
    set(value) {
        // Ignored when no driver settings are available.
        audioDriverSettings?.let { it.volume = volumeRatios[value.value] }
    }

public var SoundNotificationSettings.mute: Boolean
    get() = audioDriverSettings?.mute ?: false
    set(value) {
        audioDriverSettings?.let { it.mute = value }
    }
