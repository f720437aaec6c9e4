/*
 * Static setter that stores an AppExecutors straight into the action sheet's field, with no null
 * check and no other work.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import dagger.MembersInjector;

import executors.AppExecutors;

public abstract class ActionCommonBottomSheetMembersInjector implements MembersInjector<ActionCommonBottomSheet> {
  public static void injectAppExecutors(ActionCommonBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
