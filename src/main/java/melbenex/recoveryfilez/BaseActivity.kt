/*
 * Connects a shared view model to the activity lifecycle. On creation it records network state,
 * may show loading dialogs, and reapplies the saved locale when the activity is recreated.
 * handleObservable starts the flow collectors. View-model events are dispatched only while the
 * activity is resumed; otherwise a flag is set and onResume replays pendingEvent. Network
 * emissions are rechecked after a delay and compared with the stored availability to log
 * transitions. replaceFragment swaps fragments into containerId, tagging each one by its class
 * name.
 */
package melbenex.recoveryfilez

import ads.AdsManager
import android.app.LocaleManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.ext.collectFlowOn
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.isNetworkAvailable
import ui.UiAction

abstract class BaseActivity<E : UiAction, VM : BaseSharedViewModel<E>>(layoutId: Int) :
    AppCompatActivity(layoutId), CoroutineScope {

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private val job = Job()
    /**
     * Coroutines launched through this scope run on the main thread under the single job above.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    abstract val containerId: Int

    @Inject
    lateinit var adsManager: AdsManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    abstract val sharedViewModel: VM

    abstract fun onFirstCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The baseline is stored before the collectors start, so the first network recheck
        // compares against real availability.
        sharedViewModel.setNetworkAvailable(isNetworkAvailable(this))
        if (sharedViewModel.shouldShowLoadingDialogs()) {
            LoadingDialogs.show(this)
        }
        // onFirstCreate runs only on a fresh start. On recreation the saved language tag is
        // reapplied: through the platform LocaleManager on API 33 and above, and through
        // AppCompatDelegate below that.
        if (savedInstanceState == null) {
            onFirstCreate()
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                val localeManager = getSystemService(LocaleManager::class.java)
                localeManager.applicationLocales =
                    LocaleList.forLanguageTags(StoragePermissionChecker.getSavedLanguageTag(this))
            } else {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(
                        StoragePermissionChecker.getSavedLanguageTag(
                            this
                        )
                    )
                )
            }
        }
        handleObservable()
    }

    override fun onPause() {
        // The flag is cleared before super, so events emitted during pause are deferred rather
        // than dispatched.
        sharedViewModel.setResumed(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.setResumed(true)
        // The flag is cleared before dispatching, so the stored event is replayed once per resume.
        if (sharedViewModel.hasPendingEvent()) {
            sharedViewModel.setHasPendingEvent(false)
            dispatchEvent(sharedViewModel.pendingEvent())
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The check is repeated whenever focus changes, so the loading dialog can be shown again
        // after the window regains focus.
        if (sharedViewModel.shouldShowLoadingDialogs()) {
            LoadingDialogs.show(this)
        }
    }

    open fun dispatchEvent(event: UiAction) {
        sharedViewModel.onEvent(event)
    }

    open fun onNetworkRestored() {

    }

    open fun handleObservable() {
        // Collection starts at CREATED, so events also arrive while the activity is paused or
        // stopped; isResumed decides whether to dispatch them now or defer them.
        sharedViewModel.eventFlow().collectFlowOn(this, Lifecycle.State.CREATED) {
            if (sharedViewModel.isResumed()) {
                dispatchEvent(it)
            } else {
                // Deliver the event once the activity is resumed again
                sharedViewModel.setHasPendingEvent(true)
            }
        }


        // Every emission calls onNetworkRestored, whatever the emitted ads state is.
        adsManager.adsStateFlow().collectFlowOn(this, Lifecycle.State.STARTED) {
            onNetworkRestored()
        }

        // Each emission launches a new coroutine that waits 1000 ms and then queries availability
        // again. For example, if the stored value is false and the network is now available, it
        // logs network_off_to_on and calls onNetworkRestored. If the stored value is true and the
        // network is now unavailable, it logs network_on_to_off. Either way, the stored value is
        // updated.
        networkConnectionManager.networkStateFlow.collectFlowOn(this, Lifecycle.State.RESUMED) {
            CoroutineScope(this@BaseActivity.coroutineContext).launch {
                // Re-check connectivity after a short delay
                delay(1000)
                checkIfActivityAlive {
                    // isActivityAlive holds the result of isNetworkAvailable.
                    val isActivityAlive = isNetworkAvailable(this@BaseActivity)
                    if (isActivityAlive && !sharedViewModel.isNetworkAvailable()) {
                        analyticsManager.logEvent("network_off_to_on")
                        onNetworkRestored()
                    }
                    if (!isActivityAlive && sharedViewModel.isNetworkAvailable()) {
                        analyticsManager.logEvent("network_on_to_off")
                    }
                    sharedViewModel.setNetworkAvailable(isActivityAlive)
                }
            }
        }
    }

    fun replaceFragment(fragment: Fragment, transitionType: TransitionType? = null, isUpdate: Boolean = false, addToBackStack: Boolean = true) {
        val fragmentManager = supportFragmentManager
        val containerId = containerId
        fragment.let {
            val fragmentName = it::class.java.name
            val fragmentExist = fragmentManager.findFragmentByTag(fragmentName)
            // Unless isUpdate is set, an existing entry of the same class is popped inclusively.
            // For example, with a stack of A, B, C, replacing with B pops B and C and then adds
            // the new B.
            if (fragmentExist != null && !isUpdate) {
                fragmentManager.popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            fragmentManager.commit {
                // Any non-null transitionType produces the same slide animations; its value is
                // never read. The 0 means the pop-enter transition has no animation.
                if (transitionType != null)
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.slide_out,
                        0,
                        R.anim.fade_out
                    )
                setReorderingAllowed(true) // Optimize Fragment transitions
                replace(containerId, it, fragmentName)
                if (addToBackStack) {
                    // Using the class name as the back-stack name is what lets the inclusive pop
                    // above find this entry later.
                    addToBackStack(fragmentName)
                }
            }
        }
    }

}
