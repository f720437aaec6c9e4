/*
 * Models a fixed set of four banner kinds, each a nested singleton subclass that carries one
 * string key. The nested BannerTypeFactory turns a key string back into the matching singleton by
 * comparing it against each subclass's key in turn, and a key that matches none yields the
 * anchored kind. Because fromKey hands out the shared instance fields, callers get the same object
 * for the same kind every time.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BannerType {

    /**
     * Shared entry point for key lookup; the null argument only selects the marker-taking
     * constructor, which never reads it.
     */
    public static final BannerTypeFactory factory = new BannerTypeFactory(null);

    private BannerType() {
    }

    /**
     * Delegates to the private no-argument constructor; the marker parameter is never read, so the
     * subclasses below pass null.
     */
    public BannerType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class AnchoredType extends BannerType{
        /**
         * Built once when the class is initialized; fromKey returns this same object, so two
         * lookups of the same key give identical references.
         */
        public static final AnchoredType instance = new AnchoredType();
        private static final  String key="anchored";

        private AnchoredType() {
            super((DefaultConstructorMarker) null);
        }

        public String getKey() {
            return key;
        }
    }

    public static final class InlineType extends BannerType {
        public static final InlineType instance = new InlineType();

        private static final String key = "inline";

        private InlineType() {
            super((DefaultConstructorMarker) null);
        }

        public String getKey() {
            return key;
        }
    }

    public static final class StandardLargeType extends BannerType {
        public static final StandardLargeType instance = new StandardLargeType();

        private static final String key = "standard_large";

        private StandardLargeType() {
            super((DefaultConstructorMarker) null);
        }

        public String getKey() {
            return key;
        }
    }

    public static final class StandardMediumType extends BannerType {
        public static final StandardMediumType instance = new StandardMediumType();

        private static final String key = "standard_medium";

        private StandardMediumType() {
            super((DefaultConstructorMarker) null);
        }

        public String getKey() {
            return key;
        }
    }

    public static final class BannerTypeFactory {
        private BannerTypeFactory() {
        }

        public BannerTypeFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks in the order anchored, inline, standard_medium, standard_large and returns the
         * first singleton whose key equals the argument. Matching is exact and case-sensitive:
         * "inline" gives InlineType.instance, while "Inline" or "banner" fail every test and give
         * AnchoredType.instance. A null key throws before any comparison is made.
         */
        public final BannerType fromKey(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            AnchoredType anchored = AnchoredType.instance;
            BannerType result = anchored;
            if (!Intrinsics.areEqual(key, anchored.getKey())) {
                InlineType inline = InlineType.instance;
                result = inline;
                if (!Intrinsics.areEqual(key, inline.getKey())) {
                    StandardMediumType medium = StandardMediumType.instance;
                    result = medium;
                    if (!Intrinsics.areEqual(key, medium.getKey())) {
                        StandardLargeType large = StandardLargeType.instance;
                        result = large;
                        if (!Intrinsics.areEqual(key, large.getKey())) {
                            // Unknown keys fall back to the anchored type.
                            result = anchored;
                        }
                    }
                }
            }
            return result;
        }
    }
}
