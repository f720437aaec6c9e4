/*
 * Only chooses DocumentCatalog.rtfDocuments; the empty constructor lets the system re-create the
 * tab, and onAttach supplies the activity.
 */
package documents;

import android.app.Activity;

import com.example.document.utils.DocumentCatalog;

import java.util.ArrayList;

/** The search tab of rich text documents in the media store. */
public class RtfFragment extends CatalogFragment {
    public RtfFragment(Activity activity) {
        super(activity);
    }

    public RtfFragment() {
    }

    @Override
    ArrayList documents() {
        return DocumentCatalog.rtfDocuments;
    }
}
