/*
 * Only chooses DocumentCatalog.wordDocuments; the empty constructor lets the system re-create the
 * tab, and onAttach supplies the activity.
 */
package documents;

import android.app.Activity;

import com.example.document.utils.DocumentCatalog;

import java.util.ArrayList;

/** The search tab of Word documents in the media store. */
public class WordFragment extends CatalogFragment {
    public WordFragment(Activity activity) {
        super(activity);
    }

    public WordFragment() {
    }

    @Override
    ArrayList documents() {
        return DocumentCatalog.wordDocuments;
    }
}
