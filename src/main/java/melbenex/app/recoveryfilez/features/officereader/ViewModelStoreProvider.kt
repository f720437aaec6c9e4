/*
 * Returns the activity's view model store, read from the activity each time it is invoked.
 */
package melbenex.app.recoveryfilez.features.officereader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
