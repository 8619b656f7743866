/*
 * Shows the signed-in user's profile and lets the user edit name, gender and birthday or replace
 * the avatar. Two layouts share the screen, a read-only view and an edit form; the edit and back
 * buttons swap them, and isOpenUpdateInfo records which one is shown. Edits and avatar uploads go
 * through the view model. On a success response the fragment shows a dialog and fetches the
 * profile again. That fetched profile refreshes both layouts, the static
 * BaseViewModel.userDataInfo and the JSON copy in the data store.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentUserInfoBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.BaseResponse
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo

class UserInfoFragment : BaseFragment<UserSettingViewModel, FragmentUserInfoBinding>() {

    /**
     * Holds the picked birthday date. The picker opens on it, so after a pick it reopens on that
     * date, and before any pick it opens on today.
     */
    private val calendar = Calendar.getInstance()

    private var userDataInfo: UserDataInfo? = null
    /**
     * True while the edit form is shown; the back button uses it to return to the read-only layout
     * instead of leaving the screen.
     */
    private var isOpenUpdateInfo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The as? cast leaves userDataInfo null if the argument is missing or of another type,
            // and initData then skips filling the views.
            userDataInfo = arguments?.getSerializable("USER_INFO_BUNDLE") as? UserDataInfo
        }
    }

    override fun provideViewModelClass(): Class<UserSettingViewModel> {
        return UserSettingViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_user_info
    }

    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun initView() {
        // Order matters: index 0 is the hint that SpinnerAdapter hides from the drop-down, so men
        // is index 1 and women is index 2, which updateDataUI relies on when it selects gender +
        // 1.
        val genderList = arrayOf(baseContext.getString(R.string.user_setting_hint_gender), baseContext.getString(R.string.gender_men), baseContext.getString(R.string.gender_women))
        val adapter = SpinnerAdapter(baseContext, android.R.layout.simple_spinner_dropdown_item, genderList)
        binding.inputGender.adapter = adapter
    }

    override fun initActions() {
        inputUserDataAction()

        binding.btnEdit.setOnClickListener {
            isOpenUpdateInfo = true
            binding.updateInfoLayout.visibility = View.VISIBLE
            binding.userInfoLayout.visibility = View.GONE

            binding.inputPhoneNumber.setText("${userDataInfo?.msisdn}")
        }

        binding.confirmUpdateButton.setOnClickListener {
            doUpdateUserInfo()
        }

        binding.btnBack.setOnClickListener {
            if (isOpenUpdateInfo) {
                binding.updateInfoLayout.visibility = View.GONE
                binding.userInfoLayout.visibility = View.VISIBLE
                isOpenUpdateInfo = false
            } else {
                popBackStack()
            }
        }

        binding.updateAvatarLayout.setOnClickListener {
            onSelectImageClick()
        }

        val dateSetListener = DatePickerDialog.OnDateSetListener { _ , year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            // DatePicker months are zero-based like Calendar.MONTH, so the value goes in
            // unchanged.
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }
        // The view is looked up through requireView(), so initActions must run after the view is
        // created.
        requireView().findViewById<EditText>(R.id.inputDOB).setOnClickListener {
            val datePickerDialog = DatePickerDialog(baseContext, dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
            // Caps the picker at the current moment, so no future birthday can be chosen.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
    }

    private fun onSelectImageClick() {
        hostActivity?.let {
            // Opens a crop screen for a square, oval-masked image, requested at 1024 by 1024 and
            // saved as JPEG at quality 50. The request code 203 must match the check in
            // onActivityResult.
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(1,1)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setRequestedSize(1024, 1024)
                .setOutputCompressQuality(50)
                .getIntent(it)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .apply { startActivityForResult(this, 203) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results are handled. On RESULT_OK the cropped file path becomes a File and is
        // uploaded; a null result or path uploads nothing.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    result?.getUriFilePath(baseContext)?.let {
                        viewModel.doUploadAvatar(File(it))
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    result!!.error
                }
            }
        }
    }

    override fun initData() {
        userDataInfo?.let {
            updateDataUI(it)
        }

        viewModel.updateUserInfo().observe(viewLifecycleOwner) {
            // Each observer acts only while the view is resumed, so a result delivered in any
            // other state changes nothing on screen.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.errorCode == Constant.ResponseStatus.SUCCESS) {
                    binding.inputNickName.clearFocus()
                    hideKeyboard()
                    showDialogUpgradeSuccess()
                    // Fetching the profile again lets the getUserInfo observer switch back to the
                    // read-only layout and refresh the cached copies.
                    viewModel.fetchUserInfo(BaseViewModel.userDataInfo?.msisdn.toString())
                } else {
                    Toast.makeText(baseContext, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        // A refused update or upload comes here, with the backend's message.
        viewModel.apiErrorResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Toast.makeText(baseContext, it.errorMessage, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.getUserInfo().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A non-null profile is taken as current: both layouts are refreshed, and it
                // replaces the shared and stored copies.
                if (it != null) {
                    binding.updateInfoLayout.visibility = View.GONE
                    binding.userInfoLayout.visibility = View.VISIBLE
                    updateDataUI(it)
                    updateUserCachingData(it)
                }
            }
        }

        viewModel.getUpLoadAvatarInfo().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.errorCode == Constant.ResponseStatus.SUCCESS) {
                    showDialogUpgradeSuccess()
                    viewModel.fetchUserInfo(BaseViewModel.userDataInfo?.msisdn.toString())
                } else {
                    Toast.makeText(baseContext, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun doUpdateUserInfo() {
        // The request is a fresh object carrying only birthday, name and, when a real gender is
        // chosen, gender. With the hint still selected, convertInputGender returns null and gender
        // stays unset.
        val requestData = UserDataInfo()
        requestData.birthday = binding.inputDOB.text.toString()
        convertInputGender(binding.inputGender.selectedItem.toString())?.let { requestData.gender = it }
        requestData.name = binding.inputNickName.text.toString()
        viewModel.doUpdateUserInfo(requestData)
    }

    private fun inputUserDataAction() {
        // The hint is blanked while a field has focus and restored when focus leaves, which also
        // hides the keyboard.
        binding.inputNickName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputNickName.setHint("")
            } else {
                binding.inputNickName.hint = getString(R.string.user_setting_hint_name)
                hideKeyboard()
            }
        }
        binding.inputDOB.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputDOB.setHint("")
            } else {
                binding.inputDOB.hint = getString(R.string.user_setting_hint_dob)
                hideKeyboard()
            }
        }
    }

    private fun updateUserCachingData(userInfo: UserDataInfo) {
        // Updates the static copy first, then writes the same profile as JSON under the USER_INFO
        // key on the view model's main scope.
        BaseViewModel.userDataInfo = userInfo
        val gson = Gson()
        viewModel.coroutineMainScope.launch {
            val json: String = gson.toJson(userInfo)
            baseDataStore?.putDataIntoPrefs(Constant.DataStoreKey.USER_INFO.name, json)
        }
    }

    private fun updateDataUI(userDataInfo: UserDataInfo) {
        // A null or empty name falls back to the phone number in both name labels, while the
        // nickname input uses the phone number only when name is null.
        binding.userFullName.text = if (userDataInfo.name.isNullOrEmpty()) "${userDataInfo.msisdn}" else userDataInfo.name
        binding.phoneNumber.text = "${userDataInfo.msisdn}"
        binding.nickName.text = if (userDataInfo.name.isNullOrEmpty()) "${userDataInfo.msisdn}" else userDataInfo.name
        binding.userGender.text = userDataInfo.gender?.let { convertUserGender(it) }
        binding.userDob.text = userDataInfo.birthday
        binding.inputNickName.setText(userDataInfo.name ?: "${userDataInfo.msisdn}")
        // Stored gender 0 (men) selects spinner index 1 and 1 (women) selects index 2, skipping
        // the hint at 0.
        userDataInfo.gender?.let { binding.inputGender.setSelection(it + 1) }
        // An empty birthday is not written, so the input keeps showing its hint.
        if (!userDataInfo.birthday.isNullOrEmpty()) {
            binding.inputDOB.setText(userDataInfo.birthday)
        }
        binding.inputPhoneNumber.setText(userDataInfo.msisdn)
        initAvatar(userDataInfo.userAvatar)
    }

    private fun initAvatar(avatarLink: String?) {
        // The signature is the current time, so Glide treats each load as new and fetches the
        // avatar again instead of reusing a cached copy. This lets a replaced avatar at the same
        // link appear.
        Glide.with(this)
            .load(avatarLink)
            .placeholder(R.drawable.ic_user_info_default)
            .centerCrop()
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .into(binding.userAvatar)
    }

    private fun updateLabel() {
        val dateFormat = "dd/MM/yyyy"
        // A fixed locale keeps the text independent of the device locale; 5 March 2001 becomes
        // 05/03/2001.
        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        requireView().findViewById<EditText>(R.id.inputDOB).setText(sdf.format(calendar.time))
    }

    private fun convertUserGender(input: Int) : String {
        // Any code other than 0 or 1 shows the gender hint text.
        return when (input) {
            0 -> { baseContext.getString(R.string.gender_men) }
            1 -> { baseContext.getString(R.string.gender_women) }
            else -> { baseContext.getString(R.string.user_setting_hint_gender) }
        }
    }

    private fun convertInputGender(input: String) : Int? {
        // Matches by displayed text, so it needs the same strings as the spinner list; the hint or
        // any other text gives null.
        return when (input) {
            baseContext.getString(R.string.gender_men) -> { 0 }
            baseContext.getString(R.string.gender_women) -> { 1 }
            else -> { null }
        }
    }

    private fun showDialogUpgradeSuccess() {
        // A new dialog is built on each success, and tapping outside dismisses it.
        val dialog = UpdatedSuccessDialog(baseContext)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

}
