/*
 * Predicate matching action items whose id is 0, the favorite toggle option.
 */
package melbenex.app.recoveryfilez.features.officereader

import melbenex.app.recoveryfilez.model.OptionModeItem

private object ShowActionTypeZeroFilter : (OptionModeItem) -> Boolean {
    override fun invoke(it: OptionModeItem): Boolean = it.id == 0
}
