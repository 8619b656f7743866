/*
 * Base class for the app's screens: onAttach keeps the host activity, context and preferences
 * store, onCreate builds the view model from provideViewModelClass and starts loading stored user
 * info into the shared BaseViewModel.userDataInfo, and onCreateView inflates the data-binding
 * layout, prepares Google/Firebase and Facebook sign-in, toggles the host's bottom bar and calls
 * initView. onActivityCreated then runs the subclass's initData and initActions, starts observing
 * shared news and registers the Facebook callback. Navigation helpers act only when a
 * NavController was found and the action exists on the current destination. Both social sign-in
 * paths end in viewModel.loginViaSocial, and redirectNews opens content or asks for login or a
 * package, based on cost and that shared user info.
 */
package soft.media.vnpt.vn.vinasport.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.dialog.SystemAlertDialog
import soft.media.vnpt.vn.vinasport.databinding.ErrorConnectLayoutBinding
import soft.media.vnpt.vn.vinasport.databinding.LoadingLayoutBinding
import soft.media.vnpt.vn.vinasport.databinding.ProgressLoadingLayoutBinding
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinasport.ui.login.LoginRequiredDialog
import soft.media.vnpt.vn.vinasport.ui.main.MainActivity
import soft.media.vnpt.vn.vinasport.ui.newsdetail.video.VideoDetailFragment
import soft.media.vnpt.vn.vinsport.entities.NotifyPushItem
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

/**
 * T is the screen's view model type and Y its generated binding; subclasses supply the class,
 * layout id, init hooks and bottom-bar choice through the abstract methods.
 */
abstract class BaseFragment<T : BaseViewModel, Y : ViewDataBinding> : Fragment() {
    /**
     * Set in onAttach, which runs before onCreate, so getStoredUserInfo can read it.
     */
    var baseDataStore: UserPreferencesRepository? = null
        protected set
    protected lateinit var viewModel: T
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var baseContext: Context
    lateinit var binding: Y
        protected set
    /**
     * Filled by a cast in onAttach, so a host that is not an AppCompatActivity fails there with
     * ClassCastException.
     */
    protected var hostActivity: AppCompatActivity? = null
    private val TAG = javaClass.name
    protected var navController: NavController? = null
    /**
     * Set only after a Firebase credential sign-in succeeds.
     */
    var googleAccountInfo: FirebaseUser? = null
        private set
    var facebookAccountInfo: Profile? = null
        private set
    private lateinit var auth: FirebaseAuth
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Created in onCreateView and fed by onActivityResult, so Facebook login results reach the
     * callback registered in initFacebookAction.
     */
    private var facebookCallbackManager: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(provideViewModelClass())
        // Must follow the viewModel assignment, because the load runs on viewModel.coroutineScope.
        getStoredUserInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before initView so subclasses can use binding there.
        binding = DataBindingUtil.inflate(inflater, provideLayoutId(), container, false)
        // Needs hostActivity from onAttach to build the Google client.
        initSocialMediaAuthenticate()
        if (isNeedHideBottomBar())
            hideBottomBar()
        else
            showBottomBar()
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // findNavController throws when the fragment is not inside a NavHostFragment;
            // navController then stays null and every navigation helper does nothing.
            navController = NavHostFragment.findNavController(this)
        } catch (e: java.lang.Exception) {
            //do nothing
        }
    }

    private fun initSocialMediaAuthenticate() {
        val gsi =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        // Stays null when hostActivity is null.
        googleSignInClient = hostActivity?.let { GoogleSignIn.getClient(it, gsi) }
        auth = Firebase.auth
        // Callback manager for Facebook login
        facebookCallbackManager = CallbackManager.Factory.create()
    }

    private fun getStoredUserInfo() {
        // Each value the flow emits replaces the shared user info, so later saves also reach every
        // screen.
        viewModel.coroutineScope.launch {
            baseDataStore?.getSavedPrefs(
                Constant.DataStoreKey.USER_INFO.name,
                String::class
            )?.collect {
                // A null emission keeps the previous userDataInfo.
                if (it != null) {
                    // userDataInfo lives on BaseViewModel, so every fragment sees it; isUserLogin
                    // and redirectNews read it.
                    BaseViewModel.userDataInfo = Gson().fromJson(it as String, UserDataInfo::class.java)
                }
            }
        }
    }

    /**
     * Runs after onCreateView and onViewCreated, so binding, navController and viewLifecycleOwner
     * exist for the steps below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initActions()
        forwardSharedNews()
        // Registers on the callback manager created in onCreateView.
        initFacebookAction()
    }

    /**
     * Signs out of Facebook, Google and Firebase only; the stored user info and
     * BaseViewModel.userDataInfo are not touched here.
     */
    fun logoutSocialMedia() {
        AccessToken.setCurrentAccessToken(null)
        LoginManager.getInstance().logOut()
        googleSignInClient?.signOut()
        FirebaseAuth.getInstance().signOut()
    }

    fun signInViaGoogle() {
        val signInIntent = googleSignInClient?.signInIntent
        // The result comes back to startAuthenticate.
        startAuthenticate.launch(signInIntent)
    }

    /**
     * Registered as a property initializer, which runs at construction, since
     * registerForActivityResult must be called before the fragment is created.
     */
    private val startAuthenticate =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Results other than RESULT_OK are ignored.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when Google sign-in failed; it is caught and
                    // logged below.
                    val account = task.getResult(ApiException::class.java)
                    // With no account or no id token, no Firebase sign-in happens.
                    account?.let { a ->
                        a.idToken?.let { idToken ->
                            firebaseAuthWithGoogle(idToken)
                        }
                    }
                } catch (e: ApiException) {
                    Log.w("xxx", "Google sign in failed", e)
                }
            }
        }

    private fun initFacebookAction() {
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, object :
                FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // The profile is read at callback time, before loginViaSocial is called.
                    facebookAccountInfo = Profile.getCurrentProfile()
                    // The Facebook user id is the social id sent to the view model.
                    loginResult.accessToken.userId.let {
                        viewModel.loginViaSocial(
                            Constant.LOGIN_FACEBOOK,
                            it
                        )
                    }
                }

                // A cancelled Facebook login leaves state unchanged.
                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    Log.d("xxx", exception.message.toString())
                }
            })
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        hostActivity?.let {
            // The listener is bound to the host activity, so Play services drops it when that
            // activity stops.
            auth.signInWithCredential(credential)
                .addOnCompleteListener(it) { task ->
                    if (task.isSuccessful) {
                        googleAccountInfo = auth.currentUser
                        // If currentUser is null, toString yields the text "null" as the id.
                        val userId = googleAccountInfo?.uid.toString()
                        viewModel.loginViaSocial(Constant.LOGIN_GOOGLE, userId)
                    } else {
                        Log.w("xxx", "signInWithCredential:failure", task.exception)
                    }
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseContext = context
        // This cast throws for hosts that are not AppCompatActivity.
        hostActivity = context as AppCompatActivity
        baseDataStore = UserPreferencesRepository.getInstance(baseContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login started by loginViaFacebook returns through here to the callback manager.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears view-model work tied to this view; the view model itself lives on until the
        // fragment is destroyed.
        viewModel.clearDisposable()
    }

    protected open fun navigate(action: Int) {
        navController?.let { nav ->
            if (nav.currentDestination?.getAction(action) != null) {
                nav.navigate(action)
            }
        }
    }

    protected open fun navigate(action: Int, bundle: Bundle?) {
        navController?.let { nav ->
            if (nav.currentDestination?.getAction(action) != null) {
                nav.navigate(action, bundle)
            }
        }
    }

    protected open fun popBackStack(desId: Int) {
        navController?.let { nav ->
            nav.currentDestination?.let { des ->
                if (desId != des.id) {
                    nav.popBackStack(desId, false)
                }
            }
        }
    }

    protected open fun popBackParent() {
        (navController?.currentDestination as FragmentNavigator.Destination?)?.apply {
            parent?.let {
                val startDes = it.startDestination
                navController?.popBackStack(startDes, true)
            }
        }
    }

    /**
     * Pops only when the current destination's class equals this fragment's runtime class, so a
     * fragment not on top does nothing; inclusive true removes this screen itself.
     */
    open fun popBackStack() {
        navController?.let { nav ->
            javaClass.name.let { name ->
                (nav.currentDestination as FragmentNavigator.Destination?)?.let { desc ->
                    if (name == desc.className)
                        nav.popBackStack(desc.id, true)
                }
            }
        }
    }

    protected abstract fun provideViewModelClass(): Class<T>

    protected abstract fun provideLayoutId(): Int

    protected abstract fun initData()

    protected abstract fun initActions()

    protected abstract fun initView()

    protected abstract fun isNeedHideBottomBar(): Boolean

    /**
     * Logged in: opens the item if it is free or a package is registered, otherwise offers a
     * package; logged out: paid items ask for login, others open.
     */
    fun redirectNews(newsInfo: ContentItem) {
        if (isUserLogin()) {
            // Example: logged in, cost 5, no package gives isPackageExpired true and cost not 0,
            // so the package dialog shows; cost 0 always opens; a negative cost also counts as
            // expired.
            val isPackageExpired = !(newsInfo.cost >= 0 && BaseViewModel.userDataInfo?.packageRegistered != null)
            if (!isPackageExpired || newsInfo.cost == 0) {
                navigateDetailNews(newsInfo)
            } else {
                showInviteSubPackage()
            }
        } else {
            // Logged out, cost 0 or negative opens directly.
            if (newsInfo.cost > 0) {
                doLogin()
            } else {
                navigateDetailNews(newsInfo)
            }
        }
    }

    private fun navigateDetailNews(newsInfo: ContentItem) {
        val bundle = Bundle()
        bundle.putSerializable("NEW_INFO_KEY", newsInfo)
        // type 1: text news, type 3: video news
        when (newsInfo.type.toInt()) {
            Constant.ItemType.NEWS_TYPE -> navigate(
                R.id.action_to_textNewsFragment, bundle
            )
            Constant.ItemType.VIDEO_TYPE -> {
                // A screen left or an app sent to the background meanwhile opens nothing.
                Handler().postDelayed({
                    if (!isAdded || isStateSaved) return@postDelayed
                    val videoDetail = VideoDetailFragment.newInstance(newsInfo)
                    // Replaces the activity's motion_fragment container outside the nav graph;
                    // commitNow applies the transaction at once.
                    hostActivity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.setCustomAnimations(R.anim.slide_in_up, 0)
                        ?.replace(R.id.motion_fragment, videoDetail)
                        ?.commitNow()
                }, 500L)
            }
        }
    }

    /**
     * Outside taps do not dismiss; the positive button goes to the login screen.
     */
    protected fun doLogin() {
        val dialogBuilder = LoginRequiredDialog.Builder(baseContext)
        dialogBuilder.setCancelWhenClickOutside(false)
        dialogBuilder.setPositiveButton {
            navigate(R.id.action_toLogin_Fragment)
        }
        dialogBuilder.create().show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; removing the extra afterwards stops the same item from being
        // fetched again.
        handleSharedNews()
    }

    private fun handleSharedNews() {
        // Any extras start a fetch; if "fcmToken" is absent or not a NotifyPushItem, the safe cast
        // passes null.
        this.activity?.intent?.extras?.let { extras ->
            viewModel.fetchShareDetailNews(extras.getSerializable("fcmToken") as? NotifyPushItem)
            hostActivity?.intent?.removeExtra("fcmToken")
        }
    }

    private fun forwardSharedNews() {
        // Bound to the view lifecycle; items delivered while the view is not resumed are skipped,
        // not queued.
        viewModel.getSharingNotifyDetail().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val bundle = Bundle()
                bundle.putSerializable("NEW_INFO_KEY", it)
                when (it.type.toInt()) {
                    Constant.ItemType.NEWS_TYPE -> navigate(
                        R.id.action_to_textNewsFragment, bundle
                    )
                    Constant.ItemType.VIDEO_TYPE -> {
                        Handler().postDelayed({
                            if (!isAdded || isStateSaved) return@postDelayed
                            val videoDetail = VideoDetailFragment.newInstance(it)
                            hostActivity?.supportFragmentManager
                                ?.beginTransaction()
                                ?.setCustomAnimations(R.anim.slide_in_up, 0)
                                ?.replace(R.id.motion_fragment, videoDetail)
                                ?.commitNow()
                        }, 500L)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the dot row with every dot inactive and returns the views in child order, so the
     * caller can mark the current one; numberItem 0 leaves the row empty and returns an empty
     * list.
     */
    protected fun updateIndicator(
        sliderDots: LinearLayout,
        numberItem: Int,
    ): MutableList<ImageView> {
        val mNotActiveDot = R.drawable.nonactive_dot
        val mDotIndicator: MutableList<ImageView> = ArrayList()
        sliderDots.removeAllViews()
        for (i in 0 until numberItem) {
            val img = ImageView(this.baseContext)
            img.setImageDrawable(
                ContextCompat.getDrawable(
                    baseContext,
                    mNotActiveDot
                )
            )
            mDotIndicator.add(img)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels, not dp.
            params.setMargins(6, 0, 6, 0)
            sliderDots.addView(mDotIndicator[i], params)
        }
        return mDotIndicator
    }

    fun initUserAvatar(userImage: ImageView, avatarLink: String?) {
        // A signature from the current time is a new cache key on each call, so the avatar is
        // reloaded rather than served from Glide's cache.
        Glide.with(this).load(avatarLink)
            .placeholder(R.drawable.ic_default_user_black)
            .centerCrop().signature(ObjectKey(System.currentTimeMillis().toString()))
            .into(userImage)
    }

    protected fun hideBottomBar() {
        // Hosts other than MainActivity have no bottom bar to change.
        if (hostActivity is MainActivity)
            (hostActivity as MainActivity).hideBottomBar()
    }

    protected fun showBottomBar() {
        if (hostActivity is MainActivity)
            (hostActivity as MainActivity).showBottomBar()
    }

    fun loginViaFacebook() {
        // The result returns via onActivityResult to facebookCallbackManager.
        LoginManager.getInstance()
            .logInWithReadPermissions(
                this,
                listOf("public_profile")
            )
    }

    protected fun hideProgressBar(loadingLayout: LoadingLayoutBinding) {
        val background = loadingLayout.ivLoading.drawable
        // ivLoading's drawable must be an AnimationDrawable, else this cast throws.
        val frameAnimation = background as AnimationDrawable
        frameAnimation.stop()
        loadingLayout.root.visibility = View.GONE
    }

    protected fun maxLengthWarningDialog() {
        val dialogBuilder = SystemAlertDialog.Builder(baseContext)
        // Fills the string's placeholder with COMMENT_MAX_LENGTH.
        val message = String.format(baseContext.getString(R.string.max_length_warning), Constant.COMMENT_MAX_LENGTH)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelWhenClickOutside(true)
        dialogBuilder.setPositiveButton("OK") {}
        dialogBuilder.create().show()
    }

    protected fun showNoInternetMessage(errorLayout: ErrorConnectLayoutBinding?) {
        // With a null layout, only the toast shows.
        errorLayout?.root?.visibility = View.VISIBLE
        Toast.makeText(
            baseContext,
            R.string.no_internet_connection,
            Toast.LENGTH_SHORT
        ).show()
    }

    protected fun showProgressBar(loadingLayout: LoadingLayoutBinding) {
        loadingLayout.root.visibility = View.VISIBLE
        val background = loadingLayout.ivLoading.drawable
        val frameAnimation = background as AnimationDrawable
        frameAnimation.start()
    }

    /**
     * This overload only toggles visibility; there is no animation to stop.
     */
    protected fun hideProgressBar(loadingLayout: ProgressLoadingLayoutBinding) {
        loadingLayout.root.visibility = View.GONE
    }

    protected fun showProgressBar(loadingLayout: ProgressLoadingLayoutBinding) {
        loadingLayout.root.visibility = View.VISIBLE
    }

    fun hideKeyboard() {
        val imm =
            baseContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this fragment's window token; view is null once the view is destroyed.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showInviteSubPackage() {
        val dialogBuilder =
            SystemAlertDialog.Builder(baseContext)
        dialogBuilder.setMessage("B\u1ea1n h\u00e3y mua g\u00f3i c\u01b0\u1edbc \u0111\u1ec3 ti\u1ebfp t\u1ee5c s\u1eed d\u1ee5ng d\u1ecbch v\u1ee5?")
        dialogBuilder.setCancelWhenClickOutside(true)

        // The positive button opens the package screen; the negative one only closes.
        dialogBuilder.setPositiveButton("\u0110\u1ed3ng \u00fd") {
            navigate(R.id.action_to_Package_Fragment)
        }

        dialogBuilder.setNegativeButton("H\u1ee7y") {}

        dialogBuilder.create().show()
    }

    /**
     * Sends title as subject and share link as text through the system chooser.
     */
    protected open fun shareNews(newsInfo: ContentItem) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, newsInfo.title)
            putExtra(Intent.EXTRA_TEXT, newsInfo.linkShare)
            type = "text/plain"
        }
        startActivity(
            Intent.createChooser(
                shareIntent,
                "Chia s\u1ebb b\u00e0i vi\u1ebft b\u1eb1ng"
            )
        )
    }

    // Decrypts Base64-encoded AES/CBC cipher text; returns null for null or empty input
    protected open fun decrypt(cipherText: String?): String? {
        val key = "YOUR_AES_KEY_16B"
        val iv = ByteArray(16)
        val sk = SecretKeySpec(key.toByteArray(), "AES")
        val ivps = IvParameterSpec(iv)
        // CBC with PKCS5 padding; the input length must be a whole number of 16-byte blocks.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The cipher is set up before the input check, so null input still builds it.
        cipher.init(Cipher.DECRYPT_MODE, sk, ivps)
        return if (cipherText.isNullOrEmpty()) null
        else {
            // Malformed Base64 throws IllegalArgumentException, and doFinal throws on a bad length
            // or padding; nothing here catches them, so they reach the caller.
            val raw: ByteArray = Base64.decode(cipherText, Base64.DEFAULT)
            // Bytes become text in the platform default charset.
            val stringRaw = String(cipher.doFinal(raw))
            stringRaw
        }
    }

    fun isUserLogin(): Boolean {
        // Logged in means the stored user info has a non-empty msisdn, so the answer depends on
        // getStoredUserInfo having loaded.
        return BaseViewModel.userDataInfo?.msisdn.isNullOrEmpty().not()
    }
}
