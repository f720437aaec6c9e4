/*
 * Stores a reordered list of scan images through the repository in a view-model coroutine, then
 * signals completion on a shared flow.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import melbenex.app.recoveryfilez.domain.scanimage.ScanImage
import melbenex.app.recoveryfilez.domain.scanimage.ScanImageRepository
import javax.inject.Inject

/**
 * Saves the page order chosen on the sort screen: each image's display order becomes its position
 * in the list, then [saved] fires.
 */
@HiltViewModel
class ScanSortViewModel @Inject constructor(
    private val scanImageRepository: ScanImageRepository
) : ViewModel() {

    /**
     * A default MutableSharedFlow has no replay or buffer, so an event emitted while nothing
     * collects is dropped, and a later collector never sees it.
     */
    private val savedEvents = MutableSharedFlow<Unit>()
    val saved: SharedFlow<Unit> = savedEvents.asSharedFlow()

    fun saveSortedImages(images: List<ScanImage>) {
        viewModelScope.launch {
            // The repository makes each image's position its display order.
            scanImageRepository.updateImagesDisplayOrder(images)
            // Runs only after the update returns, so saved means the order is stored; if the
            // update throws, saved does not fire.
            savedEvents.emit(Unit)
        }
    }
}
