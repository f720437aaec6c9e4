/*
 * Suspends while emitting a ConsentEvent.Update to the manager's consentRequestEvents.
 */
package melbenex.recoveryfilez.admob

import consent.ConsentEvent

suspend fun AdmobManager.updateConsentEvent(){

    consentRequestEvents.emit(ConsentEvent.Update)
}
