/*
 * Holds one native ad for an AdPlace, with its load time and a destroyAfter1Hour flag. equals,
 * hashCode and toString use all four fields. clear destroys the ad itself rather than only
 * dropping it, while the place, load time and flag stay as they are.
 */
package ads.holder;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHolder extends AdHolder {

    private AdPlace adPlace;

    private NativeAd nativeAd;

    private long loadTime;

    /**
     * Set, compared, hashed and printed here; no method in this class acts on it.
     */
    private boolean destroyAfter1Hour;


    /**
     * Bit 2 of i nulls nativeAd, bit 4 zeroes loadTime and bit 8 forces destroyAfter1Hour false;
     * i=14 gives an empty holder with loadTime 0 and the flag off.
     */
    public NativeAdHolder(AdPlace adPlace,NativeAd nativeAd, long loadTime,boolean destroyAfter1Hour, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(adPlace,(i&2)!=0?null:nativeAd,(i&4)!=0?0:loadTime,(i&8)!=0?false:destroyAfter1Hour);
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
        if(!(obj instanceof NativeAdHolder)){
            return false;
        }
        NativeAdHolder nativeAdHolder=(NativeAdHolder) obj;
        if(!Intrinsics.areEqual(this.adPlace,nativeAdHolder.adPlace)){
            return false;
        }
        if(!Intrinsics.areEqual(this.nativeAd,nativeAdHolder.nativeAd)){
            return false;
        }
        if(this.loadTime!=nativeAdHolder.loadTime){
            return false;
        }if(this.destroyAfter1Hour!=nativeAdHolder.destroyAfter1Hour){
            return false;
        }
        return true;
    }

    /**
     * destroy is called before the reference is cleared, so a cleared ad cannot be shown again.
     * reusable and failed are not reset here, unlike in the interstitial and rewarded holders.
     */
    @Override
    public void clear() {
        setLoading(false);
        setShown(false);
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
        setRetryCount(0);
    }

    @Override
    public void setAdPlace(AdPlace adPlace) {
        Intrinsics.checkNotNullParameter(adPlace, "<set-?>");
        this.adPlace = adPlace;
    }

    /**
     * adPlace must be non-null; the hash follows the mutable ad, loadTime and flag, so it changes
     * after any setter or clear.
     */
    public int hashCode() {
        int result = this.adPlace.hashCode();
        NativeAd nativeAd=this.nativeAd;
        return ((((result*31)+(nativeAd==null?0: nativeAd.hashCode()))*31)+Long.hashCode(this.loadTime))
                *31+Boolean.hashCode(this.destroyAfter1Hour);
    }


    public final boolean isDestroyAfter1Hour() {
        return this.destroyAfter1Hour;
    }
    public final long getLoadTime() {
        return this.loadTime;
    }
    public final NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final void setDestroyAfter1Hour(boolean z) {
        this.destroyAfter1Hour = z;
    }

    public final void setLoadTime(long j) {
        this.loadTime = j;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String toString() {
        AdPlace adPlace= this.adPlace;
        NativeAd nativeAd= this.nativeAd;
        long j= this.loadTime;
        boolean z= this.destroyAfter1Hour;
        return "NativeAdHolder(adPlace=" + adPlace + ", nativeAd=" + nativeAd + ", loadTime=" + j + ", destroyAfter1Hour=" + z + ")";
    }

    public NativeAdHolder(AdPlace adPlace, NativeAd nativeAd, long j, boolean z) {
        super(null);
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        this.adPlace = adPlace;
        this.nativeAd = nativeAd;
        this.loadTime = j;
        this.destroyAfter1Hour = z;
    }

}
