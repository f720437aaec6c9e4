/*
 * Static setters that put injected dependencies directly into fields of a
 * RenamePdfBottomSheetFragment. Each one simply overwrites its field; none checks for null or for
 * an earlier value.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AppPreferences;

public abstract class RenamePdfBottomSheetFragment_MembersInjector implements MembersInjector {
    public static void injectPreferences(RenamePdfBottomSheetFragment renamePdfBottomSheetFragment, AppPreferences appPreferences) {
        // Stores the AppPreferences in the fragment's appPreferences field.
        renamePdfBottomSheetFragment.appPreferences = appPreferences;
    }

    public static void injectFileLoaderManager(RenamePdfBottomSheetFragment renamePdfBottomSheetFragment, FileLoaderManager fileLoaderManager) {
        // Stores the FileLoaderManager in the fragment's fileLoaderManager field.
        renamePdfBottomSheetFragment.fileLoaderManager = fileLoaderManager;
    }

    /**
     * Takes a RemoteConfigRepository and stores it in the fragment's remoteConfigRepository field.
     */
    public static void injectAppLocalizer(RenamePdfBottomSheetFragment renamePdfBottomSheetFragment, RemoteConfigRepository remoteConfigRepository) {
        renamePdfBottomSheetFragment.remoteConfigRepository = remoteConfigRepository;
    }
}
