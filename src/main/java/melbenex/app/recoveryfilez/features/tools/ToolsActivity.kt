/*
 * Hosts the PDF tool flows. An intent built by createIntent carries a ToolsFeatureEvent, which
 * onFirstCreate logs and dispatches, and dispatchEvent either swaps the matching host fragment in
 * with a DETAIL transition or finishes the activity. A missing or unreadable extra falls back to
 * the merge flow with a null file. handleObservable ties the window's keep-screen-on flag to the
 * shared view model's boolean state.
 */
package melbenex.app.recoveryfilez.features.tools

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.ToolsBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.features.tools.imagetopdfflow.ImageToPdfHostFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.LockHostFragment
import melbenex.app.recoveryfilez.features.tools.mergeflow.MergeHostFragment
import melbenex.app.recoveryfilez.features.tools.scanflow.ScanHostFragment
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostFragment
import melbenex.app.recoveryfilez.features.tools.unlockflow.UnlockHostFragment
import melbenex.recoveryfilez.BaseActivity
import melbenex.recoveryfilez.ext.TransitionType
import javax.inject.Inject
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.RemoteConfigRepository
import ui.UiAction
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class ToolsActivity :
    Hilt_ToolsActivity<ToolsFeatureEvent, SharedToolsViewModel>(
        R.layout.activity_tools
    ) {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * NONE suffices because the binding is only touched from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ToolsBinding.inflate(layoutInflater)
    }

    override val containerId: Int = R.id.tools_feature_container

    override val sharedViewModel: SharedToolsViewModel by viewModels()

    private val isHideNavigationBar: Boolean by lazy {
        remoteConfigRepository.appConfig.isHideNavigationBar
    }

    /**
     * Read lazily so the intent is parsed on first use; API 33 and above use the typed
     * getParcelableExtra overload, while older releases use the untyped one with a safe cast.
     */
    private val toolsFeatureEvent: ToolsFeatureEvent by lazy {
        val event = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra(KEY_TOOLS_FEATURE_EVENT, ToolsFeatureEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(KEY_TOOLS_FEATURE_EVENT) as? ToolsFeatureEvent
        }
        // Example: an intent without the extra, or carrying some other parcelable type under this
        // key, opens the merge flow with no preselected file.
        event ?: ToolsFeatureEvent.OpenMergeFlow(null)
    }

    public override fun handleObservable() {
        super.handleObservable()
        val flow = sharedViewModel.state
        // Keep the screen on while the shared state asks for it
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped, so the flag still follows
            // state changes in the background; collection ends when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect {
                    if (it) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
            }
        }
    }

    override fun onFirstCreate() {
        analyticsManager.logEvent("tools")
        // Sends the launch event through the same dispatchEvent path used for later actions, so
        // the first flow gets the same DETAIL transition.
        dispatchEvent(toolsFeatureEvent)
    }

    override fun dispatchEvent(event: UiAction) {
        // The base class sees every event before the activity maps it to a fragment or to finish.
        super.dispatchEvent(event)
        when (event) {
            ToolsFeatureEvent.ActionBack -> finish()
            is ToolsFeatureEvent.OpenMergeFlow -> replaceFragment(
                MergeHostFragment.newInstance(event.pdfFile),
                TransitionType.DETAIL
            )

            is ToolsFeatureEvent.OpenSplitFlow -> replaceFragment(
                SplitHostFragment.newInstance(event.pdfFile),
                TransitionType.DETAIL
            )

            ToolsFeatureEvent.OpenLockFlow -> replaceFragment(
                LockHostFragment.newInstance(), TransitionType.DETAIL
            )

            ToolsFeatureEvent.OpenUnlockFlow -> replaceFragment(
                UnlockHostFragment.newInstance(), TransitionType.DETAIL
            )

            ToolsFeatureEvent.OpenImageToPdfFlow -> replaceFragment(
                ImageToPdfHostFragment.newInstance(),
                TransitionType.DETAIL
            )

            ToolsFeatureEvent.OpenPdfToImageFlow -> replaceFragment(
                ImageToPdfHostFragment.newInstance(),
                TransitionType.DETAIL
            )

            ToolsFeatureEvent.OpenDocxToPdfFlow -> replaceFragment(
                ImageToPdfHostFragment.newInstance(), TransitionType.DETAIL
            )

            ToolsFeatureEvent.OpenScanFlow -> replaceFragment(
                ScanHostFragment.newInstance(), TransitionType.DETAIL
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        private const val KEY_TOOLS_FEATURE_EVENT = "KEY_TOOLS_FEATURE_EVENT"

        /**
         * The event is stored as a Parcelable under the same key that toolsFeatureEvent reads
         * back.
         */
        fun createIntent(context: Context, toolsFeatureEvent: ToolsFeatureEvent): Intent {
            return Intent(context, ToolsActivity::class.java).apply {
                putExtra(KEY_TOOLS_FEATURE_EVENT, toolsFeatureEvent)
            }
        }
    }
}
