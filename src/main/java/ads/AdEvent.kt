/*
 * Each event carries its place, so collectors of one shared event stream can keep only their own
 * placement's events.
 */
package ads

import melbenex.recoveryfilez.domain.data.AdPlaceName

/** What happened to a full-screen ad of a place. */
sealed class AdEvent {
    /**
     * Every subtype exposes it, so filtering by place needs no type check.
     */
    abstract val placeName: AdPlaceName

    /** The ad is on screen. */
    data class Opened(override val placeName: AdPlaceName) : AdEvent()

    /** The ad could not be loaded. */
    data class Failed(override val placeName: AdPlaceName) : AdEvent()

    /** The user closed the ad; [AdEventDismissed] follows. */
    data class Closed(override val placeName: AdPlaceName) : AdEvent()

    /** The ad was closed, could not be shown, or there was none: the screen goes on. */
    data class AdEventDismissed(override val placeName: AdPlaceName) : AdEvent()
}
