/*
 * Static setters assign injected AppPreferences and RemoteConfigRepository values directly to
 * fields of ScanIAPBottomSheetFragment, without null checks, so those fields must be reachable
 * from this package.
 */
package melbenex.app.recoveryfilez.features.scanner.preview.iap;

import dagger.MembersInjector;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

import melbenex.recoveryfilez.AppPreferences;

public abstract class ScanIAPBottomSheetFragment_MembersInjector implements MembersInjector<ScanIAPBottomSheetFragment> {
  public static void injectPreferences(ScanIAPBottomSheetFragment instance,
      AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectAnalytics(ScanIAPBottomSheetFragment instance, RemoteConfigRepository analytics) {
    instance.iapManager = analytics;
  }
}
