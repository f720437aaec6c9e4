/*
 * Predicate matching action items whose id is 4, the go-to-page option.
 */
package melbenex.app.recoveryfilez.features.officereader

import melbenex.app.recoveryfilez.model.OptionModeItem

private object ShowActionTypeFourFilter : (OptionModeItem) -> Boolean {
    override fun invoke(it: OptionModeItem): Boolean = it.id == 4
}
