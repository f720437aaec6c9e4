/*
 * UI state holders: Loading carries optional data and a required message, Empty carries optional
 * data, and Success carries optional data exposed through getData. Loading and Success compare by
 * value and derive hash codes from their fields, while Empty keeps identity equality. Each
 * subclass reaches the base through the marker-taking constructor, passing null.
 */
package melbenex.recoveryfilez;

public abstract class UiResource {

    public static final class Loading extends UiResource {
        private final Object data;

        private final String message;

        public Loading(Object obj, String message) {
            super(null);
            // The message must be non-null, while the data may be null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            this.data = obj;
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, loading.data)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, loading.message);
        }

        public int hashCode() {
            Object obj = this.data;
            // Null data counts as 0, e.g. null data with message m hashes to 31 * 0 +
            // m.hashCode().
            return ((obj == null ? 0 : obj.hashCode()) * 31) + this.message.hashCode();
        }

        public String toString() {
            return "Error(data=" + this.data + ", message=" + this.message + ")";
        }
    }

    /**
     * Has no equals override, so two Empty instances are equal only when they are the same object.
     */
    public static final class Empty extends UiResource {
        private final Object data;

        public Empty(Object obj, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 in i marks obj as omitted, so it becomes null; e.g. i = 1 ignores any obj
            // passed in.
            this((i & 1) != 0 ? null : obj);
        }

        public Empty(Object obj) {
            super(null);
            this.data = obj;
        }

        public Empty() {
            // Same as Empty(null), reached through the default-argument constructor.
            this(null, 1, null);
        }
    }

    public static final class Success extends UiResource {
        private final Object data;

        public Success(Object obj) {
            super(null);
            this.data = obj;
        }

        public final Object getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Success) other).data);
        }

        public int hashCode() {
            Object obj = this.data;
            // Null data hashes to 0, consistent with areEqual treating two nulls as equal.
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    private UiResource() {
    }

    /**
     * Forwards to the private constructor; the nested subclasses call it with null.
     */
    public UiResource(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
