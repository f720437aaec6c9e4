/*
 * Models export quality as one of three fixed tiers, each with its own watermark-removal flag.
 * getResolution maps the runtime tier to a pixel size, so callers choose a size by constructing
 * Low, Medium or High rather than passing a number. Each tier overrides the watermark getter and
 * setter to use its own field. Each tier's equals, hashCode and toString depend on that flag
 * alone. The flag can change after construction, so a tier used as a map key should not be changed
 * while it is stored.
 */
package melbenex.app.recoveryfilez.features.scanner.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

public abstract class ExportQuality {

    private boolean removeWatermarkEnabled;
    static public final Companion Companion = new Companion(null);

    private ExportQuality() {

    }

    /**
     * Every tier passes a null marker here; the marker is ignored and only the private constructor
     * runs.
     */
    public ExportQuality(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Chooses by runtime class: Low gives 720, Medium 1080 and High 1440, and any other subclass
     * throws NoWhenBranchMatchedException. The watermark flag plays no part, so new
     * MediumQuality(true) and new MediumQuality(false) both give 1080.
     */
    public final int getResolution() {
        ExportQuality quality = this;
        int i;
        if (quality instanceof ExportQuality.LowQuality) {
            i =720;
        } else if (quality instanceof ExportQuality.MediumQuality) {
            i =1080;
        } else {
            if (!(quality instanceof ExportQuality.HighQuality)) {
                throw new NoWhenBranchMatchedException();
            }
            i =1440;
        }
        return i;
    }

    public boolean getRemoveWatermark() {
        // Since true && x equals x, this returns the base field as is; the three tiers override
        // this getter and the setter, so for them this field keeps its default of false.
        return true && removeWatermarkEnabled;
    }

    public  void setRemoveWatermark(boolean value) {
        removeWatermarkEnabled = value;
    }

    /**
     * Has no members; the single static instance is built through the marker constructor with
     * null.
     */
    static final public class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static final  public class LowQuality extends ExportQuality {
        private boolean removeWatermark;

        @Override
        public boolean getRemoveWatermark() {
            return removeWatermark;
        }

        @Override
        public void setRemoveWatermark(boolean flag) {
            removeWatermark = flag;
        }

        public LowQuality(boolean removeWatermark) {
            super((DefaultConstructorMarker) null);
            this.removeWatermark = removeWatermark;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LowQuality)) {
                return false;
            } else {
                LowQuality that = (LowQuality) other;
                // Only the flag is compared because the class check already fixes the resolution;
                // Low(true) is not equal to Medium(true).
                return this.removeWatermark == that.removeWatermark;
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so tiers of different
            // classes with the same flag share a hash, and equals then tells them apart.
            return Boolean.hashCode(this.removeWatermark);
        }

        @Override
        public String toString() {
            return "Low(isRemoveWatermark=" + this.removeWatermark + ")";
        }
    }

    static final  public class  MediumQuality extends ExportQuality {
        private boolean removeWatermark;

        public MediumQuality(boolean removeWatermark) {
            super((DefaultConstructorMarker) null);
            this.removeWatermark = removeWatermark;
        }
        @Override
        public boolean getRemoveWatermark() {
            return removeWatermark;
        }

        @Override
        public void setRemoveWatermark(boolean flag) {
            removeWatermark = flag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MediumQuality)) {
                return false;
            } else {
                MediumQuality that = (MediumQuality) other;
                return this.removeWatermark == that.removeWatermark;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.removeWatermark);
        }

        @Override
        public String toString() {
            return "Medium(isRemoveWatermark=" + this.removeWatermark + ")";
        }
    }

    static final  public class HighQuality extends ExportQuality {
        private boolean removeWatermark;

        @Override
        public boolean getRemoveWatermark() {
            return removeWatermark;
        }

        @Override
        public void setRemoveWatermark(boolean flag) {
            removeWatermark = flag;
        }

        public HighQuality(boolean removeWatermark) {
            super((DefaultConstructorMarker) null);
            this.removeWatermark = removeWatermark;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HighQuality)) {
                return false;
            } else {
                HighQuality that = (HighQuality) other;
                return this.removeWatermark == that.removeWatermark;
            }
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.removeWatermark);
        }

        @Override
        public String toString() {
            return "High(isRemoveWatermark=" + this.removeWatermark + ")";
        }
    }
}
