/*
 * Keeps the filter choices for one image: at most one main filter, one glitch, and one adjustment
 * per FilterType. Every sample is copied on the way in and routed by its functionType, and merge
 * replays another group's samples through the same routing.
 */
package com.dorvetor.gpufilter.model

import java.util.EnumMap

data class FilterGroup(
    var filter: FilterSample? = null,
    private var glitch: FilterSample? = null,
    var adjusts: EnumMap<FilterType, FilterSample> = EnumMap(FilterType::class.java)
) {

    fun putSample(filterSample: FilterSample) {
        val sample = filterSample.duplicate()
        // A functionType other than the three constants matches no branch, so that sample is not
        // stored.
        when (sample.functionType) {
            FilterSample.TYPE_FILTER -> filter = sample
            FilterSample.TYPE_GLITCH -> glitch = sample
            FilterSample.TYPE_ADJUST -> {
                // An adjustment at its default, for example progress 50 with defaultProgress 50,
                // removes any earlier entry for that type, so the map holds only changed
                // adjustments.
                if (sample.progress == sample.defaultProgress) {
                    adjusts.remove(sample.filterType)
                } else {
                    adjusts[sample.filterType] = sample
                }
            }
        }
    }

    fun putAll(filters: List<FilterSample>) {
        filters.forEach { putSample(it) }
    }

    fun clear() {
        filter = null
        glitch = null
        adjusts.clear()
    }

    fun merge(filterGroup: FilterGroup) {
        filterGroup.filter?.let { putSample(it) }
        filterGroup.glitch?.let { putSample(it) }
        filterGroup.adjusts.values.toList().forEach { putSample(it) }
    }

    /** The names the scan editor uses for the chosen filter, the adjustments and the updates. */
    val selectedFilter: FilterSample? get() = filter
    val adjustFilters: EnumMap<FilterType, FilterSample> get() = adjusts
    fun updateFilters(filters: List<FilterSample>) = putAll(filters)
    fun selectFilter(filterSample: FilterSample) = putSample(filterSample)
    fun copyFrom(filterGroup: FilterGroup) = merge(filterGroup)

    val isFiltered: Boolean get() = hasSamples()

    fun hasSamples() = filter != null || glitch != null || adjusts.isNotEmpty()
}
