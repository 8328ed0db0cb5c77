package ru.alneria.sdk.directory

/**
 * Range filter.
 */
data class RangeFilter(

	/**
	 * Numeric tag that has a range of values.
	 */
	val tagName: String,

	/**
	 * Filter display name.
	 */
	val displayName: String,

	/**
	 * Tag minimum value.
	 */
	val minValue: Double,

	/**
	 * Tag maximum value.
	 */
	val maxValue: Double

) {
	/**
	 * The constructor does not check that minValue is at most maxValue.
	 */
	companion object
}
