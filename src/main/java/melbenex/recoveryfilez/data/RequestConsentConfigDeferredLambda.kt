package melbenex.recoveryfilez.data

/**
 * Suspending block that loads the request consent config.
 */
internal class RequestConsentConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): RequestConsentConfig? = impl.loadRequestConsentConfig()
}
