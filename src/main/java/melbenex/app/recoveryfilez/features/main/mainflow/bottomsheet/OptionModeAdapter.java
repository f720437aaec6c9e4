/*
 * Concrete adapter adding nothing to BaseOptionModeAdapter; it passes the executors straight
 * through.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet;

import executors.AppExecutors;

public final class OptionModeAdapter extends BaseOptionModeAdapter {
    public OptionModeAdapter(AppExecutors appExecutors) {
        super(appExecutors);
    }
}
