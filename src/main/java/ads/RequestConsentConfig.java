/*
 * Carries three immutable consent-request settings (an enable flag, a debug flag and a list of
 * hashed test-device ids) and gives them value equality, hashing and a readable text form.
 */
package ads;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequestConsentConfig {

    private final boolean isEnable;
    private final boolean debugIsEEA;

    private final List<String> debugListTestDeviceHashedId;

    public RequestConsentConfig(boolean isEnable, boolean debugIsEEA, List<String> debugListTestDeviceHashedId) {
        Intrinsics.checkNotNullParameter(debugListTestDeviceHashedId, "debugListTestDeviceHashedId");

        this.isEnable = isEnable;
        this.debugIsEEA = debugIsEEA;
        // The list is kept as the same reference the caller passed, so later changes to that list
        // show through the getter, equals and hashCode.
        this.debugListTestDeviceHashedId = debugListTestDeviceHashedId;
    }

    public final List<String> getDebugListTestDeviceHashedId() {
        return this.debugListTestDeviceHashedId;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final boolean isDebugIsEEA() {
        return this.debugIsEEA;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConsentConfig)) {
            return false;
        }
        RequestConsentConfig requestConsentConfig = (RequestConsentConfig) obj;
        if (this.isEnable != requestConsentConfig.isEnable) {
            return false;
        }
        if (this.debugIsEEA != requestConsentConfig.debugIsEEA) {
            return false;
        }
        return Intrinsics.areEqual(this.debugListTestDeviceHashedId, requestConsentConfig.debugListTestDeviceHashedId);
    }

    public int hashCode() {
        // For isEnable true, debugIsEEA false and an empty list: 1231*31 + 1237 = 39398, times 31
        // is 1221338, and adding the empty list's hash of 1 gives 1221339.
        return (((Boolean.hashCode(this.isEnable) * 31) + Boolean.hashCode(this.debugIsEEA)) * 31) + this.debugListTestDeviceHashedId.hashCode();
    }

    public String toString() {
        return "RequestConsentConfig(isEnable=" + this.isEnable + ", debugIsEEA=" + this.debugIsEEA + ", debugListTestDeviceHashedId=" + this.debugListTestDeviceHashedId + ")";
    }
}
