/*
 * Resolves creation extras in a fixed order. It tries the caller's producer first, then the
 * owner's defaults, then an empty set.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasDefaultProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // If a producer exists, its non-null result returns at once and the owner is never
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        // The Lazy owner is read only when no producer was supplied.
        val ownerValue = owner.value
        // Owners without default extras get the empty set
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
