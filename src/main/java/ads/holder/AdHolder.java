/*
 * Shared load state for one ad slot, which each concrete holder extends with its own ad object and
 * AdPlace. It tracks loading, failed and shown flags, a retry counter and a reusable flag that
 * starts true. Subclasses reset these from clear through the final setters, and isFresh gives them
 * a common age check on a load timestamp.
 */
package ads.holder;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdHolder {

    private boolean loading;

    private boolean failed;

    private boolean shown;

    private int retryCount;

    private boolean reusable=true;

    /**
     * Subclasses call this with null; the marker is ignored and only opens construction while the
     * no-argument constructor stays private.
     */
    public AdHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AdHolder() {
    }

    public abstract AdPlace getAdPlace();

    public abstract void setAdPlace(AdPlace adPlace);



    public abstract void clear();


    public final boolean isReusable() {
        return reusable;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean isFailed() {
        return failed;
    }

    public final boolean isShown() {
        return shown;
    }

    public final void setLoading(boolean loading) {
        this.loading=loading;
    }

    public final void setReusable(boolean reusable) {
        this.reusable = reusable;
    }

    public final void setRetryCount(int count) {
        this.retryCount = count;
    }


    public final void setFailed(boolean failed) {
        this.failed=failed;
    }

    public final void setShown(boolean shown) {
        this.shown=shown;
    }

    /**
     * True while fewer than i hours have passed since loadTime; i=4 allows 14,400,000 ms. Both
     * operands are long, so the product does not overflow int.
     */
    public final boolean isFresh(long loadTime, long i) {
        return System.currentTimeMillis() - loadTime < i * 3600000;
    }
}
