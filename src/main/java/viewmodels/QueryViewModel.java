/*
 * Holds the latest search text in LiveData, which is null before the first search. search uses
 * setValue, so it must run on the main thread, and new observers receive the latest text at once.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The search text typed in SearchActivity, shared with the document tabs that filter by it. */
public class QueryViewModel extends ViewModel {
    private final MutableLiveData<String> query = new MutableLiveData<>();

    public void search(String text) {
        query.setValue(text);
    }

    public LiveData<String> getQuery() {
        return query;
    }
}
