/*
 * Shows a permission guideline screen whose title includes the app name, and closes it when the
 * user taps anywhere on it.
 */
package melbenex.app.recoveryfilez.features.guidelinepermission

import android.os.Bundle
import app.ui.binding.GuidelineGrantPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class GuidelineGrantPermissionActivity : Hilt_GuidelineGrantPermissionActivity() {
    /**
     * Inflated on first use in onCreate; NONE skips locking because only onCreate and its click
     * listener touch it.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { GuidelineGrantPermissionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleText.setText(
            getString(
                R.string.grant_permission_guideline_title,
                getString(R.string.app_name)
            )
        )
        // A tap anywhere on the root dismisses the screen; an exception from finish is printed,
        // not rethrown.
        binding.root.setOnClickListener {
            try {
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
