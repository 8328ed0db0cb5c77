package ru.alneria.sdk.routing

/**
 * Данные о маневре [ScooterInstructionCrossroad].
 *
 * @property direction Направление маневра.
 * @property turnAngle Угол поворота.
 */
data class ScooterInstructionCrossroadManeuver(
    val direction: ScooterInstructionCrossroadManeuverDirection = ScooterInstructionCrossroadManeuverDirection.STRAIGHT,
    val turnAngle: Int = 0
) {
    /**
     * With no arguments this describes going straight with a turn angle of 0.
     */
    companion object {
    }
}
