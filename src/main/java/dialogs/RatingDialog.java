/*
 * Asks the user to rate the app with five tappable stars plus rate and later buttons, all handled
 * by one onClick. Tapping a star fills it and every star before it, empties the rest, and sets
 * openStore: one to three stars clear it, while four or five set it. The rate button opens the
 * store listing through FileIntentUtils.rateApp only when openStore is set, and both rate and
 * later store false under the RATE_APP preference key.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.document.utils.FileIntentUtils;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;
import res.PreferencesHelper;

public class RatingDialog extends Dialog implements View.OnClickListener {
    ImageView feedbackView,star1,star2,star3,star4,star5;
    Context context;
    /**
     * Starts true, so pressing rate without touching any star still opens the store.
     */
    boolean openStore = true;
    public RatingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_rating);
        findViewById(R.id.btn_rate).setOnClickListener(this);
        findViewById(R.id.btn_later).setOnClickListener(this);

        this.context=context;
        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        star4 = findViewById(R.id.star_4);
        star5 = findViewById(R.id.star_5);
        feedbackView = findViewById(R.id.feedback_view);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
    }

    /**
     * Both branches dismiss; the current rating only decides whether rateApp runs first.
     */
    private void handleRateDismiss() {
        if (openStore) {
            FileIntentUtils.rateApp(context);
            dismiss();
        } else {
            dismiss();
        }
    }


    @Override
    public void onClick(View v) {


        // Each button is found by looking its view up again and comparing ids, so every star and
        // button needs a distinct id in dialog_rating.
        if (v.getId()==findViewById(R.id.btn_later).getId()){
            dismiss();
             // Later and rate both write the same false value under RATE_APP, so the stored flag
             // cannot tell the two choices apart.
             PreferencesHelper.getInstance(context).putBoolean(
                    "RATE_APP",false);

        }else if (v.getId()==findViewById(R.id.btn_rate).getId()){
            handleRateDismiss();
            PreferencesHelper.getInstance(context).putBoolean(
                    "RATE_APP",false);

        }else if (v.getId()==star1.getId()){
            // One to three stars clear openStore, so a later rate press dismisses without opening
            // the store.
            openStore = false;
            star1.setImageResource(R.drawable.star_filled);
            int _nStars = R.drawable.star_empty;
            star2.setImageResource(_nStars);
            star3.setImageResource(_nStars);
            star4.setImageResource(_nStars);
            star5.setImageResource(_nStars);
            feedbackView.setVisibility(View.GONE);

        }else if (v.getId()==star2.getId()){
            // For example, tapping star 2 fills stars 1 and 2 and empties stars 3 to 5, even if
            // more were filled before.
            openStore = false;
            star1.setImageResource(R.drawable.star_filled);
            star2.setImageResource(R.drawable.star_filled);
            int _nStars = R.drawable.star_empty;
            star3.setImageResource(_nStars);
            star4.setImageResource(_nStars);
            star5.setImageResource(_nStars);
            feedbackView.setVisibility(View.GONE);

        }else if (v.getId()==star3.getId()){
            openStore = false;
            star1.setImageResource(R.drawable.star_filled);
            star2.setImageResource(R.drawable.star_filled);
            star3.setImageResource(R.drawable.star_filled);

            int _nStars = R.drawable.star_empty;
            star4.setImageResource(_nStars);
            star5.setImageResource(_nStars);
            feedbackView.setVisibility(View.GONE);

        }else if (v.getId()==star4.getId()){
            // Four or five stars set openStore again, so a user who lowered the rating and raised
            // it back still reaches the store.
            openStore = true;
            star1.setImageResource(R.drawable.star_filled);
            star2.setImageResource(R.drawable.star_filled);
            star3.setImageResource(R.drawable.star_filled);
            star4.setImageResource(R.drawable.star_filled);
            int _nStars = R.drawable.star_empty;
            star5.setImageResource(_nStars);
            feedbackView.setVisibility(View.GONE);

        }else if (v.getId()==star5.getId()){
            openStore = true;
            star1.setImageResource(R.drawable.star_filled);
            star2.setImageResource(R.drawable.star_filled);
            star3.setImageResource(R.drawable.star_filled);
            star4.setImageResource(R.drawable.star_filled);
            star5.setImageResource(R.drawable.star_filled);
            // Only five stars show the feedback view; each lower star hides it, so going from five
            // stars to four removes it again.
            feedbackView.setVisibility(View.VISIBLE);

        }
    }
}
