/*
 * Gives storage permission screens one back behaviour and a way to send MainHostAction values to
 * the host's MainHostViewModel through sendAction. Pressing back calls the subclass's
 * skipPermission, so each screen decides itself what skipping does.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.storagepermission

import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.recoveryfilez.fragment.BaseFragment

/**
 * Base of the in-app storage permission screen. Leaving it with back counts as skipping the
 * request; actions go to the host's MainHostViewModel.
 */
abstract class BaseRequestStorageFragment(layoutId: Int) : BaseFragment(layoutId) {

    abstract fun skipPermission()

    /** The purchase screen is offered on the way in only to users who have not paid. */
    protected fun shouldOpenIap(): Boolean = !appPreferences.isUserPaidToRemoveAds

    /**
     * Sends nothing when hostViewModel is not a MainHostViewModel.
     */
    protected fun dispatchAction(action: MainHostAction) {
        (hostViewModel as? MainHostViewModel)?.sendAction(action)
    }

    override fun onBackPressed() {
        skipPermission()
    }
}
