/*
 * Static helpers, one per field, that each write a dependency straight into a PdfViewerActivity
 * field, so the fields must be visible from this package. No argument is checked for null, and a
 * repeated call overwrites the earlier value. Each helper touches a different field, so their call
 * order does not matter. The class is abstract, so its helpers are called statically.
 */
package melbenex.app.recoveryfilez.features.pdfview;

import com.artifex.mupdfdemo.utils.PdfEditManager;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.app.recoveryfilez.utils.PdfEventManager;
import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.admob.AppOpenAdManager;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

import ads.AdsManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class PdfViewerMembersInjector implements MembersInjector<PdfViewerActivity> {
  /**
   * Name and target differ: this writes adsManager, while analyticsManager is set by
   * injectViewModelFactory.
   */
  public static void injectAnalyticsTracker(PdfViewerActivity pdfViewerActivity, AdsManager adsManager) {
    pdfViewerActivity.adsManager = adsManager;
  }

  /**
   * Writes analyticsManager; no view-model factory is involved.
   */
  public static void injectViewModelFactory(PdfViewerActivity pdfViewerActivity, AnalyticsManager analyticsManager) {
    pdfViewerActivity.analyticsManager = analyticsManager;
  }

  public static void injectAppOpenAdManager(PdfViewerActivity pdfViewerActivity, AppOpenAdManager appOpenAdManager) {
    pdfViewerActivity.appOpenAdManager = appOpenAdManager;
  }

  public static void injectAppPreferences(PdfViewerActivity pdfViewerActivity, AppPreferences appPreferences) {
    pdfViewerActivity.appPreferences = appPreferences;
  }

  public static void injectFileLoaderManager(PdfViewerActivity pdfViewerActivity, FileLoaderManager fileLoaderManager) {
    pdfViewerActivity.fileLoaderManager = fileLoaderManager;
  }

  public static void injectNetworkConnectionManager(PdfViewerActivity pdfViewerActivity, NetworkConnectionManager networkConnectionManager) {
    pdfViewerActivity.networkConnectionManager = networkConnectionManager;
  }

  public static void injectPdfEditManager(PdfViewerActivity pdfViewerActivity, PdfEditManager pdfEditManager) {
    pdfViewerActivity.pdfEditManager = pdfEditManager;
  }

  public static void injectPdfEventManager(PdfViewerActivity pdfViewerActivity, PdfEventManager pdfEventManager) {
    pdfViewerActivity.pdfEventManager = pdfEventManager;
  }

  public static void injectFeatureFlags(PdfViewerActivity pdfViewerActivity, RemoteConfigRepository remoteConfigRepository) {
    pdfViewerActivity.remoteConfigRepository = remoteConfigRepository;
  }
}
