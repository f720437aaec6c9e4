/*
 * Wraps the activity's document open error handling as a no-argument callback.
 */
package melbenex.app.recoveryfilez.features.officereader

/**
 * Document open error
 */
internal class OnDocumentOpenErrorAction(
    private val activity: OfficeReaderActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleDocumentOpenError()
    }
}
