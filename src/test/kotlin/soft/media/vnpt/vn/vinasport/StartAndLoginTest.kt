/*
 * Robolectric tests of every way the app is entered: splash to login with no saved user, a saved
 * user going straight home, OTP, 3G, Google and Facebook login, skipping as a guest, login from
 * the login-required dialog, and the checks that reject bad input. The driver reports events
 * through a callback into log, which one test uses to count activity starts. until pumps app time
 * in steps and fails with the current screen and texts if its check never holds. saved reads the
 * stored profile JSON, which is null when no one has logged in.
 */
package soft.media.vnpt.vn.vinasport

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinsport.facilities.Constant

/** Issues 5 and 6: the start paths and the login jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class StartAndLoginTest {
    /**
     * This getter fetches the application on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val log = ArrayList<String>()
    /**
     * Each event string from the driver is appended to log. Entries of the form "activity:
     * MainActivity" are counted later.
     */
    private val driver = AppDriver { log += it }

    @After
    fun tearDown() = driver.stop()

    /** Lets app time pass until [check] holds. */
    private fun until(what: String, check: () -> Boolean) {
        // The check runs again after pumping, because pumpUntil can return with the 60 s budget
        // spent and the check still false.
        driver.pumpUntil(60000, 500, check)
        if (!check()) fail("no $what on ${driver.screenName()}: ${driver.texts()}")
    }

    /**
     * This overload waits for a screen whose name contains the given text.
     */
    private fun until(screen: String) = until(screen) { driver.screenName().contains(screen) }

    /** The splash's login screen, reached as a user with no saved profile meets it. */
    private fun login(): AppDriver = driver.start().also { until("LoginFragment") }

    /**
     * first() takes the value stored now. The cast yields null when no profile is saved.
     */
    private fun saved(): String? = runBlocking {
        UserPreferencesRepository.getInstance(app).getSavedPrefs(Constant.DataStoreKey.USER_INFO.name, String::class).first() as String?
    }

    /**
     * Only the latest toast is returned, so each assertion must follow the action that shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Phone + OTP as the user does it, from the number field on. */
    private fun otpLogin(phone: String) {
        driver.type("inputNumber", phone).click("login_btn")
        // The OTP screen arrives only after the server answers, so the test waits for its confirm
        // button.
        until("confirm_button") { driver.find("confirm_button") != null }
        driver.type("otp_view", "@otp").click("confirm_button")
    }

    @Test
    fun noSavedUserShowsSplashThenLogin() {
        driver.start().pump(3000)
        // Screen names read "Activity / fragments". Nothing follows the slash yet, because the
        // splash shows no fragment after 3 s.
        assertEquals("SplashActivity / ", driver.screenName())
        driver.returnToApp(3000) // the login screen comes while the app is in the background
        assertEquals("SplashActivity / LoginFragment", driver.screenName())
        assertTrue(driver.texts().containsAll(listOf("Đăng nhập", "3G/4G", "Google", "Facebook", "Bỏ qua")))
        // Firebase must be set up with the app id from the app's resources.
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
    }

    @Test
    fun savedUserGetsTokenAndOpensHome() {
        // The number is saved in its 84 form, where other tests use the leading-0 form.
        driver.saveUser("84912000001")
        driver.start()
        until("HomeFragment")
        assertTrue(driver.screenName().startsWith("MainActivity"))
        until("home content") { driver.texts().contains("Bóng đá Việt Nam") }
        // The token is "Bearer " followed by 32 lowercase hex digits.
        assertTrue(BaseViewModel.tokenAuth.matches(Regex("Bearer [0-9a-f]{32}")))
    }

    @Test
    fun otpLoginSavesProfileAndOpensMain() {
        login()
        otpLogin("0912000001")
        until("MainActivity / NavHostFragment+HomeFragment")
        assertTrue(saved()!!.contains("\"name\":\"Nguyễn Văn An\""))
        // Extra time lets any second MainActivity start appear in the log, and the count must stay
        // at 1.
        driver.pump(4000)
        assertEquals(1, log.count { it == "activity: MainActivity" })
    }

    @Test
    fun login3gOnCellularOpensMain() {
        login()
        // The 3G login goes ahead only when the network is cellular. The rejection test turns it
        // off to get the message instead.
        driver.cellular(true).click("login3G")
        until("MainActivity / NavHostFragment+HomeFragment")
        assertTrue(saved()!!.contains("\"msisdn\":\"84916000003\""))
    }

    @Test
    fun googleSignInOpensMain() {
        login().click("googleBtn").google("google-uid-an")
        until("MainActivity / NavHostFragment+HomeFragment")
        assertTrue(saved()!!.contains("\"msisdn\":\"84912000001\""))
    }

    @Test
    fun facebookSignInOpensMain() {
        login().click("facebookBtn").facebook("fb-1002")
        until("MainActivity / NavHostFragment+HomeFragment")
        assertTrue(saved()!!.contains("\"name\":\"Trần Thị Bình\""))
    }

    @Test
    fun skipLoginOpensMainAsGuest() {
        login().click("skip_login_txt")
        until("MainActivity / NavHostFragment+HomeFragment")
        assertTrue(BaseViewModel.tokenAuth.startsWith("Bearer "))
        // A guest gets a token but no saved profile.
        assertNull(saved())
    }

    @Test
    fun loginRequiredOpensLoginInsideAndComesBack() {
        login().click("skip_login_txt")
        until("HomeFragment")
        driver.click("btn_notification")
        assertTrue(driver.screenName().endsWith("LoginRequiredDialog"))
        // tv_ignore closes the dialog without leaving the screen. btn_positive opens login inside
        // MainActivity rather than returning to the splash.
        driver.click("tv_ignore")
        assertNull(driver.dialog())
        driver.click("btn_notification").click("btn_positive")
        assertEquals("MainActivity / NavHostFragment+LoginFragment", driver.screenName())
        otpLogin("84913000002")
        until("MainActivity / NavHostFragment+HomeFragment")
        assertTrue(saved()!!.contains("\"name\":\"Trần Thị Bình\""))
    }

    /** What the login screens check before and after asking the server. */
    @Test
    fun loginRejectsWhatTheCodeChecks() {
        login()
        // This number is rejected before any request, with a toast from the app's own strings.
        driver.type("inputNumber", "0123456789").click("login_btn")
        assertEquals(app.getString(R.string.login_fragment_phone_number_error), toast())
        driver.cellular(false).click("login3G")
        assertEquals(app.getString(R.string.login_3g_message), toast())
        driver.click("googleBtn").google("google-uid-nobody")
        // An unlinked Google account is rejected by the server, and its message is shown as a
        // toast.
        until("server message") { toast() == "Tài khoản chưa liên kết với số điện thoại nào" }

        driver.type("inputNumber", "0912000001").click("login_btn")
        until("confirm_button") { driver.find("confirm_button") != null }
        assertFalse(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible) // hidden, not toggled open
        // Confirming with an empty OTP shows otp_message and sends nothing.
        driver.click("confirm_button")
        assertEquals(View.VISIBLE, driver.view("otp_message").visibility)
        // After a resend, the earlier OTP must be refused, and the user stays out of MainActivity.
        val first = driver.backend.lastOtp("0912000001")
        driver.click("resend_opt")
        until("a new OTP") { driver.backend.lastOtp("0912000001") != first }
        driver.type("otp_view", first).click("confirm_button")
        until("wrong OTP message") { toast() == "Mã OTP không đúng" }
        assertFalse(driver.screenName().contains("MainActivity"))
    }
}
