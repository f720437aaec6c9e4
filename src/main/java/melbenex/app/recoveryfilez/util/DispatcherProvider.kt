/*
 * Hands out coroutine dispatchers through an interface, so code asks for io, main or background
 * work without naming Dispatchers; DefaultDispatcherProvider maps them to IO, Main and Default.
 */
package melbenex.app.recoveryfilez.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun io(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun background(): CoroutineDispatcher
}

/**
 * background() is the Default dispatcher, meant for CPU work such as image processing.
 */
class DefaultDispatcherProvider : DispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun background(): CoroutineDispatcher = Dispatchers.Default
}
