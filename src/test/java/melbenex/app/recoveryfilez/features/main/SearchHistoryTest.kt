package melbenex.app.recoveryfilez.features.main

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchViewModel
import melbenex.recoveryfilez.AnalyticsManagerImpl
import melbenex.recoveryfilez.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @Test
    fun historyKeepsFiveNewestFirstWithoutDuplicates() {
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext<Context>())
        val viewModel = SearchViewModel(prefs, AnalyticsManagerImpl())
        listOf("a", "b", "c", "d", "e", "f", "c").forEach { viewModel.saveSearch(it) }
        viewModel.refreshHistory()
        // "c" searched again moves to the front; the oldest ("a") fell off at the sixth entry.
        assertEquals(listOf("c", "f", "e", "d", "b"), viewModel.history.value)

        viewModel.removeHistoryItem("e")
        assertEquals(listOf("c", "f", "d", "b"), viewModel.history.value)
        viewModel.clearHistory()
        assertEquals(emptyList<String>(), viewModel.history.value)
    }
}
