/*
 * Static setter that writes an AppExecutors, unchecked, into the appExecutors field of an
 * InAppPurchaseV4Activity.
 */
package melbenex.app.recoveryfilez.features.inapp.v4;

import dagger.MembersInjector;

import executors.AppExecutors;

public abstract class InAppPurchaseV4ActivityMembersInjector implements MembersInjector {
    public static void injectAppExecutors(InAppPurchaseV4Activity instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
