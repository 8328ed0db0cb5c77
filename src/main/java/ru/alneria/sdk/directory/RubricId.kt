package ru.alneria.sdk.directory

/**
 * Rubric identifier.
 */
data class RubricId(

	/**
	 * Rubric identifier.
	 */
	val value: Long = 0L

) {
	/**
	 * The 0L default allows construction with no arguments.
	 */
	companion object
}
