/*
 * Holds PDF-tool screen state in a view model: one state flow for all PDF files and one for the
 * current selection, each starting as Empty and moved to Success by the setters, plus one shared
 * flow for one-off events. The mutable flows stay private and are handed out read-only through
 * asStateFlow, so only this class changes them. Selection edits work on a copy from
 * getSelectedFiles, and removeSelectedFile writes the changed copy back.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.recoveryfilez.BaseSharedViewModel;
import melbenex.recoveryfilez.UiResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import melbenex.recoveryfilez.data.RemoteConfigRepository;
import ui.UiAction;

public abstract class BaseToolsViewModel<E extends UiAction> extends BaseSharedViewModel<E> {
    private final MutableStateFlow<UiResource> allPdfFilesState;
    private final StateFlow<UiResource> allPdfFilesFlow;
    private final MutableStateFlow<UiResource> selectedFilesState;
    private final StateFlow<UiResource> selectedFilesFlow;
    /**
     * Has no replay and no buffer: emit suspends until every current collector has taken the
     * value, and a value emitted while nothing collects is dropped.
     */
    private final MutableSharedFlow eventChannel;

    public BaseToolsViewModel(RemoteConfigRepository remoteConfigRepository, SavedStateHandle handle) {
        super(remoteConfigRepository, handle);
        this.allPdfFilesState = StateFlowKt.MutableStateFlow(new UiResource.Empty());
        this.allPdfFilesFlow = FlowKt.asStateFlow(allPdfFilesState);
        this.selectedFilesState = StateFlowKt.MutableStateFlow(new UiResource.Empty());
        this.selectedFilesFlow = FlowKt.asStateFlow(selectedFilesState);
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public final void setSelectedFiles(List<PdfFile> selectedFiles) {
        Intrinsics.checkNotNullParameter(selectedFiles, "selectedFiles");
        // Reset first so that an equal list is still emitted.
        this.selectedFilesState.setValue(new UiResource.Empty());
        this.selectedFilesState.setValue(new UiResource.Success(selectedFiles));
    }


    public final void setAllPdfFiles(List<PdfFile> allPdfFiles) {
        Intrinsics.checkNotNullParameter(allPdfFiles, "allPdfFiles");
        // StateFlow ignores a set equal to its current value, so passing through Empty makes the
        // list arrive even when it equals the last one; a slow collector may still see only the
        // final Success.
        this.allPdfFilesState.setValue(new UiResource.Empty());
        this.allPdfFilesState.setValue(new UiResource.Success(allPdfFiles));
    }

    public final StateFlow<UiResource> getAllPdfFilesFlow() {
        return allPdfFilesFlow;
    }

    public final MutableSharedFlow getEventFlow() {
        return eventChannel;
    }

    /**
     * Progress and result (PdfOperationState) of the running operation, for the progress dialogs.
     */
    public final MutableSharedFlow getPdfProcessState() {
        // Returns the same flow as getEventFlow, so a collector of either sees everything emitted
        // through both.
        return eventChannel;
    }


    // Returns a mutable copy of the current selection, or an empty list.
    public final List<PdfFile> getSelectedFiles() {
        // Any state other than Success, such as the initial Empty, gives an empty list; the
        // Success data must be a Collection for the cast, and callers can change the result
        // without touching the flow.
        UiResource value = ((UiResource) this.selectedFilesFlow.getValue());
        if (value instanceof UiResource.Success) {
            return CollectionsKt.toMutableList((Collection) ((UiResource.Success) value).getData());
        }
        return new ArrayList<>();
    }

    public final StateFlow<UiResource> getSelectedFilesFlow() {
        return this.selectedFilesFlow;
    }

    /**
     * Called once the ad shown on leaving a select screen is dismissed: the leave goes on as a back
     * press.
     */
    public void onAdDismissed() {
        // Delegates to the base view model's onBackPressed; the method is not final, so subclasses
        // can change this.
        onBackPressed();
    }

    /**
     * Set when the result screen should show the purchase-offer ad once; the screen clears it.
     */
    private boolean shouldShowAd = false;

    /**
     * The flag is a plain field, not a flow, so a change notifies no one and readers must call
     * this getter when they need the value.
     */
    public final boolean getShouldShowAd() {
        return shouldShowAd;
    }

    public final void setShouldShowAd(boolean shouldShowAd) {
        this.shouldShowAd = shouldShowAd;
    }

    public final void removeSelectedFile(PdfFile pdfFile) {
        Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
        final List selectedFiles = this.getSelectedFiles();
        // List.remove drops only the first equal element, so [a, b, a] minus a becomes [b, a];
        // when nothing matches, the state is left as it is and nothing is emitted.
        if (selectedFiles.remove(pdfFile)) {
            this.selectedFilesState.setValue(new UiResource.Success(selectedFiles));
        }
    }
}
