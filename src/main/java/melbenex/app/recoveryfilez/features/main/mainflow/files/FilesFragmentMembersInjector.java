/*
 * Static setters write a BillingManager and a FileLoaderManager straight into FilesFragment's
 * fields, so those fields cannot be private; each call overwrites any value already there.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.files;

import dagger.MembersInjector;

import billing.BillingManager;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;

public abstract class FilesFragmentMembersInjector implements MembersInjector<FilesFragment> {

  public static void injectRepository(FilesFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectFileLoaderManager(FilesFragment instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }
}
