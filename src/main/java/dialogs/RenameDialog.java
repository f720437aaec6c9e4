package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.document.utils.FileIntentUtils;

import listeners.NameInputListener;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

/**
 * A dialog prompting the user to rename a file.
 */
public class RenameDialog extends Dialog {

    /**
     * Holds the base name; the caller adds any extension back.
     */
    private final EditText nameInput;
    private final NameInputListener callback;

    /**
     * Initializes the rename dialog with current file name.
     *
     * @param context     dialog context
     * @param currentName the current file name
     * @param listener    callback to notify on successful rename
     */
    public RenameDialog(Context context, String currentName, NameInputListener listener) {
        super(context);
        setContentView(R.layout.dialog_rename);

        this.callback = listener;
        nameInput = findViewById(R.id.edit_name);
        nameInput.setText(currentName);
        nameInput.setSelectAllOnFocus(true);

        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_ok).setOnClickListener(v -> onConfirmClick(currentName, context, v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * An unchanged name is flagged as an error rather than treated as a no-op.
     */
    private void onConfirmClick(String currentName, Context context, View v) {
        if (TextUtils.equals(currentName, nameInput.getText().toString())) {
            nameInput.setError(context.getString(R.string.error_same_name));
        } else if (FileIntentUtils.isValidFileName(nameInput.getText().toString())) {
            // With no callback a valid name leaves the dialog open, because dismiss sits inside
            // the null check.
            if (callback != null) {
                // The text is trimmed by nothing here, so surrounding spaces reach the callback as
                // entered.
                callback.onNameEntered(nameInput.getText().toString());
                dismiss();
            }
        } else {
            nameInput.setError(context.getString(R.string.error_invalid_name));
        }
    }
}
