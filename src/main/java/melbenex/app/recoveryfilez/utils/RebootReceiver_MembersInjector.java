/*
 * Assigns the given AppNotificationManager directly to a RebootReceiver's appNotificationManager
 * field, after construction.
 */
package melbenex.app.recoveryfilez.utils;

import dagger.MembersInjector;

public abstract class RebootReceiver_MembersInjector implements MembersInjector {
    public static void injectManager(RebootReceiver instance, AppNotificationManager manager) {
        instance.appNotificationManager = manager;
    }
}
