/*
 * Lets the user pick one sort order from a radio group and apply it with OK: each of the five
 * radio ids maps to one SortListener method, after which the dialog closes. Cancel closes it
 * without calling the listener.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import listeners.SortListener;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

public class SortDialog extends Dialog {

    private final RadioGroup sortGroup;

    public SortDialog(Context context, SortListener listener) {
        super(context);
        setContentView(R.layout.dialog_sort);

        sortGroup = findViewById(R.id.sort_group);
        // The listener is captured by the click lambda rather than kept in a field.
        findViewById(R.id.btn_ok).setOnClickListener(v -> onSortOptionSelected(listener, v));
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    // Handle selected sort option
    private void onSortOptionSelected(SortListener listener, View v) {
        // With no radio button checked the id is -1, which matches no branch, so OK does nothing
        // and the dialog stays open; a null listener also leaves it open.
        int checkedId = sortGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.sort_name_asc) {
            if (listener != null) {
                listener.sortByNameAsc();
                dismiss();
            }
        } else if (checkedId == R.id.sort_name_desc) {
            if (listener != null) {
                listener.sortByNameDesc();
                dismiss();
            }
        } else if (checkedId == R.id.sort_date) {
            if (listener != null) {
                listener.sortByDate();
                dismiss();
            }
        } else if (checkedId == R.id.sort_size_asc) {
            if (listener != null) {
                listener.sortBySizeAsc();
                dismiss();
            }
        } else if (checkedId == R.id.sort_size_desc) {
            if (listener != null) {
                listener.sortBySizeDesc();
                dismiss();
            }
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
