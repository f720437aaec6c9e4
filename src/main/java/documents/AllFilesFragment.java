/*
 * Only chooses DocumentCatalog.allDocuments; the empty constructor lets the system re-create the
 * tab, and onAttach supplies the activity.
 */
package documents;

import android.app.Activity;

import com.example.document.utils.DocumentCatalog;

import java.util.ArrayList;

/** The search tab of every supported document in the media store. */
public class AllFilesFragment extends CatalogFragment {
    public AllFilesFragment(Activity activity) {
        super(activity);
    }

    public AllFilesFragment() {
    }

    @Override
    ArrayList documents() {
        return DocumentCatalog.allDocuments;
    }
}
