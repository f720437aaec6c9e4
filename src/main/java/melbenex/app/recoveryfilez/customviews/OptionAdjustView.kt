/*
 * Panel for brightness, contrast and sharpen strength, each held as a FilterSample with a live
 * progress and a committed tempProgress. setupAdjustValues loads the values, and commitAdjust
 * shows the panel and snapshots them. Releasing the seek bar writes the selected sample and
 * reports it through onStrengthChanged. Cancel rolls every sample back to its snapshot and
 * reapplies the whole list if any value differed, while apply keeps the live values and only logs
 * the event. Both paths report the panel closed through onAdjustShown.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.binding.AdjustOptionBinding
import com.dorvetor.gpufilter.model.FilterSample
import com.dorvetor.gpufilter.model.FilterType
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import java.util.EnumMap
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class OptionAdjustView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding = AdjustOptionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Order matters: the click handlers pick samples by index, with 0, 1 and 2 as brightness,
     * contrast and sharpen.
     */
    private val adjustSamples = getAdjustSampleList()
    private var selectedSample: FilterSample
    var onApplyFilter: ((List<FilterSample>) -> Unit)? = null
    var onStrengthChanged: ((FilterSample) -> Unit)? = null
    var onAdjustShown: ((Boolean) -> Unit)? = null
    var analyticsManager: AnalyticsManager? = null

    init {
        bindListeners()
        binding.layoutAdjustBrightness.isSelected = true
        binding.tvApplyAdjust.isEnabled = false
        // Starts on brightness to match the brightness row selected above.
        selectedSample = adjustSamples[0]
    }

    private fun getAdjustSampleList(): List<FilterSample> {
        return listOf(
            FilterSample(
                context.getString(R.string.scan_edit_brightness),
                FilterType.BRIGHTNESS,
                2
            ),
            FilterSample(
                context.getString(R.string.scan_edit_contrast),
                FilterType.CONTRAST, 2
            ),
            FilterSample(
                context.getString(R.string.scan_edit_sharpen),
                FilterType.SHARPEN, 2
            ),
        )
    }

    /**
     * Shows the newly chosen sample's stored strength and highlights only its row.
     */
    private fun updateSelection(filter: FilterType) {
        binding.tvAdjustProgress.text = selectedSample.progress.toString()
        binding.seekBarAdjust.progress = selectedSample.progress
        binding.layoutAdjustBrightness.isSelected = filter == FilterType.BRIGHTNESS
        binding.layoutAdjustContrast.isSelected = filter == FilterType.CONTRAST
        binding.layoutAdjustSharpen.isSelected = filter == FilterType.SHARPEN
    }

    private fun bindListeners() {
        binding.ivCloseAdjust.setOnClickListener {
            onCancelClick(it)
        }
        binding.tvApplyAdjust.setOnClickListener {
            onApplyClick(it)
        }
        binding.layoutAdjustBrightness.setOnClickListener {
            onBrightnessClick(it)
        }
        binding.layoutAdjustContrast.setOnClickListener {
            onContrastClick(it)
        }
        binding.layoutAdjustSharpen.setOnClickListener {
            onSharpenClick(it)
        }
        binding.seekBarAdjust.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the label changes during a drag. The sample and the callback are updated
                // once, on release.
                binding.tvAdjustProgress.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Apply becomes possible only after the user has changed a strength.
                binding.tvApplyAdjust.isEnabled = true
                seekBar?.progress?.let {
                    selectedSample.progress = it
                    onStrengthChanged?.invoke(selectedSample)
                }
            }

        })
    }

    // Restores every sample to its last committed value and re-applies the filter if anything changed
    private fun onCancelClick(view: View) {
        onAdjustShown?.invoke(false)
        setGone()
        var isChanged = false
        adjustSamples.forEach {
            // For example, brightness moved to 5 from a committed 2 is put back to 2, and
            // onApplyFilter then runs once with all three samples.
            if (it.progress != it.tempProgress) {
                it.progress = it.tempProgress
                isChanged = true
            }
        }
        if (isChanged) onApplyFilter?.invoke(adjustSamples)
        // Moves the seek bar back to the selected sample's restored value.
        binding.seekBarAdjust.progress = selectedSample.progress
    }

    /**
     * Leaves the live values in place, and they become the baseline at the next commitAdjust.
     */
    private fun onApplyClick(view: View) {
        analyticsManager?.logEvent("scan_edit_adjust")
        onAdjustShown?.invoke(false)
        setGone()
    }


    private fun onBrightnessClick(view: View) {
        selectedSample = adjustSamples[0]
        updateSelection(filter = FilterType.BRIGHTNESS)
    }

    private fun onContrastClick(view: View) {
        selectedSample = adjustSamples[1]
        updateSelection(filter = FilterType.CONTRAST)
    }

    private fun onSharpenClick(view: View) {
        selectedSample = adjustSamples[2]
        updateSelection(filter = FilterType.SHARPEN)
    }

    fun commitAdjust() {
        this.setVisible()
        // Commits every sample, which is the baseline a later cancel returns to.
        adjustSamples.forEach { it.tempProgress = it.progress }
        // Disables apply until a new drag ends.
        binding.tvApplyAdjust.isEnabled = false
        onAdjustShown?.invoke(true)
    }

    fun setupAdjustValues(adjustMaps: EnumMap<FilterType, FilterSample>) {
        adjustSamples.forEach { sample ->
            if (adjustMaps.containsKey(sample.filterType)) {
                adjustMaps[sample.filterType]?.let { sample.progress = it.progress }
            } else {
                sample.progress = sample.defaultProgress
            }

            sample.tempProgress = sample.progress
        }

        // Syncs the seek bar to the selected sample. The label follows through onProgressChanged
        // when the value changes.
        binding.seekBarAdjust.progress = selectedSample.progress
    }
}
