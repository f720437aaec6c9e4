/*
 * Holds an online flag in a state flow, seeded with one capability check and then driven by the
 * system's default-network callbacks. Readers observe networkStateFlow, which emits only when the
 * value actually changes.
 */
package melbenex.recoveryfilez.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.isNetworkAvailable

/**
 * Whether the device is online, kept current from the system's default-network callbacks.
 */
class NetworkConnectionManager(context: Context) {
    private val state = MutableStateFlow(isNetworkAvailable(context))

    val networkStateFlow: StateFlow<Boolean> = state.asStateFlow()

    init {
        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    state.value = true
                }

                override fun onLost(network: Network) {
                    // A lost network may already have been replaced by another one, so the flag is
                    // rechecked rather than set to false.
                    state.value = isNetworkAvailable(context)
                }
            }
        )
    }
}
