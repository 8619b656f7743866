/*
 * Drives the app through AppDriver to check the account screen and what it starts: profile
 * display, editing, avatar upload, social linking, the notification switch, service pages,
 * packages bought by SMS, liked and saved news, sharing and logout. Each test saves a user, starts
 * the app, waits for it and opens the account screen from the home toolbar's btn_no_user. Helpers
 * then find views by id name or visible text and read texts, toasts and started intents. The fixed
 * 400 by 800 dp screen keeps every row of the account screen reachable by the driver, and tearDown
 * stops the driver after each test.
 */
package soft.media.vnpt.vn.vinasport

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.usersetting.packages.PackageAdapter
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.package_.PackageItem
import java.text.SimpleDateFormat
import java.util.Locale

/** Issue 13: the account screen and its jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class AccountTest {
    /**
     * A getter, so the application is looked up each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver and backend.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** The account screen of [msisdn], opened from the home toolbar's avatar. */
    private fun open(msisdn: String = USER): AppDriver {
        // The user is saved before start, so the app opens already logged in as msisdn.
        driver.saveUser(msisdn)
        // The long first pump lets startup finish before the toolbar button is clicked.
        return driver.start().pump(8000).click("btn_no_user").pump(1000)
    }

    /**
     * The failure message is the current screen name; contains is used because it can name several
     * screens, as "UserInfoFragment / UpdatedSuccessDialog".
     */
    private fun assertOn(screen: String) = assertTrue(driver.screenName(), driver.screenName().contains(screen))

    private fun text(name: String) = (driver.view(name) as TextView).text.toString()

    /**
     * Only the latest toast is read, so a check must follow the action that shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun switchOn() = (driver.view("notificationSwitch") as CompoundButton).isChecked

    /** Clicks [name] and returns the intent it starts outside the app, before the driver logs it away. */
    private fun started(name: String): Intent {
        driver.view(name).performClick()
        return shadowOf(app).nextStartedActivity.also { driver.pump() }
    }

    private fun rows() = (driver.view("news_recycle_view") as RecyclerView).adapter!!.itemCount

    @Test
    fun accountScreenShowsTheUser() {
        open()
        assertOn("UserSettingFragment")
        assertEquals("Nguyễn Văn An", text("userDisplayName"))
        assertEquals("An Nguyễn", text("facebookName"))
        assertEquals("An Nguyen", text("googleName"))
        // USER has notifications on.
        assertTrue(switchOn())
        assertEquals("Phiên bản 1.1.1", text("application_version"))
    }

    @Test
    fun aUserWithoutNameOrLinksShowsTheNumberAndPrompts() {
        open(NEW_USER)
        // Without a name the screen shows the number in 84 form.
        assertEquals("84914000004", text("userDisplayName"))
        for ((name, prompt) in listOf("facebookName" to "Liên kết Facebook", "googleName" to "Liên kết Google")) {
            val view = driver.view(name) as TextView
            assertEquals(prompt, view.text.toString())
            assertEquals(Color.parseColor("#FE5E00"), view.currentTextColor)
            assertEquals(Typeface.BOLD, view.typeface.style and Typeface.BOLD)
        }
    }

    @Test
    fun editProfileSendsTheFormAndShowsTheNewValues() {
        open().click("setting_button").click("btn_edit")
        // pickDate takes day/month/year, and inputDOB shows the date in the same form.
        driver.type("inputNickName", "Nguyễn Văn Bình").select("inputGender", "Nữ").click("inputDOB").pickDate("05/03/2000")
        assertEquals("05/03/2000", text("inputDOB"))
        driver.click("confirm_update_button").pump(1000)
        assertOn("UpdatedSuccessDialog")
        assertTrue(driver.view("user_info_layout").isShown)
        assertEquals(listOf("Nguyễn Văn Bình", "Nữ", "05/03/2000"), listOf(text("nick_name"), text("user_gender"), text("user_dob")))
        // tapOutside closes the success dialog; back returns to the account screen, which shows
        // the new name.
        driver.tapOutside().back()
        assertEquals("Nguyễn Văn Bình", text("userDisplayName"))
    }

    @Test
    fun theGenderHintAFutureDateAndARefusedNameChangeNothing() {
        // Choosing the hint entry as gender and then saving keeps the stored gender and birth
        // date.
        open().click("setting_button").click("btn_edit").select("inputGender", "Giới tính").click("inputDOB")
        // The picker's maximum date is not after now, so a future birthday cannot be picked.
        assertTrue((driver.dialog() as android.app.DatePickerDialog).datePicker.maxDate <= System.currentTimeMillis())
        driver.tapOutside().click("confirm_update_button").pump(1000)
        assertEquals(listOf("Nam", "12/05/1990"), listOf(text("user_gender"), text("user_dob")))
        // A 101-character name is refused with a toast, and the edit form stays open.
        driver.click("btn_edit").type("inputNickName", "A".repeat(101)).click("confirm_update_button").pump(1000)
        assertEquals("Tên quá dài", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.view("update_info_layout").isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changeAvatarUploadsTheCroppedImage() {
        open().click("setting_button").click("update_avatar_layout").pickImage().pump(2000)
        assertOn("UserInfoFragment / UpdatedSuccessDialog")
        assertTrue(BaseViewModel.userDataInfo?.userAvatar.orEmpty().contains("/media/upload/"))
    }

    @Test
    fun linkingGoogleSignsInFirstThenLinks() {
        // google() completes the sign-in the link needs; the other link keeps its prompt.
        open(NEW_USER).click("googleName").google("google-uid-ha", "Hà Phạm").pump(1000)
        assertEquals("Hà Phạm", text("googleName"))
        assertEquals("Liên kết Facebook", text("facebookName"))
        driver.click("googleName")
        // Drains every activity started for result and checks that none is the Google sign-in, so
        // tapping a linked account starts no second sign-in.
        assertTrue(generateSequence { shadowOf(driver.activity).nextStartedActivityForResult }.none { "SignInHub" in it.intent.component.toString() })
        // Reopening the screen shows the link was stored by the server, not only on screen.
        driver.back().click("btn_no_user").pump(1000)
        assertEquals("Hà Phạm", text("googleName"))
    }

    @Test
    fun linkingFacebookSignsInFirstThenLinks() {
        open(NEW_USER).click("facebookName").facebook("fb-2004", "Phạm Thu Hà").pump(1000)
        assertEquals("Phạm Thu Hà", text("facebookName"))
        assertEquals("Liên kết Google", text("googleName"))
        driver.back().click("btn_no_user").pump(1000)
        assertEquals("Phạm Thu Hà", text("facebookName"))
    }

    @Test
    fun notificationSwitchTurnsOffAndOn() {
        open().click("notificationSwitch")
        assertEquals("Đã tắt thông báo", toast())
        assertFalse(switchOn())
        driver.click("notificationSwitch")
        assertEquals("Đã bật thông báo", toast())
        // Reopened after two toggles, the switch reads on from the server.
        driver.back().click("btn_no_user").pump(1000)
        assertTrue(switchOn())
    }

    @Test
    fun aRefusedNotificationChangeSaysSo() {
        open()
        // A token the backend did not issue makes the change fail.
        BaseViewModel.tokenAuth = "Bearer expired"
        driver.click("notificationSwitch")
        assertEquals("Thay đổi cài đặt thông báo thất bại", toast())
    }

    @Test
    fun servicePagesShowTheirTitleAndHtml() {
        open()
        val rows = listOf("service_introductions" to "Giới thiệu dịch vụ", "pay_policy" to "Điều khoản thanh toán",
            "service_policy" to "Chính sách dịch vụ", "privacy_policy" to "Bảo mật thông tin", "promotion" to "Chương trình khuyến mãi")
        for ((row, title) in rows) {
            driver.click(row).pump(1000)
            assertEquals(title, text("page_title"))
            // Pages are loaded with the asset folder as base URL, so the style.css link at the
            // start of the data resolves to the app's assets.
            val page = shadowOf(driver.view("news_detail_content") as WebView).lastLoadDataWithBaseURL
            assertEquals("file:///android_asset/", page.baseUrl)
            assertTrue(page.data, page.data.startsWith("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /><"))
            // Once the pages finish loading, the loading layout must be hidden.
            driver.loadPages()
            assertFalse(driver.view("page_title").rootView.findViewById<android.view.View>(R.id.loading_layout).isShown)
            driver.back()
        }
    }

    @Test
    fun packagesRegisterBySmsAndAPaidPackageShowsTheDialog() {
        open().click("pack_info_area").pump(1000)
        // "Đăng ký" is found by its text; the click sends an SMS intent to 1234 with the package's
        // register command.
        val sms = started("Đăng ký")
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:1234", sms.dataString)
        assertEquals("DK VS30", sms.getStringExtra("sms_body"))
        // Coming back with no package change shows no success dialog.
        driver.returnToApp().pump(2000)
        assertFalse(driver.screenName().contains("UpdatedPackageDialog"))
        driver.view("Đăng ký").performClick()
        // The package is registered on the backend while the app is away, so the check on return
        // finds it and shows the dialog.
        driver.backend.setUserPackage(USER, "VS30")
        driver.returnToApp().pump(2000)
        assertOn("UpdatedPackageDialog")
        assertTrue(driver.texts().contains("Đăng ký gói Gói tháng VS30 thành công"))
        driver.tapOutside()
        // After registering VS30, its row offers "Hủy gói" instead, leaving two register buttons.
        assertEquals(2, driver.texts().count { it == "Đăng ký" })
        val cancel = started("Hủy gói")
        assertEquals("HUY VS30", cancel.getStringExtra("sms_body"))
    }

    @Test
    fun likedNewsGroupByMonthAndNextPageAddsBelow() {
        open().click("liked_news").pump(1000)
        assertEquals("Tin đã thích", text("btn_title"))
        // The first page gives 21 rows; swiping at the bottom of the list loads the next page,
        // giving 25.
        assertEquals(21, rows())
        driver.scroll("news_recycle_view").swipe("refresh_layout", 0f, -600f).pump(1000)
        assertEquals(25, rows())
        // the rows shown stay in order while the next page is added below them
        val rounds = driver.texts().mapNotNull { Regex("V-League vòng (\\d+):").find(it)?.groupValues?.get(1)?.toInt() }
        // Round numbers read on screen must be consecutive, so rows already shown keep their order
        // when a page is added.
        assertEquals((rounds.first()..rounds.last()).toList(), rounds)
        driver.scroll("news_recycle_view")
        // Content liked 1000 hours earlier (about 41.7 days) falls in an older month, whose header
        // must come before that title.
        val older = SimpleDateFormat("M/yyyy", Locale.ENGLISH).format(System.currentTimeMillis() - 1000 * 3600_000L)
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.indexOf("Tháng $older") in 0 until texts.indexOf("Nhìn lại kỳ chuyển nhượng mùa hè"))
        driver.click("Nhìn lại kỳ chuyển nhượng mùa hè").pump(1000)
        assertOn("TextNewsDetailFragment")
    }

    @Test
    fun savedVideoOpensThePlayer() {
        open().click("save_news_area").pump(1000)
        assertEquals("Tin đã lưu", text("btn_title"))
        assertEquals(3, rows())
        // tapped, and the app goes to the background before the player opens (half a second later)
        driver.tap("Video: highlights Ngoại hạng Anh cuối tuần").returnToApp(1500)
        assertFalse(driver.screenName().contains("VideoDetailFragment"))
        // The same tap in the foreground opens the player after the half-second wait.
        driver.click("Video: highlights Ngoại hạng Anh cuối tuần").pump(1500)
        assertOn("VideoDetailFragment")
    }

    @Test
    fun aRecycledPackageRowShowsOneButtonAndATapWithoutAPositionDoesNothing() {
        // The first package is registered and the second omits the field; binding one holder to
        // item 0 then item 1 copies a recycled row.
        val packages = Gson().fromJson("[{\"code\": \"VS1\", \"isRegistered\": true}, {\"code\": \"VS7\"}]", Array<PackageItem>::class.java).toList()
        val adapter = PackageAdapter(app, packages)
        var tapped: PackageItem? = null
        adapter.onPackageClicked = { _, item -> tapped = item }
        // The view type and parent are whatever onCreateViewHolder needs to inflate a row.
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // After rebinding to the unregistered package, only the register button shows.
        assertEquals(android.view.View.VISIBLE, row.itemView.findViewById<android.view.View>(R.id.register_package_btn).visibility)
        assertNotEquals(android.view.View.VISIBLE, row.itemView.findViewById<android.view.View>(R.id.unregister_package_btn).visibility)
        // a row not (or no longer) in the list, as while it is redrawn, has no position
        row.itemView.findViewById<android.view.View>(R.id.register_package_btn).performClick()
        assertNull(tapped)
    }

    @Test
    fun shareAppSendsTheStoreLink() {
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND with the store link.
        val chooser = open().let { started("share_app_layout") }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=soft.media.vnpt.vn.vinasport", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun logoutAfterConfirmClearsTheUserAndSignInsAndGoesBack() {
        // "Hủy" cancels the logout confirmation and leaves the user on the account screen.
        open(NEW_USER).click("googleName").google("google-uid-ha", "Hà Phạm").click("logout_button").click("Hủy")
        assertOn("UserSettingFragment")
        val token = BaseViewModel.tokenAuth
        // Confirming logs out: the token is replaced, user info is cleared, Firebase is signed out
        // and the saved USER_INFO is removed.
        driver.click("logout_button").click("OK").pump(1000)
        assertOn("HomeFragment")
        assertNotEquals(token, BaseViewModel.tokenAuth)
        assertNull(BaseViewModel.userDataInfo)
        assertNull(FirebaseAuth.getInstance().currentUser)
        val saved = runBlocking {
            UserPreferencesRepository.getInstance(app).getSavedPrefs(Constant.DataStoreKey.USER_INFO.name, String::class).first()
        }
        assertNull(saved)
        // With no user stored, the account button opens the login prompt instead.
        driver.click("btn_no_user")
        assertOn("LoginRequiredDialog")
    }

    private companion object {
        /**
         * USER has a full profile with both social links; NEW_USER has neither name nor links.
         */
        const val USER = "0912000001"
        const val NEW_USER = "0914000004"
    }
}
