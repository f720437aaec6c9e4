/*
 * Immutable value holding a reviewer name and review text. Both are checked for null in the
 * constructor. equals, hashCode and toString all use both fields, so two items are equal only when
 * name and review both match.
 */
package melbenex.app.recoveryfilez.features.inapp.v4;

import kotlin.jvm.internal.Intrinsics;

public final class UserReviewItem {
    private final String name;
    private final String review;

    public UserReviewItem(String name, String review) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(review, "review");
        this.name = name;
        this.review = review;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReview() {
        return this.review;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserReviewItem)) {
            return false;
        }
        UserReviewItem otherItem = (UserReviewItem) other;
        // Intrinsics.areEqual accepts nulls, though the constructor already rejects them.
        if (!Intrinsics.areEqual(this.name, otherItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, otherItem.review)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a factor of 31: a name hash of 1 and a review hash of 2
        // give 33, and larger values wrap as int overflow. Equal items hash alike because both
        // methods use the same two fields.
        return ((this.name.hashCode() * 31) + this.review.hashCode());
    }

    @Override
    public String toString() {
        return "UserReviewItem(name=" + this.name + ", review=" + this.review + ")";
    }
}
