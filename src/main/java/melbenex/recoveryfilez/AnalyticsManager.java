/*
 * Declares logging for screen views and for named events with a parameter map. The one-argument
 * overload and the nested static helper both fall back to an empty map when no parameters are
 * given.
 */
package melbenex.recoveryfilez;

import java.util.Map;



public interface AnalyticsManager {

    void logScreen(String screenName);

    void logEvent(String name, Map params);

    default void logEvent(String name) {
        logEvent(name, kotlin.collections.MapsKt.emptyMap());
    }

    public abstract class TextSetter {
        public static void logEvent$default(AnalyticsManager analyticsManager, String name, Map params, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logEvent");
            }
            // Bit value 2 means params was omitted, so a mask of 2 swaps in an empty map.
            if ((mask & 2) != 0) {
                params = kotlin.collections.MapsKt.emptyMap();
            }
            analyticsManager.logEvent(name, params);
        }
    }
}
