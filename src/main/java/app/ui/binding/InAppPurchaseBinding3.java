/*
 * Binds the view tree inflated from R.layout.activity_in_app_purchase_v5, whose root must be a
 * FrameLayout, and exposes 33 of its descendants as public final typed fields. Callers either use
 * one of the two inflate methods, both of which end in bind, or pass an already inflated tree
 * straight to bind. bind looks every child up by ID in one fixed sequence and constructs the
 * binding only when all 33 are present. The first missing view stops the sequence and is reported
 * by resource name in a NullPointerException. A built instance holds no mutable state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this concrete class.
 */
public final class InAppPurchaseBinding3 implements ViewBinding {
    /**
     * Private and read only through getRoot; it is the very view given to bind, cast to
     * FrameLayout after all 33 lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Lookup 1 of 33, by R.id.fl_container. findChildViewById searches the root's descendants and
     * never the root itself, so this is a child view even though it shares the root's FrameLayout
     * type. Like every field here it is non-null because bind constructs only after all lookups
     * succeed.
     */
    @NonNull
    public final FrameLayout flContainer;

    /**
     * Lookup 2, by R.id.iv_close. The generic lookup result is assigned to an AppCompatImageView
     * variable, so a view of another class under that ID makes bind throw ClassCastException at
     * that assignment; the same holds for every typed field below.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Lookup 3, by R.id.iv_count_down; it can be reported missing only when fl_container and
     * iv_close were both found.
     */
    @NonNull
    public final AppCompatImageView ivCountDown;

    /**
     * Lookup 4, by R.id.iv_iap_left. ivIapLeft and ivIapRight share a type, so only the
     * constructor's argument order keeps them from being swapped.
     */
    @NonNull
    public final AppCompatImageView ivIapLeft;

    /**
     * Lookup 5, by R.id.iv_iap_right; paired with ivIapLeft under the same ordering rule.
     */
    @NonNull
    public final AppCompatImageView ivIapRight;

    /**
     * Lookup 6, by R.id.iv_no_ads. tvNoAds is a separate text view under R.id.tv_no_ads, and the
     * two IDs must name different views, or one of the two typed assignments fails.
     */
    @NonNull
    public final AppCompatImageView ivNoAds;

    /**
     * Lookup 7, by R.id.iv_slider; a failure here means lookups 1 to 6 all succeeded.
     */
    @NonNull
    public final AppCompatImageView ivSlider;

    /**
     * Lookup 8, by R.id.iv_sub_1_year; its name follows that ID, just as ivSub6Months follows
     * R.id.iv_sub_6_months at lookup 9.
     */
    @NonNull
    public final AppCompatImageView ivSub1Year;

    /**
     * Lookup 9, by R.id.iv_sub_6_months; the last of the eight AppCompatImageView fields.
     */
    @NonNull
    public final AppCompatImageView ivSub6Months;

    /**
     * Lookup 10, by R.id.layout_continue. It is typed FrameLayout like flContainer, so the
     * compiler cannot tell those two apart in the constructor either.
     */
    @NonNull
    public final FrameLayout layoutContinue;

    /**
     * Lookup 11, by R.id.layout_promotion_count_down; the first of three ConstraintLayout fields.
     */
    @NonNull
    public final ConstraintLayout layoutPromotionCountDown;

    /**
     * Lookup 12, by R.id.layout_sub_1_months. This ID has an underscore before months, while
     * tv_sub_1months_desc and tv_sub_1months_title do not, so renames in the layout must match
     * each spelling exactly.
     */
    @NonNull
    public final ConstraintLayout layoutSub1Months;

    /**
     * Lookup 13, by R.id.layout_sub_1_year; shares its type with layoutSub1Months and
     * layoutPromotionCountDown.
     */
    @NonNull
    public final ConstraintLayout layoutSub1Year;

    /**
     * Lookup 14, by R.id.tv_cancel_anytime; the first of 19 AppCompatTextView fields, which fill
     * lookups 14 through 32 in alphabetical order.
     */
    @NonNull
    public final AppCompatTextView tvCancelAnytime;

    /**
     * Lookup 15, by R.id.tv_continue; a different view from layoutContinue, the FrameLayout found
     * at lookup 10.
     */
    @NonNull
    public final AppCompatTextView tvContinue;

    /**
     * Lookup 16, by R.id.tv_count_down_timer; a different view from the image under
     * R.id.iv_count_down.
     */
    @NonNull
    public final AppCompatTextView tvCountDownTimer;

    /**
     * Lookup 17, by R.id.tv_iap_description.
     */
    @NonNull
    public final AppCompatTextView tvIapDescription;

    /**
     * Lookup 18, by R.id.tv_iap_title.
     */
    @NonNull
    public final AppCompatTextView tvIapTitle;

    /**
     * Lookup 19, by R.id.tv_merge_split.
     */
    @NonNull
    public final AppCompatTextView tvMergeSplit;

    /**
     * Lookup 20, by R.id.tv_no_ads; see ivNoAds for the rule that the two IDs stay distinct.
     */
    @NonNull
    public final AppCompatTextView tvNoAds;

    /**
     * Lookup 21, by R.id.tv_privacy_policy.
     */
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    /**
     * Lookup 22, by R.id.tv_professional_edit.
     */
    @NonNull
    public final AppCompatTextView tvProfessionalEdit;

    /**
     * Lookup 23, by R.id.tv_promotion_ends_in; a different view from layout_promotion_count_down
     * at lookup 11.
     */
    @NonNull
    public final AppCompatTextView tvPromotionEndsIn;

    /**
     * Lookup 24, by R.id.tv_sale_off.
     */
    @NonNull
    public final AppCompatTextView tvSaleOff;

    /**
     * Lookup 25, by R.id.tv_scan_pdf.
     */
    @NonNull
    public final AppCompatTextView tvScanPdf;

    /**
     * Lookup 26, by R.id.tv_sub_1_year_by_month_desc; it is checked before tv_sub_1_year_desc, so
     * when both are absent only this one is named.
     */
    @NonNull
    public final AppCompatTextView tvSub1YearByMonthDesc;

    /**
     * Lookup 27, by R.id.tv_sub_1_year_desc.
     */
    @NonNull
    public final AppCompatTextView tvSub1YearDesc;

    /**
     * Lookup 28, by R.id.tv_sub_1_year_title.
     */
    @NonNull
    public final AppCompatTextView tvSub1YearTitle;

    /**
     * Lookup 29, by R.id.tv_sub_1months_desc, spelled without the underscore that
     * layout_sub_1_months has.
     */
    @NonNull
    public final AppCompatTextView tvSub1monthsDesc;

    /**
     * Lookup 30, by R.id.tv_sub_1months_title, with the same spelling as the field above.
     */
    @NonNull
    public final AppCompatTextView tvSub1monthsTitle;

    /**
     * Lookup 31, by R.id.tv_terms_of_use.
     */
    @NonNull
    public final AppCompatTextView tvTermsOfUse;

    /**
     * Lookup 32, by R.id.tv_trusted_by_most_user; the last of the text view fields.
     */
    @NonNull
    public final AppCompatTextView tvTrustedByMostUser;

    /**
     * Lookup 33, by R.id.view_vertical_line. It is typed as plain View, so any view class under
     * that ID is accepted. Because it is looked up last, its absence is reported only when the
     * other 32 views are present.
     */
    @NonNull
    public final View viewVerticalLine;

    /**
     * Private, so instances come only from bind, which passes every argument non-null. Parameters
     * follow the field and lookup order. With 19 AppCompatTextView and 8 AppCompatImageView
     * parameters, swapping two of the same type still compiles and binds a field to the wrong
     * view. A new view must therefore go in the same position here, in the field list and in the
     * call in bind.
     */
    private InAppPurchaseBinding3(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivCountDown,
            @NonNull AppCompatImageView ivIapLeft,
            @NonNull AppCompatImageView ivIapRight,
            @NonNull AppCompatImageView ivNoAds,
            @NonNull AppCompatImageView ivSlider,
            @NonNull AppCompatImageView ivSub1Year,
            @NonNull AppCompatImageView ivSub6Months,
            @NonNull FrameLayout layoutContinue,
            @NonNull ConstraintLayout layoutPromotionCountDown,
            @NonNull ConstraintLayout layoutSub1Months,
            @NonNull ConstraintLayout layoutSub1Year,
            @NonNull AppCompatTextView tvCancelAnytime,
            @NonNull AppCompatTextView tvContinue,
            @NonNull AppCompatTextView tvCountDownTimer,
            @NonNull AppCompatTextView tvIapDescription,
            @NonNull AppCompatTextView tvIapTitle,
            @NonNull AppCompatTextView tvMergeSplit,
            @NonNull AppCompatTextView tvNoAds,
            @NonNull AppCompatTextView tvPrivacyPolicy,
            @NonNull AppCompatTextView tvProfessionalEdit,
            @NonNull AppCompatTextView tvPromotionEndsIn,
            @NonNull AppCompatTextView tvSaleOff,
            @NonNull AppCompatTextView tvScanPdf,
            @NonNull AppCompatTextView tvSub1YearByMonthDesc,
            @NonNull AppCompatTextView tvSub1YearDesc,
            @NonNull AppCompatTextView tvSub1YearTitle,
            @NonNull AppCompatTextView tvSub1monthsDesc,
            @NonNull AppCompatTextView tvSub1monthsTitle,
            @NonNull AppCompatTextView tvTermsOfUse,
            @NonNull AppCompatTextView tvTrustedByMostUser,
            @NonNull View viewVerticalLine
    ) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivClose = ivClose;
        this.ivCountDown = ivCountDown;
        this.ivIapLeft = ivIapLeft;
        this.ivIapRight = ivIapRight;
        this.ivNoAds = ivNoAds;
        this.ivSlider = ivSlider;
        this.ivSub1Year = ivSub1Year;
        this.ivSub6Months = ivSub6Months;
        this.layoutContinue = layoutContinue;
        this.layoutPromotionCountDown = layoutPromotionCountDown;
        this.layoutSub1Months = layoutSub1Months;
        this.layoutSub1Year = layoutSub1Year;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvContinue = tvContinue;
        this.tvCountDownTimer = tvCountDownTimer;
        this.tvIapDescription = tvIapDescription;
        this.tvIapTitle = tvIapTitle;
        this.tvMergeSplit = tvMergeSplit;
        this.tvNoAds = tvNoAds;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvProfessionalEdit = tvProfessionalEdit;
        this.tvPromotionEndsIn = tvPromotionEndsIn;
        this.tvSaleOff = tvSaleOff;
        this.tvScanPdf = tvScanPdf;
        this.tvSub1YearByMonthDesc = tvSub1YearByMonthDesc;
        this.tvSub1YearDesc = tvSub1YearDesc;
        this.tvSub1YearTitle = tvSub1YearTitle;
        this.tvSub1monthsDesc = tvSub1monthsDesc;
        this.tvSub1monthsTitle = tvSub1monthsTitle;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvTrustedByMostUser = tvTrustedByMostUser;
        this.viewVerticalLine = viewVerticalLine;
    }

    /**
     * Covariant override: ViewBinding declares a View return type, and this narrows it to
     * FrameLayout so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. LayoutInflater then
     * ignores the root's layout_ attributes, and the returned root has no parent.
     */
    @NonNull
    public static InAppPurchaseBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
     * layout params and the attach is done by addView afterwards. attachToParent true therefore
     * needs a non-null parent.
     */
    @NonNull
    public static InAppPurchaseBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_in_app_purchase_v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already attached
        // to parent.
        return bind(root);
    }

    /**
     * Each lookup runs only when every earlier one returned non-null, and id is reassigned just
     * before each lookup, so whenever the chain breaks id holds the first missing ID. Example:
     * with lookups 1 to 4 found and R.id.iv_iap_right absent, id equals R.id.iv_iap_right when
     * control falls to the throw, even if later views are absent too. A root that is not a
     * ViewGroup makes findChildViewById return null at once, so the exception then names
     * fl_container.
     */
    @NonNull
    public static InAppPurchaseBinding3 bind(@NonNull View rootView) {
        // A new view needs its own id assignment before its lookup; otherwise its failure would be
        // reported under the previous ID.
        int id = R.id.fl_container;
        // If several descendants share an ID, findChildViewById returns the match under the
        // earliest direct child of the root.
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
        if (flContainer != null) {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.iv_count_down;
                AppCompatImageView ivCountDown = ViewBindings.findChildViewById(rootView, R.id.iv_count_down);
                if (ivCountDown != null) {
                    id = R.id.iv_iap_left;
                    AppCompatImageView ivIapLeft = ViewBindings.findChildViewById(rootView, R.id.iv_iap_left);
                    if (ivIapLeft != null) {
                        id = R.id.iv_iap_right;
                        AppCompatImageView ivIapRight = ViewBindings.findChildViewById(rootView, R.id.iv_iap_right);
                        if (ivIapRight != null) {
                            id = R.id.iv_no_ads;
                            AppCompatImageView ivNoAds = ViewBindings.findChildViewById(rootView, R.id.iv_no_ads);
                            if (ivNoAds != null) {
                                id = R.id.iv_slider;
                                AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, R.id.iv_slider);
                                if (ivSlider != null) {
                                    id = R.id.iv_sub_1_year;
                                    AppCompatImageView ivSub1Year = ViewBindings.findChildViewById(rootView, R.id.iv_sub_1_year);
                                    if (ivSub1Year != null) {
                                        id = R.id.iv_sub_6_months;
                                        AppCompatImageView ivSub6Months = ViewBindings.findChildViewById(rootView, R.id.iv_sub_6_months);
                                        if (ivSub6Months != null) {
                                            id = R.id.layout_continue;
                                            FrameLayout layoutContinue = ViewBindings.findChildViewById(rootView, R.id.layout_continue);
                                            if (layoutContinue != null) {
                                                id = R.id.layout_promotion_count_down;
                                                ConstraintLayout layoutPromotionCountDown = ViewBindings.findChildViewById(rootView, R.id.layout_promotion_count_down);
                                                if (layoutPromotionCountDown != null) {
                                                    id = R.id.layout_sub_1_months;
                                                    ConstraintLayout layoutSub1Months = ViewBindings.findChildViewById(rootView, R.id.layout_sub_1_months);
                                                    if (layoutSub1Months != null) {
                                                        id = R.id.layout_sub_1_year;
                                                        ConstraintLayout layoutSub1Year = ViewBindings.findChildViewById(rootView, R.id.layout_sub_1_year);
                                                        if (layoutSub1Year != null) {
                                                            id = R.id.tv_cancel_anytime;
                                                            AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_anytime);
                                                            if (tvCancelAnytime != null) {
                                                                id = R.id.tv_continue;
                                                                AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
                                                                if (tvContinue != null) {
                                                                    id = R.id.tv_count_down_timer;
                                                                    AppCompatTextView tvCountDownTimer = ViewBindings.findChildViewById(rootView, R.id.tv_count_down_timer);
                                                                    if (tvCountDownTimer != null) {
                                                                        id = R.id.tv_iap_description;
                                                                        AppCompatTextView tvIapDescription = ViewBindings.findChildViewById(rootView, R.id.tv_iap_description);
                                                                        if (tvIapDescription != null) {
                                                                            id = R.id.tv_iap_title;
                                                                            AppCompatTextView tvIapTitle = ViewBindings.findChildViewById(rootView, R.id.tv_iap_title);
                                                                            if (tvIapTitle != null) {
                                                                                id = R.id.tv_merge_split;
                                                                                AppCompatTextView tvMergeSplit = ViewBindings.findChildViewById(rootView, R.id.tv_merge_split);
                                                                                if (tvMergeSplit != null) {
                                                                                    id = R.id.tv_no_ads;
                                                                                    AppCompatTextView tvNoAds = ViewBindings.findChildViewById(rootView, R.id.tv_no_ads);
                                                                                    if (tvNoAds != null) {
                                                                                        id = R.id.tv_privacy_policy;
                                                                                        AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy_policy);
                                                                                        if (tvPrivacyPolicy != null) {
                                                                                            id = R.id.tv_professional_edit;
                                                                                            AppCompatTextView tvProfessionalEdit = ViewBindings.findChildViewById(rootView, R.id.tv_professional_edit);
                                                                                            if (tvProfessionalEdit != null) {
                                                                                                id = R.id.tv_promotion_ends_in;
                                                                                                AppCompatTextView tvPromotionEndsIn = ViewBindings.findChildViewById(rootView, R.id.tv_promotion_ends_in);
                                                                                                if (tvPromotionEndsIn != null) {
                                                                                                id = R.id.tv_sale_off;
                                                                                                AppCompatTextView tvSaleOff = ViewBindings.findChildViewById(rootView, R.id.tv_sale_off);
                                                                                                if (tvSaleOff != null) {
                                                                                                id = R.id.tv_scan_pdf;
                                                                                                AppCompatTextView tvScanPdf = ViewBindings.findChildViewById(rootView, R.id.tv_scan_pdf);
                                                                                                if (tvScanPdf != null) {
                                                                                                id = R.id.tv_sub_1_year_by_month_desc;
                                                                                                AppCompatTextView tvSub1YearByMonthDesc = ViewBindings.findChildViewById(rootView, R.id.tv_sub_1_year_by_month_desc);
                                                                                                if (tvSub1YearByMonthDesc != null) {
                                                                                                id = R.id.tv_sub_1_year_desc;
                                                                                                AppCompatTextView tvSub1YearDesc = ViewBindings.findChildViewById(rootView, R.id.tv_sub_1_year_desc);
                                                                                                if (tvSub1YearDesc != null) {
                                                                                                id = R.id.tv_sub_1_year_title;
                                                                                                AppCompatTextView tvSub1YearTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_1_year_title);
                                                                                                if (tvSub1YearTitle != null) {
                                                                                                id = R.id.tv_sub_1months_desc;
                                                                                                AppCompatTextView tvSub1monthsDesc = ViewBindings.findChildViewById(rootView, R.id.tv_sub_1months_desc);
                                                                                                if (tvSub1monthsDesc != null) {
                                                                                                id = R.id.tv_sub_1months_title;
                                                                                                AppCompatTextView tvSub1monthsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_1months_title);
                                                                                                if (tvSub1monthsTitle != null) {
                                                                                                id = R.id.tv_terms_of_use;
                                                                                                AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.tv_terms_of_use);
                                                                                                if (tvTermsOfUse != null) {
                                                                                                id = R.id.tv_trusted_by_most_user;
                                                                                                AppCompatTextView tvTrustedByMostUser = ViewBindings.findChildViewById(rootView, R.id.tv_trusted_by_most_user);
                                                                                                if (tvTrustedByMostUser != null) {
                                                                                                id = R.id.view_vertical_line;
                                                                                                // Typed View, so no cast can fail at this step; only
                                                                                                // absence stops the chain here.
                                                                                                View viewVerticalLine = ViewBindings.findChildViewById(rootView, R.id.view_vertical_line);
                                                                                                if (viewVerticalLine != null) {
                                                                                                // The root is cast to FrameLayout only now, after
                                                                                                // all 33 lookups. A root of another type passes
                                                                                                // every lookup and then fails here with
                                                                                                // ClassCastException rather than the missing-view
                                                                                                // exception.
                                                                                                return new InAppPurchaseBinding3(
                                                                                                        (FrameLayout) rootView,
                                                                                                        flContainer,
                                                                                                        ivClose,
                                                                                                        ivCountDown,
                                                                                                        ivIapLeft,
                                                                                                        ivIapRight,
                                                                                                        ivNoAds,
                                                                                                        ivSlider,
                                                                                                        ivSub1Year,
                                                                                                        ivSub6Months,
                                                                                                        layoutContinue,
                                                                                                        layoutPromotionCountDown,
                                                                                                        layoutSub1Months,
                                                                                                        layoutSub1Year,
                                                                                                        tvCancelAnytime,
                                                                                                        tvContinue,
                                                                                                        tvCountDownTimer,
                                                                                                        tvIapDescription,
                                                                                                        tvIapTitle,
                                                                                                        tvMergeSplit,
                                                                                                        tvNoAds,
                                                                                                        tvPrivacyPolicy,
                                                                                                        tvProfessionalEdit,
                                                                                                        tvPromotionEndsIn,
                                                                                                        tvSaleOff,
                                                                                                        tvScanPdf,
                                                                                                        tvSub1YearByMonthDesc,
                                                                                                        tvSub1YearDesc,
                                                                                                        tvSub1YearTitle,
                                                                                                        tvSub1monthsDesc,
                                                                                                        tvSub1monthsTitle,
                                                                                                        tvTermsOfUse,
                                                                                                        tvTrustedByMostUser,
                                                                                                        viewVerticalLine
                                                                                                );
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into its full
        // package:type/entry name for the message, and id always holds one of the R.id constants
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
