package ads

import kotlinx.coroutines.flow.Flow

/**
 * The app's ads: loading, showing and the state screens follow.
 */
interface AdsManager {
    /**
     * Emits whenever the ads state changes (initialised, consent gathered), so screens can reload
     * their ads.
     */
    fun adsStateFlow(): Flow<Boolean>
}
