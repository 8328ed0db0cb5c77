package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Duration
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * The object of the directory.
 */
public class DirectoryObject internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Object type.
     */
    public val types: List<ObjectType>
        get() = this._types()

    /**
     * Display name.
     */
    public val title: String
        get() = this._title()

    /**
     * Additional title.
     */
    public val titleAddition: String
        get() = this._titleAddition()

    /**
     * Subtitle.
     */
    public val subtitle: String
        get() = this._subtitle()

    /**
     * Object ID.
     */
    public val id: DgisObjectId
        get() = this._id()

    /**
     * Object marker position.
     */
    public val markerPosition: GeoPointWithElevation
        get() = this._markerPosition()

    /**
     * Object address.
     */
    public val address: Address
        get() = this._address()

    /**
     * Object attributes.
     */
    public val attributes: List<Attribute>
        get() = this._attributes()

    /**
     * Object context attributes.
     */
    public val contextAttributes: List<Attribute>
        get() = this._contextAttributes()

    /**
     * Time zone offset.
     */
    public val timeZoneOffset: Duration
        get() = this._timeZoneOffset()

    /**
     * Opening hours.
     */
    public val openingHours: OpeningHours
        get() = this._openingHours()

    /**
     * Contact information.
     */
    public val contactInfos: List<ContactInfo>
        get() = this._contactInfos()

    /**
     * Data on ratings and reviews from local and external resources.
     */
    public val reviews: Reviews
        get() = this._reviews()

    /**
     * Data on parking lots and their prices.
     */
    public val parkingInfo: ParkingInfo
        get() = this._parkingInfo()

    /**
     * Work status ("closed permanently").
     */
    public val workStatus: WorkStatus
        get() = this._workStatus()

    /**
     * ID of the floor plan.
     */
    public val levelId: LevelId
        get() = this._levelId()

    /**
     * Object levels.
     */
    public val buildingLevels: BuildingLevels
        get() = this._buildingLevels()

    /**
     * A list of entrances to the object.
     */
    public val entrances: List<EntranceInfo>
        get() = this._entrances()

    /**
     * Information about the trade license.
     */
    public val tradeLicense: TradeLicense
        get() = this._tradeLicense()

    /**
     * Each public property above calls its native getter on every read, so nothing is cached on
     * the Kotlin side. Repeated reads cross into native code again. Instances come only from
     * within the module, wrapping a native pointer held by NativeObject.
     */
    private external fun _types(): List<ObjectType>

    private external fun _title(): String

    private external fun _titleAddition(): String

    private external fun _subtitle(): String

    private external fun _id(): DgisObjectId

    private external fun _markerPosition(): GeoPointWithElevation

    private external fun _address(): Address

    private external fun _attributes(): List<Attribute>

    private external fun _contextAttributes(): List<Attribute>

    private external fun _timeZoneOffset(): Duration

    private external fun _openingHours(): OpeningHours

    private external fun _contactInfos(): List<ContactInfo>

    private external fun _reviews(): Reviews

    private external fun _parkingInfo(): ParkingInfo

    private external fun _workStatus(): WorkStatus

    private external fun _levelId(): LevelId

    private external fun _buildingLevels(): BuildingLevels

    private external fun _entrances(): List<EntranceInfo>

    private external fun _tradeLicense(): TradeLicense

    /**
     * Unlike the properties, this native call is public and takes the requested FormattingType.
     * Each call returns a fresh FormattedAddress from native code.
     */
    public external fun formattedAddress(type: FormattingType): FormattedAddress

    public companion object
}
