/*
 * Shows read-only details for one file: its name, extension, full path, short-formatted size and
 * formatted date, all read from the model once in the constructor. Tapping the path shows it again
 * in a short toast, and the close button dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class FileDetailsDialog extends Dialog {

    /**
     * Assigned once in the constructor and not refreshed, so the dialog keeps showing the values
     * the model held when it was built.
     */
    TextView nameView,pathView,sizeView,extensionView,dateView;
    public FileDetailsDialog(Context context, FileHolderModel file) {

        super(context);
        setContentView(R.layout.dialog_file_details);

        nameView = findViewById(R.id.details_name);
        pathView = findViewById(R.id.details_path);
        sizeView = findViewById(R.id.details_size);
        extensionView = findViewById(R.id.details_extension);
        dateView = findViewById(R.id.details_date);

        String fileName = file.getName();
        // Takes the extension including the dot, e.g. "report.pdf" gives ".pdf"; a name with no
        // dot gives an empty extension.
        int dotIndex = fileName.lastIndexOf(".");
        String fileExtension = dotIndex < 0 ? "" : fileName.substring(dotIndex);
        extensionView.setText(fileExtension);
        nameView.setText(fileName);
        pathView.setText(file.getPath());
        // Formatter turns the raw byte count into a short size string for the device locale, using
        // the dialog context.
        String sizeCal = Formatter.formatShortFileSize(context, file.getSize());
        sizeView.setText(sizeCal);
        String date = FileIntentUtils.formatDate(file.getDate());
        dateView.setText(date);

        findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
        // The toast shows the path read from the model, not the text held by the view.
        pathView.setOnClickListener(v->{
            Toast.makeText(context, file.getPath(), Toast.LENGTH_SHORT).show();
        });

    }
    private void onCloseClick(View v) {
        dismiss();

    }
}
