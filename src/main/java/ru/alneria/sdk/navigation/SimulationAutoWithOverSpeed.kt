package ru.alneria.sdk.navigation

/**
 * Auto speed mode with 'over speed' setting.
 */
@Generated
public data class SimulationAutoWithOverSpeed @SdkPackage internal constructor(
    /**
     * Defined speed increment.
     */
    public val overSpeed: Double = 0.0
) {
    internal companion object
}
