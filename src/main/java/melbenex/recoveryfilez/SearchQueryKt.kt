package melbenex.recoveryfilez

/**
 * A query typed with its own accents is matched against names as written ("plain" matching);
 * one without is matched against names with their accents removed (see normalizeForSearch).
 */
fun String.isPlainQuery(): Boolean = SearchTextNormalizer.containsDiacritics(this)

/** The text with its accents removed, for accent-insensitive matching. */
fun String.normalizeForSearch(): String = SearchTextNormalizer.removeDiacritics(this)
