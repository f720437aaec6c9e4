/*
 * Picks the view-model factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner offers one, and otherwise the fragment's.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLazyProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner on the first call, not at construction.
        val ownerValue = owner.value
        // Falls back to the fragment's factory when the owner provides none
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
