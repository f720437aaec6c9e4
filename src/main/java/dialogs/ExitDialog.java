/*
 * Asks whether to leave the current screen: the exit button finishes the activity passed to the
 * constructor, and the stay button only closes the dialog so the activity keeps running.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class ExitDialog extends Dialog {

    public ExitDialog(Activity activity) {
        super(activity);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null));
        findViewById(R.id.btn_exit).setOnClickListener(v -> finishActivity(activity, v));
        findViewById(R.id.btn_stay).setOnClickListener(this::onCancelClick);
    }

    /**
     * Static, so it uses only the activity captured by the click lambda and no state held by the
     * dialog.
     */
    private static void finishActivity(Activity activity, View v) {
        activity.finish();
    }
    private void onCancelClick(View v) {
        dismiss();
    }
}
