/*
 * Forwards to a wrapped owner producer, calling it again on each invoke without caching the
 * result.
 */
package melbenex.app.recoveryfilez.features.scanner.camerascan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerCastProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
