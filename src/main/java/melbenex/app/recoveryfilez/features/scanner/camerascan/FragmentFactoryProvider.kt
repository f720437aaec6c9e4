/*
 * Chooses a view-model factory at call time. The owner's default factory wins if the owner has
 * one, and otherwise the fragment's default factory is used.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only now, so it may be created later than this provider.
        val ownerValue = owner.value
        // Falls back to the fragment's factory when the owner provides none
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
