/*
 * Compound layout that inflates its feature row into itself. When XML attributes are given, it
 * copies the ifv_title attribute into the description text.
 */
package melbenex.app.recoveryfilez.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.IapFeatureBinding
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

class IapFeatureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val bindingLazy = lazy {
        IapFeatureBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.IapFeatureView)
            binding.tvFeatureDesc.text = array.getString(R.styleable.IapFeatureView_ifv_title)
            // Recycles the typed array once the title has been read.
            array.recycle()
        }
    }
}
