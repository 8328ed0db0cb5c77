package ru.alneria.sdk.directory

/**
 * A component of the address.
 */

public class AddressComponent private constructor (
    private val _value: Any,
    private val variantIndex: Byte,
) {
    /**
     * A specific object such as a hotel or a restaurant that directs to the `AddressBuilding` object.
     */
    public constructor(streetAddress: AddressStreet) : this(streetAddress, 0)

    /**
     * An object containing the address number.
     */
    public constructor(number: AddressNumber) : this(number, 1)

    /**
     * A location with a specific name which is not necessarily a part of the city.
     */
    public constructor(location: AddressLocation) : this(location, 2)

    /**
     * Calls exactly one handler, chosen by variantIndex. The constructor used fixes the index: 0
     * for street, 1 for number, 2 for location. Any other index throws RuntimeException.
     */
    public fun <T> match(
        streetAddress: (AddressStreet) -> T,
        number: (AddressNumber) -> T,
        location: (AddressLocation) -> T
    ): T {
        return when (variantIndex) {
            (0).toByte() -> streetAddress(_value as AddressStreet)
            (1).toByte() -> number(_value as AddressNumber)
            (2).toByte() -> location(_value as AddressLocation)
            else -> throw java.lang.RuntimeException("Invalid variant index")
        }
    }

    /**
     * Returns null instead of throwing when another variant is held.
     */
    public val asStreetAddress: AddressStreet?
        get() = if (variantIndex == (0).toByte()) _value as AddressStreet else null

    public val asNumber: AddressNumber?
        get() = if (variantIndex == (1).toByte()) _value as AddressNumber else null

    public val asLocation: AddressLocation?
        get() = if (variantIndex == (2).toByte()) _value as AddressLocation else null

    /**
     * Object [Any] that is of the type represented by the index.
     */
    public val value: Any
        get() = _value

    override fun toString() = "AddressComponent($_value)"

    /**
     * The variant is mixed in, so equal payloads under different variants hash apart. For example,
     * index 2 adds 62 to the payload hash.
     */
    override fun hashCode(): Int = variantIndex * 31 + _value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressComponent) return false
        // Both the variant index and the payload must match. Payload comparison uses the payload's
        // own equals.
        return variantIndex == other.variantIndex && _value == other._value
    }

    public val isLocation: Boolean
        get() = (variantIndex == (2).toByte())

    public val isNumber: Boolean
        get() = (variantIndex == (1).toByte())

    public val isStreetAddress: Boolean
        get() = (variantIndex == (0).toByte())

    public companion object
}
