/*
 * Covers the bottom tabs and their back stacks, the saved user's refresh and topic subscription,
 * and the home feed with its banner, hashtags and slider. It also covers the offline error panel,
 * the toolbar for users and guests, and paging in a category list. Every test builds a fresh
 * AppDriver whose report lines are collected in log. Some checks search log for lines starting
 * with "leaves the app". start saves a user or taps skip as a guest, then waits until a section
 * name shows. waitFor keeps pumping the driver until its condition holds.
 */
package soft.media.vnpt.vn.vinasport

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinsport.facilities.Constant

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MainAndHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by the driver's callback, one entry per line it reports. It is cleared only because
     * each test instance starts with a new list.
     */
    private val log = ArrayList<String>()
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver { log += it }
    }

    @After
    fun tearDown() = driver.stop()

    /** The app started with a saved user, or as a guest who skips the login. */
    private fun start(msisdn: String? = "0912000001"): AppDriver {
        msisdn?.let { driver.saveUser(it) }
        driver.start().pump(9000)
        if (msisdn == null) driver.click("Bỏ qua")
        waitFor { driver.find("section_name") != null }
        return driver
    }

    /** Lets app time pass until [what] holds (the backend answers on real threads), 10 s at most. */
    private fun waitFor(what: () -> Boolean) = driver.pumpUntil(10000, 500, what)

    /**
     * The screen name is read once and not polled. On failure, the message shows which screen was
     * open.
     */
    private fun assertOn(screen: String) = assertTrue(driver.screenName(), driver.screenName().contains(screen))

    private fun shown(name: String) = driver.find(name) != null

    private fun selectedTab() = (driver.view("bottom_navigation_view") as BottomNavigationView).selectedItemId

    private fun list(name: String) = driver.view(name) as RecyclerView

    /**
     * True only once the image view exists and holds a BitmapDrawable. A missing view or a
     * placeholder of another class gives false.
     */
    private fun loaded(name: String) = (driver.find(name) as ImageView?)?.drawable is BitmapDrawable

    @Test
    fun tabsOpenTheirStartAndKeepTheirStack() {
        start()
        assertOn("HomeFragment")
        driver.click("video_nav_graph")
        assertOn("VideoFragment")
        driver.click("order_table_nav_graph")
        assertOn("OrderTableFragment")
        driver.click("aff_cup_button")
        assertOn("SeaGameFragment")
        // The SEA Games button must also select its bottom tab, not just open the screen.
        assertEquals(R.id.seagame_nav_graph, selectedTab())
        driver.click("news_nav_graph")
        assertOn("NewsFragment")
        waitFor { shown(ARTICLE) }
        driver.click(ARTICLE)
        assertOn("TextNewsDetailFragment")
        // While an article is open, the bottom motion area and the SEA Games button are hidden.
        // Both come back on return.
        assertFalse(shown("motion_bottom") || shown("aff_cup_button"))
        driver.back()
        assertOn("NewsFragment")
        assertTrue(shown("motion_bottom") && shown("aff_cup_button"))
        // The second back leaves the news tab for home and reselects the home tab.
        driver.back()
        assertOn("HomeFragment")
        assertEquals(R.id.home_nav_graph, selectedTab())
    }

    @Test
    fun savedUserIsRefreshedAndSubscribedToTopic() {
        start()
        // The saved user info is read from the preferences repository. runBlocking waits for the
        // first value the flow emits.
        val saved = runBlocking {
            UserPreferencesRepository.getInstance(app)
                .getSavedPrefs(Constant.DataStoreKey.USER_INFO.name, String::class).first() as String
        }
        assertTrue(saved, saved.contains("Nguyễn Văn An"))
        // Firebase Messaging queues the subscription until it reaches its server (none here).
        val topics = { app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")!! }
        // Polls up to ten times, pumping one second whenever the topic is not yet queued.
        repeat(10) { if (!topics().contains("S!Vinasport")) driver.pump(1000) }
        assertTrue(topics(), topics().contains("S!Vinasport"))
    }

    @Test
    fun homeFeedShowsAndPullReloads() {
        start()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("#ĐTVN", "Bóng đá Việt Nam", "Trang video", "SEA Games 31")))
        // 8 hashtags and 5 slider dots.
        assertEquals(8, list("hashtag_recycle_view").adapter!!.itemCount)
        assertEquals(5, (driver.view("sliderDots") as android.view.ViewGroup).childCount)
        waitFor { loaded("banner_news") }
        assertTrue(loaded("banner_news"))
        // An offline pull shows the error panel. A pull back online hides it and brings the
        // sections back.
        driver.network(false).swipe("refresh_layout", 0f, 600f)
        assertTrue(shown("error_panel"))
        driver.network(true).swipe("refresh_layout", 0f, 600f)
        waitFor { shown("section_name") }
        assertFalse(shown("error_panel"))
        assertTrue(driver.texts().contains("Bóng đá Việt Nam"))
    }

    @Test
    fun offlineStartShowsTheErrorPanelWhoseButtonLoadsAgain() {
        driver.network(false)
        start()
        assertTrue(shown("error_panel"))
        assertFalse(shown("lnContent"))
        // Starting offline also toasts the no-connection message.
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        driver.network(true).click("btn_try")
        waitFor { shown("section_name") && shown("sliderContent") }
        assertFalse(shown("error_panel"))
        assertTrue(shown("sliderContent"))
    }

    @Test
    fun bannerOpensItsLinkAndIsShownAgainAfterAnArticle() {
        start()
        waitFor { loaded("banner_news") }
        driver.click(ARTICLE)
        assertOn("TextNewsDetailFragment")
        driver.back()
        assertOn("HomeFragment")
        waitFor { loaded("banner_news") }
        assertTrue(loaded("banner_news"))
        driver.click("banner_news")
        assertTrue(log.toString(), log.any { it.startsWith("leaves the app") && "android.intent.action.VIEW" in it && "dat=http://127.0.0.1" in it })
    }

    @Test
    fun anItemOfAnotherTypeShowsAndTheBannerWaitsForItsData() {
        // reseeded gives a driver whose backend data is edited first. It has no banners and one
        // more content item of type "2" with a 95-second duration.
        driver = driver.reseeded {
            it.add("banners", JsonArray())
            it.getAsJsonArray("contents").add(JsonParser.parseString("{\"id\": 50, \"subjects\": [\"SPORT_VIETNAM\"], " +
                "\"type\": \"2\", \"hoursAgo\": 0, \"likes\": 4, \"duration\": 95, \"title\": \"$AUDIO\"}"))
        }
        start()
        // The extra item is listed, and its 95-second duration shows as 01:35.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf(AUDIO, "01:35")))
        // With no banner data, tapping the banner keeps the app on home and starts nothing outside
        // it.
        driver.click("banner_news")
        assertOn("HomeFragment")
        assertFalse(log.toString(), log.any { it.startsWith("leaves the app") })
    }

    @Test
    fun toolbarOpensSearchAccountAndNotifications() {
        start()
        // For a saved user the account button loads a bitmap. For a guest it stays unloaded.
        waitFor { loaded("btn_no_user") }
        assertTrue(loaded("btn_no_user"))
        driver.click("btn_search")
        assertOn("SearchFragment")
        driver.click("btn_back").click("btn_no_user")
        assertOn("UserSettingFragment")
        driver.back().click("btn_notification")
        assertOn("NotifyFragment")
    }

    @Test
    fun guestToolbarAsksToLogIn() {
        start(null)
        assertFalse(loaded("btn_no_user"))
        driver.click("btn_no_user")
        assertOn("LoginRequiredDialog")
        // Dismissing the dialog and tapping the bell asks for login again.
        driver.click("tv_ignore").click("btn_notification")
        assertOn("LoginRequiredDialog")
    }

    @Test
    fun categoryListAddsTheNextPageBelow() {
        // clickFirst opens the first section, whose title is checked on the next screen.
        start().clickFirst("section_name")
        assertOn("SubjectNewsFragment")
        assertEquals("Bóng đá Việt Nam", (driver.view("btn_title") as android.widget.TextView).text)
        waitFor { list("news_recycle_view").adapter!!.itemCount == 20 }
        assertEquals(20, list("news_recycle_view").adapter!!.itemCount)
        // Scrolling to the end and swiping up loads a second page, moving the count from 20 to 24.
        driver.scroll("news_recycle_view").swipe("news_recycle_view", 0f, -600f)
        waitFor { list("news_recycle_view").adapter!!.itemCount > 20 }
        assertEquals(24, list("news_recycle_view").adapter!!.itemCount)
        driver.scroll("news_recycle_view")
        assertTrue(driver.texts().toString(), driver.texts().contains("V-League vòng 1: điểm nhấn và kết quả"))
        // Opening an article and going back reloads the list to its first page of 20.
        driver.click("V-League vòng 1: điểm nhấn và kết quả").pump(2000).back()
        waitFor { list("news_recycle_view").adapter!!.itemCount >= 20 }
        assertEquals(20, list("news_recycle_view").adapter!!.itemCount)
    }

    companion object {
        const val ARTICLE = "Tuyển Việt Nam công bố danh sách 23 cầu thủ cho vòng loại"
        const val AUDIO = "Bình luận trước trận: tuyển Việt Nam tự tin"
    }
}
