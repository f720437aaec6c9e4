/*
 * Suspending callable returning the repository's consent-request config as a nullable
 * RequestConsentConfig.
 */
package melbenex.recoveryfilez.data

import ads.RequestConsentConfig

internal class RequestConsentConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): RequestConsentConfig? = impl.loadRequestConsentConfig()
}
