/*
 * Base for a fragment that keeps a flow's screens as child fragments and turns view model events
 * into navigation. Events are collected from CREATED on. One that arrives after the state is saved
 * is held back as a pending flag and replayed in onResume. replaceFragment and addFragment commit
 * child transactions named by class name, and goBack pops the child stack first, then this host,
 * and otherwise finishes the activity.
 */
package melbenex.recoveryfilez.fragment

import ads.AdsManager
import melbenex.recoveryfilez.data.RemoteConfigRepository
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.BaseSharedViewModel
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.manager.NetworkConnectionManager
import ui.UiAction

/**
 * A fragment that hosts a flow's screens in containerId: the screens post actions to the host's view
 * model, and the host answers each one in onEvent, usually by navigating.
 */
abstract class BaseHostFragment<E : UiAction, VM : BaseSharedViewModel<E>>(layoutId: Int) : Fragment(layoutId) {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    abstract val containerId: Int

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs from CREATED, so events arrive even while the fragment is stopped; that
        // is why the isStateSaved check below is needed.
        collectFlowOn(viewModel.eventFlow(), Lifecycle.State.CREATED) {
            // After the state is saved a fragment commit would throw, so the event waits for
            // onResume.
            if (isStateSaved) {
                // Only the flag is set here; onResume reads the event back through
                // viewModel.pendingEvent().
                viewModel.setHasPendingEvent(true)
            } else {
                @Suppress("UNCHECKED_CAST")
                onEvent(it as E)
            }
        }
        // Runs only on first creation; after recreation the FragmentManager restores the child
        // screens itself.
        if (savedInstanceState == null) {
            onFirstCreate()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.hasPendingEvent()) {
            viewModel.setHasPendingEvent(false)
            @Suppress("UNCHECKED_CAST")
            onEvent(viewModel.pendingEvent() as E)
        }
    }

    open fun onFirstCreate() {
    }

    open fun onEvent(event: E) {
    }

    fun replaceFragment(fragment: Fragment, transitionType: TransitionType? = null, addToBackStack: Boolean = true) {
        // The class name serves as both the tag and the back stack name, so two instances of one
        // screen class share a tag.
        val name = fragment::class.java.name
        childFragmentManager.commit {
            if (transitionType != null) {
                // Any non-null transitionType picks the same animations: slide_in on enter,
                // slide_out on exit, none on pop enter and fade_out on pop exit.
                setCustomAnimations(R.anim.slide_in, R.anim.slide_out, 0, R.anim.fade_out)
            }
            setReorderingAllowed(true)
            replace(containerId, fragment, name)
            if (addToBackStack) {
                addToBackStack(name)
            }
        }
    }

    fun addFragment(fragment: Fragment, transitionType: TransitionType? = null) {
        val name = fragment::class.java.name
        childFragmentManager.commit {
            if (transitionType != null) {
                setCustomAnimations(R.anim.slide_in, R.anim.slide_out, 0, R.anim.fade_out)
            }
            setReorderingAllowed(true)
            add(containerId, fragment, name)
            // Unlike replaceFragment, an added screen always goes on the back stack, and the
            // screen below it stays in place.
            addToBackStack(name)
        }
    }

    /**
     * Pops the top screen of this host; with none left, the host itself is popped from its parent.
     */
    fun goBack() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else if (parentFragmentManager.backStackEntryCount > 0) {
            // Pops the parent's stack down to and including the entry named by this host's tag.
            // This finds the entry only if the parent used that tag as the back stack name, as
            // replaceFragment and addFragment do.
            parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // With nothing to pop at either level, the activity is closed.
            requireActivity().finish()
        }
    }
}
