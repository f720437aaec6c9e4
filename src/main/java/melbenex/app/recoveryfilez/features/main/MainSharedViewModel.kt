/*
 * Shared state and file operations for the main screens. It exposes flows for the keep-screen-on
 * setting, the file category, loading, selection, billing and subscription. Rename, delete,
 * favorite and recent updates each follow one path: change the file on disk where needed, rewrite
 * the in-memory list held by FileLoaderManager, store the file through PdfFileProcessor, and then
 * report the outcome with sendAction. Disk work and list edits run on the caller's thread. Store
 * writes and actions run in viewModelScope, so their results reach the UI after the call returns.
 */
package melbenex.app.recoveryfilez.features.main

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import com.example.inapp.model.BillingModel
import melbenex.app.recoveryfilez.domain.file.PdfFile
import melbenex.app.recoveryfilez.domain.file.PdfFileProcessor
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.app.recoveryfilez.utils.FileLoaderManager
import melbenex.app.recoveryfilez.utils.FileUtils
import melbenex.recoveryfilez.AnalyticsManager
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.BaseSharedViewModel
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import melbenex.recoveryfilez.data.RemoteConfigRepository

class MainSharedViewModel @Inject constructor(
    private val application: Application,
    private val fileRepository: PdfFileProcessor,
    remoteConfigRepository: RemoteConfigRepository,
    private val handle: SavedStateHandle,
    private val appPreferences: AppPreferences,
    private val analyticsManager: AnalyticsManager,
    private val fileLoaderManager: FileLoaderManager,
    private val billingManager: BillingManager
) : BaseSharedViewModel<MainAction>(remoteConfigRepository, handle) {

    /**
     * Seeded once from appPreferences.isKeepScreenOn; setSettingFlag changes only this flow's
     * value.
     */
    private val _settingFlag = MutableStateFlow(appPreferences.isKeepScreenOn)
    val settingFlag: StateFlow<Boolean> = _settingFlag.asStateFlow()

    /**
     * Starts on the PDF category; updateFileTypeChanged replaces it.
     */
    val fileTypeState = MutableStateFlow<FileCategory>(FileCategory.FilePdf.INSTANCE)

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts at -1 and is public and mutable, so screens write it directly.
     */
    val selectedIndex = MutableStateFlow(-1)

    /**
     * There is no replay, so an emit made while nothing is collecting is dropped rather than kept
     * for a later collector.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    fun onStoragePermissionGranted(){
        viewModelScope.launch {
            _events.emit(Unit)
        }
    }

    /**
     * Stays None until getSubscriptionProducts emits a billing result.
     */
    private val _billingState = MutableStateFlow<BillingModel>(BillingModel.None)
    val billingState = _billingState.asStateFlow()

    /**
     * Seeded from isScan2PdfNeverUsed and re-read by itemScan2PDFActivated.
     */
    private val _subscriptionState = MutableStateFlow(appPreferences.isScan2PdfNeverUsed)
    val subscriptionState: StateFlow<Boolean> = _subscriptionState.asStateFlow()


    fun setSettingFlag(value: Boolean) {
        _settingFlag.value = value
    }

    /**
     * Marks a file as viewed or no longer recent. latestView becomes the file's new view date and
     * isRemoveRecent is stored as isUserInteracted. For example, a call with latestView = null
     * stores the file without a view date and also sends ActionRemoveRecent.
     */
    fun updateRecentStateForItemInList(
        pdfFile: PdfFile,
        latestView: Date?,
        isRemoveRecent: Boolean = true
    ) {
        val updatedFile = pdfFile.copy(
            latestView = latestView,
            isUserInteracted = isRemoveRecent
        )

        // lấy list hiện tại
        val currentList = fileLoaderManager.getPdfFiles()

        // cập nhật lại list (remove + add mới)
        currentList.removeIf { it.filePath == pdfFile.filePath }
        // Removing by filePath before adding keeps one entry per path; a file not yet in the list
        // is simply appended.
        currentList.add(updatedFile)

        viewModelScope.launch {
            // cập nhật vào manager
            fileLoaderManager.sortAndApplyListData(currentList, false)

            fileRepository.insert(updatedFile)

            // phát action cho UI nếu cần
            if (updatedFile.latestView == null) {
                sendAction(MainAction.ActionRemoveRecent.instance)
            }
        }
    }



    /**
     * Toggles isFavorite; a file with isFavorite = true is stored with false, and the reverse.
     */
    fun updateFavoriteStateForItemInList(
        pdfFile: PdfFile,
        isFromMenu: Boolean = false,
        isFromBookmark: Boolean = false
    ) {
        val newPdfFile = pdfFile.copy(isFavorite = !pdfFile.isFavorite)
        viewModelScope.launch {
            // update FileLoaderManager
            val filesState = fileLoaderManager.fileListFlow.value
            // When the files state is not Success, the list is left unchanged, but the file is
            // still stored below.
            if (filesState is melbenex.recoveryfilez.UiResource.Success) {
                // Same remove-then-add by filePath as in updateRecentStateForItemInList, then the
                // list is re-sorted.
                val updatedList = fileLoaderManager.getPdfFiles()
                updatedList.removeIf { it.filePath == pdfFile.filePath }
                updatedList.add(newPdfFile)
                fileLoaderManager.sortAndApplyListData(updatedList, false)
            }

            // update repository
            fileRepository.insert(newPdfFile)

            // Analytics + Action
            if (!isFromMenu) {
                // isFromMenu only chooses the analytics event names; ActionFavorite is sent only
                // for the list path, carrying the new state and isFromBookmark.
                val analyticsEvent =
                    if (newPdfFile.isFavorite) "bookmarks_in_list" else "unbookmarks_in_list"
                analyticsManager.logEvent(analyticsEvent)
                sendAction(
                    MainAction.ActionFavorite(
                        newPdfFile.isFavorite,
                        isFromBookmark
                    )
                )
            } else {
                val analyticsEvent =
                    if (newPdfFile.isFavorite) "bookmarks_in_the_menu_file" else "unbookmarks_in_the_menu_file"
                analyticsManager.logEvent(analyticsEvent)
            }
        }
    }

    /**
     * Runs after the disk rename has already succeeded, so every path into it reports
     * ActionRename(true).
     */
    private fun updateRenameFileAndNavigate(oldPdfFile: PdfFile, newPdfFile: PdfFile) {
        viewModelScope.launch {
            fileLoaderManager.renameFile(oldPdfFile, newPdfFile)

            // The old file's row is deleted and the new one stored, in that order, before the
            // rename result is sent.
            fileRepository.delete(oldPdfFile)
            fileRepository.insert(newPdfFile)
            sendAction(MainAction.ActionRename(true))
        }
    }

    /**
     * Tries a plain rename first. If that fails, it copies the file to the new path and deletes
     * the original. Each early failure sends ActionRename(false) without touching the list or the
     * store.
     */
    fun renamePdfFile(
        context: Context,
        oldPdfFile: PdfFile,
        newFilePath: String
    ) {
        val oldFile = File(oldPdfFile.filePath)
        val newFile = File(newFilePath)

        if (!oldFile.exists()) {
            sendAction(MainAction.ActionRename(false))
            return
        }

        // renameTo returns false instead of throwing, for example when the target is on a
        // different filesystem or already exists.
        val success = oldFile.renameTo(newFile)
        if (success) {
            // On this path the stored filePath is newFilePath exactly as given.
            updateRenameFileAndNavigate(
                oldPdfFile,
                oldPdfFile.copy(
                    fileName = newFile.name,
                    filePath = newFilePath
                )
            )
        } else {
            // With no parent directory the copy could not succeed, so the call fails before
            // writing anything.
            val parentDir = newFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                sendAction(MainAction.ActionRename(false))
                return
            }

            // rename failed: copy the file over and remove the original
            try {
                // With overwrite = false an existing target makes copyTo throw
                // FileAlreadyExistsException, an IOException, so an existing file is never
                // replaced.
                oldFile.copyTo(newFile, overwrite = false)
            } catch (e: IOException) {
                sendAction(MainAction.ActionRename(false))
                return
            }
            // If the original cannot be deleted, the new copy is removed so only one file remains
            // on disk.
            if (!oldFile.delete()) {
                newFile.delete()
                sendAction(MainAction.ActionRename(false))
                return
            }

            // Here the stored path is newFile.absolutePath, so a relative newFilePath is stored in
            // absolute form.
            updateRenameFileAndNavigate(
                oldPdfFile,
                oldPdfFile.copy(
                    fileName = newFile.name,
                    filePath = newFile.absolutePath
                )
            )
        }
    }


    /**
     * Deletes from disk first; the list and store are updated only after that succeeds. On success
     * the caller's isSuccess becomes the first flag of ActionDelete, while both failure branches
     * send (false, false).
     */
    fun deleteFile(
        activity: Activity,
        pdfFile: PdfFile,
        isSuccess: Boolean = true
    ) {
        val fileToDelete = File(pdfFile.filePath)
        if (!fileToDelete.exists()) {
            sendAction(MainAction.ActionDelete(false, false))
            return
        }
        val deleteSuccess = FileUtils.deleteFileOrDirectory(application, fileToDelete)

        if (deleteSuccess) {
            viewModelScope.launch {
                fileLoaderManager.removeFile(activity, pdfFile.filePath)
                fileRepository.delete(pdfFile)
                sendAction(
                    MainAction.ActionDelete(
                        isSuccess,
                        true
                    )
                )
            }
        } else {
            sendAction(MainAction.ActionDelete(false, false))
        }
    }

    fun addCopiedToDataBase(pdfFile: PdfFile) {
        viewModelScope.launch {
            // copy() with no arguments yields an equal PdfFile, which is then stored.
            val updatedFile = pdfFile.copy(

            )

            fileRepository.insert(updatedFile)
        }
    }

    fun updateFileTypeChanged(fileType: FileCategory)
    {
        // The category is set from within viewModelScope rather than directly.
        viewModelScope.launch {
            fileTypeState.value = fileType
        }
    }

    fun itemScan2PDFActivated() {
        viewModelScope.launch {
            // Reloads the preference so collectors see its current value.
            _subscriptionState.value = appPreferences.isScan2PdfNeverUsed
        }
    }

    fun getSubscriptionProducts() {
        // If getPriceSubscription returns null, the safe call skips collection and billingState
        // keeps its last value.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                billingManager.getPriceSubscription("pdfgo.subs.1year.3days.free")
                    ?.collect {
                        _billingState.emit(it)
                    }
            }
        }
    }

    /**
     * Back presses are forwarded as an action for the screens to handle.
     */
    override fun onBackPressed() {
        sendAction(MainAction.ActionBack.instance)
    }

    /** Set once storage access is granted, so the lists know they can load device files. */
    val storagePermissionState = MutableStateFlow(false)

    /** Set when the file lists should return to the top; the lists reset it. */
    val shouldRefreshFiles = MutableStateFlow(false)

    /**
     * selectedToolId() and itemBottomBarSelected both return this same flow, so a write through
     * either one is seen by readers of both.
     */
    private val selectedTool = MutableStateFlow(-1)

    /** A tool (ToolItem order) waiting to be opened by the tools tab; -1 when none. */
    fun selectedToolId(): MutableStateFlow<Int> = selectedTool

    /** The tool a shortcut or the permission screen asked for, handed to the tools tab. */
    val itemBottomBarSelected: MutableStateFlow<Int> get() = selectedTool

    /** The purchase screen is offered only to users who have not paid or subscribed. */
    fun shouldShowIap(): Boolean =
        !appPreferences.isUserPaidToRemoveAds && !billingManager.getSubscribedFlow().value


}
