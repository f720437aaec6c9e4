package melbenex.app.recoveryfilez.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;


/**
 * ViewUtils contains utility functions for view-related operations.
 * It includes functions to check if the device is in landscape mode and to apply file name filters to EditText fields.
 * The functions are designed to be used as extension functions on Context and EditText objects.
 */
public abstract class ViewUtils {
    public static final boolean isLandscape(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return context.getResources().getConfiguration().orientation == 2;
    }

    public static final void applyFileNameFilters(EditText editText, int maxCharacterCount) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        String invalidCharacters = "\\/:*?\"<>|";
        // Replaces any filters already set on the field: it blocks characters illegal in file
        // names and caps the length.
        InputFilter[] filters = new InputFilter[]{
                (InputFilter) (new FileNameInputFilter(invalidCharacters)),
                (InputFilter) (new InputFilter.LengthFilter(maxCharacterCount))
        };
        editText.setFilters(filters);
    }
}
