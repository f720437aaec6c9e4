/*
 * Shows a storage-permission prompt whose icon and button color come from fileType, which the
 * caller must set before the view is initialized. The button runs confirmAction and then
 * dismisses. Because every dismissal runs dismissAction through onDismiss, a confirm triggers both
 * callbacks in that order.
 */
package melbenex.app.recoveryfilez.dialog

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import app.ui.binding.PermissionItemBinding as DialogRequestStoragePermissionAndroid10GoDownBinding
import melbenex.app.recoveryfilez.features.main.mainflow.files.FileCategory
import melbenex.recoveryfilez.BaseDialogFragment
import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R
import melbenex.recoveryfilez.ext.fragmentViewBinding

class RequestStoragePermissionAndroid10GoDownDialog : BaseDialogFragment(
    R.layout.dialog_request_storage_permission_android_10_go_down
) {
    private val binding by fragmentViewBinding(DialogRequestStoragePermissionAndroid10GoDownBinding::bind)

    var confirmAction: (() -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    var fileType: FileCategory? = null

    override fun initView() {
        binding.btnOpenSetting.setOnButtonClick {
            confirmAction?.invoke()
            dismiss()
        }

        // A null fileType keeps the layout's default image and button color. getPrimaryColor
        // yields a color resource that is resolved to a color int here.
        fileType?.let {
            binding.ivPermisstionBelow10.setImageResource(it.getShieldIcon())
            val color = ContextCompat.getColor(requireContext(), it.getPrimaryColor())
            binding.btnOpenSetting.setButtonBackgroundColor(color)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }
}
