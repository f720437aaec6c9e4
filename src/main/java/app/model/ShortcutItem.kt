package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import melbenex.recoveryfilez.fragment.ScreenType

/** One launcher shortcut: its id, the screen it opens, its label and its icon. */
data class ShortcutItem(
    val id: String,
    val screenType: ScreenType,
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
)
