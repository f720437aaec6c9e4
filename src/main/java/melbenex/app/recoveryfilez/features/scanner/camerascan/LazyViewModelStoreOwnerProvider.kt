/*
 * Yields the store of a lazily resolved owner, deferring the owner lookup until a store is first
 * requested.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreOwnerProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    /**
     * Each call reads the Lazy, which caches the owner after the first call.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
