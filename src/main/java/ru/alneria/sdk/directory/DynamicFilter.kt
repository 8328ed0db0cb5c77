/*
 * Holds exactly one filter, either a FlagFilter or a RangeFilter, tagged by a byte index that the
 * chosen public constructor sets. Callers branch with match or read through the nullable
 * as-properties, and equality and hashing use both the tag and the held value.
 */
package ru.alneria.sdk.directory

/**
 * Additional parameters.
 */

public class DynamicFilter private constructor (
    private val _value: Any,
    private val variantIndex: Byte,
) {
    /**
     * Flag filter type.
     */
    public constructor(flagFilter: FlagFilter) : this(flagFilter, 0)

    /**
     * Range filter type.
     */
    public constructor(rangeFilter: RangeFilter) : this(rangeFilter, 1)

    public fun <T> match(
        flagFilter: (FlagFilter) -> T,
        rangeFilter: (RangeFilter) -> T
    ): T {
        // Only the private constructor could set an index other than 0 or 1, and such an index
        // makes this throw a RuntimeException.
        return when (variantIndex) {
            (0).toByte() -> flagFilter(_value as FlagFilter)
            (1).toByte() -> rangeFilter(_value as RangeFilter)
            else -> throw java.lang.RuntimeException("Invalid variant index")
        }
    }

    public val asFlagFilter: FlagFilter?
        get() = if (variantIndex == (0).toByte()) _value as FlagFilter else null

    public val asRangeFilter: RangeFilter?
        get() = if (variantIndex == (1).toByte()) _value as RangeFilter else null

    /**
     * Object [Any] that is of the type represented by the index.
     */
    public val value: Any
        get() = _value

    override fun toString() = "DynamicFilter($_value)"

    /**
     * The tag is mixed in, so a RangeFilter whose hash is 5 gives 1 * 31 + 5 = 36.
     */
    override fun hashCode(): Int = variantIndex * 31 + _value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicFilter) return false
        // The tags are compared as well as the values, so equal values held under different kinds
        // stay unequal.
        return variantIndex == other.variantIndex && _value == other._value
    }

    public val isFlagFilter: Boolean
        get() = (variantIndex == (0).toByte())

    public val isRangeFilter: Boolean
        get() = (variantIndex == (1).toByte())

    public companion object
}
