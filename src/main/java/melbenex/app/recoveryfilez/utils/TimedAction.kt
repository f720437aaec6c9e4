/*
 * Shows an indefinite Snackbar over the activity's content view and dismisses it when the job
 * completes, whether it finished, failed or was cancelled.
 */
package melbenex.app.recoveryfilez.utils

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job

/**
 * Shows a message over the activity for as long as job is active.
 */
class TimedAction(private val job: Job, private val activity: Activity) {
    fun start(stringResource: Int, color: Int, maxWidthPct: Float) {
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        val snackbar = Snackbar.make(root, stringResource, Snackbar.LENGTH_INDEFINITE)
            .setBackgroundTint(ContextCompat.getColor(activity, color))
        snackbar.view.layoutParams = snackbar.view.layoutParams.apply {
            // maxWidthPct is a fraction of the screen width: 0.9 on a 1080 px screen gives 972 px.
            width = (activity.resources.displayMetrics.widthPixels * maxWidthPct).toInt()
        }
        snackbar.show()
        // The handler may run on any thread, so dismissal is posted to the view; an already
        // completed job dismisses it at once.
        job.invokeOnCompletion { root.post { snackbar.dismiss() } }
    }
}
