/*
 * Builds a status dialog for the result of a package subscribe or unsubscribe attempt.
 * Construction inflates the layout, picks the image and text from the result type, and wires a tap
 * on the message text to a callback the caller supplies. Every listed result type loads the same
 * drawable. Only SUB_SUCCESS fills in the title, with the package name, and the message. The
 * caller assigns onTextViewClick after constructing the dialog.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting.packages

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.DialogUpgradatePackagesBinding
import soft.media.vnpt.vn.vinsport.facilities.Constant.PackageDialogType

class UpdatedPackageDialog(context: Context, screenType: PackageDialogType,packageName: String) : Dialog(context) {
    /**
     * view binding
     */
    private lateinit var binding: DialogUpgradatePackagesBinding

    /**
     * click listeners
     */
    var onTextViewClick: (() -> Unit)? = null

    /**
     * Runs as soon as the dialog is constructed, so binding is assigned here before any other
     * member can read it, and the content view exists once the constructor returns.
     */
    init {
        initView(screenType,packageName)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(screenType: PackageDialogType,packageName: String) {
        binding = DialogUpgradatePackagesBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window background hides the default dialog frame, so only the layout's own
        // drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Types not listed fall into the empty else branch and keep the layout's default image and
        // text.
        when(screenType) {
            PackageDialogType.SUB_SUCCESS ->{
                // The placeholder is the same resource as the load target, so the image area is
                // never blank while Glide loads.
                Glide
                    .with(context)
                    .load(R.drawable.ic_updated_info)
                    .fitCenter()
                    .placeholder(R.drawable.ic_updated_info)
                    .into(binding.imageStatus)
                // The title string resource is used as a format string, with packageName as its
                // only argument.
                binding.dialogTitle.text = String.format(context.getString(R.string.subpackage_success_title),
                    packageName)
                binding.tvMessage.setText(R.string.subpackage_success_message)
            }
            // For this case and the two failure cases, only the image is set; the title and
            // message keep their layout defaults.
            PackageDialogType.UNSUB_SUCESS ->{
                Glide
                    .with(context)
                    .load(R.drawable.ic_updated_info)
                    .fitCenter()
                    .placeholder(R.drawable.ic_updated_info)
                    .into(binding.imageStatus)
            }
            PackageDialogType.SUB_FAIL -> {
                Glide
                    .with(context)
                    .load(R.drawable.ic_updated_info)
                    .fitCenter()
                    .placeholder(R.drawable.ic_updated_info)
                    .into(binding.imageStatus)
            }

            PackageDialogType.UNSUB_FAIL ->  {
                Glide
                    .with(context)
                    .load(R.drawable.ic_updated_info)
                    .fitCenter()
                    .placeholder(R.drawable.ic_updated_info)
                    .into(binding.imageStatus)
            }

            else -> {}
        }


        // The callback is read at tap time, so one assigned after construction still works; while
        // it is null, a tap does nothing.
        binding.tvMessage.setOnClickListener{
            onTextViewClick?.invoke()
        }

    }

}
