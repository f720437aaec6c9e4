/*
 * Asks the user to confirm with two buttons: OK hands the choice to the ConfirmListener through
 * onConfirm and closes the dialog, and cancel closes it without any callback.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import listeners.ConfirmListener;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class ConfirmDialogCopy extends Dialog {

    /**
     * May be null; it is the only outlet for the confirm result.
     */
    private final ConfirmListener listener;

    public ConfirmDialogCopy(Context context, ConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_confirm);

        this.listener = listener;

        findViewById(R.id.btn_ok).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * When no listener was given, OK only closes the dialog and nothing is reported.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
