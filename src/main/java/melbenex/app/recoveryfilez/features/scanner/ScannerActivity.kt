/*
 * Hosts the document scanner in one activity. On creation it loads OpenCV through the
 * activity-scoped shared view model while a cancelable loading dialog is shown, and lays the
 * window out edge to edge. On first creation it sends an open-scan event that puts
 * ScannerHostFragment in its container. The same view model owns the scan cache that is cleared on
 * a final destroy.
 */
package melbenex.app.recoveryfilez.features.scanner

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.BaseActivity
import melbenex.recoveryfilez.LoadingDialogs
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import ui.UiAction

@AndroidEntryPoint
class ScannerActivity :
    Hilt_ScannerActivity<ScannerFlowAction, ScannerSharedViewModel>(R.layout.activity_scanner) {

    override val sharedViewModel by viewModels<ScannerSharedViewModel>()
    private val viewModel get() = sharedViewModel
    override val containerId: Int = R.id.scan_feature_container

    override fun onFirstCreate() {
        // The event is routed through dispatchEvent rather than calling replaceFragment directly,
        // so the base class sees it like any later event.
        dispatchEvent(ScannerFlowAction.ScannerFlowOpenScanFlow.INSTANCE)
    }

    override fun dispatchEvent(event: UiAction) {
        // The base handler runs first for every event; the when below only acts on the back and
        // open-scan actions and ignores the rest.
        super.dispatchEvent(event)
        when (event) {
            is ScannerFlowAction.ScannerFlowActionBack -> {
                finish()
            }

            is ScannerFlowAction.ScannerFlowOpenScanFlow -> {
                // No back-stack entry is recorded, so back cannot pop the host and leave the
                // container empty.
                replaceFragment(ScannerHostFragment(), addToBackStack = false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoadingDialogs.show(this, isCancelAble = true, dialogColor = R.color.elevation_dark_elevationDark_1dp)
        setupWindowInsets()
        viewModel.loadOpenCv()
        LoadingDialogs.hide(this)
    }

    // Draws edge to edge and pads the container by the system bars, except at the bottom
    private fun setupWindowInsets() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.scan_feature_container)) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers both status and navigation bars; for example, insets of top 24 and
        // bottom 48 give padding (0, 24, 0, 0), so the bottom inset is left unused.
        val statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            statusBarInset.left,
            statusBarInset.top,
            statusBarInset.right,
            0
        )
        // Returning CONSUMED keeps the insets from reaching child views, so fragments in the
        // container do not pad themselves a second time.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDestroy() {
        // Clears the cache before super.onDestroy so the scan images are dropped whenever the
        // activity goes away, except on configuration changes where the view model survives.
        if (!isChangingConfigurations) viewModel.clearScanCache(this)
        super.onDestroy()
    }
}
