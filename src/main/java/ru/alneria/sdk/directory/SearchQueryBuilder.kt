package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

/**
 * Builder of the [SearchQuery] type object using extended filtering
 * and object sorting parameters.
 *
 * You can create a search query using the building pattern.
 */
class SearchQueryBuilder internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
	/**
	 * Build the [SearchQuery] object from the current settings.
	 */
	external fun build(): SearchQuery

	/**
	 * Allow to search for specific types of data.
	 */
	external fun setAllowedResultTypes(allowedResultTypes: List<ObjectType>): SearchQueryBuilder

	/**
	 * Set the area of interest for the search.
	 */
	external fun setAreaOfInterest(rect: GeoRect): SearchQueryBuilder

	/**
	 * Applies a filter to objects when searching for organizations.
	 */
	external fun setDirectoryFilter(filter: DirectoryFilter): SearchQueryBuilder

	/**
	 * Set the number of objects on the page.
	 */
	external fun setPageSize(pageSize: Int): SearchQueryBuilder

	/**
	 * Set sorting type.
	 */
	external fun setSortingType(sortingType: SortingType): SearchQueryBuilder

	/**
	 * Set restriction of searching [SearchQuery] objects within a closed contour,
	 * given by geographic coordinates.
	 */
	external fun setSpatialRestriction(spatialRestriction: List<GeoPoint>): SearchQueryBuilder

	companion object {
		/**
		 * Create a [SearchQueryBuilder] object from an existing [SearchQuery].
		 *
		 * You can build the full [SearchQuery] object it in two ways:
		 *   1. Call the `set[*]` methods to select additional settings and
		 *      finalize it by calling the build() method.
		 *   2. Use one of the fast builders for common cases as [fromQuery],
		 *      [fromQueryText] and [fromQueryTextAndRubricIds].
		 */
		@JvmStatic
		external fun fromQuery(query: SearchQuery): SearchQueryBuilder

		/**
		 * Create a [SearchQueryBuilder] object containing a text query.
		 */
		@JvmStatic
		external fun fromQueryText(queryText: String): SearchQueryBuilder

		/**
		 * Create a [SearchQueryBuilder] object containing a text query
		 * and one or more [RubricId] identifiers.
		 */
		@JvmStatic
		external fun fromQueryTextAndRubricIds(queryText: String, rubricIds: List<RubricId>): SearchQueryBuilder

		/**
		 * Create a [SearchQueryBuilder] object containing one or more [RubricId]
		 * identifiers.
		 */
		@JvmStatic
		external fun fromRubricIds(rubricIds: List<RubricId>): SearchQueryBuilder
	}
}
