/*
 * Suspends while emitting a ConsentEvent.Request on the manager's consentRequestEvents flow.
 */
package melbenex.recoveryfilez.admob

import consent.ConsentEvent

suspend fun AdmobManager.requestConsentEventLast(){

    consentRequestEvents.emit(ConsentEvent.Request)
}
