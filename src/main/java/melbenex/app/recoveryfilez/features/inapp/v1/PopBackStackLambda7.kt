/*
 * When invoked, pops the back stack of the web view fragment's host activity.
 */
package melbenex.app.recoveryfilez.features.inapp.v1

import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import kotlin.jvm.internal.Lambda

internal class PopBackStackLambda7(
    private val fragment: CommonWebViewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A detached fragment yields a null activity, so nothing is popped.
        fragment.activity?.supportFragmentManager?.popBackStack()
    }
}
