package ru.alneria.sdk.directory

/**
 * Handler of a search suggestion.
 */
class SuggestHandler private constructor(
	val value: Any?,
	private val index: Byte
) {
	/**
	 * Object search suggestion.
	 *
	 * @param objectHandler Provides functionality to fetch additional object information
	 * such as searching for the closest bus stop to a house
	 */
	constructor(objectHandler: SuggestObjectHandler?) : this(objectHandler, 0)

	/**
	 * Search suggestion of the text query.
	 *
	 * @param performSearchHandler Provides functionality to run search
	 * with matching text for all available objects
	 */
	constructor(performSearchHandler: PerformSearchHandler?) : this(performSearchHandler, 1)

	/**
	 * Incomplete query text suggestion.
	 *
	 * @param incompleteTextHandler Provides functionality to run search of
	 * text that is completed
	 */
	constructor(incompleteTextHandler: IncompleteTextHandler?) : this(incompleteTextHandler, 2)

	/**
	 * The constructors set index only to 0, 1 or 2, so the else branch cannot be reached through
	 * them.
	 */
	fun <T> match(
		objectHandler: (SuggestObjectHandler?) -> T,
		performSearchHandler: (PerformSearchHandler?) -> T,
		incompleteTextHandler: (IncompleteTextHandler?) -> T
	): T {
		return when (index) {
			0.toByte() -> objectHandler(value as SuggestObjectHandler?)
			1.toByte() -> performSearchHandler(value as PerformSearchHandler?)
			2.toByte() -> incompleteTextHandler(value as IncompleteTextHandler?)
			else -> throw RuntimeException("Invalid variant index")
		}
	}

	/**
	 * This returns null both for another variant and for a null handler. Use isObjectHandler to
	 * tell the two apart.
	 */
	val asObjectHandler: SuggestObjectHandler?
		get() = if (index == 0.toByte()) value as SuggestObjectHandler? else null

	val asPerformSearchHandler: PerformSearchHandler?
		get() = if (index == 1.toByte()) value as PerformSearchHandler? else null

	val asIncompleteTextHandler: IncompleteTextHandler?
		get() = if (index == 2.toByte()) value as IncompleteTextHandler? else null

	val isObjectHandler: Boolean
		get() = index == 0.toByte()

	val isPerformSearchHandler: Boolean
		get() = index == 1.toByte()

	val isIncompleteTextHandler: Boolean
		get() = index == 2.toByte()

	/**
	 * The index is left out, so all three variants built with null print as SuggestHandler(null).
	 */
	override fun toString(): String {
		return "SuggestHandler($value)"
	}

	override fun hashCode(): Int {
		return index * 31 + (value?.hashCode() ?: 0)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SuggestHandler) return false
		// Because index is compared, the same value in different variants is unequal. For example,
		// null object and null search handlers differ.
		return index == other.index && value == other.value
	}

	companion object
}
