/*
 * Exposes the activity's ViewModel store as a no-argument function that reads it from the activity
 * on each call.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
