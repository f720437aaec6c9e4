package melbenex.app.recoveryfilez.features.scanner.camerascan

import android.view.View
import com.recovery.android.databinding.FragmentScannerBinding

internal object ScannerCameraBindingFunction : (View) -> FragmentScannerBinding {

    /**
     * Binds an already inflated view and does not inflate a new one, so the view must hold the
     * scanner layout.
     */
    override fun invoke(p1: View): FragmentScannerBinding = FragmentScannerBinding.bind(p1)
}
