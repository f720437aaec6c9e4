/*
 * Keeps the action channel and host-state flags that a host screen and its child screens share
 * through one view model. sendAction stores the action in lastEvent before launching the emit on
 * viewModelScope, so delivery is asynchronous and stops when the view model is cleared. The
 * resumed and pending flags are plain fields changed only through their setters. The network flag
 * lives in the SavedStateHandle, so it survives process recreation. The open hooks do nothing here
 * and exist for subclasses to override.
 */
package melbenex.recoveryfilez

import melbenex.recoveryfilez.data.RemoteConfigRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ui.UiAction

/**
 * The view model a host screen shares with its children: children post actions through sendAction,
 * the host activity or fragment collects them from eventFlow. The last action is kept, so a host
 * that was paused when it came can replay it on resume.
 */
abstract class BaseSharedViewModel<E : UiAction>(
    protected val remoteConfig: RemoteConfigRepository,
    protected val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * No replay: an action emitted while nothing collects is lost, which is why lastEvent is kept.
     * Up to 16 actions can queue ahead of a slow collector before emit suspends.
     */
    private val events = MutableSharedFlow<UiAction>(extraBufferCapacity = 16)
    private var lastEvent: UiAction? = null
    private var resumed = false
    private var pendingEventFlag = false

    fun eventFlow(): SharedFlow<UiAction> = events.asSharedFlow()

    fun sendAction(action: E) {
        // Stored before the emit is launched, so pendingEvent returns this action even if the
        // coroutine has not run yet.
        lastEvent = action
        viewModelScope.launch {
            events.emit(action)
        }
    }

    open fun onEvent(event: UiAction) {
    }

    open fun onStart() {
    }

    open fun onBackPressed() {
    }

    open fun resetState() {
    }

    fun isResumed(): Boolean = resumed

    fun setResumed(isResumed: Boolean) {
        resumed = isResumed
    }

    fun hasPendingEvent(): Boolean = pendingEventFlag

    fun setHasPendingEvent(hasPendingEvent: Boolean) {
        pendingEventFlag = hasPendingEvent
    }

    /**
     * The last action sent, replayed once when the host resumes.
     */
    fun pendingEvent(): UiAction = checkNotNull(lastEvent)

    /**
     * False until setNetworkAvailable has written the key.
     */
    fun isNetworkAvailable(): Boolean = savedStateHandle[KEY_NETWORK_AVAILABLE] ?: false

    fun setNetworkAvailable(isAvailable: Boolean) {
        savedStateHandle[KEY_NETWORK_AVAILABLE] = isAvailable
    }

    open fun shouldShowLoadingDialogs(): Boolean = false

    private companion object {
        const val KEY_NETWORK_AVAILABLE = "network_available"
    }
}
