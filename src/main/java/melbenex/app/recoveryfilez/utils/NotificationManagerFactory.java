/*
 * Builds an AppNotificationManager from a context and a RemoteConfigRepository, returning a new
 * instance on each call.
 */
package melbenex.app.recoveryfilez.utils;

import android.content.Context;

import melbenex.recoveryfilez.data.RemoteConfigRepository;

import dagger.internal.Provider;

public abstract class NotificationManagerFactory implements Provider {
    public static AppNotificationManager createNotificationManager(Context context, RemoteConfigRepository remoteConfigManager) {
        return new AppNotificationManager(context, remoteConfigManager);
    }
}
