/*
 * Runs the storage-permission request for a BaseFragment. It picks the runtime
 * WRITE_EXTERNAL_STORAGE prompt, the app details screen or the all-files-access screen by SDK
 * level and a stored request count. initialize must run first: it stores the fragment, preferences
 * and callbacks and attaches the object as a lifecycle observer, whose onCreate registers the
 * result launchers. showRequestStoragePermissionDiaLog and selectToolId may show a dialog and then
 * go through handleOnRequest. Whenever a settings screen is opened, a repeating CountDownTimer
 * polls for the permission and relaunches MainActivity once it appears, while the launcher
 * callbacks report results through permissionGranted.
 */
package melbenex.app.recoveryfilez.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import melbenex.app.recoveryfilez.dialog.RequestStoragePermissionAndroid10GoDownDialog
import melbenex.app.recoveryfilez.dialog.RequestStoragePermissionAndroid11AboveDialog
import melbenex.app.recoveryfilez.features.main.MainActivity
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.recoveryfilez.AppPreferences
import melbenex.recoveryfilez.StoragePermissionChecker
import melbenex.recoveryfilez.fragment.BaseFragment

class OnRequestStorageDelegationImpl : DefaultLifecycleObserver {
    private lateinit var fragment: BaseFragment
    private lateinit var appPreferences: AppPreferences
    /**
     * Called, always with true, only by requestPermissionLauncherAndroidPAndQ after a denial while
     * a rationale can still be shown.
     */
    private lateinit var onUserSelectDoNotShowAgain: (shouldShowDoNotShowAgain: Boolean) -> Unit
    private lateinit var permissionGranted: (isGranted: Boolean) -> Unit
    /**
     * Shared by the settings poll and the result callbacks; each callback that reports a denial
     * cancels and clears it so the poll stops.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when a dialog is shown and cleared by both its confirm and dismiss actions, so repeated
     * calls never stack dialogs.
     */
    private var dialogShowing: Boolean = false
    /**
     * Set by selectToolId, sent as ITEM_TOOL_ID when the poll relaunches MainActivity, then reset
     * to null.
     */
    private var itemToolId: Int? = null

    companion object {
        private const val REQUEST_TIME_MILLIS: Long = 30000L // 30s
        /**
         * With the 30000 ms span this gives about 300 polls per timer round.
         */
        private const val TICK_INTERVAL_MILLIS: Long = 100L // 0.1s
    }

    /**
     * Uses fragment, so it is valid only after initialize.
     */
    private fun checkPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Lazy so registration waits for onCreate instead of construction, when fragment is not yet
     * set; the result goes straight to permissionGranted.
     */
    private val storagePermissionBelowR: ActivityResultLauncher<String> by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            permissionGranted(isGranted)
        }
    }

    /**
     * On R and above the flag is ignored and the all-files screen always opens; below R, true
     * opens app details and false shows the runtime prompt.
     */
    private fun handleOnRequest(isRequestGoDownSettings: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            openAllFilesAccessSettings()
        } else {
            if (isRequestGoDownSettings) {
                openAppDetailsSettings()
            } else {
                storagePermissionBelowR.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun openAllFilesAccessSettings() {
        startSettingsWatch()
        // First targets this app's own entry; if that launch throws, the catch opens the general
        // all-files list instead.
        try {
            android11PlusSettingResultLauncher.launch(Intent().apply {
                action =
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                // If you want to linked your app from this setting
                data = Uri.fromParts("package", fragment.requireContext().packageName, null)
            })
        } catch (exception: Exception) {
            android11PlusSettingResultLauncher.launch(Intent().apply {
                action =
                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            })
        }
    }

    private fun openAppDetailsSettings() {
        startSettingsWatch()
        settingsResultLauncher.launch(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", fragment.requireContext().packageName, null)
            },
        )
    }

    /**
     * Marks the request in preferences, then polls every 100 ms; onFinish calls start() again, so
     * polling repeats in 30 s rounds until the permission appears or a callback or onDestroy
     * cancels it.
     */
    private fun startSettingsWatch() {
        appPreferences.isInRequestStoragePermission = true
        countDownTimer = object : CountDownTimer(REQUEST_TIME_MILLIS, TICK_INTERVAL_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                if (StoragePermissionChecker.hasStoragePermission(fragment.requireContext())
                ) {
                    fragment.let { fragment ->
                        fragment.activity?.let {
                            val intent = Intent(it, MainActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                // Tells MainActivity that the grant came from a settings screen.
                                putExtra(
                                    "IS_PERMISSION_GRANTED_FROM_SETTING",
                                    true
                                )
                                itemToolId?.let { putExtra("ITEM_TOOL_ID", it) }
                            }
                            fragment.startActivity(intent)
                            // Cancelling inside onTick stops later ticks and the onFinish restart.
                            countDownTimer?.cancel()
                            countDownTimer = null
                            itemToolId = null
                        }
                    }
                }
            }

            override fun onFinish() {
                start()
            }
        }
        countDownTimer?.start()
    }

    private val settingsResultLauncher: ActivityResultLauncher<Intent> by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A grant reports true but leaves the timer running, so its next tick relaunches
            // MainActivity; otherwise the poll is stopped before false is reported.
            if (checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionGranted(true)
            } else {
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
                permissionGranted(false)
            }
        }
    }

    private fun shouldShowRationale(): Boolean {
        return fragment.shouldShowRequestPermissionRationale(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private val requestPermissionLauncherAndroidPAndQ: ActivityResultLauncher<String> by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                permissionGranted(true)
            } else {
                // A denial where the rationale is still available is also passed to
                // onUserSelectDoNotShowAgain before false is reported.
                if (shouldShowRationale()) {
                    onUserSelectDoNotShowAgain(true)
                }
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
                permissionGranted(false)
            }
        }
    }

    private val android11PlusSettingResultLauncher: ActivityResultLauncher<Intent> by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The SDK check guards isExternalStorageManager, which exists only from R.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                permissionGranted(true)
            } else {
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }
                permissionGranted(false)
            }
        }
    }

    /**
     * Reading each lazy property forces its registerForActivityResult call during creation, as
     * launchers must be registered before the fragment starts; only the launchers for the running
     * SDK level are touched.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android11PlusSettingResultLauncher
        } else {
            settingsResultLauncher
            requestPermissionLauncherAndroidPAndQ
            storagePermissionBelowR
        }
    }

    /**
     * Stops the poll so it no longer reaches the fragment after destruction, then unregisters the
     * launchers.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        countDownTimer?.cancel()
        countDownTimer = null
        requestPermissionLauncherAndroidPAndQ.unregister()
        android11PlusSettingResultLauncher.unregister()
        settingsResultLauncher.unregister()
        storagePermissionBelowR.unregister()
    }

    fun initialize(
        fragment: BaseFragment,
        appPreferences: AppPreferences,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (isGranted: Boolean) -> Unit
    ) {
        this.fragment = fragment
        this.appPreferences = appPreferences
        this.onUserSelectDoNotShowAgain = onUserSelectDoNotShowAgain
        this.permissionGranted = permissionGranted
        // If the fragment is already created, addObserver replays onCreate at once, so the
        // launchers get registered here.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * The id rides along to MainActivity if the permission is later granted from settings.
     */
    fun selectToolId(toolId: Int) {
        itemToolId = toolId
        showRequestStoragePermissionDiaLog(FileCategory.FilePdf.INSTANCE, true)
    }

    fun showRequestStoragePermissionDiaLog(fileType: FileCategory, isGoToSettingButtonVisible: Boolean) {
        val numberOfRequest = appPreferences.numberOfRequestStoragePermission
        // Bails out when the fragment's lifecycle is below CREATED, such as after destruction,
        // before any dialog or launch.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With the settings button hidden on R and above, the all-files screen opens directly
            // with no dialog.
            if (!isGoToSettingButtonVisible) {
                handleOnRequest(isRequestGoDownSettings = false)
                return
            }
            if (dialogShowing) {
                return
            }
            RequestStoragePermissionAndroid11AboveDialog(fragment.requireContext()).apply {
                this.fileType = fileType
                // Confirm opens settings and dismiss reports a denial; both clear dialogShowing so
                // a later call can show the dialog again.
                confirmAction = {
                    handleOnRequest(false)
                    dialogShowing = false
                }
                dismissAction = {
                    permissionGranted(false)
                    dialogShowing = false
                }
                show()
                dialogShowing = true
            }
        } else {
            // The first two calls go to the runtime prompt: a stored count of 0 becomes 1, then 1
            // becomes 2; from the third call the count stays at 2 and the dialog leading to app
            // details is shown instead.
            if (numberOfRequest >= 2) {
                if (dialogShowing) {
                    return
                }
                RequestStoragePermissionAndroid10GoDownDialog().apply {
                    this.fileType = fileType
                    confirmAction = {
                        handleOnRequest(true)
                        dialogShowing = false
                    }
                    dismissAction = {
                        permissionGranted(false)
                        dialogShowing = false
                    }
                    show(
                        fragment.childFragmentManager, RequestStoragePermissionAndroid10GoDownDialog::class.java.name
                    )
                    dialogShowing = true
                }
            } else {
                // The count is increased before launching, so it is saved even if the prompt never
                // returns a result.
                appPreferences.numberOfRequestStoragePermission = (
                    appPreferences.numberOfRequestStoragePermission + 1
                )
                handleOnRequest(false)
            }
        }
    }
}
