package ru.alneria.sdk.directory

/**
 * The filter and its parameters.
 *
 * @property workTime [WorkTimeFilter] object.
 * @property dynamic [DynamicFilter] list.
 */
public data class DirectoryFilter(
    public val workTime: WorkTimeFilter?,
    public val dynamic: List<DynamicFilter>
) {
    /**
     * workTime may be null. dynamic is a plain list and may be empty.
     */
    public companion object
}
