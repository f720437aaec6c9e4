/*
 * Supplies view-model creation extras, preferring the caller's producer and otherwise using the
 * hosting activity's defaults.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    /**
     * The producer returns non-null, so the activity fallback runs only when no producer was
     * given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
