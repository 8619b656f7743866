/*
 * Shows the user's account screen, covering the profile, the notification switch, social-account
 * linking, guide pages, app sharing and logout. Taps call the view model, and its LiveData results
 * come back through the observers registered in initUserData and handleChangeNotifyAction, which
 * update views, navigate or clear the stored login. The latest user info is held in userDataInfo,
 * saved as JSON to the data store on each emission, and handed to the info screen. A link tap made
 * without a local social sign-in first stores a retry in linkAfterSignIn, which the social-login
 * observer runs and clears on its next result.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.io.Serializable
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.dialog.SystemAlertDialog
import soft.media.vnpt.vn.vinasport.databinding.FragmentUserSettingBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo

class UserSettingFragment :
    BaseFragment<UserSettingViewModel, FragmentUserSettingBinding>() {

    /**
     * Latest info delivered by getUserInfo, null until the first emission; the link check, the
     * info-screen bundle and updateDataStore all read it.
     */
    private var userDataInfo: UserDataInfo? = null
    /**
     * One pending retry of a link tap, set just before a sign-in starts; a later tap replaces it,
     * and it is cleared after it runs.
     */
    private var linkAfterSignIn: (() -> Unit)? = null

    override fun initView() {

        // A profile fetch starts only when a stored user with an msisdn exists; otherwise nothing
        // is requested here.
        BaseViewModel.userDataInfo?.let { userData ->
            userData.msisdn?.let { viewModel.fetchUserInfo(it) }
        }
        val versionName = "1.1.1"
        binding.applicationVersion.text =
            String.format(baseContext.getString(R.string.app_version), versionName)
    }

    override fun initData() {
        initUserData()
    }

    private fun initUserData() {
        // The field is assigned first because updateDataStore serializes the field, not the lambda
        // argument. For the switch, a null isRevNoti counts as 0, so only a value converting to 1
        // checks it.
        viewModel.getUserInfo().observe(viewLifecycleOwner) { userInfoResult ->
            this.userDataInfo = userInfoResult
            // Glide avatar
            initAvatar(userInfoResult.userAvatar)
            // user display name
            binding.userDisplayName.text = if (userInfoResult.name.isNullOrEmpty()) {
                // Null or empty names fall back to the msisdn; a name made only of spaces is shown
                // as it is, since the check is isNullOrEmpty.
                userInfoResult.msisdn
            } else {
                userInfoResult.name
            }
            // enable notification
            binding.notificationSwitch.isChecked = (userInfoResult.isRevNoti?.toInt() ?: 0) == 1
            // social account view
            updateSocialAccountView(userInfoResult)
            // datastore
            updateDataStore()
        }

        // This observer and the ones below act only in RESUMED. LiveData hands an observer its
        // latest value as soon as the view is STARTED, so a value delivered before the screen is
        // resumed, such as a stored one redelivered when the view is rebuilt, is dropped instead
        // of repeating its effect.
        viewModel.linkAccountSocialInfo().observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                    // After a successful link, the names shown come from the locally held sign-in
                    // info, not from the response; an account not signed in here keeps its text.
                    facebookAccountInfo?.let { binding.facebookName.text = it.name }
                    googleAccountInfo?.let { binding.googleName.text = it.displayName }
                }
            }
        }

        // A sign-in started from a link prompt ends in /user/login_by_social; the link follows it.
        viewModel.getLoginSocialInfo().observe(viewLifecycleOwner) {
            // Runs on any social-login result, success or not. The stored action re-clicks only if
            // the matching account info is now present, so a failed sign-in ends without a link
            // call; clearing it stops a later result from running it again.
            linkAfterSignIn?.invoke()
            linkAfterSignIn = null
        }

        viewModel.getUserGuidePageInfo().observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (response.errorCode == Constant.ResponseStatus.SUCCESS) {
                    // The page detail goes to the guide screen under USER_GUIDE_BUNDLE; a failed
                    // fetch shows the server message instead.
                    val bundle = Bundle()
                    bundle.putSerializable("USER_GUIDE_BUNDLE", response.pageDetail as Serializable?)
                    navigate(R.id.action_userSettingFragment_to_userGuideFragment, bundle)
                } else {
                    Toast.makeText(
                        baseContext,
                        response.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        viewModel.getTokenHeader().observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The stored login is cleared only when the result carries a non-empty token; this
                // result follows the fetchToken call made by the logout dialog.
                if (!response.token.isNullOrEmpty()) {
                    removeLoginData()
                }
            }
        }
    }

    private fun initAvatar(avatarLink: String?) {
        // A fresh time-based signature makes every load a new cache key, so the avatar is fetched
        // again on each user-info emission rather than served from Glide's cache; a null link
        // keeps the default icon.
        Glide.with(this)
            .load(avatarLink)
            .placeholder(R.drawable.ic_user_default)
            .centerCrop()
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .into(binding.userAvatar)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSocialAccountView(userDataInfoResult: UserDataInfo) {
        // facebook name
        if (userDataInfoResult.fbName.isNullOrBlank()) {
            // A null or blank name counts as unlinked, and the row then shows the link prompt in
            // bold accent colour in place of a name.
            binding.facebookName.setTypeface(binding.facebookName.typeface, Typeface.BOLD)
            binding.facebookName.text =
                baseContext.getString(R.string.user_setting_social_facebook)
            binding.facebookName.setTextColor(Color.parseColor("#FE5E00"))
        } else {
            binding.facebookName.text = userDataInfoResult.fbName
        }
        // google user name
        if (userDataInfoResult.ggName.isNullOrBlank()) {
            binding.googleName.setTypeface(binding.googleName.typeface, Typeface.BOLD)
            binding.googleName.text =
                baseContext.getString(R.string.user_setting_social_google)
            binding.googleName.setTextColor(Color.parseColor("#FE5E00"))
        } else {
            binding.googleName.text = userDataInfoResult.ggName
        }
    }

    override fun initActions() {
        // The link check reads userDataInfo once, at this point; while no user info has arrived,
        // both rows get link listeners.
        socialLinkAction()
        userGuideAction()
        handleChangeNotifyAction()
        binding.settingButton.setOnClickListener {
            val bundle = Bundle()
            // Passes whatever userDataInfo holds at tap time, which is null before the first user
            // info arrives.
            bundle.putSerializable("USER_INFO_BUNDLE", userDataInfo as Serializable?)
            navigate(R.id.action_userSettingFragment_to_userInfoFragment, bundle = bundle)
        }

        binding.btnBack.setOnClickListener {
            popBackStack()
        }

        binding.logoutButton.setOnClickListener {
            logout()
        }

        binding.likedNews.setOnClickListener {
            // Both news rows open the same destination and differ only in the
            // INTERACTION_BUNDLE_INFO value they pass.
            val bundle = bundleOf(Pair("INTERACTION_BUNDLE_INFO", "LIKED_SCREEN"))
            navigate(
                R.id.action_userSettingFragment_to_interactedNewFragment,
                bundle = bundle
            )
        }

        binding.saveNewsArea.setOnClickListener {
            val bundle = bundleOf(Pair("INTERACTION_BUNDLE_INFO", "SAVE_SCREEN"))
            navigate(
                R.id.action_userSettingFragment_to_interactedNewFragment,
                bundle = bundle
            )
        }

        binding.packInfoArea.setOnClickListener {
            // display pack detail
            navigate(R.id.action_userSettingFragment_to_packageFragment)
        }

        binding.notificationSwitch.setOnClickListener {
            // A Switch toggles itself before its click listener runs, so this sends the new state;
            // the reply is handled in handleChangeNotifyAction.
            viewModel.changeNotifySetting(binding.notificationSwitch.isChecked)
        }
        binding.shareAppLayout.setOnClickListener {
            shareAppInfo()
        }
    }

    private fun shareAppInfo() {
        // Any exception while building or starting the chooser is caught and ignored, so the tap
        // then has no effect.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "\u1ee8ng dung VinaSport"
            )
            // The shared text is the store listing link, built from the app's package id.
            val shareMessage =
                "https://play.google.com/store/apps/details?id=" + "soft.media.vnpt.vn.vinasport"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        }catch (exp : Exception){

        }
    }

    private fun handleChangeNotifyAction() {
        viewModel.getChangeNotifyInfo().observe(viewLifecycleOwner) { isChangeSuccess ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // On success, the switch's current state picks the message, and only the off case
                // also unsubscribes from the Vinasport topic here.
                if (isChangeSuccess) {
                    if (binding.notificationSwitch.isChecked) {
                        Toast.makeText(
                            baseContext,
                            R.string.notify_turn_on_success,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("Vinasport")
                        Toast.makeText(
                            baseContext,
                            R.string.notify_turn_off_success,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        baseContext,
                        R.string.notify_change_false,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun userGuideAction() {
        // Each row requests a guide page by its code; the page arrives in the getUserGuidePageInfo
        // observer, which opens the guide screen or shows an error toast.
        binding.serviceIntroductions.setOnClickListener {
            viewModel.fetchUserGuidePage("gt") // gt
        }
        binding.payPolicy.setOnClickListener {
            viewModel.fetchUserGuidePage("dktt") // dktt
        }
        binding.servicePolicy.setOnClickListener {
            viewModel.fetchUserGuidePage("csdv") // csdv
        }
        binding.privacyPolicy.setOnClickListener {
            viewModel.fetchUserGuidePage("bmtt") // bmtt
        }
        binding.promotion.setOnClickListener {
            viewModel.fetchUserGuidePage("ctkm") // ctkm
        }
    }

    private fun socialLinkAction() {
        // link a social account only when none is linked yet
        if (userDataInfo?.fbName.isNullOrBlank()) {
            binding.facebookName.setOnClickListener {
                // Copying the account into a local lets Kotlin smart-cast it to non-null for the
                // call below.
                val facebookAuthInfo = facebookAccountInfo
                if (facebookAuthInfo != null) {
                    // Facebook links as type "1" with its id and name; Google below uses type "0"
                    // with its uid.
                    viewModel.doLinKSocialMedia(
                        socialType = "1",
                        socialID = facebookAuthInfo.id,
                        socialName = facebookAuthInfo.name
                    )
                } else {
                    // With no local Facebook sign-in, the tap stores a retry and starts sign-in;
                    // on the social-login result the retry clicks this row again, which then takes
                    // the branch above.
                    linkAfterSignIn = { if (facebookAccountInfo != null) binding.facebookName.performClick() }
                    loginViaFacebook()
                }
            }
        }
        if (userDataInfo?.ggName.isNullOrBlank()) {
            binding.googleName.setOnClickListener {
                val googleAuthInfo = googleAccountInfo
                if (googleAuthInfo != null) {
                    val userName = googleAuthInfo.displayName
                    // A Google account without a display name is not linked, and the tap does
                    // nothing.
                    if (userName != null) {
                        viewModel.doLinKSocialMedia(
                            socialType = "0",
                            socialID = googleAuthInfo.uid,
                            socialName = userName
                        )
                    }
                } else {
                    linkAfterSignIn = { if (googleAccountInfo != null) binding.googleName.performClick() }
                    signInViaGoogle()
                }
            }
        }
    }

    private fun logout() {
        // Confirming only calls fetchToken, and the logout itself happens in the getTokenHeader
        // observer once a non-empty token comes back; cancel and outside taps start nothing.
        val alertDialog = SystemAlertDialog.Builder(baseContext)
        alertDialog.setMessage("Bạn có muốn đăng xuất?")
        alertDialog.setCancelWhenClickOutside(true)
        alertDialog.setPositiveButton("OK") {
            viewModel.fetchToken("")
        }
        alertDialog.setNegativeButton("Hủy") {
        }
        alertDialog.create().show()
    }
    private fun removeLoginData() {
        lifecycleScope.launch {
            // The callback steps run after clearDataStore. Nulling BaseViewModel.userDataInfo
            // means initView starts no profile fetch on a later visit, and the screen then leaves
            // through popBackStack.
            baseDataStore?.clearDataStore {
                logoutSocialMedia()
                BaseViewModel.userDataInfo = null
                FirebaseMessaging.getInstance().unsubscribeFromTopic("Vinasport")
                popBackStack()
            }
        }
    }

    private fun updateDataStore() {
        lifecycleScope.launch {
            // Gson writes a null userDataInfo as the JSON literal null, which is still stored
            // under the USER_INFO key.
            val userInfoFormatted = Gson().toJson(userDataInfo)
            baseDataStore?.putDataIntoPrefs(
                Constant.DataStoreKey.USER_INFO.name,
                userInfoFormatted
            )
        }
    }


    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun provideViewModelClass(): Class<UserSettingViewModel> {
        return UserSettingViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_user_setting
    }
}
