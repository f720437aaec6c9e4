/*
 * Shows a menu of actions for one file. The constructor sets the layout, caches the header views,
 * fills them from the file model through bindFileInfo, and sends all five action buttons to the
 * single onClick handler. Scan and shortcut run at once through FileIntentUtils. Delete, rename
 * and details each open a follow-up dialog and then dismiss this one, so results reach the caller
 * only through the FileActionListener: notifyFinished after the delete is confirmed, or
 * notifyRenamed with the entered name.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import java.io.File;

import listeners.FileActionListener;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class FileActionDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept after construction to format sizes, load colors and drawables, and build the follow-up
     * dialogs.
     */
    private final Context context;
    private final FileHolderModel file;
    private final FileActionListener listener;

    private final TextView nameView;
    private final TextView sizeView;
    private final TextView dateView;
    private final TextView typeView;
    private final ImageView iconView;
    private final RelativeLayout iconBackground;

    public FileActionDialog(Context context, FileHolderModel file, FileActionListener listener) {
        super(context);

        this.context = context;
        this.file = file;
        this.listener = listener;

        // Must come before the findViewById calls below, because the views they look up exist only
        // once this layout is set.
        setContentView(R.layout.dialog_file_action);

        // View references
        nameView = findViewById(R.id.file_name);
        sizeView = findViewById(R.id.file_size);
        dateView = findViewById(R.id.file_date);
        typeView = findViewById(R.id.file_type);
        iconView = findViewById(R.id.file_icon);
        iconBackground = findViewById(R.id.icon_background);

        // Runs only after every header view is assigned, since bindFileInfo writes into each of
        // them.
        bindFileInfo();

        // Button listeners
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_rename).setOnClickListener(this);
        findViewById(R.id.btn_details).setOnClickListener(this);
        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_shortcut).setOnClickListener(this);
    }

    /**
     * Fills the header: the name as stored, the byte count as a short readable size such as 1.2
     * MB, and the date as formatted by FileIntentUtils.formatDate.
     */
    private void bindFileInfo() {
        nameView.setText(file.getName());

        String size = Formatter.formatShortFileSize(context, file.getSize());
        sizeView.setText(size);

        String date = FileIntentUtils.formatDate(file.getDate());
        dateView.setText(date);

        String ext = FileIntentUtils.getFileExtension(file.getUri());
        // Type label, icon tint and icon background are chosen together by extension. The switch
        // matches exact strings, so an extension outside these cases, including one in a different
        // letter case, leaves the layout's defaults in place; for example docx and doc both take
        // the Word branch.
        switch (ext) {
            case "doc":
            case "docx":
                typeView.setText(R.string.type_word);
                // SRC_IN keeps the icon's shape but paints all its visible pixels in the type
                // color.
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_word), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_word, null));
                break;
            case "pdf":
                typeView.setText(R.string.type_pdf);
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_pdf), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_pdf, null));
                break;
            case "ppt":
            case "pptx":
                typeView.setText(R.string.type_ppt);
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_ppt), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_ppt, null));
                break;
            case "rtf":
                typeView.setText(R.string.type_rtf);
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_rtf), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_rtf, null));
                break;
            case "txt":
                typeView.setText(R.string.type_txt);
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_txt), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_txt, null));
                break;
            case "xls":
            case "xlsx":
                typeView.setText(R.string.type_excel);
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_excel), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_excel, null));
                break;
            case "html":
                typeView.setText(R.string.type_html);
                iconView.setColorFilter(ContextCompat.getColor(context, R.color.color_html), PorterDuff.Mode.SRC_IN);
                iconBackground.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_html, null));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passed to ConfirmDialog as its ConfirmListener, so onFinished fires only after the user
     * confirms the delete, by which point this dialog is already dismissed.
     */
    private void notifyFinished() {
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Passed to RenameDialog as its name listener; it forwards the new name that dialog accepts.
     */
    private void notifyRenamed(String newName) {
        if (listener != null) {
            listener.onRenamed(newName);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Buttons are told apart by view id, so each one needs a distinct id in
        // dialog_file_action.
        if (id == R.id.btn_scan) {
            // The model's URI value is used as a path to build the File given to the media scan.
            FileIntentUtils.scanMediaFile(context, new File(file.getUri()));
            dismiss();
        } else if (id == R.id.btn_shortcut) {
            FileIntentUtils.createHomeShortcut(context, file);
            dismiss();
        } else if (id == R.id.btn_delete) {
            // The follow-up dialog uses this dialog's context and is shown before this one is
            // dismissed; its callback still works afterwards because notifyFinished only reads the
            // final listener field.
            Dialog dialog = new ConfirmDialog(context, this::notifyFinished);
            Window window = dialog.getWindow();
            // A transparent window background plus a full-width, wrap-height window lets the
            // follow-up layout's own background show in place of the default dialog frame; rename
            // and details repeat the same three steps.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();
            dismiss(); // close this dialog
        } else if (id == R.id.btn_rename) {// Rename button
            // The starting text comes from getFileNameWithoutExtension, and RenameDialog compares
            // the edited text against this same value to reject an unchanged name.
            Dialog dialog = new RenameDialog(context,
                    FileIntentUtils.getFileNameWithoutExtension(file.getName()),
                    this::notifyRenamed);

            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();
            dismiss(); // close this dialog
        } else if (id == R.id.btn_details) { // Details
            // Details takes no callback; it only reads the file model.
            Dialog dialog = new FileDetailsDialog(context, file);
            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();
            dismiss();
        }
    }
}
