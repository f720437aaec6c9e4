package melbenex.recoveryfilez.data

/**
 * Suspending block that loads the ad places config from the repository.
 */
internal class AdPlacesDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    /**
     * Calls straight through to the repository, so the result is whatever that load returns,
     * including null.
     */
    suspend operator fun invoke(): AdPlacesConfig? = impl.loadAdPlacesConfig()
}
