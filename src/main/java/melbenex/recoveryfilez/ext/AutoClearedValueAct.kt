/*
 * Holds one value for an activity property and clears it when the activity's own lifecycle reaches
 * onDestroy, with no tracking of views. Reading it before a set, or after that destruction, throws
 * IllegalStateException through checkNotNull.
 */
package melbenex.recoveryfilez.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValueAct(private val activity: FragmentActivity) : ReadWriteProperty<FragmentActivity, Any> {
    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // After this, getValue succeeds again only after a new setValue.
                value = null
            }
        })
    }

    private var value: Any? = null

    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): Any =
        checkNotNull(value) {
            "should never call auto-cleared-value get when it might not be available"
        }

    override fun setValue(thisRef: FragmentActivity, property: KProperty<*>, value: Any) {
        this.value = value
    }
}
