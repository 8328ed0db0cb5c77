package ru.alneria.sdk.navigation

/**
 * Navigation movement mode.
 */
@Generated
public class SimulationSpeedMode private constructor(public val value: Any?, private val index: Byte) {
    /**
     * Constructor for [value] = SimulationConstantSpeed.
     * Constant speed mode.
     */
    internal constructor(speed: SimulationConstantSpeed) : this(speed, 0)

    /**
     * Constructor for [value] = SimulationAutoWithOverSpeed.
     * Auto speed mode with 'over speed' setting.
     */
    internal constructor(overSpeed: SimulationAutoWithOverSpeed) : this(overSpeed, 1)
    public fun <T> match(speed: (SimulationConstantSpeed) -> T, overSpeed: (SimulationAutoWithOverSpeed) -> T): T = when (index) {
        0.toByte() -> speed(value as SimulationConstantSpeed)
        1.toByte() -> overSpeed(value as SimulationAutoWithOverSpeed)
        else -> throw RuntimeException("Invalid variant index")
    }

    public fun getAsSpeed(): SimulationConstantSpeed? = if (index == 0.toByte()) value as SimulationConstantSpeed? else null

    public fun getAsOverSpeed(): SimulationAutoWithOverSpeed? = if (index == 1.toByte()) value as SimulationAutoWithOverSpeed? else null

    override fun toString(): String = "SimulationSpeedMode($value)"

    override fun hashCode(): Int {
        var hash = index.toInt()
        hash = hash * 31 + (value?.hashCode() ?: 0)
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimulationSpeedMode

        if (index != other.index) return false
        if (value != other.value) return false

        return true
    }

    internal companion object

    public val isOverSpeed: Boolean
        get() = index == 1.toByte()

    public val isSpeed: Boolean
        get() = index == 0.toByte()
}
