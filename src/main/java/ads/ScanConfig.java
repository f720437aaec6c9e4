/*
 * Keeps seven immutable scan settings: a watermark flag, two page limits, three display flags and
 * a saturation factor. The constructor takes them as primitives with no checks, so any int or
 * double is stored as given. equals, hashCode and toString all cover the seven fields in the same
 * order.
 */
package ads;

/*
 * Scan Config
 */

public final class ScanConfig {

    private final boolean isFreeToRemoveWatermark;
    /**
     * Both page limits accept any int, including zero or negative values, because the constructor
     * does no range check.
     */
    private final int maxPagesEachTime;
    private final int maxPagesEachDay;
    private final boolean isEnableAutoDetect;
    private final boolean isHideViewOriginalImageButton;
    private final boolean isHideScannedOpenButton;
    /**
     * Any double is stored, including NaN or an infinity, since nothing is validated.
     */
    private final double filterSaturationFactor;

    public ScanConfig(boolean isFreeToRemoveWatermark, int maxPagesEachTime, int maxPagesEachDay, boolean isEnableAutoDetect, boolean isHideViewOriginalImageButton, boolean isHideScannedOpenButton, double filterSaturationFactor) {
        this.isFreeToRemoveWatermark = isFreeToRemoveWatermark;
        this.maxPagesEachTime = maxPagesEachTime;
        this.maxPagesEachDay = maxPagesEachDay;
        this.isEnableAutoDetect = isEnableAutoDetect;
        this.isHideViewOriginalImageButton = isHideViewOriginalImageButton;
        this.isHideScannedOpenButton = isHideScannedOpenButton;
        this.filterSaturationFactor = filterSaturationFactor;
    }

    public final double getFilterSaturationFactor() {
        return this.filterSaturationFactor;
    }

    public final boolean isEnableAutoDetect() {
        return this.isEnableAutoDetect;
    }

    public final boolean isFreeToRemoveWatermark() {
        return this.isFreeToRemoveWatermark;
    }

    public final boolean isHideScannedOpenButton() {
        return this.isHideScannedOpenButton;
    }

    public final boolean isHideViewOriginalImageButton() {
        return this.isHideViewOriginalImageButton;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanConfig)) {
            return false;
        }
        ScanConfig scanConfig = (ScanConfig) obj;
        if (this.isFreeToRemoveWatermark != scanConfig.isFreeToRemoveWatermark) {
            return false;
        }
        // The two page limits are compared by value like the flags, so configs that differ only in
        // a limit are unequal.
        if (this.maxPagesEachTime != scanConfig.maxPagesEachTime) {
            return false;
        }
        if (this.maxPagesEachDay != scanConfig.maxPagesEachDay) {
            return false;
        }
        if (this.isEnableAutoDetect != scanConfig.isEnableAutoDetect) {
            return false;
        }
        if (this.isHideViewOriginalImageButton != scanConfig.isHideViewOriginalImageButton) {
            return false;
        }
        if (this.isHideScannedOpenButton != scanConfig.isHideScannedOpenButton) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN factors count as equal and 0.0 differs
        // from -0.0. This matches Double.hashCode below and keeps the hashes of equal objects
        // equal.
        return Double.compare(this.filterSaturationFactor, scanConfig.filterSaturationFactor) == 0;
    }

    public int hashCode() {
        // Seven fields are folded with multiplier 31 in equals order. For example, two configs
        // that differ only by 1 in maxPagesEachDay have hashes that differ by 31^4 = 923521.
        return (((((((((((Boolean.hashCode(this.isFreeToRemoveWatermark) * 31) + Integer.hashCode(this.maxPagesEachTime)) * 31) + Integer.hashCode(this.maxPagesEachDay)) * 31) + Boolean.hashCode(this.isEnableAutoDetect)) * 31) + Boolean.hashCode(this.isHideViewOriginalImageButton)) * 31) + Boolean.hashCode(this.isHideScannedOpenButton)) * 31) + Double.hashCode(this.filterSaturationFactor);
    }

    public String toString() {
        // Produces a single-line text listing all seven fields in declaration order.
        return "ScanConfig(isFreeToRemoveWatermark=" + this.isFreeToRemoveWatermark + ", maxPagesEachTime=" + this.maxPagesEachTime + ", maxPagesEachDay=" + this.maxPagesEachDay + ", isEnableAutoDetect=" + this.isEnableAutoDetect + ", isHideViewOriginalImageButton=" + this.isHideViewOriginalImageButton + ", isHideScannedOpenButton=" + this.isHideScannedOpenButton + ", filterSaturationFactor=" + this.filterSaturationFactor + ")";
    }
}
