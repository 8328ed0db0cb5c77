/*
 * Pairs a crossroad's maneuver list with a landmark, which is NONE unless given.
 */
package ru.alneria.sdk.routing

data class ScooterInstructionCrossroad(

    /**
     * Ориентир перекрёстка.
     */
    val landmark: ScooterInstructionCrossroadLandmark = ScooterInstructionCrossroadLandmark.NONE,

    val maneuvers: List<ScooterInstructionCrossroadManeuver>

) {
    companion object {
    }
}
