package melbenex.app.recoveryfilez.features.officereader

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the emitted value; every emission reloads the back ad and the banner, true or false.
 */
class OnFlagCollector(private val activity: OfficeReaderActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.showBackAd()
    }
}
