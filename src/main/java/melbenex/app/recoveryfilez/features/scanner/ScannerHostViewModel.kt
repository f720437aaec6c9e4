/*
 * Backs ScannerHostFragment as a shared view model for ScannerAction events. It adds a one-shot
 * events flow that signals when the IAP dialog should be shown again after a legal page closes.
 */
package melbenex.app.recoveryfilez.features.scanner

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.recoveryfilez.BaseSharedViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.RemoteConfigRepository

@HiltViewModel
class ScannerHostViewModel @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val handle: SavedStateHandle,
) :
    BaseSharedViewModel<ScannerAction>(remoteConfigRepository, handle) {
    /**
     * With no replay or buffer, an emit made while nothing collects is dropped; otherwise it
     * suspends until every collector has taken it.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    override fun onStart() {
        sendAction(ScannerAction.ScannerActionBack.INSTANCE)
    }

    fun reopenIapDialog() {
        viewModelScope.launch {
            _events.emit(Unit)
        }
    }
}
