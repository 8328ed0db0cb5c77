package ru.alneria.sdk.directory

/**
 * Filter by dynamic flags.
 */
data class FlagFilter(

	/**
	 * Flag name.
	 */
	val tagName: String,

	/**
	 * Display name.
	 */
	val displayName: String,

	/**
	 * Flag value.
	 */
	val flagValue: Boolean?

) {
	/**
	 * The empty companion object gives extension functions a place to add static-style members.
	 */
	companion object
}
