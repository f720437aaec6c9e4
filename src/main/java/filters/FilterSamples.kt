package filters

import android.content.Context
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/**
 * The presets of the scan editor's filter strip, in strip order: the original image first, then
 * the document filter, then the colour filters. The colour filters are lookup-table filters; no
 * table ships with the app, so they carry no table source and the lookup filter leaves the
 * colours as they are (FilterLib / GPUImageLookupFilter without a table). Every call builds new
 * samples, because the strip writes positions and intensities onto them.
 */
object FilterSamples {

    fun getFilterSamples(context: Context): MutableList<FilterSample> = mutableListOf(
        FilterSample(context.getString(R.string.filter_original), FilterType.NONE),
        FilterSample(context.getString(R.string.filter_docs), FilterType.DOCS),
        lookup(context, R.string.filter_lighten),
        lookup(context, R.string.filter_enhance),
        lookup(context, R.string.filter_enhance_2),
        lookup(context, R.string.filter_image),
        lookup(context, R.string.filter_image_2),
        lookup(context, R.string.filter_b_w),
        lookup(context, R.string.filter_b_w_2),
        lookup(context, R.string.filter_fridge),
        lookup(context, R.string.filter_gray),
        lookup(context, R.string.filter_invert)
    )

    /** A colour filter at full strength; its table source is left empty (see above). */
    private fun lookup(context: Context, nameRes: Int) =
        FilterSample(context.getString(nameRes), null, FilterType.LOOKUP, 100, 100)
}
