/*
 * Searches the loaded PDF list by file name and shows either the matches or the saved search
 * history, depending on whether the query is blank. File lists come from FileLoaderManager and are
 * kept newest-first in allFiles. filterFiles copies each hit into matchedFiles with its match span
 * before handing the hits to the adapter. Typing switches the panels at once but filters only
 * after a 200 ms debounce keyed on currentQuery. A query is saved to history when a result action
 * finishes, a history entry is tapped, or done/enter is pressed.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdEvent
import app.ui.binding.SearchFilesBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostAction
import melbenex.app.recoveryfilez.features.main.mainflow.MainHostViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.files.PdfFileAdapter
import melbenex.app.recoveryfilez.features.main.mainflow.files.PdfFileOpener
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.hideKeyboard
import melbenex.recoveryfilez.SearchTextNormalizer
import melbenex.recoveryfilez.requestFocusAndShowKeyboard
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import melbenex.recoveryfilez.setStatusBarColor
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R

@AndroidEntryPoint
class SearchFragment : HiltSearchFragment(R.layout.fragment_search) {

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    override val hostViewModel by viewModels<MainHostViewModel>(ownerProducer = { requireParentFragment() })
    private val searchHistoryViewModel: SearchViewModel by viewModels()

    private val binding: SearchFilesBinding by viewBinding(SearchFilesBinding::bind)

    private var pdfFileAdapter by autoCleared<PdfFileAdapter>()
    private var searchHistoryAdapter by autoCleared<SearchHistoryAdapter>()

    /**
     * Full list, newest first, replaced on every successful load; filterFiles only reads it and
     * never changes it.
     */
    private val allFiles = mutableListOf<PdfFile>()
    /**
     * Hits of the last filter, stored as copies that carry the match span. scrollToSelectedFile
     * looks up positions here, so this list must stay in step with what the adapter was given.
     */
    private val matchedFiles = mutableListOf<PdfFile>()
    /**
     * Last trimmed query seen by the text watcher. It outlives the view, so onStart can put it
     * back in the field, and debounced jobs compare against it.
     */
    private var currentQuery: String = ""

    override val screenType: ScreenType = ScreenType.Search

    override fun handleObservable() {
        super.handleObservable()

        // Only a dismissal of the back-in-search ad is acted on; other events and other places are
        // ignored here.
        collectFlowOn(adsManager.adEvents()) {
            when (it) {
                is AdEvent.AdEventDismissed -> {
                    when (it.placeName) {

                        AdPlaceName.ACTION_BACK_IN_SEARCH -> {
                            hostViewModel.onAdDismissedBack()
                        }

                        else -> Unit
                    }
                }

                else -> Unit
            }
        }

        collectFlowOn(fileLoaderManager.fileListFlow) {
            when (it) {
                is UiResource.Success -> {
                    // Sorted by lastModifier descending, so the newest file comes first. A reload
                    // refilters with scrollToTop false, so the list follows a pending scroll
                    // target instead of jumping to the top.
                    val sortedFiles = (it.data as List<PdfFile>).sortedByDescending { file -> file.lastModifier }
                    allFiles.clear()
                    allFiles.addAll(sortedFiles)
                    filterFiles(currentQuery, false)
                }

                else -> Unit
            }
        }

        // Each emission redraws the lock state, whatever value it carries.
        collectFlowOn(fileLoaderManager.getPasswordCheckFlow()) {
            pdfFileAdapter.notifyLockStateChanged()
        }

        // The clear-history link shows only when there is at least one entry, and a copy of the
        // list is submitted.
        collectFlowOn(searchHistoryViewModel.history) {
            binding.tvClearSearchHistory.setVisibleOrGone(it.isNotEmpty())
            searchHistoryAdapter.submitList(it.toMutableList())
        }
    }

    override fun onBackPressed() {
        adsManager.showAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_SEARCH)
    }

    override fun initViews() {
        super.initViews()

        binding.ivBack.setThrottledClickListener {
            onBackPressed()
        }

        binding.ivSearchClear.setThrottledClickListener {
            binding.edSearch.setText("")
        }

        pdfFileAdapter = PdfFileAdapter(appExecutors, lifecycleScope, fileLoaderManager).apply {
            setHasStableIds(true)
            isHideFavoriteOption = remoteConfigRepository.appConfig.isHideFavoriteOption
            onFileOpen = PdfFileOpener(requireActivity(), hostViewModel, adsManager)::openPdf
            // Saves the current trimmed field text as history, so a search is only recorded once
            // the user acts on a result.
            onAfterAction = {
                searchHistoryViewModel.saveSearch(binding.edSearch.text.toString().trim())
            }
            onFavoriteBookmarkToggle = { item, bookmarked ->
                mainSharedViewModel.updateFavoriteStateForItemInList(item, isFromBookmark = bookmarked)
            }
            onOptionClick = { item ->
                hostViewModel.sendAction(MainHostAction.OpenPdfOptionBottomSheet(item))
            }

            onLockStateChecked = { isLocked ->
                if (isLocked) {
                    // Shows the loading dialog while a lock check runs and hides it when the check
                    // ends. If the fragment is detached, activity is null and nothing happens.
                    activity?.let { LoadingDialogs.show(it) }
                } else {
                    activity?.let { LoadingDialogs.hide(it) }
                }
            }
        }

        binding.rvFiles.apply {
            setHasFixedSize(true)
            adapter = pdfFileAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }

        searchHistoryAdapter = SearchHistoryAdapter(appExecutors).apply {
            setHasStableIds(true)
            onItemClick = { keyword ->
                binding.edSearch.setText(keyword)
                searchHistoryViewModel.saveSearch(keyword)
            }
            onDeleteClick = { keyword ->
                searchHistoryViewModel.removeHistoryItem(keyword)
            }
        }

        binding.rvHistory.apply {
            setHasFixedSize(false)
            adapter = searchHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }

        binding.tvClearSearchHistory.setThrottledClickListener {
            searchHistoryViewModel.clearHistory()
        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString().trim()
                // A blank query empties the adapter and the empty state at once instead of waiting
                // for the debounced filter.
                if (query.isBlank()) {
                    pdfFileAdapter.submitList(mutableListOf())
                    binding.layoutEmptyData.setGone()
                }

                binding.layoutFiles.setVisibleOrGone(query.isNotBlank())
                binding.layoutSearchHistory.setVisibleOrGone(query.isBlank())

                if (query.isNotBlank()) {
                    binding.ivSearchClear.setVisible()
                } else {
                    binding.ivSearchClear.setInvisible()
                    searchHistoryViewModel.refreshHistory()
                }

                // Equal queries schedule nothing, such as added trailing spaces or onStart
                // restoring the same text. Example: typing a, then ab within 200 ms, sets
                // currentQuery to ab. The job for a then sees a stale query and skips, so only ab
                // is filtered.
                if (query != currentQuery) {
                    currentQuery = query
                    // Debounce typing; only filter if the query is still current
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200)
                        if (query == currentQuery) {
                            filterFiles(query, true)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Preloads the back interstitial; onBackPressed shows it and leaves once it is dismissed.
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_SEARCH)
    }

    override fun onDestroyView() {
        // Hides a loading dialog the lock check may have left showing, before the view goes away.
        LoadingDialogs.hide(requireActivity())
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, which focuses the field and shows the keyboard again.
        binding.edSearch.hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setStatusBarColor(false, R.color.white)
        // Setting the text fires the watcher, which restores the panel visibility. Because the
        // text equals currentQuery, no new filter is scheduled.
        binding.edSearch.setText(currentQuery)
        binding.edSearch.requestFocusAndShowKeyboard()
        searchHistoryViewModel.refreshHistory()
    }

    /**
     * A blank query clears the hits and hides the results panel without touching the adapter.
     */
    private fun filterFiles(query: String, scrollToTop: Boolean) {
        matchedFiles.clear()
        if (query.isBlank()) {
            binding.layoutFiles.setGone()
            return
        }

        for (file in allFiles) {
            // Match against the raw or the normalized file name, depending on the query
            val normalizedName = if (SearchTextNormalizer.containsDiacritics(query.lowercase())) {
                file.fileName
            } else {
                SearchTextNormalizer.removeDiacritics(file.fileName)
            }

            if (normalizedName.lowercase().contains(query.lowercase())) {
                // The span is stored on a copy, so items in allFiles stay unchanged. Example:
                // query rep against Report.pdf gives index 0, so pageFrom is 0 and pageTo is 3.
                val newFile = file.copy()
                newFile.pageFrom = normalizedName.lowercase().indexOf(query.lowercase())
                newFile.pageTo = newFile.pageFrom + query.length
                matchedFiles.add(newFile)
            }
        }

        // Scrolling runs in the callback, once the adapter has taken the new list.
        pdfFileAdapter.submitFiles(matchedFiles.toMutableList()) {
            scrollToSelectedFile(scrollToTop)
        }

        binding.layoutEmptyData.setVisibleOrGone(matchedFiles.isEmpty())
        binding.rvFiles.setVisibleOrGone(matchedFiles.isNotEmpty())
        binding.tvItemsCount.setVisibleOrGone(matchedFiles.isNotEmpty())
        binding.tvItemsCount.text =
            getString(R.string.search_items_count, matchedFiles.size)

        if (!binding.layoutFiles.isVisible) {
            binding.layoutFiles.setVisible()
        }
    }

    private fun scrollToSelectedFile(scrollToTop: Boolean) {
        if (scrollToTop) {
            binding.rvFiles.scrollToPosition(0)
            return
        }
        // With no pending target nothing scrolls. The target is cleared only when it is found, so
        // a file not yet among the hits stays pending for a later filter.
        val target = fileLoaderManager.scrollTargetPath ?: return
        val index = matchedFiles.indexOfFirst { it.filePath == target }

        if (index != -1) {
            binding.rvFiles.scrollToPosition(index)
            // The highlight is posted so it runs after the scroll has been laid out.
            binding.rvFiles.post { scrollAdapterTo(index) }
            fileLoaderManager.scrollTargetPath = null
        }
    }

    private fun scrollAdapterTo(position: Int) {
        pdfFileAdapter.highlightNewItem(position)
    }

    /**
     * Done or an Enter key-down saves the query and hides the keyboard. Returning true consumes
     * the action; any other action returns false and gets the default handling.
     */
    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            searchHistoryViewModel.saveSearch(binding.edSearch.text.toString().trim())
            binding.edSearch.hideKeyboard()
            return true
        }
        return false
    }

}
