package melbenex.app.recoveryfilez.features.main.mainflow.setting;

import dagger.MembersInjector;

import billing.BillingManager;

import melbenex.app.recoveryfilez.utils.AppNotificationManager;

public abstract class ToolsSettingsFragmentMembersInjector implements MembersInjector {
  /**
   * The BillingManager goes to billingManager, whatever the parameter is named; it is assigned directly, so it
   * must stay non-private.
   */
  public static void injectSettingsStore(ToolsSettingsFragment instance,
      BillingManager settingsStore) {
    instance.billingManager = settingsStore;
  }

  /**
   * Assigned directly; the field must stay non-private on ToolsSettingsFragment.
   */
  public static void injectNotificationManager(ToolsSettingsFragment instance,
      AppNotificationManager notificationManager) {
    instance.appNotificationManager = notificationManager;
  }
}
