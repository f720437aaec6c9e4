/*
 * Suspending callable returning the repository's prevent-ad-click config, possibly null.
 */
package melbenex.recoveryfilez.data

internal class PreventAdClickConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): PreventAdClickConfig? = impl.loadPreventAdClickConfig()
}
