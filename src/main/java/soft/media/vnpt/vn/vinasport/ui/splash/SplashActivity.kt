/*
 * Shows a fullscreen splash and reads the saved user info from the datastore once. If user info is
 * found, it asks the view model for a token by msisdn. If not, it shows the login fragment after 5
 * seconds. A successful token answer stores the bearer token in the shared BaseViewModel.tokenAuth
 * and opens MainActivity 3 seconds later. viewModel is assigned in onCreate, through
 * checkUserLogin, before onStart reads it.
 */
package soft.media.vnpt.vn.vinasport.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.login.LoginFragment
import soft.media.vnpt.vn.vinasport.ui.main.MainActivity
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo

class SplashActivity : AppCompatActivity() {
    lateinit var viewModel:SplashActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpWindow()
        setContentView(R.layout.activity_splash)
        checkUserLogin()

    }

    private fun checkUserLogin(){

        val userPreferenceState = UserPreferencesRepository.getInstance(this)
        viewModel = ViewModelProvider(this).get(SplashActivityViewModel::class.java)

        lifecycleScope.launch {
            userPreferenceState.getSavedPrefs(
                Constant.DataStoreKey.USER_INFO.name, String::class
            ).take(1).collect {

                it?.let {

                    val gson = Gson()
                    val dataInfo = gson.fromJson(it as? String, UserDataInfo::class.java)

                    viewModel.fetchToken(dataInfo.msisdn)
                } ?: run {
                    openLoginFragment()
                }
            }
        }
    }

    internal fun openLoginFragment(){
        // The login fragment appears after 5 seconds, and commitNow applies the replacement at
        // once; in the background too (state saved), so it shows on return. A splash closed
        // meanwhile opens nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDestroyed) return@postDelayed
            val loginFragment = LoginFragment()
            val fragment = supportFragmentManager.beginTransaction()
            fragment.setCustomAnimations(R.anim.slide_in_up,0)
                .replace(R.id.nav_splash_container, loginFragment)
                .commitNowAllowingStateLoss()
        }, 5000)
    }

    override fun onStart() {
        super.onStart()

        // One observer for the activity's life: a new one at each start would open main again.
        if (!viewModel.getTokenHeader().hasObservers()) viewModel.getTokenHeader().observe(this,{
            if (it.errorCode == Constant.ResponseStatus.SUCCESS){
                // tokenAuth is shared through BaseViewModel, so every later request, such as those
                // built in SearchViewModel, carries this header. With any other error code nothing
                // happens and the splash stays open.
                BaseViewModel.tokenAuth = "Bearer ${it.token}"
                openMainActivity()
            }
        })
    }

    private fun setUpWindow(){
        // These flags let the splash show over the lock screen and keep the display on.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // requestWindowFeature must come before setContentView, which is why onCreate calls
        // setUpWindow first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

    }

    private fun openMainActivity(){
        // The no-argument Handler posts to the current thread's looper, here the main thread.
        // CLEAR_TOP removes any MainActivity already above in the task, and finish closes the
        // splash.
        Handler().postDelayed(
            {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            },3000)
    }

}
