/*
 * Property delegates that tie values to a fragment or activity lifecycle, or keep them in the
 * fragment's arguments. The binding and auto-cleared helpers each make one holder per property
 * (FragmentViewBindingDelegate, AutoClearedValue or AutoClearedValueAct) and forward every read
 * and write to it, casting the result to T. argument() keeps its value in the arguments Bundle
 * under the property's name.
 */
package melbenex.recoveryfilez.ext

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The binding of the fragment's current view, made on first read after the view exists and dropped
 * with the view.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> {
    // One holder per delegated property, made when the property is declared rather than on its
    // first read.
    val delegate = FragmentViewBindingDelegate(this, viewBindingFactory)
    return ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) as T }
}

/**
 * Another name for viewBinding, with the same behavior.
 */
fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    viewBinding(viewBindingFactory)

/**
 * A value that lives as long as the fragment's view, such as an adapter.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> {
    val delegate = AutoClearedValue(this)
    return object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T = delegate.getValue(thisRef, property) as T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            delegate.setValue(thisRef, property, value)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> FragmentActivity.autoCleared(): ReadWriteProperty<FragmentActivity, T> {
    // The activity variant uses its own holder, AutoClearedValueAct, and forwards reads and writes
    // the same way.
    val delegate = AutoClearedValueAct(this)
    return object : ReadWriteProperty<FragmentActivity, T> {
        override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T =
            delegate.getValue(thisRef, property) as T

        override fun setValue(thisRef: FragmentActivity, property: KProperty<*>, value: T) {
            delegate.setValue(thisRef, property, value)
        }
    }
}

/**
 * A fragment argument kept in its arguments Bundle under the property's name, so it survives
 * recreation. Set it from newInstance before the fragment is added.
 */
fun <T> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    // requireArguments throws IllegalStateException when no arguments were ever set, so a read
    // before any write fails instead of returning null.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates and attaches the Bundle on the first write, so later writes add to that same
        // Bundle.
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // bundleOf throws IllegalArgumentException for a value type that a Bundle cannot hold.
        arguments.putAll(bundleOf(property.name to value))
    }
}

/**
 * Stored the same way as argument(); only the declared type admits null.
 */
fun <T> nullableArgument(): ReadWriteProperty<Fragment, T?> = argument()
