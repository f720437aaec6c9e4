package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.document.utils.FileIntentUtils;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * A dialog prompting the user for permissions or actions.
 */
public class PromptDialog extends Dialog {

    Activity activity;
    /**
     * Initializes the dialog with required permissions UI.
     *
     * @param activity context
     */
    public PromptDialog(Activity activity) {
        // An Activity is required because the permission request needs one, not just a Context.
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_prompt);
        findViewById(R.id.btn_allow).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.btn_later).setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View v) {
        // The result of the request arrives in the activity, not in this dialog.
        FileIntentUtils.requestStoragePermission(activity);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
