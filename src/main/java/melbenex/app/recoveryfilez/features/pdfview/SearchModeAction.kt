/*
 * Puts the search bar into search mode. It recolors the divider line, indents the back icon, and
 * swaps the action layout for the search input with the keyboard shown. It also slides away the
 * preview strip and the edit button and hides the edit tooltip. The page list's top margin then
 * animates to the search bar's height, the pages are laid out again, and an analytics event is
 * logged.
 */
package melbenex.app.recoveryfilez.features.pdfview

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.SearchBarBinding
import melbenex.recoveryfilez.animateShowHideSlide
import melbenex.recoveryfilez.animateTopMarginValue
import melbenex.recoveryfilez.requestFocusAndShowKeyboard
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setVisible
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

internal class SearchModeAction(
    private val binding: SearchBarBinding,
    private val activity: PdfViewerActivity,
) : () -> Unit {
    override fun invoke() {
        setUpSearchMode()
    }

    private fun setUpSearchMode() {
        binding.line.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        // The changed params are assigned back to the icon so that the new start margin is
        // applied.
        val params = binding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart =
            activity.resources.getDimensionPixelSize(pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R.dimen._20dp)
        binding.ivBack.layoutParams = params
        binding.layoutAction.setGone()
        binding.layoutSearch.setVisible()
        binding.edtSearch.requestFocusAndShowKeyboard()
        activity.binding.rvPreview.animateShowHideSlide(show = false)
        activity.binding.ivEdit.animateShowHideSlide(show = false)
        activity.binding.tvTooltipEdit.setGone()
        // Push the page list below the search bar, then re-layout the pages
        activity.binding.rvPDF.animateTopMarginValue(
            startMargin = 0,
            endMargin = binding.containerView.height
        ) {
            activity.layoutManager.fill()
        }
        activity.analytics.logEvent("click_search_in_view")
    }
}
