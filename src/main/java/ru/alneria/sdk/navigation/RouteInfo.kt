package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.Route

/**
 * Route info.
 */
@Generated
public data class RouteInfo @SdkPackage internal constructor(
    /**
     * Info about last route.
     */
    public val route: Route,
    /**
     * Options for route build request.
     */
    public val routeBuildOptions: RouteBuildOptions?
) {
    internal companion object
}
