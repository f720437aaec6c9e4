/*
 * Holds the office reader's screen state: the open PdfFile, a label, a loading flag and the
 * current page. Only the page can be observed, through a StateFlow that starts at page 1. The
 * other values are plain fields read and written through accessors.
 */
package melbenex.app.recoveryfilez.features.officereader;

import androidx.lifecycle.ViewModel;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class OfficeReaderViewModel extends ViewModel {
    private PdfFile pdfFile;
    private String label = "";
    private boolean loading = false;
    /**
     * Starts at 1. Setting the page to its current value emits nothing new, because a StateFlow
     * skips equal values.
     */
    private final MutableStateFlow<Integer> pageState = StateFlowKt.MutableStateFlow(1);
    /**
     * Same object as pageState, exposed through a read-only type for callers that should only
     * collect it.
     */
    private final StateFlow<Integer> readablePageState = pageState;

    public final PdfFile getPdfFile() {
        return this.pdfFile;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final int getPageState() {
        return this.pageState.getValue().intValue();
    }

    public final StateFlow<Integer> getReadablePageState() {
        return this.readablePageState;
    }

    public final void setPdfFile(PdfFile pdfFile) {
        this.pdfFile = pdfFile;
    }

    public final void setLabel(String str) {
        // Rejects null with an exception, so getLabel never returns null; its starting value is
        // the empty literal.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setPageState(int i) {
        this.pageState.setValue(Integer.valueOf(i));
    }

    /** Lets go of the file when the reader closes. */
    public final void clearPdfFile() {
        this.pdfFile = null;
    }
}
