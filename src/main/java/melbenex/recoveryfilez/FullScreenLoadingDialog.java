/*
 * Loading dialog that covers the whole screen: it has a light theme and no title, the user cannot
 * cancel it, it fills the window and it hides the status bar.
 */
package melbenex.recoveryfilez;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public final class FullScreenLoadingDialog extends Dialog {
    public FullScreenLoadingDialog(Context ctx) {
        super(ctx, android.R.style.Theme_Light);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is FEATURE_NO_TITLE, requested before setContentView as required.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_full_screen_loading);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 1024 is FLAG_FULLSCREEN, which hides the status bar.
            window2.setFlags(1024, 1024);
        }
    }
}
