package ru.alneria.sdk.navigation

/**
 * Constant speed mode.
 */
@Generated
public data class SimulationConstantSpeed @SdkPackage internal constructor(
    /**
     * Defined speed value.
     */
    public val speed: Double = 0.0
) {
    internal companion object
}
