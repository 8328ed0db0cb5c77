/*
 * Extends Source with highlighting of directory objects by id, all backed by native calls.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.StatefulChannel

class DgisSource(nativePtr: Long) : Source(nativePtr) {

    /**
     * Applies the single flag to every id in the list.
     */
    external fun setHighlighted(directoryObjectIds: List<DgisObjectId>, highlighted: Boolean)

    /**
     * Each read calls native code anew: this gives a StatefulChannel of the list, while
     * highlightedObjects gives a one-off snapshot.
     */
    val highlightedObjectsChannel: StatefulChannel<List<DgisObjectId>>
        get() = _highlightedObjectsChannel()

    val highlightedObjects: List<DgisObjectId>
        get() = _highlightedObjects()

    companion object {
        // The defaults on these external functions apply only to Kotlin callers; without
        // JvmOverloads, Java callers must pass both arguments.
        @JvmStatic
        external fun createDgisSource(context: Context, workingMode: DgisSourceWorkingMode = DgisSourceWorkingMode.ONLINE): Source

        @JvmStatic
        external fun `$createCommercialDgisSource`(context: Context, workingMode: DgisSourceWorkingMode = DgisSourceWorkingMode.ONLINE): Source
    }

    external private fun _highlightedObjectsChannel(): StatefulChannel<List<DgisObjectId>>
    external private fun _highlightedObjects(): List<DgisObjectId>
}
