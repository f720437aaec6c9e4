/*
 * Holds one app-open ad together with its AdPlace and the time it was loaded, and reports whether
 * that ad can still be used. equals, hashCode and toString all use these three fields, so holders
 * with the same place, ad and loadTime compare equal. clear empties the slot for another load but
 * keeps the place.
 */
package ads.holder;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdHolder extends AdHolder {

    private AdPlace adPlace;

    private AppOpenAd appOpenAd;
    private long loadTime;

    /**
     * Bit 2 of i replaces appOpenAd with null and bit 4 replaces loadTime with 0; i=6 gives a
     * holder with no ad and loadTime 0.
     */
    public AppOpenAdHolder(AdPlace adPlace,AppOpenAd appOpenAd,long loadTime,int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(adPlace,(i & 2) != 0 ? null : appOpenAd,(i & 4) != 0 ? 0: loadTime);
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
        if (!(obj instanceof AppOpenAdHolder)){
            return false;
        }
        AppOpenAdHolder appOpenAdHolder=(AppOpenAdHolder) obj;
        if(!Intrinsics.areEqual(this.adPlace,appOpenAdHolder.adPlace)){
            return false;
        }
        if(!Intrinsics.areEqual(this.appOpenAd,appOpenAdHolder.appOpenAd)){
            return false;
        }
        if(this.loadTime!=appOpenAdHolder.loadTime){
            return false;
        }
        return true;
    }

    /**
     * failed, reusable and loadTime are left as they are, so a later load has to set loadTime
     * again before hasFreshAd can pass.
     */
    @Override
    public void clear() {
        setLoading(false);
        setShown(false);
        this.appOpenAd = null;
        setRetryCount(0);

    }

    @Override
    public void setAdPlace(AdPlace adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "<set-?>");
        this.adPlace = adPlace;
    }

    /**
     * adPlace must be non-null here; the hash follows the mutable ad and loadTime, so it changes
     * after setAppOpenAd, setLoadTime or clear.
     */
    public int hashCode() {
        int result = this.adPlace.hashCode();
        AppOpenAd appOpenAd= this.appOpenAd;
        return  ((result * 31 + (appOpenAd == null ? 0 : appOpenAd.hashCode())) * 31) + Long.hashCode(this.loadTime);
    }

    public final AppOpenAd getAppOpenAd() {
        return this.appOpenAd;
    }

    /**
     * Needs an ad and a load under 4 hours old; with the default loadTime of 0 the age is the
     * whole clock reading, so the result is false.
     */
    public final boolean hasFreshAd() {
        AppOpenAd appOpenAd = this.appOpenAd;
        return appOpenAd != null && isFresh(this.loadTime, 4);
    }

    public final void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public final void setLoadTime(long j) {
        this.loadTime = j;
    }

    public String toString() {
        AdPlace adPlace= this.adPlace;
        AppOpenAd appOpenAd= this.appOpenAd;
        long j= this.loadTime;
        return "AppOpenAdHolder(adPlace=" + adPlace + ", appOpenAd=" + appOpenAd + ", loadTime=" + j + ")";
    }


    public AppOpenAdHolder(AdPlace adPlace, AppOpenAd appOpenAd, long j) {
        super(null);
        // A null adPlace fails before any field is set.
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        this.adPlace = adPlace;
        this.appOpenAd = appOpenAd;
        this.loadTime = j;
    }

}
