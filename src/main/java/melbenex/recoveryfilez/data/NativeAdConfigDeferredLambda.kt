/*
 * Suspending callable returning the repository's native ad config, typed as a nullable
 * RetryAdConfig.
 */
package melbenex.recoveryfilez.data

import ads.RetryAdConfig

internal class NativeAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): RetryAdConfig? = impl.loadNativeAdConfig()
}
