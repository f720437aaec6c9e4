/*
 * Provides static setters that each write one injected dependency into a MainApp field. Each
 * setter overwrites any earlier value and stores null as given.
 */
package com.artifex.sonui;

import dagger.MembersInjector;

import billing.BillingManager;
import melbenex.app.recoveryfilez.utils.AppNotificationManager;
import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AppPreferences;

public abstract class MainAppMembersInjector implements MembersInjector {
  public static void setNotificationManager(MainApp instance,
      AppNotificationManager notificationManager) {
    instance.appNotificationManager = notificationManager;
  }

  public static void setAppPreferences(MainApp instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The parameter is named appTracker, but the value lands in billingManager.
   */
  public static void setAppTracker(MainApp instance, BillingManager appTracker) {
    instance.billingManager = appTracker;
  }

  public static void setFileLoaderManager(MainApp instance, FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }
}
