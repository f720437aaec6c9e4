/*
 * Builds ReadWriteProperty delegates that read and write one SharedPreferences entry per property.
 * Each typed factory supplies its getter and putter, and the shared private builder wires them to
 * a key computed from the property. Nothing is cached in the delegate, so every read goes to the
 * preferences object.
 */
package melbenex.recoveryfilez

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over SharedPreferences. The key defaults to the property's name; every write
 * is applied asynchronously.
 */
private inline fun <T> SharedPreferences.preference(
    defaultValue: T,
    noinline getKey: (KProperty<*>) -> String,
    crossinline read: SharedPreferences.(String, T) -> T,
    crossinline write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    // getKey runs on every access; a custom one such as { "user_" + it.name } maps the property
    // onto another stored key.
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(getKey(property), defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a set sees the new value.
        edit().write(getKey(property), value).apply()
    }
}

/**
 * The delegates are typed for a non-null receiver, so they back member properties of a class, not
 * top-level or local ones. If the key holds a value of another type, the SharedPreferences getter
 * throws ClassCastException.
 */
fun SharedPreferences.booleanPreference(
    defaultValue: Boolean = false,
    getKey: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Boolean> = preference(defaultValue, getKey, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

fun SharedPreferences.intPreference(
    defaultValue: Int = 0,
    getKey: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Int> = preference(defaultValue, getKey, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

fun SharedPreferences.longPreference(
    defaultValue: Long = 0L,
    getKey: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Long> = preference(defaultValue, getKey, { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

fun SharedPreferences.floatPreference(
    defaultValue: Float = 0f,
    getKey: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Float> = preference(defaultValue, getKey, { k, d -> getFloat(k, d) }, { k, v -> putFloat(k, v) })

/**
 * getString can return a stored null, which ?: d turns into the default.
 */
fun SharedPreferences.stringPreference(
    defaultValue: String = "",
    getKey: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, String> =
    preference(defaultValue, getKey, { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })
