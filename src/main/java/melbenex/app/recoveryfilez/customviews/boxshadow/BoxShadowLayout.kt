package melbenex.app.recoveryfilez.customviews.boxshadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/** Container that casts a soft box shadow around its content (an elevation outline). */
class BoxShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        elevation = resources.getDimension(R.dimen._4dp)
        clipToPadding = false
    }
}
