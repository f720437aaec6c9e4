/*
 * Static helpers, one per field, that each write a dependency straight into an
 * OfficeReaderActivity field. Because the fields are assigned directly, they must be visible from
 * this package. No argument is checked for null, and a repeated call simply overwrites the field.
 * Each helper touches a different field, so their call order does not matter. The class is
 * abstract, so its helpers are called statically.
 */
package melbenex.app.recoveryfilez.features.officereader;

import ads.AdsManager;
import melbenex.recoveryfilez.admob.AdmobManager;
import melbenex.recoveryfilez.data.RemoteConfigRepository;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.PdfEventManager;
import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.manager.NetworkConnectionManager;

public abstract class OfficeReaderMembersInjector implements MembersInjector<OfficeReaderActivity> {
  /**
   * Name and target differ: this writes adsManager, while analyticsManager is set by
   * injectViewModelFactory.
   */
  public static void injectAnalyticsTracker(OfficeReaderActivity officeReaderActivity, AdsManager adsManager) {
    officeReaderActivity.adsManager = adsManager;
  }

  /**
   * Writes analyticsManager; no view-model factory is involved.
   */
  public static void injectViewModelFactory(OfficeReaderActivity officeReaderActivity, AnalyticsManager analyticsManager) {
    officeReaderActivity.analyticsManager = analyticsManager;
  }

  public static void injectAppPreferences(OfficeReaderActivity officeReaderActivity, AppPreferences appPreferences) {
    officeReaderActivity.appPreferences = appPreferences;
  }

  public static void injectNetworkConnectionManager(OfficeReaderActivity officeReaderActivity, NetworkConnectionManager networkConnectionManager) {
    officeReaderActivity.networkConnectionManager = networkConnectionManager;
  }

  public static void injectPdfEventManager(OfficeReaderActivity officeReaderActivity, PdfEventManager pdfEventManager) {
    officeReaderActivity.pdfEventManager = pdfEventManager;
  }

  public static void injectFeatureFlags(OfficeReaderActivity officeReaderActivity, RemoteConfigRepository remoteConfigRepository) {
    officeReaderActivity.remoteConfigRepository = remoteConfigRepository;
  }

  /**
   * Assigns the AdmobManager (the ad places behind AdsManager) to the admobManager field.
   */
  public static void injectAdmobManager(OfficeReaderActivity officeReaderActivity, AdmobManager admobManager) {
    officeReaderActivity.admobManager = admobManager;
  }
}
