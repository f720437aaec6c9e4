/*
 * Shows a web page under a titled header with a loading indicator. A factory stores the title,
 * header color, URL and margin flag in the arguments. onViewCreated applies them to the header,
 * installs the click and page listeners, then loads the URL. The indicator is hidden once the page
 * finishes, and a tap on the header's left icon is forwarded to whatever leftIconClickListener the
 * host has set.
 */
package melbenex.app.recoveryfilez.features.commonwebview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ui.binding.WebViewBinding
import melbenex.recoveryfilez.getStatusBarHeight
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setPaddings
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.argument
import melbenex.recoveryfilez.ext.viewBinding

class CommonWebViewFragment : HiltCommonWebViewFragment(R.layout.fragment_common_web_view) {
    private val binding by viewBinding(WebViewBinding::bind)

    /**
     * The factory methods set these into the fragment's arguments, so a recreated page still has
     * them. Reading one before it is set fails.
     */
    private val headerTitleDelegate = argument<String>()
    private var headerTitle: String by headerTitleDelegate

    private val headerBackgroundColorDelegate = argument<Int>()
    private var headerBackgroundColor: Int by headerBackgroundColorDelegate

    private val webUrlDelegate = argument<String>()
    private var webUrl: String by webUrlDelegate

    private val shouldMarginHeaderDelegate = argument<Boolean>()
    private var shouldMarginHeader: Boolean by shouldMarginHeaderDelegate

    /**
     * Held only on this instance and not in the arguments, so a recreated fragment starts with it
     * null, and the left icon does nothing until a host sets it again.
     */
    var leftIconClickListener: (() -> Unit)? = null

    companion object CommonWebViewFragmentFactory {
        fun newInstanceWithColor(
            headerTitle: String,
            @ColorRes headerBackgroundColor: Int,
            webUrl: String,
            shouldMarginHeader: Boolean
        ): CommonWebViewFragment {
            val fragment = CommonWebViewFragment()
            fragment.headerTitle = headerTitle
            fragment.headerBackgroundColor = headerBackgroundColor
            fragment.webUrl = webUrl
            fragment.shouldMarginHeader = shouldMarginHeader
            return fragment
        }

        /**
         * Gives the header the light system background and, unless the caller asks for it, no
         * status-bar padding.
         */
        fun newInstance(
            headerTitle: String,
            webUrl: String,
            shouldMarginHeader: Boolean = false,
        ): CommonWebViewFragment {
            val fragment = CommonWebViewFragment()
            fragment.headerTitle = headerTitle
            fragment.headerBackgroundColor = R.color.system_light_background
            fragment.webUrl = webUrl
            fragment.shouldMarginHeader = shouldMarginHeader
            return fragment
        }
    }

    private fun setupListeners() {
        binding.layoutHeader.setOnLeftIconClick {
            leftIconClickListener?.invoke()
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The page may finish loading after the fragment's view is gone
                if (isRemoving || isDetached || this@CommonWebViewFragment.view == null) return

                binding.progressLoading.setGone()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the header's top by the status bar height so that its contents sit below the bar.
        if (shouldMarginHeader) {
            binding.layoutHeader.setPaddings(
                top = requireActivity().getStatusBarHeight()
            )
        }
        binding.layoutHeader.setTitle(headerTitle)
        binding.layoutHeader.setRightTextVisibility(false)
        binding.layoutHeader.setHeaderBackgroundColor(headerBackgroundColor)
        // Listeners go in before loadUrl, so the client is already attached when this load
        // finishes and can hide the indicator.
        setupListeners()
        // The page background uses the same color that newInstance gives the header.
        binding.webView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.system_light_background)
        )

        binding.webView.loadUrl(webUrl)
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
    }
}
