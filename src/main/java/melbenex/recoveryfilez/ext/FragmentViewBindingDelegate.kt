/*
 * Read-only delegate that builds a fragment's view binding on first access from the current root
 * view and caches it until that view is destroyed. It watches the LiveData of view lifecycle
 * owners from fragment creation to fragment destruction. It nulls the cached binding in each
 * view's onDestroy, so the next view gets a fresh binding instead of one tied to a dead view.
 */
package melbenex.recoveryfilez.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> ViewBinding
) : ReadOnlyProperty<Fragment, ViewBinding> {
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val observer = Observer<LifecycleOwner?> { observeViewLifecycleOwner(it) }
            private fun observeViewLifecycleOwner(viewLifecycleOwner: LifecycleOwner?) {
                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Clear our property
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // Start observing the Fragment's view lifecycle owner
                this@FragmentViewBindingDelegate.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Stop observing the view lifecycle owner
                this@FragmentViewBindingDelegate.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    private var binding: ViewBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        // Return the existing binding if we have one
        binding?.let { return it }
        // viewLifecycleOwner throws IllegalStateException on its own when the fragment has no
        // view, before the state check below runs.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // DESTROYED is the only state below INITIALIZED, so this rejects only a view lifecycle
        // that has already ended.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        // The factory runs once per view because its result is cached. For example, after the view
        // is recreated, the first read binds again to the new root and later reads reuse that
        // binding.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
