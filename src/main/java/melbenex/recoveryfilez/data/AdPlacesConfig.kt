package melbenex.recoveryfilez.data

import melbenex.recoveryfilez.data.model.AdPlaceModel

/**
 * The ad placements from the three place lists, in the order primary, secondary, tertiary. An
 * empty list means that group has no placements.
 */
data class AdPlacesConfig(
    val primary: List<AdPlaceModel>,
    val secondary: List<AdPlaceModel>,
    val tertiary: List<AdPlaceModel>,
)
