package melbenex.app.recoveryfilez.features.main.mainflow.files;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

import ads.AdUiResource;
import melbenex.app.recoveryfilez.domain.file.FileStatus;
import kotlin.jvm.internal.Intrinsics;

public abstract class PdfFileAdapterUtil {

    /**
     * Applies the lock state, then refreshes only the first item, and only when the first listed
     * item is an ad placeholder. An empty list leaves everything else unchanged.
     */
    public static final void refreshFirstPdfItem(PdfFileAdapter adapter, boolean isPremium, AdUiResource uiResource) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        Intrinsics.checkNotNullParameter(uiResource, "uiResource");
        // This runs before the placeholder check, so the lock state is updated even when no item
        // is refreshed.
        adapter.setLocked(isPremium);
        if (adapter.getCurrentList().size() > 0 && Intrinsics.areEqual(((PdfFile) adapter.getCurrentList().get(0)).getStatus(), FileStatus.AdPlaceholder.INSTANCE)) {
            ((PdfFile) adapter.getCurrentList().get(0)).setDocument(uiResource);
            adapter.notifyItemChanged(0);
            adapter.notifyItemChanged(0);
        }
    }

}
