/*
 * Shows a progress window with a title, a message and a horizontal bar that callers update through
 * the three setters. Back presses and outside taps cannot close it, so the caller must dismiss it
 * when the work ends.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.document.customviews.HorizontalProgressBar;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class ProgressDialog extends Dialog {

    TextView titleView,messageView;
    HorizontalProgressBar progressBar;
    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        titleView = findViewById(R.id.progress_title);
        messageView = findViewById(R.id.progress_message);
        progressBar = findViewById(R.id.progress_bar);
        setCanceledOnTouchOutside(false);
        // Together with the line above, this blocks every way for the user to close the dialog.
        setCancelable(false);
    }

    /**
     * The value is passed straight to HorizontalProgressBar, so the accepted range is whatever
     * that view uses.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
    public void setTitle(String title) {
        titleView.setText(title);
    }
    public void setMessage(String message) {
        messageView.setText(message);
    }
}
