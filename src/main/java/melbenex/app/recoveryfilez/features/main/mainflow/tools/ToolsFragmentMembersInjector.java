package melbenex.app.recoveryfilez.features.main.mainflow.tools;

import dagger.MembersInjector;

import billing.BillingManager;

import melbenex.app.recoveryfilez.utils.AppNotificationManager;

public abstract class ToolsFragmentMembersInjector implements MembersInjector {
  /**
   * The field is named settingsStore but holds a BillingManager; it is assigned directly, so it
   * must stay non-private.
   */
  public static void injectSettingsStore(ToolsFragment instance, BillingManager settingsStore) {
    instance.settingsStore = settingsStore;
  }

  /**
   * Assigned directly; the field must stay non-private on ToolsFragment.
   */
  public static void injectNotificationManager(ToolsFragment instance,
      AppNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
