/*
 * Gives the creation extras for a ViewModel: the producer's result when a producer is given,
 * otherwise the activity's default creation extras.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
