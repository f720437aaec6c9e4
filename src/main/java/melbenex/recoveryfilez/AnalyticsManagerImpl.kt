/*
 * AnalyticsManager that only writes screens and events to Logcat under the Analytics tag.
 */
package melbenex.recoveryfilez

import android.util.Log

/**
 * Writes screens and events to the log; no analytics service is wired into this build.
 */
class AnalyticsManagerImpl : AnalyticsManager {
    override fun logScreen(screenName: String) {
        Log.d(TAG, "screen $screenName")
    }

    override fun logEvent(name: String, params: Map<*, *>) {
        // params is printed through Map.toString, for example {source=home}.
        Log.d(TAG, "event $name $params")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
