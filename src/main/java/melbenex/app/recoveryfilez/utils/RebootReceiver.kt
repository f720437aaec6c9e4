/*
 * Re-arms the app's scheduled alarm once the device finishes booting, because the system drops
 * alarms on reboot.
 */
package melbenex.app.recoveryfilez.utils

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RebootReceiver : Hilt_RebootReceiver() {

    @Inject
    lateinit var appNotificationManager: AppNotificationManager


    override fun onReceive(context: Context, intent: Intent?) {
        // This call lets the Hilt base class inject appNotificationManager before it is used
        // below.
        super.onReceive(context, intent)
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                appNotificationManager.restoreScheduledAlarm()
            }
        }
    }
}
