/*
 * Inflates the PDF viewer's view binding with the activity's layout inflater on each call and
 * returns it as a generic ViewBinding.
 */
package melbenex.app.recoveryfilez.features.pdfview

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityPdfViewerBinding

class PdfViewerBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityPdfViewerBinding.inflate(activity.layoutInflater)
    }
}
