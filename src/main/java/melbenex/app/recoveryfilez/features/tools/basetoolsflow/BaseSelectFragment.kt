/*
 * Provides the shared screen where a tool flow picks PDF files: it lists files from the host
 * BaseToolsViewModel, filters them by name and tracks which are selected. The view model's
 * allPdfFilesFlow passes through each subclass's loadFiles into allFiles, and filterAndDisplay
 * then sends either the whole list or the name matches to PdfFileAdapter. Selection lives in the
 * view model's selectedFiles, which the adapter shares; selectedFilesFlow echoes it back to update
 * the select button and header. When needsConfirmation is true, back shows an ad at adPlace, and
 * dismissing that ad calls onAdDismissed on the view model. hostViewModel must be a
 * BaseToolsViewModel, since every access casts to it.
 */
package melbenex.app.recoveryfilez.features.tools.basetoolsflow

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdEvent
import app.ui.binding.SearchFilesBinding2
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.fragmentViewBinding
import melbenex.app.recoveryfilez.customviews.SnackbarWrapper
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.main.mainflow.files.PdfFileAdapter
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.UiResource
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.BaseFragment
import melbenex.recoveryfilez.fragment.collectFlowOn
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.hideKeyboard
import melbenex.recoveryfilez.isPlainQuery
import melbenex.recoveryfilez.normalizeForSearch
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setInvisible
import melbenex.recoveryfilez.setPerViewThrottledClickListener
import melbenex.recoveryfilez.setVisible
import melbenex.recoveryfilez.setVisibleOrGone
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseSelectFragment(layoutRes: Int) : BaseFragment(layoutRes) {

    protected val binding: SearchFilesBinding2 by fragmentViewBinding(SearchFilesBinding2::bind)

    /**
     * Assigned in initViews; the collectors in handleObservable call it, so initViews must run
     * before them.
     */
    protected var pdfFileAdapter: PdfFileAdapter by autoCleared()
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    /**
     * Holds what loadFiles returned for the latest Success state and is the unfiltered source that
     * filterAndDisplay searches.
     */
    protected val allFiles = mutableListOf<PdfFile>()
    /**
     * Holds the current search matches only; it is emptied whenever the query becomes blank.
     */
    private val filteredFiles = mutableListOf<PdfFile>()
    /**
     * Last trimmed query seen by the text watcher; the debounce compares against it, and
     * onViewStateRestored writes it back into edSearch.
     */
    private var searchQuery = ""

    open fun needsConfirmation(): Boolean = false
    open fun isSingleSelect(): Boolean = true
    abstract val adPlace: AdPlaceName
    abstract val titleRes: Int
    /**
     * Receives the raw list from allPdfFilesFlow and returns the list the screen shows; it runs in
     * a view-lifecycle coroutine, so it may suspend.
     */
    abstract suspend fun loadFiles(files: List<PdfFile>) : List<PdfFile>
    /** In select-all mode, where the select button is hidden, a tap picks the file and goes on as that button does. */
    open fun onSingleItemClick(pdfFile: PdfFile) {
        (hostViewModel as BaseToolsViewModel<*>).setSelectedFiles(listOf(pdfFile))
        onSelectButtonClick()
    }
    open fun onSelectButtonClick() {}

    /**
     * With confirmation the fragment does not leave here; the ad is shown, and leaving is left to
     * onAdDismissed, which handleObservable calls when that ad closes.
     */
    override fun onBackPressed() {
        if (needsConfirmation()) {
            adsManager.showAd(requireActivity(), adPlace)
        } else {
            super.onBackPressed()
        }
    }

    open fun showAd() {
        adsManager.showAd(requireActivity(), adPlace)
    }

    override fun initViews() {
        super.initViews()
        // Keeps the keyboard closed on entry so the search field does not open it by itself.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        with(binding) {
            layoutHeader.setOnLeftIconClick { onBackPressed() }
            tvSelect.setOnButtonClickPreventingDouble {
                // Clears the highlight ranges that filterAndDisplay stored in pageFrom and pageTo,
                // so the handed-off files carry no search offsets.
                filteredFiles.forEach { it.pageFrom = -1;it.pageTo = -1 }
                onSelectButtonClick()
            }
            ivSearchClear.setPerViewThrottledClickListener { edSearch.setText("") }
            pdfFileAdapter = PdfFileAdapter(
                appExecutors = appExecutors,
                lifecycleScope = lifecycleScope,
                fileLoaderManager = fileLoaderManager
            ).apply {
                scrollOffset = 0
                selectMode = true
                // In single-select mode a tap opens the file.
                singleSelect = this@BaseSelectFragment.isSingleSelect()
                // The adapter starts from the view model's list; selectedFilesFlow later replaces
                // it with a copy.
                selectedFiles = (hostViewModel as BaseToolsViewModel<*>).selectedFiles
                setHasStableIds(true)
                onSelectionChanged = { selected ->
                    onSelectionChanged(selected)
                }
                onFileOpen = { file ->
                    onSingleItemClick(file)
                }
                onLockFailed = {
                    SnackbarWrapper.SnackbarBuilder(requireContext(), binding.root)
                        .setMessage(getString(R.string.all_select_error_file))
                        .setDrawablesRelative(R.drawable.ic_warning_file_error, 0, 0, 0)
                        .getSnackbarWrapper()
                        .show()
                }
                // Shows a loading dialog while a lock check is running and hides it when the check
                // reports unlocked.
                onLockStateChecked = { isLocked ->
                    if (isLocked) activity?.let { LoadingDialogs.show(it) }
                    else activity?.let { LoadingDialogs.hide(it) }
                }
            }
            rvFiles.apply {
                setHasFixedSize(true)
                adapter = pdfFileAdapter
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
            }
            edSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Trimming means added trailing spaces give the same query and start no new
                    // filter.
                    val query = s.toString().trim()

                    if (query.isNotBlank()) ivSearchClear.setVisible()
                    else ivSearchClear.setInvisible()

                    // Example: typing "a" then "ab" 50 ms apart launches two coroutines; after 200
                    // ms the first sees "a" differs from searchQuery "ab" and skips, and only the
                    // second filters.
                    if (query != searchQuery) {
                        searchQuery = query
                        // Debounce: only filter if the query is unchanged after the delay
                        lifecycleScope.launch {
                            delay(200)
                            if (query == searchQuery) {
                                filterAndDisplay(query)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            edSearch.setOnEditorActionListener { v, actionId, event ->
                var handled = false
                // Done or an Enter key-down only hides the keyboard, because filtering already
                // follows the text watcher; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                ) {
                    edSearch.hideKeyboard()
                    handled = true
                }
                handled
            }
            layoutHeader.setTitle(getString(titleRes))
            // In single-select mode the bottom button and the header's right text are not used.
            if (isSingleSelect()) {
                tvSelect.setGone()
                layoutHeader.setRightTextVisibility(false)
            }
        }
    }

    override fun handleObservable() {
        super.handleObservable()
        // Only dismissals of this screen's own ad place are forwarded, so ads shown elsewhere do
        // not end the flow.
        collectFlowOn(adsManager.adEvents()) {
            if(it is AdEvent.AdEventDismissed) {
                if(it.placeName == adPlace){
                    (hostViewModel as BaseToolsViewModel<*>).onAdDismissed()
                }
            }
        }
        collectFlowOn((hostViewModel as BaseToolsViewModel<*>).allPdfFilesFlow) { state ->
            when (state) {
                is UiResource.Empty -> {}
                is UiResource.Loading -> {}
                is UiResource.Success -> {
                    // Launched because loadFiles suspends; the filter is reapplied with the
                    // current searchQuery so a reload keeps the active search.
                    viewLifecycleOwner.lifecycleScope.launch {
                        allFiles.clear()
                        allFiles.addAll(loadFiles(state.data as List<PdfFile>))
                        filterAndDisplay(searchQuery)
                    }
                }
            }
        }

        // A finished password check can change the lock icons, so the adapter is told to refresh
        // them.
        collectFlowOn(fileLoaderManager.getPasswordCheckFlow()) {
            pdfFileAdapter.notifyLockStateChanged()
        }

        collectFlowOn((hostViewModel as BaseToolsViewModel<*>).selectedFilesFlow) { resource ->
            if (resource is UiResource.Success) {
                // A copy is handed to the adapter and used for the button state.
                val list = (resource.data as List<PdfFile>).toMutableList()
                pdfFileAdapter.selectedFiles = list
                onSelectionChanged(list)
            }
        }
    }

    /**
     * An empty allFiles shows the no-files layout and hides search, list and button. Otherwise
     * each file is matched case-insensitively. Example: query "Rep" on "Annual Report.pdf" with a
     * plain query finds "rep" at 7, so pageFrom is 7 and pageTo is 10.
     */
    private fun filterAndDisplay(query: String) {
        if (allFiles.isEmpty()) {
            binding.layoutNoFiles.setVisible()
            binding.layoutSearch.setGone()
            binding.layoutSearchEmpty.setGone()
            binding.rvFiles.setGone()
            binding.tvSelect.setGone()
        } else {
            binding.layoutNoFiles.setGone()
            if (query.isNotBlank()) {
                filteredFiles.clear()
                allFiles.forEach { file ->
                    val isPlain = query.lowercase(Locale.ROOT)
                        .isPlainQuery()
                    val searchable = if (isPlain) file.fileName
                    else file.fileName.normalizeForSearch()
                    if (searchable.lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                    ) {
                        // Range of the match, used to highlight it in the list
                        file.pageFrom = searchable.lowercase(Locale.ROOT)
                            .indexOf(query.lowercase(Locale.ROOT))
                        // The end is exclusive, and both offsets index into searchable, which is
                        // the normalized name when the query is not plain.
                        file.pageTo = file.pageFrom + query.length
                        filteredFiles.add(file)
                    } else {
                        file.pageFrom = -1;file.pageTo = -1
                    }
                }
                // A copy is submitted because filteredFiles is cleared and refilled on the next
                // search; the list scrolls to the top once the update is applied.
                pdfFileAdapter.submitFiles(filteredFiles.toMutableList()) {
                    binding.rvFiles.scrollToPosition(0)
                }
                binding.layoutSearchEmpty.setVisibleOrGone(filteredFiles.isEmpty())
                binding.rvFiles.setVisibleOrGone(filteredFiles.isNotEmpty())
            } else {
                // A blank query drops the previous matches, so their highlight ranges are reset
                // first.
                filteredFiles.forEach { it.pageFrom = -1;it.pageTo = -1 }
                filteredFiles.clear()
                pdfFileAdapter.submitFiles(allFiles.toMutableList()) {
                    binding.rvFiles.scrollToPosition(0)
                }
                binding.layoutSearchEmpty.setGone()
                binding.rvFiles.setVisible()
            }
        }
    }

    protected fun onSelectionChanged(selectedFiles: List<PdfFile>) {
        // In single-select mode one selected file is enough. Otherwise at least two are needed, so
        // a single selection leaves the button disabled.
        binding.tvSelect.setButtonEnabled(if (isSingleSelect()) selectedFiles.isNotEmpty() else selectedFiles.size > 1)

        // Only multi-select shows the count in the button title and enables the header's right
        // text once anything is selected.
        if (!isSingleSelect()) {
            binding.tvSelect.setTitle(
                getString(
                    R.string.merge_pdf_label_selected_format,
                    selectedFiles.size
                )
            )
            binding.layoutHeader.setRightTextEnabled(selectedFiles.isNotEmpty())
        }
    }

    /**
     * Closes the keyboard when the screen stops, so it does not stay open over other screens.
     */
    override fun onStop() {
        super.onStop()
        binding.edSearch.hideKeyboard()
    }

    /**
     * Setting the saved text fires the watcher, but the query equals searchQuery, so no refilter
     * starts. Passing an empty list then disables the button until selectedFilesFlow sends the
     * real selection.
     */
    override fun onViewStateRestored(savedInstanceState: android.os.Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.edSearch.setText(searchQuery)

        onSelectionChanged(mutableListOf())
    }
}
