package melbenex.app.recoveryfilez.features.main.mainflow.files;

import android.app.Activity;

import melbenex.app.recoveryfilez.domain.file.PdfFile;
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel;
import melbenex.recoveryfilez.domain.data.AdPlaceName;

import lc.AdsManager;

public final class PdfFileOpener {

    private final Activity activity;
    private final MainHostViewModel mainHostViewModel;
    private final AdsManager adsManager;

    /**
     * All three arguments are checked for null before any field is stored.
     */
    public PdfFileOpener(Activity activity, MainHostViewModel viewModel, AdsManager adsManager) {
        ce.j_2.e(activity, "activity");
        ce.j_2.e(viewModel, "viewModel");
        ce.j_2.e(adsManager, "adsManager");
        this.activity = activity;
        this.mainHostViewModel = viewModel;
        this.adsManager = adsManager;
    }

    /**
     * The view model opens the file first. Only then is the ad for the open-PDF placement
     * requested, so the open does not wait on the ad.
     */
    public void openPdf(PdfFile pdfFile) {
        ce.j_2.e(pdfFile, "pdfFile");
        mainHostViewModel.openPdfFile(pdfFile);
        // The trailing 4 and null are passed to the helper unchanged, with the false flag.
        AdsManager.AdDisplayHelper.showAd(adsManager, activity, AdPlaceName.ACTION_OPEN_VIEW_PDF, false, 4, null);
    }
}
