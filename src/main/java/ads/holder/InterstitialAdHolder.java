/*
 * Holds one interstitial ad for an AdPlace and resets the slot, including its reusable flag, when
 * cleared. equals, hashCode and toString use the place and the ad. The ad may be null until a load
 * fills it.
 */
package ads.holder;

import ads.AdPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdHolder extends AdHolder {
    private AdPlace adPlace;
    private InterstitialAd interstitialAd;

    /**
     * Bit 2 of i replaces interstitialAd with null; other bits are ignored.
     */
    public InterstitialAdHolder(AdPlace adPlace,InterstitialAd interstitialAd,int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(adPlace,(i & 2) != 0 ? null : interstitialAd);
    }


    @Override
    public AdPlace getAdPlace() {
        return this.adPlace;
    }
    @Override
    public boolean equals(Object o){
        if(this==o){
            return true;
        }
        if(!(o instanceof InterstitialAdHolder)){
            return false;
        }
        InterstitialAdHolder interstitialAdHolder=(InterstitialAdHolder) o;
        if(!Intrinsics.areEqual(this.adPlace,interstitialAdHolder.adPlace)){
            return false;
        }
        if(!Intrinsics.areEqual(this.interstitialAd,interstitialAdHolder.interstitialAd)){
            return false;
        }
        return true;
    }
    /**
     * Unlike the app-open, banner and native holders, this also sets reusable back to true, so a
     * slot marked non-reusable becomes reusable again. failed is left unchanged.
     */
    @Override
    public void clear(){
        setLoading(false);
        setShown(false);

        this.interstitialAd=null;
        setRetryCount(0);
        setReusable(true);

    }
    @Override
    public void setAdPlace(AdPlace adPlace){
        Intrinsics.checkNotNullParameter(adPlace,"<set-?>");
        this.adPlace=adPlace;
    }
    /**
     * adPlace must be non-null; a null ad contributes 0.
     */
    public int hashCode() {
        int result = this.adPlace.hashCode();
        InterstitialAd interstitialAd=this.interstitialAd;
        return ((result*31)+(interstitialAd == null ? 0 : interstitialAd.hashCode()));
    }

    public final InterstitialAd getInterstitialAd() {
        return this.interstitialAd;
    }

    public final void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public String toString() {
        AdPlace adPlace=this.adPlace;
        InterstitialAd interstitialAd= this.interstitialAd;
        return "InterstitialAdHolder(adPlace=" + adPlace + ", interstitialAd=" + interstitialAd + ")";
    }



    public InterstitialAdHolder(AdPlace adPlace,  InterstitialAd interstitialAd) {
        super(null);
        Intrinsics.checkNotNullParameter(adPlace, "adPlace");
        this.adPlace = adPlace;
        this.interstitialAd = interstitialAd;
    }
}
