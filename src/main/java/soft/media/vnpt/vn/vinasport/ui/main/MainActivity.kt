/*
 * Hosts a bottom navigation bar over five navigation graphs and keeps the stored user info in step
 * with the view model. On create it wires the bar, but only on a fresh start; after recreation,
 * onRestoreInstanceState wires it instead. It also starts collecting the saved user-info JSON, and
 * each stored value with a msisdn triggers viewModel.fetchUserInfo and a topic subscription. From
 * onStart, every user-info value the view model emits is written back as JSON under the same key,
 * so both paths share one preference entry.
 */
package soft.media.vnpt.vn.vinasport.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.ActivityMainBinding
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo

class MainActivity : AppCompatActivity() {

    private val TAG: String = javaClass.simpleName

    private var binding: ActivityMainBinding? = null
    /**
     * Holds the controller LiveData returned by the bar setup; onSupportNavigateUp returns false
     * while it or its value is null.
     */
    private var navController: LiveData<NavController>? = null

    lateinit var viewModel: MainActivityViewModel
    var baseDataStore: UserPreferencesRepository? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        baseDataStore = UserPreferencesRepository.getInstance(this)

        // Skipped on recreation because onRestoreInstanceState calls setupBottomNavigationBar
        // itself, so the bar is wired once per creation.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        synchronizeUserInfo()
    }

    fun initFCM(msisdn: String?) {
        // A null or empty msisdn means no known user, so no subscription is made.
        if (msisdn.isNullOrEmpty()) return

        FirebaseMessaging.getInstance().subscribeToTopic("Vinasport")
                .addOnCompleteListener {

                }
    }

    private fun setupBottomNavigationBar() {
        val navGraphIds = listOf(
                R.navigation.home_nav_graph,
                R.navigation.video_nav_graph,
                R.navigation.seagame_nav_graph,
                R.navigation.news_nav_graph,
                R.navigation.order_table_nav_graph
        )

        val controller = binding?.bottomNavigationView
                ?.setupWithNavController(
                        navGraphIds = navGraphIds,
                        fragmentManager = supportFragmentManager,
                        containerId = R.id.nav_host_container,
                        intent = intent
                )
        navController = controller

        // Selects the same tab as tapping the third graph's item in the bar.
        binding?.affCupButton?.setOnClickListener {
            //Seagame
            binding?.bottomNavigationView?.setSelectedItemId(R.id.seagame_nav_graph);
        }
    }

    override fun onStart() {
        super.onStart()
        observeDataSync()
    }

    private fun synchronizeUserInfo() {
        lifecycleScope.launch {
            baseDataStore?.getSavedPrefs(Constant.DataStoreKey.USER_INFO.name, String::class)
                    ?.collect { userInfoJson ->
                        val userDataInfo =
                                Gson().fromJson(userInfoJson as? String, UserDataInfo::class.java) ?: return@collect
                        userDataInfo.msisdn?.let {
                            viewModel.fetchUserInfo(it)
                            initFCM(it)
                        }
                    }
        }
    }

    private fun observeDataSync() {
        viewModel.getUserInfo().observe(this) { userInfo ->
            lifecycleScope.launch {
                // Stored as JSON so synchronizeUserInfo can parse it back into UserDataInfo from
                // the same key.
                val userInfoJson = Gson().toJson(userInfo)
                baseDataStore?.putDataIntoPrefs(Constant.DataStoreKey.USER_INFO.name, userInfoJson)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps intent current, so a later call to setupBottomNavigationBar passes the newest
        // intent to the bar.
        setIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController?.value?.navigateUp() ?: false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    /**
     * Hides both the bar container and the extra button; showBottomBar restores both.
     */
    fun hideBottomBar() {
        binding?.motionBottom?.visibility = View.GONE
        binding?.affCupButton?.visibility = View.GONE
    }

    fun showBottomBar() {
        binding?.motionBottom?.visibility = View.VISIBLE
        binding?.affCupButton?.visibility = View.VISIBLE
    }

}
