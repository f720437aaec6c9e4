/*
 * Holds plain mutable fields for pager, tab and pending-open state, plus one StateFlow for the
 * list filter that screens observe in order to reload. tabPosition and reloadType read and write
 * that same flow, so choosing a bottom-bar tab changes the filter. Actions for the host go out
 * through sendAction of the base shared view model.
 */
package melbenex.app.recoveryfilez.features.main.mainflow

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.recoveryfilez.BaseSharedViewModel
import melbenex.recoveryfilez.data.RemoteConfigRepository

/**
 * State shared by the screens of the main flow (pager, home tabs, file lists, search, settings),
 * scoped to MainHostFragment.
 */
class MainHostViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<MainHostAction>(remoteConfigRepository, savedStateHandle) {

    /** A file (PdfFile or Uri) waiting for the open-PDF interstitial to close before it opens. */
    var pendingValue: Any? = null

    /** Page of the main pager (0 = home lists, 1 = tools). */
    var pagerPosition: Int = 0

    /** Category code of the bottom bar's file type. */
    var bottomBarPosition: Int = 0

    /** Selected home category tab; Int.MIN_VALUE until the home screen selects one. */
    var currentTabPosition: Int = Int.MIN_VALUE

    /**
     * Allow on the storage request screen: once the home screen shows, it opens the all-files
     * access settings (HomeFragment.onReturnToHome).
     */
    var isPendingIap: Boolean = false

    /**
     * Outside code can read this but not write it. Only setStoragePermissionGranted changes it.
     */
    var isStoragePermissionGranted: Boolean = false
        private set

    /**
     * Starts at 0, which means all files, until a tab is chosen.
     */
    private val reloadTypeState = MutableStateFlow(0)

    /** The file list filter: 0 all files, 1 recent only, 2 favourites only. */
    val reloadTypeFlow: StateFlow<Int> = reloadTypeState.asStateFlow()
    /**
     * A one-off read for code that needs the current filter without collecting the flow.
     */
    val reloadType: Int get() = reloadTypeState.value

    /** Selected bottom-bar position, which is also the list filter (see reloadTypeFlow). */
    var tabPosition: Int
        get() = reloadTypeState.value
        set(value) {
            // A MutableStateFlow ignores a value equal to its current one, so selecting the same
            // tab again triggers no reload.
            reloadTypeState.value = value
        }

    fun selectTab(position: Int) {
        // Kept separate from tabPosition, so changing the home category never changes the file
        // filter.
        currentTabPosition = position
    }

    /** Keeps the file to open when the open-PDF interstitial is dismissed. */
    fun openPdfFile(pdfFile: PdfFile) {
        pendingValue = pdfFile
    }

    /** The back interstitial closed: the host goes back. */
    fun onAdDismissedBack() {
        sendAction(MainHostAction.ActionBack.INSTANCE)
    }

    fun setStoragePermissionGranted(granted: Boolean) {
        isStoragePermissionGranted = granted
        // Both flags take the same value. A grant arms the pending request, and a denial clears it
        // again.
        isPendingIap = granted
    }
}
