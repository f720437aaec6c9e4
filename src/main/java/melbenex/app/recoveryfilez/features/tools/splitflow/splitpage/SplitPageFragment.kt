/*
 * Shows the pages of one PDF in a three-column grid so the user can pick some, then appends the
 * picked pages as a new split entry in the view model shared with the parent fragment. initViews
 * wires the buttons, builds the adapter and starts loadFirstData. loadFirstData opens the document
 * with MuPDFCore on the IO dispatcher, unlocks it with the stored password when the file is
 * protected, and counts its pages. Every page item receives the same core and cookie references,
 * and these stay open until onDestroyView releases them. The back and continue actions both branch
 * on whether the screen was opened from the select step.
 */
package melbenex.app.recoveryfilez.features.tools.splitflow.splitpage

import ads.AdEvent
import android.graphics.pdf.PdfRenderer
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import melbenex.recoveryfilez.ext.argument
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.utils.value
import app.ui.binding.PageSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.recoveryfilez.ext.autoCleared
import melbenex.recoveryfilez.ext.viewBinding
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitFlowAction
import melbenex.app.recoveryfilez.features.tools.splitflow.SplitHostViewModel
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.recoveryfilez.domain.data.AdPlaceName
import melbenex.recoveryfilez.fragment.ScreenType
import melbenex.recoveryfilez.ext.collectFlowOn
import melbenex.recoveryfilez.setGone
import melbenex.recoveryfilez.setThrottledClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.SplitPageItem
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import app.pdf.SplitFileData

@AndroidEntryPoint
class SplitPageFragment :
    SplitPageFragmentBase(R.layout.fragment_split_page) {
    /**
     * Set only by newInstance. Read when building the title, opening the core and naming the split
     * output.
     */
    private var pdfFile by argument<PdfFile>()

    @Inject
    lateinit var fileLoaderManager: FileLoaderManager
    /**
     * Scoped to the parent fragment, so split files published here are visible to every screen
     * that uses the same owner.
     */
    override val hostViewModel by viewModels<SplitHostViewModel>({
        requireParentFragment()
    })

    val viewModel: SplitHostViewModel
        get() = hostViewModel

    private val binding: PageSelectBinding by viewBinding(PageSelectBinding::bind)

    private var splitPageAdapter: SplitPageAdapter by autoCleared()
    override val screenType: ScreenType = ScreenType.SplitPage
    /**
     * The page items are given these same references, so releasing them in onDestroyView releases
     * them for the adapter too.
     */
    private var pdfRenderer: PdfRenderer? = null
    private var muPDFCore: MuPDFCore? = null
    private var cookie: MuPDFCore.Cookie? = null
    var isOpenFromSelect by argument<Boolean>()

    companion object {
        // Both arguments are set here; a fragment built any other way would lack them.
        fun newInstance(
            isOpenFromSelect: Boolean,
            pdfFile: PdfFile
        ): SplitPageFragment {
            val fragment = SplitPageFragment()
            fragment.isOpenFromSelect = isOpenFromSelect
            fragment.pdfFile = pdfFile
            return fragment
        }
    }

    /**
     * Returns null when a protected file has no stored password, when authentication fails, or
     * when opening throws. The file argument is used only for the password check, while the core
     * opens pdfFile.filePath.
     */
    private suspend fun getNumberOfPages(file: File): Int? {
        return withContext(Dispatchers.IO) {
            var numberOfPages: Int? = null
            try {
                // Stored in the field before counting, so a cancelled load can still release it in
                // loadFirstData.
                muPDFCore = MuPDFCore(requireContext(), pdfFile.filePath)
                // Protected files are only counted after the stored password is accepted
                if (fileLoaderManager.isPasswordProtected(file.absolutePath).value()) {
                    val password = pdfFile.password
                    if (password != null) {
                        val authenticationResult =
                            muPDFCore?.authenticatePassword(password)
                        if (authenticationResult.value()) {
                            numberOfPages = muPDFCore?.countPages()
                            // OutOfMemoryError is not an Exception, so it needs its own catch.
                            // Without it the outer catch would miss it. With it, the page count is
                            // still returned and only the cookie stays null.
                            cookie = try {
                                muPDFCore?.Cookie()
                            } catch (e: OutOfMemoryError) {
                                null
                            }
                        }
                    }
                } else {
                    numberOfPages = muPDFCore?.countPages()
                    cookie = try {
                        muPDFCore?.Cookie()
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            numberOfPages
        }
    }

    private fun setupListeners() {
        binding.backButton.setThrottledClickListener { onBackPressed() }

        // When every page is already selected, a tap clears all of them; otherwise it selects all
        // of them.
        binding.selectAllLayout.setOnClickListener {
            // Toggle the current state
            val newSelectState = !it.isSelected
            setAllSelected(newSelectState)
        }

        binding.continueButton.setOnButtonClickPreventingDouble {
            // No locale is passed, so the timestamp follows the device's default locale.
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
            val currentDateAndTime = sdf.format(Calendar.getInstance().time).toString()
            // Copies the current split list and appends one entry, then publishes the whole list.
            // Page indices are turned into one-based numbers, so selected indices 0 and 2 become
            // [1, 3].
            viewModel.publishSplitFiles(viewModel.getSplitFiles().toMutableList().apply {
                add(
                    SplitFileData(
                        "${getString(R.string.all_appname_suffix)}_Split_$currentDateAndTime",
                        pdfFile.filePath,
                        splitPageAdapter.currentList.filter {
                            it.isSelected
                        }.map {
                            it.pageIndex + 1
                        },
                        false
                    )
                )
            })

            // From the select step, this opens the split screen for this file; otherwise it
            // returns within the host.
            if (isOpenFromSelect) {
                viewModel.sendAction(SplitFlowAction.SplitFlowOpenSplit(pdfFile))
            } else {
                viewModel.onBackPressed()
            }

        }
    }

    private fun setupRecyclerPages() {
        val adapter = SplitPageAdapter(appExecutors)
        adapter.setHasStableIds(true)
        // Called after each selection change, so the title, the button and the select-all state
        // follow every tap.
        adapter.setSelectionListener { updateSelectionUi() }
        splitPageAdapter = adapter

        binding.pagesList.apply {
            setHasFixedSize(true)
            this@apply.adapter = splitPageAdapter
            this@apply.layoutManager = GridLayoutManager(requireContext(), 3)
            this@apply.itemAnimator = DefaultItemAnimator()
        }
    }

    private fun updateSelectionUi() {
        val selectedPages = splitPageAdapter.currentList.filter { it.isSelected }
        val selectedCount = selectedPages.size
        binding.titleText.text = getString(
            R.string.selected_count,
            selectedCount
        )
        binding.continueButton.setButtonEnabled(selectedPages.isNotEmpty())
        binding.continueButton.setTitle(
            getString(
                R.string.all_continue_count_format,
                selectedCount
            )
        )
        // An empty list gives a count of 0, so select-all stays unselected before the pages load.
        binding.selectAllLayout.isSelected =
            selectedCount > 0 && selectedCount == splitPageAdapter.itemCount
    }

    fun setAllSelected(isSelected: Boolean) {
        splitPageAdapter.selectAll(isSelected)
        updateSelectionUi()
    }

    override fun handleObservable() {
        super.handleObservable()

        // When the back ad opened in onBackPressed is dismissed, this finishes the whole activity
        // rather than only popping this screen.
        adsManager.adEvents().collectFlowOn(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.CREATED) { uiResource ->
            if (uiResource is AdEvent.AdEventDismissed &&
                uiResource.placeName == AdPlaceName.ACTION_BACK_IN_SPLIT_PAGE
            ) {
                activity?.finish()
            }
        }
    }

    override fun onBackPressed() {
        if (isOpenFromSelect) {
            // Nothing else happens here; leaving the screen is left to the ad dismissal observed
            // in handleObservable.
            adsManager.showAd(
                requireActivity(),
                AdPlaceName.ACTION_BACK_IN_SPLIT_PAGE
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.titleText.text = pdfFile.fileName
        setupListeners()
        setupRecyclerPages()
        loadFirstData()
    }

    override fun loadAds() {
        super.loadAds()
        adsManager.loadAd(requireActivity(), AdPlaceName.ACTION_BACK_IN_SPLIT_SELECT)
    }

    /**
     * The cookie is destroyed before the core. Exceptions are swallowed so that
     * super.onDestroyView always runs.
     */
    override fun onDestroyView() {
        try {
            pdfRenderer?.close()
            cookie?.destroy()
            cookie = null
            muPDFCore?.onDestroy()
            muPDFCore = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    private fun loadFirstData() {
        // Runs before any pages exist, so the title shows zero selected and continue starts
        // disabled.
        updateSelectionUi()
        viewLifecycleOwner.lifecycleScope.launch {
            val numberPages = try {
                getNumberOfPages(
                    File(pdfFile.filePath)
                )
            } catch (e: CancellationException) {
                // The view was destroyed while loading, so the core opened meanwhile is released here.
                cookie?.destroy()
                cookie = null
                muPDFCore?.onDestroy()
                muPDFCore = null
                throw e
            }
            if (numberPages != null) {
                val pages = ArrayList<SplitPageItem>()
                // A three-page file yields items with page indices 0, 1 and 2, each sharing the
                // one core and cookie.
                for (i in 0 until numberPages) {
                    val position = SplitPageItem(
                        pdfFile.filePath, i, System.currentTimeMillis()
                    )
                    position.pdfRenderer = pdfRenderer
                    position.muPDFCore = muPDFCore
                    position.cookie = cookie
                    pages.add(position)
                }
                splitPageAdapter.submitList(pages)
                binding.loadingProgress.setGone()
            } else {
                // A null count (locked file, wrong password or open failure) leaves through the
                // base back handling and skips this class's ad branch.
                super.onBackPressed()
            }
        }
    }

}
