/*
 * Wraps an already inflated premium promotion screen and gives access to three feature rows, a
 * premium icon, a countdown text, trial and subscription texts, policy and terms texts, and a
 * background view. bind() is the only way to create it. It finds twelve children by ID one after
 * another and stops at the first absent one, throwing with that ID's resource name. Otherwise it
 * casts the root to ConstraintLayout and builds the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.app.recoveryfilez.customviews.IapFeatureView;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Holds the views of the promotion layout; getRoot() returns the root ConstraintLayout, and each public
 * field is found once in bind().
 */
public final class IapPromotionBinding implements ViewBinding {
    public final IapFeatureView accessAllFeatures;
    /**
     * backgroundView is held as a plain View; it is the only field that bind() does not cast.
     */
    public final View backgroundView;
    public final AppCompatTextView cancelAnytimeText;
    /**
     * The three IapFeatureView fields share one type. free100PercentFeature comes from
     * iap_100_percent_free, accessAllFeatures from iap_access_all_features and noCommitmentFeature
     * from iap_no_commitment.
     */
    public final IapFeatureView free100PercentFeature;
    public final IapFeatureView noCommitmentFeature;
    public final AppCompatImageView premiumIcon;
    public final AppCompatTextView privacyPolicyText;
    public final AppCompatTextView promotionCountDownText;
    private final ConstraintLayout root;
    public final AppCompatTextView startFreeTrialText;
    /**
     * subscriptionDescText is bound from tv_sub_1_year_desc and titleText from tv_title, so these
     * two names differ from their IDs.
     */
    public final AppCompatTextView subscriptionDescText;
    public final AppCompatTextView termsOfUseText;
    public final AppCompatTextView titleText;

    /**
     * Parameter order follows bind()'s lookups, not the field declarations. With seven
     * AppCompatTextView parameters in a row, a swapped pair would still compile but would put text
     * in the wrong view.
     */
    private IapPromotionBinding(ConstraintLayout root, IapFeatureView free100PercentFeature, IapFeatureView accessAllFeatures, IapFeatureView noCommitmentFeature, AppCompatImageView premiumIcon, AppCompatTextView cancelAnytimeText, AppCompatTextView privacyPolicyText, AppCompatTextView promotionCountDownText, AppCompatTextView startFreeTrialText, AppCompatTextView subscriptionDescText, AppCompatTextView termsOfUseText, AppCompatTextView titleText, View backgroundView) {
        this.root = root;
        this.free100PercentFeature = free100PercentFeature;
        this.accessAllFeatures = accessAllFeatures;
        this.noCommitmentFeature = noCommitmentFeature;
        this.premiumIcon = premiumIcon;
        this.cancelAnytimeText = cancelAnytimeText;
        this.privacyPolicyText = privacyPolicyText;
        this.promotionCountDownText = promotionCountDownText;
        this.startFreeTrialText = startFreeTrialText;
        this.subscriptionDescText = subscriptionDescText;
        this.termsOfUseText = termsOfUseText;
        this.titleText = titleText;
        this.backgroundView = backgroundView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup is guarded by the previous one. A layout missing both tv_privacy_policy and
     * tv_title therefore reports only tv_privacy_policy, the one queried first.
     */
    public static IapPromotionBinding bind(View rootView) {
        // id is overwritten before every lookup, which leaves the failed ID in place for the error
        // path below.
        int id = R.id.iap_100_percent_free;
        IapFeatureView iapFeatureView = (IapFeatureView) ViewBindings.findChildViewById(rootView, id);
        if (iapFeatureView != null) {
            id = R.id.iap_access_all_features;
            IapFeatureView iapFeatureView2 = (IapFeatureView) ViewBindings.findChildViewById(rootView, id);
            if (iapFeatureView2 != null) {
                id = R.id.iap_no_commitment;
                IapFeatureView iapFeatureView3 = (IapFeatureView) ViewBindings.findChildViewById(rootView, id);
                if (iapFeatureView3 != null) {
                    id = R.id.iv_premium;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatImageView != null) {
                        id = R.id.tv_cancel_anytime;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView != null) {
                            id = R.id.tv_privacy_policy;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView2 != null) {
                                id = R.id.tv_promotion_count_down;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView3 != null) {
                                    id = R.id.tv_start_free_trial;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView4 != null) {
                                        id = R.id.tv_sub_1_year_desc;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView5 != null) {
                                            id = R.id.tv_terms_of_use;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView6 != null) {
                                                id = R.id.tv_title;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (appCompatTextView7 != null) {
                                                    id = R.id.view_background;
                                                    View viewBackground = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewBackground != null) {
                                                        // The root is cast only here, after all twelve
                                                        // lookups succeed, so a root that is not a
                                                        // ConstraintLayout fails with ClassCastException at
                                                        // this point.
                                                        return new IapPromotionBinding((ConstraintLayout) rootView, iapFeatureView, iapFeatureView2, iapFeatureView3, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, viewBackground);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failed ID into its full package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
