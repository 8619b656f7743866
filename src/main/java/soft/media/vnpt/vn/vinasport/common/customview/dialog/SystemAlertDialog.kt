/*
 * Builds an alert dialog through the nested Builder: chained setters record an optional title,
 * message, up to two buttons and two cancel flags, and create() applies them all to a new
 * SystemAlertDialog. create() returns the dialog without showing it, so the caller must still show
 * it.
 */
package soft.media.vnpt.vn.vinasport.common.customview.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import soft.media.vnpt.vn.vinasport.databinding.DialogNewsAlertBinding

class SystemAlertDialog(context: Context) : Dialog(context) {
    /**
     * Pairs a button label with the callback to run when it is tapped.
     */
    class Button(val text: String, val receiver: () -> Unit)

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButton: Button? = null
        private var negativeButton: Button? = null
        private var cancelable: Boolean = true
        /**
         * Both cancel flags start true, so back press and an outside touch close the dialog unless
         * turned off.
         */
        private var cancelWhenClickOutside: Boolean = true

        fun setNegativeButton(textButton: String, receiver: () -> Unit): Builder {
            this.negativeButton = Button(textButton, receiver)
            return this
        }

        fun setPositiveButton(textButton: String, receiver: () -> Unit): Builder {
            this.positiveButton = Button(textButton, receiver)
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * The argument becomes the body text; a null leaves the layout's default message in place.
         */
        fun setMessage(title: String?): Builder {
            this.message = title
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCancelWhenClickOutside(cancelWhenClickOutside: Boolean): Builder {
            this.cancelWhenClickOutside = cancelWhenClickOutside
            return this
        }

        /**
         * Reads the builder's values at call time, so later setter calls do not change a dialog
         * already created; each call inflates a fresh layout.
         */
        fun create(): SystemAlertDialog {
            val dialog = SystemAlertDialog(context)
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelWhenClickOutside)
            val binding = DialogNewsAlertBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            if (message != null) {
                binding.tvMessage.text = message
            }
            // A null title hides the title view entirely, while a null message only keeps the
            // default text.
            if (title != null) {
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            // Runs the caller's callback before dismissing, so it runs while the dialog is still
            // open; an unset button is hidden.
            if (negativeButton != null) {
                binding.btnNegative.setOnClickListener {
                    negativeButton?.receiver?.invoke()
                    dialog.dismiss()
                }
                binding.btnNegative.text = negativeButton?.text
            } else {
                binding.btnNegative.visibility = View.GONE
            }
            if (positiveButton != null) {
                binding.btnPositive.setOnClickListener {
                    positiveButton?.receiver?.invoke()
                    dialog.dismiss()
                }
                binding.btnPositive.text = positiveButton?.text
            } else {
                binding.btnPositive.visibility = View.GONE
            }
            return dialog
        }
    }
}
