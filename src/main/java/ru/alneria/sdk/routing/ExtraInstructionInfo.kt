package ru.alneria.sdk.routing

/**
 * Extra instruction info used in subroute.
 * Holds one variant value; [index] tells which variant it is.
 */
public class ExtraInstructionInfo private constructor(
    public val value: Any?,
    private val index: Byte,
) {
    /** Bicycle SubRoute start */
    public constructor(bicycleStart: BicycleInstructionStart) : this(bicycleStart, 0)

    /** Bicycle SubRoute finish */
    public constructor(bicycleFinish: BicycleInstructionFinish) : this(bicycleFinish, 1)

    /** Bicycle SubRoute crossroad */
    public constructor(bicycleCrossroad: BicycleInstructionCrossroad) : this(bicycleCrossroad, 2)

    /** Car SubRoute start */
    public constructor(carStart: CarInstructionStart) : this(carStart, 3)

    /** Car SubRoute finish */
    public constructor(carFinish: CarInstructionFinish) : this(carFinish, 4)

    /** Car SubRoute crossroad */
    public constructor(carCrossroad: CarInstructionCrossroad) : this(carCrossroad, 5)

    /** Car SubRoute roundabout */
    public constructor(carRoundabout: CarInstructionRoundabout) : this(carRoundabout, 6)

    /** Car SubRoute u-turn */
    public constructor(carUturn: CarInstructionUTurn) : this(carUturn, 7)

    /** Pedestrian SubRoute start */
    public constructor(pedestrianStart: PedestrianInstructionStart) : this(pedestrianStart, 8)

    /** Pedestrian SubRoute finish */
    public constructor(pedestrianFinish: PedestrianInstructionFinish) : this(pedestrianFinish, 9)

    /** Pedestrian SubRoute crossroad */
    public constructor(pedestrianCrossroad: PedestrianInstructionCrossroad) : this(pedestrianCrossroad, 10)

    /** Pedestrian SubRoute indoor floor change */
    public constructor(pedestrianIndoorFloorChange: PedestrianInstructionIndoorFloorChange) : this(pedestrianIndoorFloorChange, 11)

    /** Pedestrian SubRoute indoor enter */
    public constructor(pedestrianIndoorEnter: PedestrianInstructionIndoorEnter) : this(pedestrianIndoorEnter, 12)

    /** Pedestrian SubRoute indoor exit */
    public constructor(pedestrianIndoorExit: PedestrianInstructionIndoorExit) : this(pedestrianIndoorExit, 13)

    /** Scooter SubRoute start */
    public constructor(scooterStart: ScooterInstructionStart) : this(scooterStart, 14)

    /** Scooter SubRoute finish */
    public constructor(scooterFinish: ScooterInstructionFinish) : this(scooterFinish, 15)

    /** Scooter SubRoute crossroad */
    public constructor(scooterCrossroad: ScooterInstructionCrossroad) : this(scooterCrossroad, 16)

    /**
     * Calls exactly one lambda, the one paired with index, and returns its result. Only the public
     * constructors set index, each fixing one of 0 to 16 together with its matching value type, so
     * every cast below succeeds and the else branch cannot be reached through them. Adding a
     * variant means keeping the constructor, this branch, the as getter and the is check on the
     * same index.
     */
    public fun <T> match(
        bicycleStart: (BicycleInstructionStart) -> T,
        bicycleFinish: (BicycleInstructionFinish) -> T,
        bicycleCrossroad: (BicycleInstructionCrossroad) -> T,
        carStart: (CarInstructionStart) -> T,
        carFinish: (CarInstructionFinish) -> T,
        carCrossroad: (CarInstructionCrossroad) -> T,
        carRoundabout: (CarInstructionRoundabout) -> T,
        carUturn: (CarInstructionUTurn) -> T,
        pedestrianStart: (PedestrianInstructionStart) -> T,
        pedestrianFinish: (PedestrianInstructionFinish) -> T,
        pedestrianCrossroad: (PedestrianInstructionCrossroad) -> T,
        pedestrianIndoorFloorChange: (PedestrianInstructionIndoorFloorChange) -> T,
        pedestrianIndoorEnter: (PedestrianInstructionIndoorEnter) -> T,
        pedestrianIndoorExit: (PedestrianInstructionIndoorExit) -> T,
        scooterStart: (ScooterInstructionStart) -> T,
        scooterFinish: (ScooterInstructionFinish) -> T,
        scooterCrossroad: (ScooterInstructionCrossroad) -> T,
    ): T = when (index.toInt()) {
        // Index 0 comes only from the BicycleInstructionStart constructor, so this cast cannot
        // fail.
        0 -> bicycleStart(value as BicycleInstructionStart)
        1 -> bicycleFinish(value as BicycleInstructionFinish)
        2 -> bicycleCrossroad(value as BicycleInstructionCrossroad)
        // Car variants start at 3, after the three bicycle ones; the is checks below list car
        // first, but the numbers are what count.
        3 -> carStart(value as CarInstructionStart)
        4 -> carFinish(value as CarInstructionFinish)
        5 -> carCrossroad(value as CarInstructionCrossroad)
        6 -> carRoundabout(value as CarInstructionRoundabout)
        7 -> carUturn(value as CarInstructionUTurn)
        // Pedestrian variants take 8 to 13, indoor ones included.
        8 -> pedestrianStart(value as PedestrianInstructionStart)
        9 -> pedestrianFinish(value as PedestrianInstructionFinish)
        10 -> pedestrianCrossroad(value as PedestrianInstructionCrossroad)
        11 -> pedestrianIndoorFloorChange(value as PedestrianInstructionIndoorFloorChange)
        12 -> pedestrianIndoorEnter(value as PedestrianInstructionIndoorEnter)
        13 -> pedestrianIndoorExit(value as PedestrianInstructionIndoorExit)
        // Scooter variants take the last indices, 14 to 16.
        14 -> scooterStart(value as ScooterInstructionStart)
        15 -> scooterFinish(value as ScooterInstructionFinish)
        16 -> scooterCrossroad(value as ScooterInstructionCrossroad)
        else -> throw RuntimeException("Invalid variant index")
    }

    /** Extra instruction info Bicycle Start getter */
    public val asBicycleStart: BicycleInstructionStart?
        get() = if (index == 0.toByte()) value as BicycleInstructionStart? else null

    /** Extra instruction info Bicycle Finish getter */
    public val asBicycleFinish: BicycleInstructionFinish?
        get() = if (index == 1.toByte()) value as BicycleInstructionFinish? else null

    /** Extra instruction info Bicycle Crossroad getter */
    public val asBicycleCrossroad: BicycleInstructionCrossroad?
        get() = if (index == 2.toByte()) value as BicycleInstructionCrossroad? else null

    /** Extra instruction info Car Start getter */
    public val asCarStart: CarInstructionStart?
        get() = if (index == 3.toByte()) value as CarInstructionStart? else null

    /** Extra instruction info Car Finish getter */
    public val asCarFinish: CarInstructionFinish?
        get() = if (index == 4.toByte()) value as CarInstructionFinish? else null

    /** Extra instruction info Car Crossroad getter */
    public val asCarCrossroad: CarInstructionCrossroad?
        get() = if (index == 5.toByte()) value as CarInstructionCrossroad? else null

    /** Extra instruction info Car Roundabout getter */
    public val asCarRoundabout: CarInstructionRoundabout?
        get() = if (index == 6.toByte()) value as CarInstructionRoundabout? else null

    /** Extra instruction info Car Uturn getter */
    public val asCarUturn: CarInstructionUTurn?
        get() = if (index == 7.toByte()) value as CarInstructionUTurn? else null

    /** Extra instruction info PEDESTRIAN Start getter */
    public val asPedestrianStart: PedestrianInstructionStart?
        get() = if (index == 8.toByte()) value as PedestrianInstructionStart? else null

    /** Extra instruction info PEDESTRIAN Finish getter */
    public val asPedestrianFinish: PedestrianInstructionFinish?
        get() = if (index == 9.toByte()) value as PedestrianInstructionFinish? else null

    /** Extra instruction info PEDESTRIAN Crossroad getter */
    public val asPedestrianCrossroad: PedestrianInstructionCrossroad?
        get() = if (index == 10.toByte()) value as PedestrianInstructionCrossroad? else null

    /** Extra instruction info PEDESTRIAN Indoor floor change getter */
    public val asPedestrianIndoorFloorChange: PedestrianInstructionIndoorFloorChange?
        get() = if (index == 11.toByte()) value as PedestrianInstructionIndoorFloorChange? else null

    /** Extra instruction info PEDESTRIAN Indoor enter getter */
    public val asPedestrianIndoorEnter: PedestrianInstructionIndoorEnter?
        get() = if (index == 12.toByte()) value as PedestrianInstructionIndoorEnter? else null

    /** Extra instruction info PEDESTRIAN Indoor exit getter */
    public val asPedestrianIndoorExit: PedestrianInstructionIndoorExit?
        get() = if (index == 13.toByte()) value as PedestrianInstructionIndoorExit? else null

    /** Extra instruction info scooter Start getter */
    public val asScooterStart: ScooterInstructionStart?
        get() = if (index == 14.toByte()) value as ScooterInstructionStart? else null

    /** Extra instruction info scooter Finish getter */
    public val asScooterFinish: ScooterInstructionFinish?
        get() = if (index == 15.toByte()) value as ScooterInstructionFinish? else null

    /** Extra instruction info scooter Crossroad getter */
    public val asScooterCrossroad: ScooterInstructionCrossroad?
        get() = if (index == 16.toByte()) value as ScooterInstructionCrossroad? else null

    /** Extra instruction Car start check */
    public val isCarStart: Boolean
        get() = index == 3.toByte()

    /** Extra instruction Car finish check */
    public val isCarFinish: Boolean
        get() = index == 4.toByte()

    /** Extra instruction Car crossroad check */
    public val isCarCrossroad: Boolean
        get() = index == 5.toByte()

    /** Extra instruction Car Roundabout chetck */
    public val isCarRoundabout: Boolean
        get() = index == 6.toByte()

    /** Extra instruction U-Turn check */
    public val isCarUturn: Boolean
        get() = index == 7.toByte()

    /** Extra instruction Bicycle start check */
    public val isBicycleStart: Boolean
        get() = index == 0.toByte()

    /** Extra instruction Bicycle finish check */
    public val isBicycleFinish: Boolean
        get() = index == 1.toByte()

    /** Extra instruction Bicycle crossroad check */
    public val isBicycleCrossroad: Boolean
        get() = index == 2.toByte()

    /** Extra instruction PEDESTRIAN start check */
    public val isPedestrianStart: Boolean
        get() = index == 8.toByte()

    /** Extra instruction PEDESTRIAN finish check */
    public val isPedestrianFinish: Boolean
        get() = index == 9.toByte()

    /** Extra instruction PEDESTRIAN crossroad chetck */
    public val isPedestrianCrossroad: Boolean
        get() = index == 10.toByte()

    /** Extra instruction PEDESTRIAN floor change check */
    public val isPedestrianIndoorFloorChange: Boolean
        get() = index == 11.toByte()

    /** Extra instruction PEDESTRIAN indoor enter check */
    public val isPedestrianIndoorEnter: Boolean
        get() = index == 12.toByte()

    /** Extra instruction PEDESTRIAN indoor exit check */
    public val isPedestrianIndoorExit: Boolean
        get() = index == 13.toByte()

    /** Extra instruction scooter start check */
    public val isScooterStart: Boolean
        get() = index == 14.toByte()

    /** Extra instruction scooter finish check */
    public val isScooterFinish: Boolean
        get() = index == 15.toByte()

    /** Extra instruction scooter crossroad chetck */
    public val isScooterCrossroad: Boolean
        get() = index == 16.toByte()

    /**
     * The index is not printed, so the value's own toString has to tell variants apart.
     */
    override fun toString(): String = "ExtraInstructionInfo($value)"

    /**
     * Byte times Int gives Int. Mixing in index makes equal values under different variants hash
     * apart: a value hashing to 10 gives 10 at index 0 and 103 at index 3. A null value counts as
     * 0. This matches equals, which compares both fields.
     */
    override fun hashCode(): Int = index * 31 + (value?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, so the field comparison is skipped.
        if (this === other) return true
        // This also rejects null, since null is not an ExtraInstructionInfo.
        if (other !is ExtraInstructionInfo) return false
        // Both the variant and the payload must match; the payload is compared with its own
        // equals.
        return index == other.index && value == other.value
    }

    /**
     * The empty companion lets callers declare extension functions on
     * ExtraInstructionInfo.Companion.
     */
    public companion object
}
