/*
 * Waits the given milliseconds, ignoring ticks, then sets the manager's consentStateFlow to false.
 */
package melbenex.recoveryfilez.admob

import android.os.CountDownTimer

class ExpiryTimer(millis: Long, private val manager: AdmobManager) :
    CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        manager.consentStateFlow.value = false
    }
}
