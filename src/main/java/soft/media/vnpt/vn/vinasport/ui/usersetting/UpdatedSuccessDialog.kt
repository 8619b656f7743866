/*
 * Shows a plain dialog whose content is the inflated success layout. The window background is set
 * transparent, so only the layout's own drawing shows. No buttons or callbacks are wired here.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import soft.media.vnpt.vn.vinasport.databinding.DialogUpgradateSuccessBinding

class UpdatedSuccessDialog(context: Context) : Dialog(context) {

    private var binding: DialogUpgradateSuccessBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = DialogUpgradateSuccessBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
