/*
 * Shows a full-screen, bottom-aligned dialog with a transparent window background that asks for
 * camera permission, with a title built from the app name. The settings button only runs
 * confirmAction and leaves dismissal to it, while the later button just dismisses.
 * showOpeningSettings sets confirmAction to open the system app-details page for this package and
 * then dismiss. It shows the dialog on the fragment's child fragment manager, tagged with the
 * class's simple name.
 */
package melbenex.app.recoveryfilez.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import app.ui.binding.PermissionDialogBinding as DialogRequestCameraPermissionBinding
import melbenex.recoveryfilez.BaseDialogFragment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.fragmentViewBinding

class RequestCameraPermissionDialog :
    BaseDialogFragment(R.layout.dialog_request_camera_permission) {

    private val binding by fragmentViewBinding(DialogRequestCameraPermissionBinding::bind)

    var confirmAction: (() -> Unit)? = null

    override fun initView() {
        // requireDialog throws if the fragment has no dialog.
        requireDialog().window?.let {
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The app name fills the title string's format placeholder.
        val titleText = getString(
            R.string.request_camera_permission_title,
            getString(R.string.app_name)
        )
        binding.tvTitle.text = titleText

        // No dismiss here, because confirmAction decides whether the dialog closes.
        binding.btnOpenSetting.setOnButtonClick {
            confirmAction?.invoke()
        }

        binding.btnLater.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance() = RequestCameraPermissionDialog()

        /** Shown over fragment when camera access was refused; its button opens the app's settings page. */
        fun showOpeningSettings(fragment: Fragment) = newInstance().apply {
            // The package-scheme Uri with this app's package name makes Settings open this app's
            // detail page, after which the dialog closes itself.
            confirmAction = {
                fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.requireContext().packageName, null)))
                dismiss()
            }
        }.show(fragment.childFragmentManager, RequestCameraPermissionDialog::class.java.simpleName)
    }
}
