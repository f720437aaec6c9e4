/*
 * Factory for onboarding page fragments. newInstance stores the page index in the arguments
 * bundle, which the fragment manager restores when the fragment is recreated, unlike a constructor
 * parameter.
 */
package melbenex.app.recoveryfilez.features.introduction

import android.os.Bundle
import androidx.fragment.app.Fragment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

/** One onboarding page (layout introduction_2); its position is kept in the arguments. */
class IntroductionFragment : Fragment(R.layout.introduction_2) {

    companion object {
        private const val KEY_POSITION = "KEY_POSITION"

        fun newInstance(position: Int): IntroductionFragment = IntroductionFragment().apply {
            arguments = Bundle().apply { putInt(KEY_POSITION, position) }
        }
    }
}
