package melbenex.recoveryfilez.data

/**
 * Suspending block that loads the native ad config.
 */
internal class NativeAdConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): NativeAdConfig? = impl.loadNativeAdConfig()
}
