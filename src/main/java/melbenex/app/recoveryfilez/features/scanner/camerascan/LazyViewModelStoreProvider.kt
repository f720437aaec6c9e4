/*
 * Returns the view-model store of a Lazy owner, resolving that owner only on invocation.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * The same store is returned every time, because the Lazy owner is created once.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
