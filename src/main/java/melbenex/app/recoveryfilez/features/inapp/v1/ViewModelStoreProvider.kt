/*
 * Returns the activity's view model store, reading it only when invoked.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The store outlives configuration changes, so view models kept in it survive rotation.
        return activity.viewModelStore
    }
}
