/*
 * Wraps the activity's default ViewModel factory in a no-argument function that reads it again on
 * every call.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
