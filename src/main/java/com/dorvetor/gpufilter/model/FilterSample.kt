/*
 * Describes one filter or adjustment: name, optional path, type, current and default progress, and
 * function kind. Properties marked Transient are left out of the generated JSON adapter. The alias
 * properties delegate to the same fields, so writing through either name changes both.
 */
package com.dorvetor.gpufilter.model

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
class FilterSample constructor(
    var name: String = "",
    var path: String? = null,
    @Transient var filterType: FilterType = FilterType.NONE,
    @Transient var progress: Int = 100,
    @Transient var defaultProgress: Int = 100,
    @Transient var functionType: Int = 0,
    @Transient var indexInList: Int = -1,
    @Transient var selectorDrawable: Int? = null
) {

    /**
     * Set from defaultProgress at construction and not linked to it afterwards; a copy from
     * duplicate starts from its own default.
     */
    var tempProgress: Int = defaultProgress

    /** The names the filter strip uses: type, 0..100 intensity, row index, shown title. */
    var type: FilterType by ::filterType
    var intensity: Int by ::progress
    val defaultIntensity: Int get() = defaultProgress
    var position: Int by ::indexInList
    val title: String get() = name

    constructor(
        name: String,
        filterType: FilterType,
        progress: Int,
        defaultProgress: Int
    ) : this(name, "", filterType, progress, defaultProgress, 0, -1, null)

    /**
     * These secondary constructors use an empty path and start progress and default at 50, not the
     * primary default of 100.
     */
    constructor(name: String, filterType: FilterType) :
            this(name, "", filterType, 50, 50, 0, -1, null)

    constructor(
        name: String,
        filterType: FilterType,
        functionType: Int
    ) : this(name, "", filterType, 50, 50, functionType, -1, null)

    fun duplicate() = FilterSample(
        name = name,
        path = path,
        filterType = filterType,
        progress = progress,
        defaultProgress = defaultProgress,
        functionType = functionType,
        indexInList = indexInList,
        selectorDrawable = null
    )

    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_GLITCH = 1
        const val TYPE_ADJUST = 2
    }
}
