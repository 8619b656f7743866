/*
 * Drives the login screen: a phone-number OTP request, skipping login, Google and Facebook
 * sign-in, and 3G/4G network login. Each path then turns the server answers into a token, a user
 * profile and the main screen. initActions wires the click and focus listeners that start requests
 * on LoginViewModel, and initData observes the LiveData results. Successful logins set
 * BaseViewModel.userDataInfo before calling fetchToken, so the token observer can use isUserLogin
 * to choose between fetching the profile and storing a bearer token. When navController is null,
 * navigation uses fragment transactions or restarts the activity; otherwise it goes through the
 * nav graph.
 */
package soft.media.vnpt.vn.vinasport.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.utils.NetworkUtil
import soft.media.vnpt.vn.vinasport.databinding.FragmentLoginBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.main.MainActivity
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * Set on every login tap and read later when the OTP result arrives, so the OTP screen
     * receives the number that was submitted.
     */
    private var inputPhoneNumber: String = ""

    override fun provideLayoutId(): Int = R.layout.fragment_login

    override fun provideViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initView() {
    }

    override fun initActions() {
        binding.loginBtn.setOnClickListener {
            showProgressBar(binding.loadingLayout)
            inputPhoneNumber = binding.inputNumber.text.toString()
            // Accepts 0 or 84 at the start, then an allowed two-digit prefix, then exactly seven
            // digits at the end; e.g. "0912345678" is 0, 91, 2345678.
            val regex =
                "^(0|84)(([3][^0,1])|([9][^5])|([8][^0])|([5][6,8,9])|([7][0,6,7,8,9]))\\d{7}$".toRegex()
            // The ^ and $ anchors make containsMatchIn act as a full match: "84912345678" passes,
            // while "0951234567" fails because 9 may not be followed by 5.
            if (inputPhoneNumber.isNotEmpty() && regex.containsMatchIn(inputPhoneNumber)) {
                viewModel.getOTPByPhoneNumber(inputPhoneNumber)
            } else {
                // The overlay was shown before validation, so rejected input must hide it again or
                // it stays on screen.
                hideProgressBar(binding.loadingLayout)
                Toast.makeText(
                    baseContext,
                    context?.getString(R.string.login_fragment_phone_number_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // The hint is cleared while the field has focus, then restored and the keyboard hidden
        // when focus leaves.
        binding.inputNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputNumber.hint = ""
            } else {
                binding.inputNumber.hint = getString(R.string.login_text_hint)
                hideKeyboard()
            }
        }

        binding.skipLoginTxt.setOnClickListener {
            // Requests a token with an empty number and leaves userDataInfo untouched, so the
            // token observer decides the branch from isUserLogin alone.
            viewModel.fetchToken("")
        }

        binding.googleBtn.setOnClickListener {
            signInViaGoogle()
        }

        binding.facebookBtn.setOnClickListener {
            loginViaFacebook()
        }

        binding.login3G.setOnClickListener {
            doLogin3G()
        }
    }

    private fun doLogin3G() {
        // The network check comes first; without a connection only a toast appears and the overlay
        // is never shown.
        if (NetworkUtil.checkNetworkAvailable(baseContext, true)) {
            showProgressBar(binding.loadingLayout)
            viewModel.doLoginBy3G()
        } else {
            Toast.makeText(context, R.string.login_3g_message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
        // Any non-null OTP response opens the OTP screen; its contents are not read, and the OTP
        // value passed is a fixed constant.
        viewModel.getOTPNumberResult().observe(viewLifecycleOwner) { response ->
            response?.let {
                hideKeyboard()
                openOTPScreen(695243L, inputPhoneNumber)
            }
        }

        // The result is handled only while the view is RESUMED; in any other state this callback
        // drops it.
        viewModel.getLoginSocialInfo().observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                response?.let { res ->
                    if (res.errorCode == Constant.ResponseStatus.SUCCESS) {
                        res.msisdn?.let {
                            // /user/info needs this user's token first; the token observer goes on.
                            BaseViewModel.userDataInfo = UserDataInfo().apply { msisdn = it }
                            viewModel.fetchToken(it)
                        }
                    } else {
                        Toast.makeText(baseContext, res.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        viewModel.loginInfo.observe(viewLifecycleOwner) { res ->
            // 3G/4G login: secureCode names the subscriber; token, profile and main screen follow as after the OTP.
            decrypt(res.secureCode)?.split("|")?.takeIf { it.contains("login_success") }?.first()?.let {
                // For example, a decrypted "84912345678|login_success" splits into two parts, one
                // of which equals "login_success", and first() yields the number. A failed decrypt
                // or a missing marker gives null and falls through to the run block.
                BaseViewModel.userDataInfo = UserDataInfo().apply { msisdn = it }
                viewModel.fetchToken(it)
            } ?: run {
                // On a failed 3G login the overlay is hidden, because the earlier tap showed it.
                hideProgressBar(binding.loadingLayout)
                Toast.makeText(baseContext, res.message, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.getUserInfo().observe(viewLifecycleOwner) { response ->
            response?.let { infoRes ->
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                    // The profile is saved as JSON before the main screen opens. If baseDataStore
                    // is null, the write is skipped but navigation still happens.
                    viewModel.coroutineMainScope.launch {
                        val json = Gson().toJson(infoRes)
                        baseDataStore?.putDataIntoPrefs(
                            Constant.DataStoreKey.USER_INFO.name,
                            json
                        )
                        openMainActivity()
                    }
                }
            }
        }

        // If a user is logged in, this fetches the profile, and the getUserInfo observer opens the
        // main screen; tokenAuth is not set on that branch. Otherwise the token is stored with a
        // "Bearer " prefix and the main screen opens at once.
        viewModel.getTokenHeader().observe(viewLifecycleOwner){ response ->
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                response?.let { res ->
                    //check login
                    if (isUserLogin()){
                        BaseViewModel.userDataInfo?.msisdn?.let {
                            viewModel.fetchUserInfo(it)
                        }
                    }else{
                        BaseViewModel.tokenAuth = "Bearer ${res.token}"
                        openMainActivity()
                    }
                }
            }
        }

        viewModel.apiErrorResponse.observe(viewLifecycleOwner) { result ->
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                hideProgressBar(binding.loadingLayout)
                // Any API error also clears the typed number, so the user has to enter it again.
                binding.inputNumber.text.clear()
                Toast.makeText(baseContext, result?.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Hides the overlay, then opens the OTP screen with the number and OTP value.
     */
    private fun openOTPScreen(otpNumber: Long, phoneNumber: String) {
        hideProgressBar(binding.loadingLayout)
        // Without a nav controller, OtpFragment is added into nav_splash_container with a slide-up
        // animation and committed synchronously. Otherwise the values travel in a bundle under the
        // keys PHONE_NUMBER and OTP_NUMBER, which the destination must read with these same names.
        if (navController == null) {
            val otpFragment = OtpFragment.newInstance(otpNumber, phoneNumber)
            val transaction =
                hostActivity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    R.anim.slide_in_up, 0
                )
            transaction?.add(R.id.nav_splash_container, otpFragment)?.commitNow()
        } else {
            val bundle = Bundle()
            bundle.putString("PHONE_NUMBER", phoneNumber)
            bundle.putLong("OTP_NUMBER", otpNumber)
            navigate(R.id.action_loginFragment_to_otpFragment, bundle)
        }
    }

    /**
     * Without a nav controller, this finishes the host and starts MainActivity with CLEAR_TOP.
     * With one, it pops back to the destination that came before login.
     */
    internal fun openMainActivity() {
        if (navController == null) {
            val intent = Intent(hostActivity as Context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            hostActivity?.finish()
            hostActivity?.startActivity(intent)
        } else {
            popBackStack()
        }
    }

    override fun isNeedHideBottomBar(): Boolean = true


}
