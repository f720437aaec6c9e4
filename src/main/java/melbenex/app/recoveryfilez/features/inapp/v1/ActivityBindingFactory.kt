/*
 * Inflates the in-app purchase screen's view binding from the activity's layout inflater whenever
 * this zero-argument function is invoked.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityInAppPurchaseBinding
import kotlin.jvm.internal.Lambda

internal class ActivityBindingFactory(
    private val activity: AppCompatActivity
) : Lambda<ViewBinding>(0), Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        // Each call inflates a new binding, and nothing is cached here.
        return ActivityInAppPurchaseBinding.inflate(activity.layoutInflater)
    }
}
