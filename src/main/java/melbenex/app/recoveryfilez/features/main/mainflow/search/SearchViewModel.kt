/*
 * Keeps recent search terms in one comma-separated preference string and exposes them as a
 * StateFlow list. Each change rewrites the preference, but the flow only updates when
 * refreshHistory runs.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search

import androidx.lifecycle.ViewModel
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel @Inject constructor(
    private val preferences: AppPreferences,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private var historyState = MutableStateFlow<ArrayList<String>>(ArrayList())
    val history: StateFlow<ArrayList<String>> = historyState.asStateFlow()

    private fun loadHistory(): ArrayList<String> {
        // Splits on commas, trims each part and drops blanks, so the ", " separator written back
        // parses cleanly. For example, "a, b,,c" gives [a, b, c].
        return preferences.searchHistory.split(",").map { it.trim() }
            .filter { it.isNotEmpty() }
            .toCollection(ArrayList())
    }

    fun clearHistory() {
        preferences.searchHistory = ""
        refreshHistory()
    }

    fun refreshHistory() {
        historyState.value = loadHistory()
    }

    fun removeHistoryItem(history: String) {
        val list = loadHistory()
        if (list.contains(history)) {
            list.remove(history)
            preferences.searchHistory = list.joinToString(", ")
            refreshHistory()
        }
    }

    fun saveSearch(newItem: String) {
        analyticsManager.logEvent("search_successfully_in_home")
        val list = loadHistory()
        if(list.contains(newItem))
            list.remove(newItem)
        // The newest term goes first after any earlier copy is removed. With [a, b, c, d, e],
        // saving f gives [f, a, b, c, d]. This method does not push the new list to the flow.
        list.add(0, newItem)
        // chỉ lưu 5 mục
        if(list.size > 5)
            list.removeAt(5)
        preferences.searchHistory = list.joinToString(", ")
    }
}
