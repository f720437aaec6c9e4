/*
 * Predicate on option-mode items: an item counts as the default mode exactly when its id is zero.
 */
package melbenex.app.recoveryfilez.features.pdfview

import melbenex.app.recoveryfilez.model.OptionModeItem

internal object IsDefaultMode : (OptionModeItem) -> Boolean {
    fun isDefaultMode(item: OptionModeItem): Boolean {
        return item.id == 0
    }

    override fun invoke(p1: OptionModeItem): Boolean {
        return isDefaultMode(p1)
    }
}
