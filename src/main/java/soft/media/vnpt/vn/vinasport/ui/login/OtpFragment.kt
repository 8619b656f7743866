/*
 * Drives the OTP step of login. The confirm button sends the typed code and the stored phone
 * number to the view model, and observers in initData then react in a chain. A successful login
 * response is decrypted and split on "|". If it carries "login_success" and its number matches the
 * one passed in, a token is fetched. A non-empty token then triggers a user-info fetch, and that
 * user info is saved as JSON before leaving for the main screen. Failure paths hide the loading
 * layout and show a toast, and the phone number and OTP id are read from the arguments in
 * onCreate.
 */
package soft.media.vnpt.vn.vinasport.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentOtpBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.main.MainActivity
import soft.media.vnpt.vn.vinsport.facilities.Constant

class OtpFragment : BaseFragment<LoginViewModel, FragmentOtpBinding>() {

    /**
     * Starts from the "OTP_NUMBER" argument and is replaced by the otpId of each resent code.
     */
    private var otpNumber: Long? = null
    /**
     * Read from the "PHONE_NUMBER" argument; the login, resend and user-info requests are each
     * skipped while it is null.
     */
    private var phoneNumber: String? = null

    override fun provideLayoutId(): Int {
        return R.layout.fragment_otp
    }

    override fun provideViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is absent, so otpNumber stays null only when there
            // are no arguments at all.
            otpNumber = it.getLong("OTP_NUMBER")
            phoneNumber = it.getString("PHONE_NUMBER")
        }
    }

    override fun initView() {}

    override fun initActions() {
        binding.apply {
            confirmButton.setOnClickListener {
                // The loading layout is shown first, then hidden again on the empty-input path or
                // by whichever observer handles the response.
                showProgressBar(loadingLayout)
                val otpValue = otpView.text.toString()
                if (otpValue.isNotEmpty()) {
                    otpMessage.visibility = View.GONE
                    // Only the login call is made here; the flow continues in the loginInfo
                    // observer set up in initData.
                    phoneNumber?.also { viewModel.doLoginByOTP(otpValue, it) }
                } else {
                    hideProgressBar(loadingLayout)
                    otpMessage.visibility = View.VISIBLE
                }
            }
            otpView.setOtpCompletionListener {
                // Completing the code only hides the keyboard; the user still has to press
                // confirm.
                hideKeyboard()
            }
            // The loading layout shown here is hidden by the getOTPNumberResult observer when the
            // new code arrives.
            resendOpt.setOnClickListener {
                phoneNumber?.also {
                    showProgressBar(loadingLayout)
                    viewModel.getOTPByPhoneNumber(it)
                }
            }
            btnBack.setOnClickListener {
                // With a navigation controller the stack pops back to the login screen; without
                // one the fragment removes itself through its parent fragment manager.
                navController?.also {
                    popBackStack(R.id.loginFragment)
                } ?: run {
                    parentFragmentManager.beginTransaction().remove(this@OtpFragment).commit()
                }
            }
        }
    }

    override fun initData() {
        viewModel.apply {
            // Observers here check for RESUMED, so a value delivered while the view is only
            // started is ignored.
            getUserInfo().observe(viewLifecycleOwner) { userInfo ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    userInfo?.also {
                        coroutineMainScope.launch {
                            // The user info is stored as Gson JSON under the USER_INFO key, and
                            // openMainActivity runs only after the store call returns inside the
                            // coroutine.
                            val userInfoSerialized = Gson().toJson(userInfo)
                            baseDataStore?.putDataIntoPrefs(
                                Constant.DataStoreKey.USER_INFO.name,
                                userInfoSerialized
                            )
                            openMainActivity()
                        }
                    }
                }
            }
            loginInfo.observe(viewLifecycleOwner) { loginInfo ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (loginInfo.errorCode == Constant.ResponseStatus.SUCCESS) {
                        // A null or empty result from decrypt is handled as a generic error below.
                        val decryptedInfo = decrypt(loginInfo.secureCode)
                        if (!decryptedInfo.isNullOrEmpty()) {
                            // The first field is taken as the phone number and is also what
                            // fetchToken receives; "login_success" may sit in any field.
                            val splitInfo = decryptedInfo.split("|")
                            if (splitInfo.contains("login_success")) {
                                // The returned number carries the "84" country prefix; compare it in local "0" form
                                val phoneNumberResult = "0${splitInfo.first().substringAfter("84")}"
                                // For example "84912345678" becomes "0912345678", which must equal
                                // the number this fragment was opened with, typed as 0… or 84….
                                if (phoneNumberResult == phoneNumber?.replaceFirst(Regex("^84"), "0")) {
                                    // A non-empty token from this call reaches the getTokenHeader
                                    // observer, which then fetches user info.
                                    fetchToken(splitInfo.first())
                                } else {
                                    hideProgressBar(binding.loadingLayout)
                                    Toast.makeText(
                                        baseContext,
                                        "Số điện thoại không xác thực được",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                hideProgressBar(binding.loadingLayout)
                                Toast.makeText(baseContext, "Có lỗi xảy ra", Toast.LENGTH_LONG)
                                    .show()
                            }
                        } else {
                            hideProgressBar(binding.loadingLayout)
                            Toast.makeText(baseContext, "Có lỗi xảy ra", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        // For a non-success code the server's message is shown unchanged.
                        Toast.makeText(baseContext, loginInfo.message, Toast.LENGTH_LONG).show()
                        hideProgressBar(binding.loadingLayout)
                    }
                }
            }
            getTokenHeader().observe(viewLifecycleOwner) { tokenResponse ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (!tokenResponse.token.isNullOrEmpty()) {
                        // The phone number from the arguments, not the one in the response, is
                        // used to fetch user info.
                        phoneNumber?.also { fetchUserInfo(it) }
                    }
                }
            }
            getOTPNumberResult().observe(viewLifecycleOwner) {
                it?.also {
                    hideProgressBar(binding.loadingLayout)
                    otpNumber = it.otpId
                } ?: kotlin.run {
                    Toast.makeText(baseContext, null, Toast.LENGTH_LONG).show()
                }

            }
            apiErrorResponse.observe(viewLifecycleOwner) { error ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    hideProgressBar(binding.loadingLayout)
                    // An API error clears the typed code so the user has to enter it again.
                    binding.otpView.text?.clear()
                    Toast.makeText(baseContext, error?.errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun openMainActivity() {
        // After 100 ms, a navigation-hosted fragment pops back through popBackParent. Otherwise,
        // if it is still attached, the host activity is finished and MainActivity is started with
        // CLEAR_TOP.
        Handler().postDelayed({
            navController?.also {
                popBackParent()
            } ?: kotlin.run {
                if (isAdded && activity != null) {
                    hideProgressBar(binding.loadingLayout)
                    // The zero delay queues the activity switch as a separate message after the
                    // loading layout is hidden.
                    Handler().postDelayed({
                        val intent = Intent(baseContext, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        hostActivity?.finish()
                        hostActivity?.startActivity(intent)
                    }, 0)
                }

            }
        }, 100)
    }

    /**
     * Hides the bottom bar while this screen is shown.
     */
    override fun isNeedHideBottomBar(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(otpNumber: Long, phoneNumber: String) =
            OtpFragment().apply {
                arguments = Bundle().apply {
                    putLong("OTP_NUMBER", otpNumber)
                    putString("PHONE_NUMBER", phoneNumber)
                }
            }
    }
}
