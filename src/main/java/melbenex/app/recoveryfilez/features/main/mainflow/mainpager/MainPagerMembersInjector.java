/*
 * Static setters that write a FileLoaderManager, a PdfEventManager and a BillingManager directly
 * into MainPagerFragment's fields. Those fields must therefore be reachable from this package.
 * Each setter assigns its value unchanged and does no null check.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.mainpager;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.app.recoveryfilez.utils.PdfEventManager;

import billing.BillingManager;

public abstract class MainPagerMembersInjector implements MembersInjector {

  public static void injectFileLoaderManager(MainPagerFragment instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }

  public static void injectPdfEventManager(MainPagerFragment instance,
      PdfEventManager pdfEventManager) {
    instance.pdfEventManager = pdfEventManager;
  }

  /**
   * The BillingManager goes to billingManager, whatever the parameter is named.
   */
  public static void injectAdsManager(MainPagerFragment instance, BillingManager adsManager) {
    instance.billingManager = adsManager;
  }
}
