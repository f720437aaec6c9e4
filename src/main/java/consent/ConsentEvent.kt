/*
 * Two singleton events carrying no data; receivers tell them apart by type alone.
 */
package consent

/** A request to gather ads consent: the first one at start, or an update asked for from settings. */
sealed class ConsentEvent {
    object Request : ConsentEvent()
    object Update : ConsentEvent()
}
