/*
 * Sets an AppNotificationManager's preferences field directly to the given AppPreferences, filling
 * it after construction.
 */
package melbenex.app.recoveryfilez.utils;

import dagger.MembersInjector;

import melbenex.recoveryfilez.AppPreferences;

public abstract class AppNotificationManager_MembersInjector implements MembersInjector {
    public static void injectPreferences(AppNotificationManager instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
