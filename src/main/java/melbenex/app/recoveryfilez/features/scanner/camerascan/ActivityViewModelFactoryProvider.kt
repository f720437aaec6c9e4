/*
 * Yields the hosting activity's default view-model factory, so view models can be built at
 * activity scope.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    /**
     * This is resolved on each call, so the fragment must be attached by then.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
