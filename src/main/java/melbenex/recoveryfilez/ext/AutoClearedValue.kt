/*
 * Property delegate for a Fragment that holds one value and drops it whenever the fragment's view
 * is destroyed. When the fragment is created, it starts watching the LiveData of view lifecycle
 * owners. Each new view owner gets an observer that nulls the value when that view is destroyed.
 * The watch is removed when the fragment itself is destroyed.
 */
package melbenex.recoveryfilez.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue(val fragment: Fragment) : ReadWriteProperty<Fragment, Any> {
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // The observer for the Fragment's ViewLifecycleOwner
            private val observer = Observer<LifecycleOwner?> { observeViewLifecycleOwner(it) }
            // The LiveData emits a null owner while no view exists. The safe calls skip it, so
            // only real view lifecycles get the clearing observer.
            private fun observeViewLifecycleOwner(viewLifecycleOwner: LifecycleOwner?) {
                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Clear our property
                        value = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // Start observing the Fragment's view lifecycle owner
                this@AutoClearedValue.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Stop observing the view lifecycle owner
                this@AutoClearedValue.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    private var value: Any? = null

    /**
     * checkNotNull throws IllegalStateException with this message if the value is read before any
     * set, or after the view was torn down and before the next set.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any =
        checkNotNull(value) {
            "should never call auto-cleared-value get when it might not be available"
        }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any) {
        this.value = value
    }
}
