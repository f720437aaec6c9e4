/*
 * Shell activity for the main area. onFirstCreate places MainHostFragment in the container, and
 * navigation requests arrive as MainAction values through dispatchEvent. Most tool actions are
 * wrapped in a ToolsFeatureEvent and handed to ToolsActivity in an intent. Back finishes the
 * activity, and returning to the main flow swaps in a fresh host fragment.
 */
package melbenex.app.recoveryfilez.features.main

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostFragment
import melbenex.app.recoveryfilez.features.scanner.ScannerActivity
import melbenex.app.recoveryfilez.features.tools.ToolsActivity
import melbenex.app.recoveryfilez.features.tools.ToolsFeatureEvent
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.admob.AppOpenAdManager
import javax.inject.Inject
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import ui.UiAction

/**
 * The main screen: hosts MainHostFragment (pager, files, search, settings) and opens the tool
 * flows and the scanner as their own activities when the shared view model posts them. The extras
 * KEY_SHORTCUT_TARGET_SCREEN, ITEM_TOOL_ID and IS_PERMISSION_GRANTED_FROM_SETTING are read by the
 * hosted fragments from this activity's intent.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainAction, MainSharedViewModel>(R.layout.activity_main) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    override val containerId: Int = R.id.main_activity_container

    /**
     * The instance is scoped to the activity, so fragments that request it with activity scope
     * share it and post their MainAction values through it.
     */
    override val sharedViewModel: MainSharedViewModel by viewModels()

    override fun onFirstCreate() {
        // The host is not added to the back stack, so pressing back cannot pop it and leave an
        // empty container.
        replaceFragment(MainHostFragment(), addToBackStack = false)
    }

    override fun onResume() {
        super.onResume()
        // Watching needs storage access, which the user may have granted in settings meanwhile.
        fileLoaderManager.startWatching()
    }

    override fun dispatchEvent(event: UiAction) {
        // The base handling runs first. Actions not listed in the when below get only that base
        // handling.
        super.dispatchEvent(event)
        when (event) {
            is MainAction.ActionBack -> finish()
            is MainAction.OpenMainFlow, is MainAction.BackToMainFlow ->
                replaceFragment(MainHostFragment(), addToBackStack = false)
            is MainAction.OpenMergeFlow -> openTools(ToolsFeatureEvent.OpenMergeFlow(event.pdfFile))
            is MainAction.OpenSplitFlow -> openTools(ToolsFeatureEvent.OpenSplitFlow(event.pdfFile))
            is MainAction.OpenLockFlow -> openTools(ToolsFeatureEvent.OpenLockFlow)
            is MainAction.OpenUnlockFlow -> openTools(ToolsFeatureEvent.OpenUnlockFlow)
            is MainAction.OpenImageToPdfFlow -> openTools(ToolsFeatureEvent.OpenImageToPdfFlow)
            is MainAction.OpenPdfToImageFlow -> openTools(ToolsFeatureEvent.OpenPdfToImageFlow)
            is MainAction.OpenDocxToPdfFlow -> openTools(ToolsFeatureEvent.OpenDocxToPdfFlow)
            is MainAction.OpenScanFlow -> startActivity(Intent(this, ScannerActivity::class.java))
        }
    }

    /**
     * Each tool flow runs in its own ToolsActivity on top of this one, so this activity stays
     * underneath and back returns to it.
     */
    private fun openTools(event: ToolsFeatureEvent) {
        startActivity(ToolsActivity.createIntent(this, event))
    }
}
