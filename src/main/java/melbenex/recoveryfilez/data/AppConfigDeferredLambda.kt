/*
 * Suspending callable, invoked like a function, returning the repository's app config or null.
 */
package melbenex.recoveryfilez.data

internal class AppConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): AppConfig? = impl.loadAppConfig()
}
