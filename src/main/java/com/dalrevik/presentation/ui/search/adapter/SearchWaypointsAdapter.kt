/*
 * Declares an empty, deprecated search waypoints adapter class with no members.
 */
package com.dalrevik.presentation.ui.search.adapter

@Deprecated("deprecated")
class SearchWaypointsAdapter
