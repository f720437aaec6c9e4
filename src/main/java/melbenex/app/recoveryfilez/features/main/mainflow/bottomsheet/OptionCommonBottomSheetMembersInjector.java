/*
 * Static setter that writes an AppExecutors directly into the option sheet's field, with no null
 * check or other logic.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import dagger.MembersInjector;

import executors.AppExecutors;

public abstract class OptionCommonBottomSheetMembersInjector implements MembersInjector<OptionCommonBottomSheet> {
  public static void injectAppExecutors(OptionCommonBottomSheet instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
