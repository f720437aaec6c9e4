/*
 * Holds retry settings, an enabled switch, a maximum retry count and a list of interval values,
 * together with a loaded flag; all four are set by the constructor and read through getters.
 */
package ads;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RetryAdConfig {
    private final boolean enabled;
    private boolean loaded;
    private final int maxRetryCount;
    private final List<Long> retryIntervalSecondList;

    public RetryAdConfig(boolean enabled,
                         int maxRetryCount,
                         List<Long> retryIntervalSecondList,
                         boolean loaded) {
        // Only the list is checked for null; it is kept as passed rather than copied, and the
        // retry count is stored without any range check.
        Intrinsics.checkNotNullParameter(retryIntervalSecondList, "retryIntervalSecondList");
        this.enabled = enabled;
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalSecondList = retryIntervalSecondList;
        this.loaded = loaded;
    }

    public final int getMaxRetryCount() {
        return this.maxRetryCount;
    }

    public final List<Long> getRetryIntervalSecondList() {
        return this.retryIntervalSecondList;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }
}
