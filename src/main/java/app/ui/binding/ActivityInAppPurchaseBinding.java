/*
 * Holds typed references to the views of the activity_in_app_purchase layout so callers need no
 * repeated findViewById calls. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up twenty-nine required children by id in a fixed order, casts the root to
 * FrameLayout and passes everything to the private constructor. Any missing child stops the lookup
 * and raises a NullPointerException naming that id, so a binding that is returned holds a non-null
 * reference for every child field. The fields are final and set once, so a binding stays tied to
 * one inflated view tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityInAppPurchaseBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument, so the layout's root must be a FrameLayout or a subclass,
     * else bind fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under id fl_container; like every public field here it is non-null once bind returns,
     * because bind stops at the first null lookup.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flHeader;

    /**
     * Bound from the id guideline_center_vertical rather than an id spelled like the field, so
     * searching the layout by the field's name will not find it.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatImageView ivDivider;

    @NonNull
    public final AppCompatImageView ivIapLeft;

    @NonNull
    public final AppCompatImageView ivIapRight;

    @NonNull
    public final AppCompatImageView ivMergeSplitPdf;

    @NonNull
    public final AppCompatImageView ivNoAds;

    @NonNull
    public final AppCompatImageView ivSub1Year;

    @NonNull
    public final AppCompatImageView ivSub6Months;

    /**
     * Typed as ConstraintLayout, so the view under layout_sub_1_year must be that class or a
     * subclass; a view of another class makes bind fail with ClassCastException at that lookup's
     * assignment, not with the missing-id message.
     */
    @NonNull
    public final ConstraintLayout layoutSub1Year;

    @NonNull
    public final ConstraintLayout layoutSub6Months;

    @NonNull
    public final AppCompatTextView tvBestPdfReader;

    @NonNull
    public final AppCompatTextView tvCancelAnytime;

    @NonNull
    public final AppCompatTextView tvChoiceOfPro;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvNoAds;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView tvRestore;

    @NonNull
    public final AppCompatTextView tvSaleOff;

    @NonNull
    public final AppCompatTextView tvSub1YearDesc;

    @NonNull
    public final AppCompatTextView tvSub1YearFullPrice;

    @NonNull
    public final AppCompatTextView tvSub1YearTitle;

    @NonNull
    public final AppCompatTextView tvSub6MonthsDesc;

    @NonNull
    public final AppCompatTextView tvSub6MonthsTitle;

    @NonNull
    public final AppCompatTextView tvTermsOfUse;

    @NonNull
    public final AppCompatTextView tvTrustedByMostUser;

    /**
     * Typed as plain View, so any view class under view_price_divider is accepted.
     */
    @NonNull
    public final View viewPriceDivider;

    private ActivityInAppPurchaseBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull FrameLayout flHeader,
            @NonNull Guideline guidelineCenter, @NonNull AppCompatImageView icClose,
            @NonNull AppCompatImageView ivDivider, @NonNull AppCompatImageView ivIapLeft,
            @NonNull AppCompatImageView ivIapRight, @NonNull AppCompatImageView ivMergeSplitPdf,
            @NonNull AppCompatImageView ivNoAds, @NonNull AppCompatImageView ivSub1Year,
            @NonNull AppCompatImageView ivSub6Months,
            @NonNull ConstraintLayout layoutSub1Year,
            @NonNull ConstraintLayout layoutSub6Months,
            @NonNull AppCompatTextView tvBestPdfReader,
            @NonNull AppCompatTextView tvCancelAnytime, @NonNull AppCompatTextView tvChoiceOfPro,
            @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvNoAds,
            @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvRestore,
            @NonNull AppCompatTextView tvSaleOff, @NonNull AppCompatTextView tvSub1YearDesc,
            @NonNull AppCompatTextView tvSub1YearFullPrice,
            @NonNull AppCompatTextView tvSub1YearTitle,
            @NonNull AppCompatTextView tvSub6MonthsDesc,
            @NonNull AppCompatTextView tvSub6MonthsTitle,
            @NonNull AppCompatTextView tvTermsOfUse,
            @NonNull AppCompatTextView tvTrustedByMostUser, @NonNull View viewPriceDivider) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flHeader = flHeader;
        this.guidelineCenter = guidelineCenter;
        this.icClose = icClose;
        this.ivDivider = ivDivider;
        this.ivIapLeft = ivIapLeft;
        this.ivIapRight = ivIapRight;
        this.ivMergeSplitPdf = ivMergeSplitPdf;
        this.ivNoAds = ivNoAds;
        this.ivSub1Year = ivSub1Year;
        this.ivSub6Months = ivSub6Months;
        this.layoutSub1Year = layoutSub1Year;
        this.layoutSub6Months = layoutSub6Months;
        this.tvBestPdfReader = tvBestPdfReader;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvChoiceOfPro = tvChoiceOfPro;
        this.tvContinue = tvContinue;
        this.tvNoAds = tvNoAds;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestore = tvRestore;
        this.tvSaleOff = tvSaleOff;
        this.tvSub1YearDesc = tvSub1YearDesc;
        this.tvSub1YearFullPrice = tvSub1YearFullPrice;
        this.tvSub1YearTitle = tvSub1YearTitle;
        this.tvSub6MonthsDesc = tvSub6MonthsDesc;
        this.tvSub6MonthsTitle = tvSub6MonthsTitle;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvTrustedByMostUser = tvTrustedByMostUser;
        this.viewPriceDivider = viewPriceDivider;
    }

    /**
     * Returns the root given to bind, the view that holds every bound child; the FrameLayout
     * return type narrows ViewBinding's View so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater does not turn the root's
     * layout_ attributes into layout params; the caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving parent lets LayoutInflater build layout params for the
        // root from parent without adding it, so the add can happen separately below.
        View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
        // The root is added before bind runs, so if a child is missing the exception is thrown
        // with the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one inflated by the overloads above, as long as its root is
     * a FrameLayout holding every required id. Each id is written to the local before its lookup,
     * so when a lookup returns null the break leaves id naming that view.
     */
    @NonNull
    public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        // Labeled block: a break jumps straight past the return to the code after the block, so
        // reaching that code always means some lookup failed.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.fl_header;
            FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.guideline_center_vertical;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.ic_close;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_iap_left;
            AppCompatImageView ivIapLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivIapLeft == null) {
                break missingId;
            }

            id = R.id.iv_iap_right;
            AppCompatImageView ivIapRight = ViewBindings.findChildViewById(rootView, id);
            if (ivIapRight == null) {
                break missingId;
            }

            id = R.id.iv_merge_split_pdf;
            AppCompatImageView ivMergeSplitPdf = ViewBindings.findChildViewById(rootView, id);
            if (ivMergeSplitPdf == null) {
                break missingId;
            }

            id = R.id.iv_no_ads;
            AppCompatImageView ivNoAds = ViewBindings.findChildViewById(rootView, id);
            if (ivNoAds == null) {
                break missingId;
            }

            id = R.id.iv_sub_1_year;
            AppCompatImageView ivSub1Year = ViewBindings.findChildViewById(rootView, id);
            if (ivSub1Year == null) {
                break missingId;
            }

            id = R.id.iv_sub_6_months;
            AppCompatImageView ivSub6Months = ViewBindings.findChildViewById(rootView, id);
            if (ivSub6Months == null) {
                break missingId;
            }

            id = R.id.layout_sub_1_year;
            ConstraintLayout layoutSub1Year = ViewBindings.findChildViewById(rootView, id);
            if (layoutSub1Year == null) {
                break missingId;
            }

            id = R.id.layout_sub_6_months;
            ConstraintLayout layoutSub6Months = ViewBindings.findChildViewById(rootView, id);
            if (layoutSub6Months == null) {
                break missingId;
            }

            id = R.id.tv_best_pdf_reader;
            AppCompatTextView tvBestPdfReader = ViewBindings.findChildViewById(rootView, id);
            if (tvBestPdfReader == null) {
                break missingId;
            }

            id = R.id.tv_cancel_anytime;
            AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAnytime == null) {
                break missingId;
            }

            id = R.id.tv_choice_of_pro;
            AppCompatTextView tvChoiceOfPro = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceOfPro == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_no_ads;
            AppCompatTextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAds == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_restore;
            AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tv_sale_off;
            AppCompatTextView tvSaleOff = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleOff == null) {
                break missingId;
            }

            id = R.id.tv_sub_1_year_desc;
            AppCompatTextView tvSub1YearDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSub1YearDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_1_year_full_price;
            AppCompatTextView tvSub1YearFullPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSub1YearFullPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_1_year_title;
            AppCompatTextView tvSub1YearTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSub1YearTitle == null) {
                break missingId;
            }

            // Both 6-month text ids are spelled 6months with no underscore, unlike iv_sub_6_months
            // and layout_sub_6_months above; the lookups must keep these exact spellings.
            id = R.id.tv_sub_6months_desc;
            AppCompatTextView tvSub6MonthsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSub6MonthsDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_6months_title;
            AppCompatTextView tvSub6MonthsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSub6MonthsTitle == null) {
                break missingId;
            }

            id = R.id.tv_terms_of_use;
            AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUse == null) {
                break missingId;
            }

            id = R.id.tv_trusted_by_most_user;
            AppCompatTextView tvTrustedByMostUser = ViewBindings.findChildViewById(rootView, id);
            if (tvTrustedByMostUser == null) {
                break missingId;
            }

            // Declared as plain View, so this lookup accepts any view class, while the earlier
            // lookups fail with ClassCastException if the found view is not of the declared type.
            id = R.id.view_price_divider;
            View viewPriceDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceDivider == null) {
                break missingId;
            }

            // The root cast comes only after every child is found, so a root of the wrong type
            // with all children present fails here with ClassCastException rather than the
            // missing-id message.
            return new ActivityInAppPurchaseBinding((FrameLayout) rootView, flContainer, flHeader,
                    guidelineCenter, icClose, ivDivider, ivIapLeft, ivIapRight, ivMergeSplitPdf,
                    ivNoAds, ivSub1Year, ivSub6Months, layoutSub1Year, layoutSub6Months,
                    tvBestPdfReader, tvCancelAnytime, tvChoiceOfPro, tvContinue, tvNoAds,
                    tvPrivacyPolicy, tvRestore, tvSaleOff, tvSub1YearDesc, tvSub1YearFullPrice,
                    tvSub1YearTitle, tvSub6MonthsDesc, tvSub6MonthsTitle, tvTermsOfUse,
                    tvTrustedByMostUser, viewPriceDivider);
        }
        // Reached only through a break; getResourceName turns the stored int id into a
        // package:type/entry string, so a missing tv_continue yields a name ending in
        // id/tv_continue.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, so with both tv_restore and
        // tv_sale_off absent the message names tv_restore.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
