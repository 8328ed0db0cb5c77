/*
 * Holds exactly one of seven transport-specific route search option objects, tagged by a byte
 * index recording which kind was given. Each public constructor pairs its argument with a fixed
 * index, so value and index are set together and never change. Callers read the variant either
 * through match, which needs a handler for every kind, or through the nullable as-getters and
 * boolean is-getters.
 */
package ru.alneria.sdk.routing

@Suppress("UNCHECKED_CAST")
class RouteSearchOptions private constructor(
    val value: Any,
    private val index: Byte
) {

    /**
     * The index passed here (0 for bicycle, up to 6 for truck) is the number that match, the
     * as-getters and the is-getters test for this kind.
     */
    constructor(bicycle: BicycleRouteSearchOptions) : this(bicycle, 0)

    constructor(car: CarRouteSearchOptions) : this(car, 1)

    constructor(pedestrian: PedestrianRouteSearchOptions) : this(pedestrian, 2)

    constructor(publicTransport: PublicTransportRouteSearchOptions) : this(publicTransport, 3)

    constructor(scooter: ScooterRouteSearchOptions) : this(scooter, 4)

    constructor(taxi: TaxiRouteSearchOptions) : this(taxi, 5)

    constructor(truck: TruckRouteSearchOptions) : this(truck, 6)

    /**
     * Calls only the handler whose index matches and returns its result; each cast relies on the
     * constructor that set that index.
     */
    fun <T> match(
        bicycle: (BicycleRouteSearchOptions) -> T,
        car: (CarRouteSearchOptions) -> T,
        pedestrian: (PedestrianRouteSearchOptions) -> T,
        publicTransport: (PublicTransportRouteSearchOptions) -> T,
        scooter: (ScooterRouteSearchOptions) -> T,
        taxi: (TaxiRouteSearchOptions) -> T,
        truck: (TruckRouteSearchOptions) -> T
    ): T = when (index.toInt()) {
        0 -> bicycle(value as BicycleRouteSearchOptions)
        1 -> car(value as CarRouteSearchOptions)
        2 -> pedestrian(value as PedestrianRouteSearchOptions)
        3 -> publicTransport(value as PublicTransportRouteSearchOptions)
        4 -> scooter(value as ScooterRouteSearchOptions)
        5 -> taxi(value as TaxiRouteSearchOptions)
        6 -> truck(value as TruckRouteSearchOptions)
        else -> throw RuntimeException("Invalid variant index")
    }
    /**
     * Returns the wrapped value only when the index is 0, and null for any other kind, without
     * throwing.
     */
    val asBicycle: BicycleRouteSearchOptions?
        get() = if (index == 0.toByte()) value as BicycleRouteSearchOptions else null

    val asCar: CarRouteSearchOptions?
        get() = if (index == 1.toByte()) value as CarRouteSearchOptions else null

    val asPedestrian: PedestrianRouteSearchOptions?
        get() = if (index == 2.toByte()) value as PedestrianRouteSearchOptions else null

    val asPublicTransport: PublicTransportRouteSearchOptions?
        get() = if (index == 3.toByte()) value as PublicTransportRouteSearchOptions else null

    val asScooter: ScooterRouteSearchOptions?
        get() = if (index == 4.toByte()) value as ScooterRouteSearchOptions else null

    val asTaxi: TaxiRouteSearchOptions?
        get() = if (index == 5.toByte()) value as TaxiRouteSearchOptions else null

    val asTruck: TruckRouteSearchOptions?
        get() = if (index == 6.toByte()) value as TruckRouteSearchOptions else null

    override fun toString(): String = "${this.javaClass.simpleName}($value)"

    override fun hashCode(): Int {
        // For a car variant whose value hashes to 100, the result is 31 * 1 + 100 = 131.
        return 31 * index + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteSearchOptions) return false
        // Comparing the index as well as the value keeps wrappers of different kinds unequal.
        return index == other.index && value == other.value
    }

    val isBicycle: Boolean
        get() = index == 0.toByte()

    val isCar: Boolean
        get() = index == 1.toByte()

    val isPedestrian: Boolean
        get() = index == 2.toByte()

    val isPublicTransport: Boolean
        get() = index == 3.toByte()

    val isScooter: Boolean
        get() = index == 4.toByte()

    val isTaxi: Boolean
        get() = index == 5.toByte()

    val isTruck: Boolean
        get() = index == 6.toByte()

    companion object {
    }

}
