// Stand-in for the map SDK's routing types (ru.alneria.sdk.routing) named by the committed routing
// files; no routing runs here. A Route is the list of its points.
package ru.alneria.sdk.routing

import ru.alneria.sdk.coordinates.GeoPoint

class Route(val geometry: List<GeoPoint>)

data class RouteDistance(val millimeters: Long = 0)

data class RoutePoint(val distance: RouteDistance = RouteDistance())

enum class ExcludedAreaType { POINT, POLYGON, POLYLINE }

enum class ExcludedAreaSeverity { SOFT, HARD }

enum class ScooterInstructionCrossroadLandmark { NONE }

enum class ScooterInstructionCrossroadManeuverDirection { STRAIGHT }

/**
 * These classes hold no fields, while the SDK's instructions and search options carry maneuver
 * details and search settings.
 */
class BicycleInstructionStart internal constructor()
class BicycleInstructionFinish internal constructor()
class BicycleInstructionCrossroad internal constructor()
class CarInstructionStart internal constructor()
class CarInstructionFinish internal constructor()
class CarInstructionCrossroad internal constructor()
class CarInstructionRoundabout internal constructor()
class CarInstructionUTurn internal constructor()
class PedestrianInstructionStart internal constructor()
class PedestrianInstructionFinish internal constructor()
class PedestrianInstructionCrossroad internal constructor()
class PedestrianInstructionIndoorFloorChange internal constructor()
class PedestrianInstructionIndoorEnter internal constructor()
class PedestrianInstructionIndoorExit internal constructor()
class ScooterInstructionStart internal constructor()
class ScooterInstructionFinish internal constructor()
class CarRouteSearchOptions internal constructor()
class PedestrianRouteSearchOptions internal constructor()
class BicycleRouteSearchOptions internal constructor()
class TruckRouteSearchOptions internal constructor()
class TaxiRouteSearchOptions internal constructor()
class PublicTransportRouteSearchOptions internal constructor()
class ScooterRouteSearchOptions internal constructor()
