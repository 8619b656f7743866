/*
 * Builds a confirmation dialog from a layout with a negative and a positive button. Builder stores
 * the settings and callbacks, and create() applies them to a new dialog and wires the buttons.
 */
package soft.media.vnpt.vn.vinasport.ui.notification

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import soft.media.vnpt.vn.vinasport.databinding.DialogReadNofityBinding

class ReadNotifyDialog(context: Context): Dialog(context) {
    class Button(val receiver: () -> Unit)

    class Builder(private val context: Context){
        private var cancelWhenClickOutside = true
        private var negativeButton: Button? = null
        private var positiveButton: Button? = null
        private var cancelable = true

        fun setPositiveButton(receiver: () -> Unit): Builder {
            this.positiveButton = Button(receiver)
            return this
        }

        fun setCancelWhenClickOutside(cancelWhenClickOutside: Boolean): Builder {
            this.cancelWhenClickOutside = cancelWhenClickOutside
            return this
        }

        fun create(): ReadNotifyDialog {
            val dialog = ReadNotifyDialog(context)
            // A transparent window background leaves only the inflated layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelWhenClickOutside)
            val binding: DialogReadNofityBinding = DialogReadNofityBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)

            binding.btnNegative.setOnClickListener {
                // With no negative callback stored, this button just dismisses the dialog.
                negativeButton?.receiver?.invoke()
                dialog.dismiss()
            }

            // The positive button runs its callback before dismissing; without a callback it is
            // hidden, leaving only the negative button.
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
}
