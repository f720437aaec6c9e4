/*
 * Builds the strip's FilterSample objects from string resources, so the names are in the app's
 * locale at the moment the list is built. Only NONE and DOCS use the constructor with no table
 * path.
 */
package filters

import android.content.Context
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The presets of the scan editor's filter strip, in strip order: the original image first, then
 * the document filter, then the colour filters. The colour filters are lookup-table filters, each
 * with its table under assets/filters (FilterLib reads it). Every call builds new samples, because
 * the strip writes positions and intensities onto them.
 */
object FilterSamples {

    /**
     * Each lookup entry passes an asset path relative to the assets root, so renaming a table file
     * under assets/filters means changing its string here too. Moving an entry changes its place
     * in the strip, because the list order is the strip order.
     */
    fun getFilterSamples(context: Context): MutableList<FilterSample> = mutableListOf(
        FilterSample(context.getString(R.string.filter_original), FilterType.NONE),
        FilterSample(context.getString(R.string.filter_docs), FilterType.DOCS),
        lookup(context, R.string.filter_lighten, "filters/lighten.png"),
        lookup(context, R.string.filter_enhance, "filters/enhance.png"),
        lookup(context, R.string.filter_enhance_2, "filters/enhance_2.png"),
        lookup(context, R.string.filter_image, "filters/image.png"),
        lookup(context, R.string.filter_image_2, "filters/image_2.png"),
        lookup(context, R.string.filter_b_w, "filters/b_w.png"),
        lookup(context, R.string.filter_b_w_2, "filters/b_w_2.png"),
        lookup(context, R.string.filter_fridge, "filters/fridge.png"),
        lookup(context, R.string.filter_gray, "filters/gray.png"),
        lookup(context, R.string.filter_invert, "filters/invert.png")
    )

    /** A colour filter at full strength, read from its table. */
    private fun lookup(context: Context, nameRes: Int, table: String) =
        FilterSample(context.getString(nameRes), table, FilterType.LOOKUP, 100, 100)
}
