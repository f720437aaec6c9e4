/*
 * Shows a two-option toggle built from an inflated layout with two text views, where the selected
 * option gets a rounded primary background and a darker text colour. The labels and starting index
 * come from the CustomPagesMode XML attributes, clicks update selectedPage and notify
 * onTabSelectedListener, and setTabSelected changes the selection from code without notifying
 * anyone. After the first layout pass the narrower label is widened to match the wider one so both
 * options appear the same size.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.ui.binding.CustomPagesModeBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

open class CustomPagesMode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Attached to this view in initView, so both label views exist before any click or selection
     * call.
     */
    private lateinit var binding: CustomPagesModeBinding
    private var leftText: String = ""
    private var rightText: String = ""
    var selectedPage: Int = 0
        private set

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        binding =
            CustomPagesModeBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs, R.styleable.CustomPagesMode,
                0, 0
            )
        // The first two styleable entries are read as the labels and the third as the starting
        // index, defaulting to empty text and 0.
        leftText = typedArray.getString(0) ?: ""
        rightText = typedArray.getString(1) ?: ""
        selectedPage = typedArray.getInteger(2, 0)
        binding.page1TitleText.text = leftText
        binding.page2TitleText.text = rightText
        setSelectTabBackground(selectedPage)
        binding.page1TitleText.setOnClickListener {
            // Tapping the option already selected only reports a reselect; otherwise the selection
            // and highlight change first, then onTabSelected fires for the new index before
            // onTabUnselected for the old one.
            if (selectedPage == 0) {
                onTabSelectedListener?.onTabReselected(selectedPage)
            } else {
                selectedPage = 0
                setSelectTabBackground(selectedPage)
                onTabSelectedListener?.onTabSelected(selectedPage)
                onTabSelectedListener?.onTabUnselected(1)
            }
        }
        binding.page2TitleText.setOnClickListener {
            if (selectedPage == 1) {
                onTabSelectedListener?.onTabReselected(selectedPage)
            } else {
                selectedPage = 1
                setSelectTabBackground(selectedPage)
                onTabSelectedListener?.onTabSelected(selectedPage)
                onTabSelectedListener?.onTabUnselected(0)
            }
        }
        binding.page1TitleText.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so widths are equalised only on the first layout and later
                // relayouts don't keep resizing the labels.
                binding.page1TitleText.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Measure both text views
                val text1Width = binding.page1TitleText.measuredWidth
                val text2Width = binding.page2TitleText.measuredWidth
                val layoutParams1 =
                    binding.page1TitleText.layoutParams as LinearLayoutCompat.LayoutParams
                val layoutParams2 =
                    binding.page2TitleText.layoutParams as LinearLayoutCompat.LayoutParams

                // Set the width of the shorter text view to match the longer one
                if (text1Width > text2Width) {
                    layoutParams2.width = text1Width
                    binding.page2TitleText.layoutParams = layoutParams2
                } else if (text2Width > text1Width) {
                    layoutParams1.width = text2Width
                    binding.page1TitleText.layoutParams = layoutParams1
                }
            }
        })
    }

    /**
     * Any value other than 0 or 1 leaves both options unhighlighted in the inactive colour.
     */
    private fun setSelectTabBackground(tab: Int) {
        binding.page1TitleText.setBackgroundResource(if (tab == 0) R.drawable.bg_radius_max_primary else 0)
        binding.page1TitleText.setTextColor(
            if (tab == 0) ContextCompat.getColor(
                context,
                R.color.neutral_dark_primary
            ) else ContextCompat.getColor(context, R.color.system_dark_inactive_dark)
        )
        binding.page2TitleText.setBackgroundResource(if (tab == 1) R.drawable.bg_radius_max_primary else 0)
        binding.page2TitleText.setTextColor(
            if (tab == 1) ContextCompat.getColor(
                context,
                R.color.neutral_dark_primary
            ) else ContextCompat.getColor(context, R.color.system_dark_inactive_dark)
        )
    }

    /**
     * Unlike a click, this fires no listener callbacks, and tab is not range-checked.
     */
    fun setTabSelected(tab: Int) {
        selectedPage = tab
        setSelectTabBackground(tab)
        invalidate()
    }

    var onTabSelectedListener: TabSelectedListener? = null

    interface TabSelectedListener {
        fun onTabSelected(position: Int)
        fun onTabReselected(position: Int)
        fun onTabUnselected(position: Int)
    }
}
