/*
 * Builds a login prompt dialog with a transparent background, an ignore link and an optional
 * positive button. The options set on Builder take effect only when create() runs, and each click
 * dismisses the dialog after running its callback.
 */
package soft.media.vnpt.vn.vinasport.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import soft.media.vnpt.vn.vinasport.databinding.DialogLoginWarningBinding

class LoginRequiredDialog(context: Context) :
    Dialog(context) {

    class Builder(private val context: Context){
        /**
         * Builder has no setter for this, so every dialog it creates stays cancelable by the back
         * key.
         */
        private var cancelable = true
        private var cancelWhenClickOutside = true
        private var positiveButton: Button? = null
        private var negativeButton: Button? = null

        fun setPositiveButton(receiver: () -> Unit): Builder{
            positiveButton = Button(receiver)
            return this
        }

        fun setCancelWhenClickOutside(cancelWhenClickOutside: Boolean): Builder {
            this.cancelWhenClickOutside = cancelWhenClickOutside
            return this
        }

        fun create(): LoginRequiredDialog {
            val dialog = LoginRequiredDialog(context)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelWhenClickOutside)
            val binding = DialogLoginWarningBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            // The ignore link always dismisses the dialog and runs the negative callback only when
            // one is present.
            binding.tvIgnore.setOnClickListener {
                negativeButton?.receiver?.invoke()
                dialog.dismiss()
            }
            // With no positive callback, the button is hidden rather than shown without an action.
            if (positiveButton != null) {
                binding.btnPositive.setOnClickListener {
                    positiveButton?.receiver?.invoke()
                    dialog.dismiss()
                }
            } else {
                binding.btnPositive.visibility = View.GONE
            }
            return dialog
        }
    }

    /**
     * Holds the click callback of one dialog button.
     */
    class Button(val receiver: () -> Unit)
}
