/*
 * Assigns the given AppNotificationManager directly to a NotificationReceiver's manager field,
 * after construction.
 */
package melbenex.app.recoveryfilez.utils;

import dagger.MembersInjector;

public abstract class NotificationReceiver_MembersInjector implements MembersInjector {
    public static void injectManager(NotificationReceiver instance, AppNotificationManager manager) {
        instance.manager = manager;
    }
}
