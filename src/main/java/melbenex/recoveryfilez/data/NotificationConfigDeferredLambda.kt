/*
 * Suspending callable returning the repository's notification config, possibly null.
 */
package melbenex.recoveryfilez.data

internal class NotificationConfigDeferredLambda(private val impl: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): NotificationConfig? = impl.loadNotificationConfig()
}
