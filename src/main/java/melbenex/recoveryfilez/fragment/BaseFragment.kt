package melbenex.recoveryfilez.fragment

import ads.AdsManager
import melbenex.recoveryfilez.data.RemoteConfigRepository
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import executors.AppExecutors
import javax.inject.Inject
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.BaseSharedViewModel
import melbenex.recoveryfilez.manager.NetworkConnectionManager

/**
 * A screen of a host: its views are set up in initViews, its flows collected in handleObservable and
 * its ads loaded in loadAds, in that order, once the view exists. Back presses reach onBackPressed
 * while the view lives, on a host's screens (a page inside a screen leaves them to its screen).
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var appExecutors: AppExecutors

    abstract val screenType: ScreenType

    open val hostViewModel: BaseSharedViewModel<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a host's screens take back presses, not the pages inside them (the main pager's lists).
        if (parentFragment == null || parentFragment is BaseHostFragment<*, *>) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }
        }
        initViews()
        handleObservable()
        loadAds()
    }

    open fun initViews() {
    }

    open fun handleObservable() {
    }

    open fun loadAds() {
    }

    /**
     * Pops this screen from its host; the root screen of a host closes the activity.
     */
    open fun onBackPressed() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }
}

fun <T> Fragment.collectFlowOn(
    sharedFlow: SharedFlow<T>,
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    onResult: (T) -> Unit
) {
    // Call only while the fragment has a view, since viewLifecycleOwner throws otherwise.
    // Collection ends when the view is destroyed.
    this.viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below lifecycleState and restarts on re-entry, so emissions made
        // in between are missed unless replayed.
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            sharedFlow.collectLatest {
                onResult(it)
            }
        }
    }
}

fun <T> Fragment.collectFlowOn(
    stateFlow: StateFlow<T>,
    lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
    onResult: (T) -> Unit
) {
    this.viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Each restart redelivers the current value, so onResult may see the same value again.
            stateFlow.collect {
                onResult(it)
            }
        }
    }
}
