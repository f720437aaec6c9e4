/*
 * Base for fragments built from a layout id, giving subclasses one hook, initView, called right
 * after the view is created.
 */
package melbenex.recoveryfilez

import melbenex.recoveryfilez.data.RemoteConfigRepository
import android.os.Bundle
import android.view.View
import javax.inject.Inject

/**
 * A dialog whose content is the given layout; subclasses bind it in initView once the view exists.
 */
abstract class BaseDialogFragment(layoutId: Int) : BaseHiltFragment(layoutId) {
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base class's own view setup is finished before
        // subclass code touches views.
        initView()
    }

    open fun initView() {
    }
}
