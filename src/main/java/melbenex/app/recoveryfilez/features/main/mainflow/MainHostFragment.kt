/*
 * Hosts the main flow's child screens and turns each MainHostAction into navigation: child
 * fragments, separate activities, bottom sheets or dialogs. On first creation it picks either the
 * storage-permission screen or the main pager, and then may queue the rating sheet or the in-app
 * purchase screen. The file-options sheet passes each choice on in one of three ways: to the
 * activity-scoped shared view model (favorite, merge, split, rename, delete, recent), to analytics
 * plus a viewer or share helper, or to password sheets. The password sheets run lock or unlock
 * through FileLoaderManager and push a success screen. A back-stack listener, held only between
 * onStart and onStop, resets the status bar color while the child stack is shallow.
 */
package melbenex.app.recoveryfilez.features.main.mainflow

import android.app.Activity
import android.content.Intent
import android.text.InputType
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.artifex.mupdfdemo.utils.AppLogger
import com.artifex.sonui.MainApp
import com.itextpdf.kernel.exceptions.BadPasswordException
import app.ui.binding.MainHostBinding
import dagger.hilt.android.AndroidEntryPoint
import melbenex.app.recoveryfilez.dialog.ConfirmDeleteDialog
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.features.changelanguage.ChangeLanguageActivity
import melbenex.app.recoveryfilez.features.commonwebview.CommonWebViewFragment
import melbenex.app.recoveryfilez.features.main.MainAction
import melbenex.app.recoveryfilez.features.main.MainSharedViewModel
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.InputCommonBottomSheet
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.PdfOptionsBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RatingAppBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.bottomsheet.RenamePdfBottomSheetFragment
import melbenex.app.recoveryfilez.features.main.mainflow.feedback.FeedbackFragment
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.features.main.mainflow.mainpager.MainPagerFragment
import melbenex.app.recoveryfilez.features.main.mainflow.search.SearchFragment
import melbenex.app.recoveryfilez.features.main.mainflow.setting.ToolsSettingsFragment
import melbenex.app.recoveryfilez.features.main.mainflow.storagepermission.RequestStorageFragment
import melbenex.app.recoveryfilez.features.tools.lockflow.success.LockSuccessFragment
import melbenex.app.recoveryfilez.features.tools.unlockflow.success.UnlockSuccessFragment
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.FileUtils
import melbenex.app.recoveryfilez.utils.isPdf
import melbenex.app.recoveryfilez.utils.isSupportedDocument
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.LoadingDialogs
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.setStatusBarColor
import melbenex.recoveryfilez.ext.TransitionType
import melbenex.recoveryfilez.fragment.BaseHostFragment
import melbenex.recoveryfilez.ext.viewBinding
import share.ShareHelper
import iap.IntentFactory
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainHostFragment : HiltFragmentBase(R.layout.fragment_main_host) {
    /**
     * Scoped to this fragment. hostViewModel below returns this same instance, so child screens
     * that read it share its state, such as tabPosition.
     */
    override val viewModel: MainHostViewModel by viewModels()
    /**
     * Overrides the base class's container id with the child container declared in
     * fragment_main_host.
     */
    override val containerId: Int
        get() = R.id.main_host_container
    val hostViewModel: MainHostViewModel
        get() = viewModel
    /**
     * Activity-scoped, so every fragment of the same activity that asks through activityViewModels
     * gets this one instance. Deletes, renames and favorite or recent changes made here therefore
     * reach lists held by other fragments.
     */
    private val sharedViewModel: MainSharedViewModel by activityViewModels()
    private val binding: MainHostBinding by viewBinding(MainHostBinding::bind)

    /**
     * Field-injected by Hilt when the fragment attaches, so it must not be read before then.
     */
    @Inject
    lateinit var fileLoaderManager: FileLoaderManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /** Launch count and first-time flag, read from the preferences the host base injects. */
    private val appState: AppState get() = AppState(appPreferences)
    /**
     * Runs the start-up routing. A first launch without storage permission and with the
     * introduction skipped shows only the permission screen and returns, so the main pager and the
     * prompts are not reached. Every other case shows the main pager first and then considers the
     * prompts.
     */
    override fun onFirstCreate() {
        if (appState.launchCount == 1 && !StoragePermissionChecker.hasStoragePermission(requireContext()) && appPreferences.isSkipIntroduction) {
            onNavigateTo(MainHostAction.OpenRequestStoragePermission.INSTANCE)
            return
        }

        onNavigateTo(MainHostAction.OpenMainPager.INSTANCE)

        // A missing intent or a missing extra both become an empty string through orEmpty.
        val shortcut =
            requireActivity().intent?.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN").orEmpty()

        // A launch from a shortcut target skips both the rating sheet and the purchase screen.
        if (shortcut.isNotBlank()) return

        // Offer the rating dialog every third launch when storage permission is granted
        val showRateDialog =
            if ((appState.launchCount - 2) % 3 == 0) requireActivity().let {
                // Evaluated only when (launchCount - 2) % 3 is zero. Launches 2, 5 and 8 pass, for
                // example (5 - 2) % 3 = 0. Launch 4 gives 2, and launch 1 gives -1 because
                // Kotlin's remainder keeps the sign, so both yield false without checking
                // permission.
                StoragePermissionChecker.hasStoragePermission(
                    it
                )
            } else false


        // The rating sheet takes precedence over the purchase screen, so at most one of the two is
        // opened per first creation.
        if (!MainApp.isReviewed() && !appState.isFirstTimeUser() && showRateDialog) {
            onNavigateTo(MainHostAction.OpenRateDialog())
        } else if (sharedViewModel.shouldShowIap()) {
            onNavigateTo(MainHostAction.OpenIAP(false))
        }
    }

    /**
     * Applied only while the child back stack holds fewer than two entries, i.e. when no detail
     * screen is stacked above the base one.
     */
    private fun updateStatusBar() {
        if (childFragmentManager.backStackEntryCount < 2){
            requireActivity().setStatusBarColor(false, R.color.system_light_white)
        }
    }

    /**
     * Kept as a property so that the same listener instance is added in onStart and removed in
     * onStop.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateStatusBar()
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. Cancelled
     * picks and results without a URI do nothing.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            result.data?.data?.let {
                AppLogger.d(it.toString())
                // Builds the file model from the picked URI. The routing below depends on its
                // fileName: PDFs and unsupported types open straight from the URI.
                val picked = FileUtils.buildPdfFileFromUri(requireContext(), it)
                // Office documents open in the office reader, from a copy in the app's storage.
                if (picked.fileName.isPdf || !picked.fileName.isSupportedDocument()) FileUtils.openPdfViewer(requireActivity(), it)
                else lifecycleScope.launch {
                    // The copy runs on the IO dispatcher. filePath is replaced with the copy's
                    // path before the office reader opens, so the reader gets a local file rather
                    // than the URI.
                    picked.filePath = withContext(Dispatchers.IO) { FileUtils.copyUriToFile(requireContext(), it, picked.fileName).path }
                    FileUtils.openInOfficeReader(requireActivity(), picked)
                }
            }
        }

    /**
     * Deletion goes through the shared view model only when the dialog's second action fires;
     * dismissing the dialog leaves the file untouched.
     */
    private fun showConfirmDeleteDialog(pdfFile: PdfFile) {
        ConfirmDeleteDialog.newInstance(pdfFile).apply {
            secondAction = {
                sharedViewModel.deleteFile(requireActivity(), pdfFile)
            }

            show(this@MainHostFragment.childFragmentManager, ConfirmDeleteDialog::class.java.simpleName)
        }
    }

    /**
     * Password entry for locking. On confirm, the flow dismisses the sheet, shows a loader, locks
     * the file and then opens the lock success screen. Any exception only hides the loader, with
     * no message and no navigation. The loader calls go through the sheet's activity with safe
     * calls, so they are skipped once the sheet has no activity.
     */
    private fun showLockBottomSheet(pdfFile: PdfFile) {
        val bottomSheet = InputCommonBottomSheet.newInstance(
            title = getString(R.string.all_input_password),
            hint = "",
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        )

        bottomSheet.setOnConfirm { userPassword ->
            lifecycleScope.launch {
                // Created before the try so that the finally block can delete it on success and on
                // failure alike.
                val tempFile = File.createTempFile("tmpFile", ".pdf")
                try {
                    bottomSheet.dismiss()
                    bottomSheet.activity?.let { LoadingDialogs.show(it) }
                    fileLoaderManager.lockPdfFile(pdfFile, userPassword, tempFile)
                    bottomSheet.activity?.let { LoadingDialogs.hide(it) }
                    onNavigateTo(MainHostAction.OpenLockSuccess(pdfFile))
                } catch (e: Exception) {
                    bottomSheet.activity?.let { LoadingDialogs.hide(it) }
                } finally {
                    tempFile.delete()
                }
            }
        }

        bottomSheet.show(childFragmentManager, InputCommonBottomSheet::class.java.name)
    }

    /**
     * Shows the per-file action menu. The sheet receives copies of the file, while the
     * remove-from-recent callback uses the original pdfFile captured here.
     */
    private fun showPdfOptionsBottomSheet(pdfFile: PdfFile) {
        // The remove-from-recent action is only offered on tab 1
        val isFlagRemoveRecent = viewModel.tabPosition == 1
        PdfOptionsBottomSheetFragment.newInstance(
            pdfFile = pdfFile.copy(),
            isFlagRemoveRecent = isFlagRemoveRecent,
            showRatingInSettings = appPreferences.isUserRated
        ).apply {
            // Repeats on the instance the flag and file already passed to newInstance.
            setShowActionRemoveRecent(isFlagRemoveRecent)
            setPdfFile(pdfFile.copy())

            // isFromMenu = true tells the shared view model that the toggle came from this menu
            // rather than from a list row.
            setOnFavoriteToggled { file ->
                sharedViewModel.updateFavoriteStateForItemInList(pdfFile = file, isFromMenu = true)
            }

            setOnEditListener { file ->
                analyticsManager.logEvent("edit_in_the_menu_file")
                // Opens the viewer with the file handed back by the sheet, not with the captured
                // original.
                FileUtils.openPdfViewerWithFile(
                    this.requireActivity(),
                    file
                )

            }

            setOnMergeListener { file ->
                analyticsManager.logEvent("merge_in_the_menu_list")
                // Merge and split are not navigated here; they are sent to the shared view model
                // as MainAction events.
                sharedViewModel.sendAction(MainAction.OpenMergeFlow(file))
            }

            setOnSplitListener { file ->
                analyticsManager.logEvent("split_in_the_menu_list")
                sharedViewModel.sendAction(MainAction.OpenSplitFlow(file))
            }

            setOnSetPasswordListener { file ->
                showLockBottomSheet(file)
            }

            setOnRemovePasswordListener { file ->
                showUnlockBottomSheet(file)
            }

            setOnRenameListener { pdf ->
                showRenameBottomSheet(pdf)
            }

            setOnShareListener { pdfFile ->
                analyticsManager.logEvent("share_in_list")
                // Shares by file path, so a file whose path is not readable cannot be shared this
                // way.
                ShareHelper.share(
                    this.requireContext(),
                    pdfFile.filePath
                )
            }

            setOnDeleteListener { pdfFile ->
                showConfirmDeleteDialog(pdfFile)
            }

            setOnRemoveFromRecentListener {
                // Passes null as the second argument and ignores the file the sheet hands back.
                sharedViewModel.updateRecentStateForItemInList(pdfFile, null)
            }

        }.show(childFragmentManager, PdfOptionsBottomSheetFragment::class.java.simpleName)
    }

    /**
     * Skipped once the child manager has saved its state, because committing a dialog after that
     * throws IllegalStateException. Submitting a rating opens feedback with the same isOpenSetting
     * flag.
     */
    private fun showRatingBottomSheet(isFromFeedBack: Boolean, isOpenSetting: Boolean) {
        if (!childFragmentManager.isStateSaved) {
            val ratingAppBottomSheetFragment =
                RatingAppBottomSheetFragment.newInstance(isFromFeedBack, isOpenSetting).apply {
                    onRatingSubmit = {
                        onNavigateTo(MainHostAction.OpenFeedback(isOpenSetting))
                    }
                }
            ratingAppBottomSheetFragment.show(
                childFragmentManager,
                RatingAppBottomSheetFragment::class.java.simpleName
            )
        }

    }

    /**
     * The sheet edits a copy and infers its category from the file. The callback's pdfFile
     * parameter shadows the outer one, so the rename uses the file the sheet returns, and the
     * sheet closes after the request is sent.
     */
    private fun showRenameBottomSheet(pdfFile: PdfFile) {
        val bottomSheet = RenamePdfBottomSheetFragment().apply {
            this.pdfFile = pdfFile.copy()
            fileType = FileCategory.fromFile(pdfFile)
            renameCallback = { pdfFile, newFilePath ->
                sharedViewModel.renamePdfFile(requireContext(), pdfFile, newFilePath)
                dismiss()
            }
        }
        bottomSheet.show(childFragmentManager, RenamePdfBottomSheetFragment::class.java.simpleName)

    }

    /**
     * Password entry for unlocking. Unlike locking, it checks the password before dismissing the
     * sheet, so a wrong entry shows an error and the sheet stays open for another try.
     */
    private fun showUnlockBottomSheet(pdfFile: PdfFile) {
        val bottomSheet = InputCommonBottomSheet.newInstance(
            title = getString(R.string.all_input_password),
            hint = "",
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        )

        bottomSheet.setOnConfirm { userPassword ->
            lifecycleScope.launch {
                val tempFile = File.createTempFile("tempFile", ".pdf")
                try {
                    // A correct password leads to dismissal, loader, unlock and then the unlock
                    // success screen. BadPasswordException raised during the work shows the same
                    // error as a failed check. Other exceptions only delete the temp file.
                    if (pdfFile.isPasswordCorrect(userPassword)) {
                        bottomSheet.dismiss()
                        bottomSheet.activity?.let { LoadingDialogs.show(it) }
                        fileLoaderManager.unlockPdfFile(pdfFile, userPassword, tempFile)
                        bottomSheet.activity?.let { LoadingDialogs.hide(it) }
                        onNavigateTo(MainHostAction.OpenUnlockSuccess(pdfFile))
                    } else {
                        bottomSheet.showError(bottomSheet.getString(R.string.all_password_incorrect))
                        tempFile.delete()
                    }
                } catch (e: BadPasswordException) {
                    bottomSheet.showError(bottomSheet.getString(R.string.all_password_incorrect))
                    tempFile.delete()
                } catch (e: Exception) {
                    tempFile.delete()
                } finally {
                    // Runs on every path, so the loader is hidden even if the unlock throws after
                    // it was shown.
                    bottomSheet.activity?.let { LoadingDialogs.hide(it) }
                }
            }

        }
        bottomSheet.show(childFragmentManager, InputCommonBottomSheet::class.java.name)
    }

    /**
     * Private alias, so internal navigation goes through the same onEvent path as actions sent
     * from outside.
     */
    private fun onNavigateTo(action: MainHostAction) = onEvent(action)

    /**
     * Calls the base handler first, then routes the action. Actions not listed fall into else and
     * are ignored here.
     */
    override fun onEvent(action: MainHostAction) {
        super.onEvent(action)
        when (action) {

            MainHostAction.ActionBack.INSTANCE -> {
                goBack()
            }

            MainHostAction.OpenRequestStoragePermission.INSTANCE -> {
                // Unlike the other replacements, the permission screen is replaced with
                // addToBackStack set to false.
                replaceFragment(RequestStorageFragment(), addToBackStack = false)
            }

            MainHostAction.OpenMainPager.INSTANCE -> {
                replaceFragment(MainPagerFragment())
            }

            MainHostAction.OpenSettings.INSTANCE -> {
                analyticsManager.logEvent("open_settings")
                // Logged before the settings screen is added above the current content with the
                // detail transition.
                addFragment(
                    ToolsSettingsFragment.create(),
                    TransitionType.DETAIL
                )
            }

            MainHostAction.OpenChangeLanguage.INSTANCE -> {
                // Language change runs in its own activity, outside this host's child stack.
                startActivity(Intent(requireContext(), ChangeLanguageActivity::class.java))
            }

            MainHostAction.OpenPolicy.INSTANCE -> {
                // The policy page opens through the permission helper's URL method, not in the
                // in-app web view.
                StoragePermissionChecker.openUrl(
                    requireContext(),
                    "https://policy.example/"
                )
            }

            MainHostAction.OpenSearch.INSTANCE -> {
                addFragment(SearchFragment(), TransitionType.DETAIL)
            }

            is MainHostAction.OpenPdfOptionBottomSheet -> {
                analyticsManager.logEvent("menu_file")
                showPdfOptionsBottomSheet(action.pdfFile)
            }

            is MainHostAction.OpenFilePickerLauncher -> {
                // PDF picks use FileUtils' own document intent and return at once. Every other
                // category falls through to the office-type MIME list below.
                if (action.fileType is FileCategory.FilePdf) {
                    filePickerLauncher.launch(FileUtils.createOpenDocumentIntent())
                    return
                }
                val mimeTypes = arrayOf(
                    "application/msword",  // .doc
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
                    "application/vnd.ms-powerpoint",  // .ppt  (legacy PowerPoint)
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    // .pptx (modern PowerPoint)
                    "application/vnd.ms-excel",  // .xls  (legacy Excel)
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    // .xlsx (modern Excel)
                    "application/pdf",  // .pdf
                    "text/csv",         // .csv            (MIME types commonly used for CSV)
                    "text/x-csv",         "application/csv",
                    "application/excel","application/x-excel","application/x-msexcel",
                    "text/comma-separated-values"
                )
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    // filter only openable documents
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // allow any document flavour…
                    type = "*/*"
                    // …but whitelist the types we actually handle
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }
                // Both picker branches deliver to filePickerLauncher, which routes the result by
                // file name rather than by the category that was requested.
                filePickerLauncher.launch(intent)
            }

            is MainHostAction.OpenFeedback -> {
                // Feedback carries isOpenSetting through, the same flag the rating sheet received.
                addFragment(
                    FeedbackFragment.create(
                        action.isOpenSetting
                    ), TransitionType.DETAIL
                )
            }

            is MainHostAction.OpenRateDialog -> {
                // Also reached from onFirstCreate with default arguments.
                showRatingBottomSheet(action.isFromFeedBack, action.isOpenSetting)
            }

            is MainHostAction.OpenPrivacyPolicy -> {
                val title = getString(R.string.menu_item_policy)
                // The page's left icon pops this host's stack through goBack instead of relying on
                // the web view's own handling.
                val commonWeb = CommonWebViewFragment.newInstance(
                    headerTitle = title,
                    webUrl = "https://privacy.example/",
                ).apply {
                    leftIconClickListener = {
                        this@MainHostFragment.goBack()
                    }
                }
                addFragment(
                    commonWeb,
                    TransitionType.DETAIL
                )
            }

            is MainHostAction.OpenTermsOfUse -> {
                val title = getString(R.string.iap_terms_of_use)
                // Built like the privacy page but with a different title and address.
                val commonWeb = CommonWebViewFragment.newInstance(
                    headerTitle = title,
                    webUrl = "https://terms.example/",
                ).apply {
                    leftIconClickListener = {
                        this@MainHostFragment.goBack()
                    }
                }
                addFragment(
                    commonWeb,
                    TransitionType.DETAIL
                )
            }

            is MainHostAction.OpenLockSuccess -> {
                // The success screen is pushed above the current content with the file that was
                // just locked.
                addFragment(LockSuccessFragment.newInstance(action.pdfFile),
                    TransitionType.DETAIL)
            }

            is MainHostAction.OpenUnlockSuccess -> {
                // Mirrors the lock case for an unlocked file.
                addFragment(UnlockSuccessFragment.newInstance(action.pdfFile),
                    TransitionType.DETAIL)
            }

            is MainHostAction.OpenIAP -> {
                // isFromUser is false when the start-up routing opens the purchase screen.
                startActivity(
                    IntentFactory.createIapIntent(
                        requireContext(),
                        appPreferences,
                        action.isFromUser,
                        source = null
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Paired with onStop, so status bar updates happen only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()

        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onStop() {
        super.onStop()

        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }
}
