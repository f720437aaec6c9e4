/*
 * Sets the remote config repository, app preferences and file loader manager on a
 * MergePdfEnterFileNameDialog, using one static method per dependency that writes straight into
 * the instance's field. No checks are made, so a null value is stored as given, and calling a
 * method again replaces the earlier value.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow.merge;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AppPreferences;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

public abstract class MergePdfEnterFileNameDialogMembersInjector implements MembersInjector<MergePdfEnterFileNameDialog> {
  public static void injectRemoteConfigRepository(MergePdfEnterFileNameDialog instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectAppPreferences(MergePdfEnterFileNameDialog instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFileLoaderManager(MergePdfEnterFileNameDialog instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }
}
