/*
 * Supplies static setters that write each injected dependency straight into a field of
 * ScanExportSheetFragment, so those fields must be reachable from this package. The class is
 * abstract and keeps no state, and each setter assigns its argument as given, with no null check.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.export;

import dagger.MembersInjector;

import billing.BillingManager;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

import melbenex.recoveryfilez.AnalyticsManager;
import melbenex.recoveryfilez.AppPreferences;

public abstract class ScanExportSheetFragment_MembersInjector implements MembersInjector<ScanExportSheetFragment> {
  public static void injectUiState(ScanExportSheetFragment instance, AnalyticsManager uiState) {
    instance.analyticsManager = uiState;
  }

  public static void injectPreferences(ScanExportSheetFragment instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectViewModelFactory(ScanExportSheetFragment instance,
      BillingManager viewModelFactory) {
    instance.inAppManager = viewModelFactory;
  }

  public static void injectAnalytics(ScanExportSheetFragment instance, RemoteConfigRepository analytics) {
    instance.remoteConfigRepository = analytics;
  }
}
