package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import listeners.SortListener;

import app.IdRes;
import app.LayoutIds;

/**
 * Single-choice sort picker; the choice is applied only when OK is pressed.
 */
public class SortDialog extends Dialog {

    private final RadioGroup sortGroup;

    public SortDialog(Context context, SortListener listener) {
        super(context);
        setContentView(LayoutIds.dialog_sort);

        sortGroup = findViewById(IdRes.sort_group);
        findViewById(IdRes.btn_ok).setOnClickListener(v -> onSortOptionSelected(listener, v));
        findViewById(IdRes.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    // Handle selected sort option
    private void onSortOptionSelected(SortListener listener, View v) {
        // Returns -1 when nothing is checked, which matches no branch, so OK then does nothing and
        // the dialog stays open.
        int checkedId = sortGroup.getCheckedRadioButtonId();
        if (checkedId == IdRes.sort_name_asc) {
            // A null listener also keeps the dialog open, since dismiss is called only inside each
            // check.
            if (listener != null) {
                listener.sortByNameAsc();
                dismiss();
            }
        } else if (checkedId == IdRes.sort_name_desc) {
            if (listener != null) {
                listener.sortByNameDesc();
                dismiss();
            }
        } else if (checkedId == IdRes.sort_date) {
            if (listener != null) {
                listener.sortByDate();
                dismiss();
            }
        } else if (checkedId == IdRes.sort_size_asc) {
            if (listener != null) {
                listener.sortBySizeAsc();
                dismiss();
            }
        } else if (checkedId == IdRes.sort_size_desc) {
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
