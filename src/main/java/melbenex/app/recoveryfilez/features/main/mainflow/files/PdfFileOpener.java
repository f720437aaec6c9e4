/*
 * Opens a PDF through the shared MainHostViewModel, then shows an ad at the open-viewer placement
 * over the given activity. The constructor rejects null arguments through Kotlin intrinsics.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

import android.app.Activity;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel;
import melbenex.recoveryfilez.domain.data.AdPlaceName;

import ads.AdsManager;
import kotlin.jvm.internal.Intrinsics;

public final class PdfFileOpener {

    private final Activity activity;
    private final MainHostViewModel mainHostViewModel;
    private final AdsManager adsManager;

    public PdfFileOpener(Activity activity, MainHostViewModel viewModel, AdsManager adsManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        this.activity = activity;
        this.mainHostViewModel = viewModel;
        this.adsManager = adsManager;
    }

    public void openPdf(PdfFile pdfFile) {
        Intrinsics.checkNotNullParameter(pdfFile, "pdfFile");
        // The open request goes to the view model before the ad is requested, so it is issued
        // whatever the ad call then does.
        mainHostViewModel.openPdfFile(pdfFile);
        adsManager.showAd(activity, AdPlaceName.ACTION_OPEN_VIEW_PDF);
    }
}
