/*
 * Holds one of two alternatives, a WeekTime schedule or an IsOpenNow value, tagged by a private
 * byte set by whichever public constructor is used; match and the as/is accessors read that tag to
 * expose the stored variant.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.WeekTime

/**
 * Filter by working hours.
 */
class WorkTimeFilter private constructor(
	val value: Any?,
	private val index: Byte
) {
	/**
	 * Filter by working hours.
	 */
	constructor(workTime: WeekTime) : this(workTime, 0)

	/**
	 * Filter by realtime work time.
	 */
	constructor(isOpenNow: IsOpenNow) : this(isOpenNow, 1)

	fun <T> match(
		workTime: (WeekTime) -> T,
		isOpenNow: (IsOpenNow) -> T
	): T {
		// Calls exactly one lambda: index 0 casts to WeekTime, 1 to IsOpenNow, and any other index
		// throws.
		return when (index) {
			0.toByte() -> workTime(value as WeekTime)
			1.toByte() -> isOpenNow(value as IsOpenNow)
			else -> throw RuntimeException("Invalid variant index")
		}
	}

	val asWorkTime: WeekTime?
		get() = if (index == 0.toByte()) value as WeekTime? else null

	val asIsOpenNow: IsOpenNow?
		get() = if (index == 1.toByte()) value as IsOpenNow? else null

	val isWorkTime: Boolean
		get() = index == 0.toByte()

	val isIsOpenNow: Boolean
		get() = index == 1.toByte()

	override fun toString(): String {
		return "WorkTimeFilter($value)"
	}

	/**
	 * The tag is mixed in so that an IsOpenNow filter hashes to 31 plus its value's hash.
	 */
	override fun hashCode(): Int {
		return index * 31 + (value?.hashCode() ?: 0)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WorkTimeFilter) return false
		// Both the variant tag and the value must match for equality.
		return index == other.index && value == other.value
	}

	companion object
}
