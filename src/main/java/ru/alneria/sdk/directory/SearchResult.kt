package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.Geometry

/**
 * Object with information about the search result.
 */
class SearchResult internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
	/**
	 * First page of the search results.
	 */
	val firstPage: Page
		get() = _firstPage()

	/**
	 * Area that includes all found organizations.
	 */
	val representativeArea: Geometry
		get() = _representativeArea()

	/**
	 * Searches through all organizations found and returns information for markers.
	 *
	 * @return List of the objects with information about the markers overlaying organizations on the map.
	 * It contains corresponding pairs of organizations and mark types.
	 */
	val itemMarkerInfos: Future<List<ItemMarkerInfo>>
		get() = _itemMarkerInfos()

	/**
	 * Search query type.
	 */
	val searchResultType: SearchResultType
		get() = _searchResultType()

	/**
	 * Get the list of dynamic filters available with this result.
	 */
	val dynamicFilters: List<DynamicFilter>
		get() = _dynamicFilters()

	/**
	 * Whether the first result should be used automatically.
	 */
	val autoUseFirstResult: Boolean
		get() = _autoUseFirstResult()

	/**
	 * Each public property calls its native function on every read. Nothing is cached, so reading
	 * a property twice makes two native calls.
	 */
	private external fun _autoUseFirstResult(): Boolean

	private external fun _dynamicFilters(): List<DynamicFilter>

	private external fun _firstPage(): Page

	/**
	 * This returns a Future, so reading itemMarkerInfos does not itself wait for the marker list.
	 */
	private external fun _itemMarkerInfos(): Future<List<ItemMarkerInfo>>

	private external fun _representativeArea(): Geometry

	private external fun _searchResultType(): SearchResultType

	/**
	 * Search for organizations by IDs and return marker information.
	 *
	 * @param objectIds Identifiers of organizations to get information for markers.
	 * @return List of objects with marker information.
	 */
	external fun markerTitles(objectIds: List<DgisObjectId>): List<Future<List<UIMarkerInfo>>>

	companion object
}
