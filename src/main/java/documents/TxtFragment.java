/*
 * Only chooses DocumentCatalog.textDocuments; the empty constructor lets the system re-create the
 * tab, and onAttach supplies the activity.
 */
package documents;

import android.app.Activity;

import com.example.document.utils.DocumentCatalog;

import java.util.ArrayList;

/** The search tab of plain text files in the media store. */
public class TxtFragment extends CatalogFragment {
    public TxtFragment(Activity activity) {
        super(activity);
    }

    public TxtFragment() {
    }

    @Override
    ArrayList documents() {
        return DocumentCatalog.textDocuments;
    }
}
