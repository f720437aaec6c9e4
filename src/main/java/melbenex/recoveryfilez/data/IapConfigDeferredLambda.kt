/*
 * Suspending callable, invoked like a function, returning the repository's Iap config or null.
 */
package melbenex.recoveryfilez.data

internal class IapConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): IapConfig? = impl.loadIapConfig()
}
