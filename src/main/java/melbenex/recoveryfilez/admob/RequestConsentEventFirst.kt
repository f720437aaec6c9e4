/*
 * Suspends while emitting a ConsentEvent.Request to the manager's consentRequestEvents.
 */
package melbenex.recoveryfilez.admob

import consent.ConsentEvent

suspend fun AdmobManager.requestConsentEventFirst(){

    consentRequestEvents.emit(ConsentEvent.Request)
}
