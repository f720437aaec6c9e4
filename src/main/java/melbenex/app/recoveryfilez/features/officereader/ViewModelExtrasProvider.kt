/*
 * Supplies the extras used to create a view model. It uses the given producer when there is one,
 * and otherwise the activity's default extras.
 */
package melbenex.app.recoveryfilez.features.officereader

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
