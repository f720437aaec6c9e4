/*
 * Forwards each page count from a shared flow to the reader's page panel, collecting only while
 * the lifecycle is at least the given state.
 */
package melbenex.app.recoveryfilez.features.officereader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend inline fun AppCompatActivity.handleObservableCollectFlowOn(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    flowState: SharedFlow<Int>,
    activity: OfficeReaderActivity?
) = repeatOnLifecycle(state) {
    flowState.collect {
        // A null activity makes each emission a no-op.
        activity?.panelFab?.setTotalPages(it)

    }
}
