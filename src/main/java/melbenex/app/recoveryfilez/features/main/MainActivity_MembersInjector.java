/*
 * Static setters for MainActivity's injected fields, each assigning the field directly. That works
 * because Kotlin exposes a lateinit property's backing field with the setter's visibility, which
 * is public here. The class is abstract and holds no state.
 */
package melbenex.app.recoveryfilez.features.main;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.FileLoaderManager;
import melbenex.recoveryfilez.AppPreferences;
import melbenex.recoveryfilez.admob.AppOpenAdManager;

/**
 * Each static method writes one dependency straight into a MainActivity field; the base activity's
 * fields are filled by BaseActivityMembersInjector.
 */
public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAppOpenAdManager(MainActivity instance, AppOpenAdManager appOpenAdManager) {
        instance.appOpenAdManager = appOpenAdManager;
    }

    public static void injectFileLoaderManager(MainActivity instance, FileLoaderManager fileLoaderManager) {
        instance.fileLoaderManager = fileLoaderManager;
    }
}
