/*
 * Holds the static setter that fills the V3 purchase activity's notification manager during
 * injection. The class is abstract, so callers use the static method and never an instance.
 */
package melbenex.app.recoveryfilez.features.inapp.v3;

import dagger.MembersInjector;

import melbenex.app.recoveryfilez.utils.AppNotificationManager;

public abstract class InAppPurchaseV3Activity_MembersInjector implements MembersInjector<InAppPurchaseV3Activity> {
    /**
     * Writes the field directly, so appNotificationManager cannot be private in the activity.
     */
    public static void injectAppNotificationManager(InAppPurchaseV3Activity instance, AppNotificationManager appNotificationManager) {
        instance.appNotificationManager = appNotificationManager;
    }
}
