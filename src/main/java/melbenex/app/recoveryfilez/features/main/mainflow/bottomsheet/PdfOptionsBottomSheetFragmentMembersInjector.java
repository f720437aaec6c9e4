/*
 * Static setters that write an AppPreferences and a FileLoaderManager into the matching fields of
 * a PDF options fragment. Each assigns directly with no null check, and neither depends on the
 * other, so they can be called in either order.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AppPreferences;

public abstract class PdfOptionsBottomSheetFragmentMembersInjector implements MembersInjector<PdfOptionsBottomSheetFragment> {
  public static void injectAppPreferences(PdfOptionsBottomSheetFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFileLoaderManager(PdfOptionsBottomSheetFragment instance,
      FileLoaderManager fileLoaderManager) {
    instance.fileLoaderManager = fileLoaderManager;
  }
}
