/*
 * Holds one banner AdView for an AdPlace and takes that view off the screen when the slot is
 * cleared. equals, hashCode and toString use the place and the view. A null view is allowed and
 * contributes nothing to the hash.
 */
package ads.holder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;

public final class BannerAdHolder extends  AdHolder{

    private AdPlace adPlace;

    private AdView bannerAd;

    /**
     * Bit 2 of i replaces bannerAd with null; other bits of i are ignored.
     */
    public BannerAdHolder(AdPlace adPlace,AdView bannerAd,int i,DefaultConstructorMarker defaultConstructorMarker){
        this(adPlace,(i & 2) != 0 ? null : bannerAd);
    }

    @Override
    public AdPlace getAdPlace() {
        return this.adPlace;
    }

    @Override
    public boolean equals(Object obj) {
        if(this==obj){
            return true;
        }
        if(!(obj instanceof BannerAdHolder )){
            return false;
        }
        BannerAdHolder bannerAdHolder=(BannerAdHolder) obj;
        if(!Intrinsics.areEqual(this.adPlace,bannerAdHolder.adPlace)){
            return false;
        }
        if(!Intrinsics.areEqual(this.bannerAd,bannerAdHolder.bannerAd)){
            return false;
        }
        return true;
    }

    /**
     * The view is detached before the reference is dropped: endViewTransition finishes any pending
     * disappear transition, and removing the parent's LayoutTransition lets removeView take effect
     * at once. The parent keeps no LayoutTransition afterwards, and a parent that is not a
     * ViewGroup throws ClassCastException at the cast.
     */
    @Override  // ads.holder.AdHolder
    public void clear() {
        setLoading(false);
        setShown(false);
        View adView = this.bannerAd;
        ViewParent parent = adView != null ? adView.getParent() : null;
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.endViewTransition(this.bannerAd);
            viewGroup.setLayoutTransition(null);
            viewGroup.removeView(this.bannerAd);
        }
        this.bannerAd = null;
        setRetryCount(0);
    }

    @Override
    public void setAdPlace(AdPlace adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "<set-?>");
        this.adPlace = adPlace;
    }

    /**
     * adPlace must be non-null; a missing view adds 0, so the hash changes after setBannerAd or
     * clear.
     */
    public int hashCode() {
        int result = this.adPlace.hashCode();
        AdView adView= this.bannerAd;
        return result * 31 + (adView == null ? 0 : adView.hashCode());
    }
    public final AdView getBannerAd() {
        return this.bannerAd;
    }

    public final void setBannerAd(AdView adView) {
        this.bannerAd = adView;
    }

    public String toString() {
        AdPlace adPlace= this.adPlace;
        AdView adView= this.bannerAd;
        return "BannerAdHolder(adPlace=" + adPlace + ", bannerAd=" + adView + ")";
    }



    public BannerAdHolder(AdPlace adPlace,AdView bannerAd) {
        super(null);
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        this.adPlace = adPlace;
        this.bannerAd = bannerAd;
    }
}
