/*
 * Delegates each request for a view-model store owner to the wrapped producer, which is called
 * every time.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
