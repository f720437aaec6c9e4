/*
 * Produces creation extras by falling through three sources. These are the explicit producer, the
 * lazily resolved owner's defaults, and finally an empty set.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result is never null, so supplying a producer always skips the owner
        // lookup.
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved on demand here, and the Lazy caches it after the first read.
        val ownerValue = owner.value
        // Owners without default extras get the empty set
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
