/*
 * Yields the hosting activity's view-model store, giving view models activity scope rather than
 * fragment scope.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    /**
     * The fragment must be attached when this is invoked.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
