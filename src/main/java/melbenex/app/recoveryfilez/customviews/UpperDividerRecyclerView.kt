package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * RecyclerView with a divider always drawn along its top edge, separating the list from the
 * content above it (the page previews under a viewer).
 */
class UpperDividerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollDividerRecyclerView(context, attrs, defStyleAttr) {
    override fun shouldDrawDivider(): Boolean = true
}
