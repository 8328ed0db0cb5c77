package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.RouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchPoint

/**
 * Route build options.
 */
@Generated
public data class RouteBuildOptions @SdkPackage internal constructor(
    /**
     * Destination point.
     */
    public val finishPoint: RouteSearchPoint,
    /**
     * Route search options.
     */
    public val routeSearchOptions: RouteSearchOptions
) {
    internal companion object
}
