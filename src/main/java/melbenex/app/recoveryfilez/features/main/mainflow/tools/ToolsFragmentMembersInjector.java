package melbenex.app.recoveryfilez.features.main.mainflow.tools;

import dagger.MembersInjector;

import billing.BillingManager;

import melbenex.app.recoveryfilez.utils.AppNotificationManager;

public abstract class ToolsFragmentMembersInjector implements MembersInjector {
  /**
   * The BillingManager goes to billingManager, whatever the parameter is named; it is assigned directly, so it
   * must stay non-private.
   */
  public static void injectSettingsStore(ToolsFragment instance, BillingManager settingsStore) {
    instance.billingManager = settingsStore;
  }

  /**
   * Assigned directly; the field must stay non-private on ToolsFragment.
   */
  public static void injectNotificationManager(ToolsFragment instance,
      AppNotificationManager notificationManager) {
    instance.appNotificationManager = notificationManager;
  }
}
