/*
 * Checks the notification list reached from the home bell. This covers unread and read rows, pull
 * to refresh, retry after an offline pull, load-more paging, the empty view, mark-all-read and
 * opening a detail. It also covers push messages that post a notification whose tap opens a text
 * or a video article. The driver is a field created with each test instance and stopped after the
 * test. open saves a user, starts the app and taps the bell, pumping a fixed time between steps.
 */
package soft.media.vnpt.vn.vinasport

import android.app.NotificationManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class NotificationTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /** The notification list opened from the home bell by [msisdn]. */
    private fun open(msisdn: String = "0912000001"): AppDriver {
        driver.saveUser(msisdn)
        return driver.start().pump(8000).click("btn_notification").pump(1000)
    }

    private fun count() = (driver.view("notify_recycle_view") as RecyclerView).adapter!!.itemCount

    /** The layout a row shows [title] with: "unread" or "read". */
    private fun layoutOf(title: String) = when (driver.view(title).id) {
        // Unread rows show their title in notify_title and read rows in read_notify_title. The id
        // of the view found by its text therefore tells the row's state.
        R.id.notify_title -> "unread"
        R.id.read_notify_title -> "read"
        else -> "?"
    }

    /**
     * Pairs the button's enabled flag with the resource id its drawable was created from.
     */
    private fun readAllIcon(): Pair<Boolean, Int> = (driver.view("icon_read_all") as ImageButton)
        .let { it.isEnabled to shadowOf(it.drawable).createdFromResId }

    @Test
    fun listShowsUnreadAndReadItemsRefreshesAndLoadsMore() {
        open()
        // With unread items, the read-all button is enabled and shows the unread icon.
        assertEquals(true to R.drawable.ic_notify_unread, readAllIcon())
        // The first page holds 20 rows, and load-more brings the count to 24.
        assertEquals(20, count())
        assertEquals("unread", layoutOf("Danh sách đội tuyển mới"))
        assertEquals("read", layoutOf("Lịch thi đấu tuần này"))
        driver.swipe("refresh_layout", 0f, 600f).pump(1000)
        assertEquals(20, count())
        // Thử lại after an offline pull, and a row tapped before the emptied list is drawn again
        val row = (driver.view("notify_recycle_view") as RecyclerView).getChildAt(0)
        driver.network(false).swipe("refresh_layout", 0f, 600f).network(true)
        driver.view("btn_try").performClick()
        row.performClick()
        driver.pump(1000)
        assertTrue(driver.screenName(), driver.screenName().endsWith("NotifyFragment"))
        assertEquals(20, count())
        driver.scroll("notify_recycle_view").swipe("refresh_layout", 0f, -600f).pump(1000)
        assertEquals(24, count())
        driver.scroll("notify_recycle_view")
        assertTrue(driver.texts().contains("Kết quả vòng 1 V-League đã cập nhật"))
    }

    @Test
    fun aPageThatComesAsADetailOpensIsInTheListOnReturn() {
        open()
        // The tap lands while the next page arrives. It opens that row's detail, and on return all
        // 24 rows are listed.
        driver.tapAsThePageComes("notify_recycle_view", "refresh_layout")
        assertTrue(driver.screenName(), driver.screenName().endsWith("NotifyDetailFragment"))
        driver.back().pump(1000)
        assertEquals(24, count())
    }

    @Test
    fun noNotificationsShowsTheEmptyView() {
        // This user has no notifications. The empty layout replaces the refresh layout, and the
        // read-all button is disabled with the read icon.
        open("0914000003")
        assertTrue(driver.view("empty_notify_layout").isShown)
        assertEquals(null, driver.find("refresh_layout"))
        assertEquals(false to R.drawable.ic_notify_read, readAllIcon())
    }

    @Test
    fun markAllReadReloadsTheListAndCount() {
        // Confirming mark-all-read reloads the same 20 rows, now read, and disables the read-all
        // button.
        open().click("icon_read_all").click("btn_positive").pump(1000)
        assertEquals(20, count())
        assertEquals("read", layoutOf("Danh sách đội tuyển mới"))
        assertEquals(false to R.drawable.ic_notify_read, readAllIcon())
    }

    @Test
    fun tappingAnItemOpensItsDetail() {
        open().click("Danh sách đội tuyển mới").pump(1000)
        assertTrue(driver.screenName().contains("NotifyDetailFragment"))
        assertEquals("Danh sách đội tuyển mới", (driver.view("notify_title") as TextView).text)
        // The date must read as dd-MM-yyyy HH:mm:ss.
        assertTrue((driver.view("created_date") as TextView).text.matches(Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d")))
        val page = shadowOf(driver.view("news_detail_content") as WebView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        // The detail body is loaded with the asset folder as base URL and the stylesheet link put
        // before the content.
        assertEquals("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /><p>Xem danh sách 23 cầu thủ.</p>", page.data)
        driver.back().click("Lịch thi đấu tuần này").pump(1000)
        // For this item the search content view is visible and no web view is shown.
        assertEquals(View.VISIBLE, driver.view("content_search").visibility)
        assertEquals(null, driver.find("news_detail_content"))
    }

    @Test
    fun aPushOpensItsTextOrVideoArticle() {
        driver.saveUser("0912000001")
        driver.start().pump(8000)
        // A push with a contentId and subject posts exactly one notification titled as in the
        // message. Tapping it opens text article 4.
        driver.push(mapOf("contentId" to "4", "subjectCode" to "SPORT_SG31", "notificationId" to "1", "title" to "U23 Việt Nam vào chung kết"))
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("U23 Việt Nam vào chung kết", shadowOf(posted.single()).contentTitle)
        driver.openNotification().pump(1000)
        assertTrue(driver.screenName(), driver.screenName().contains("TextNewsDetailFragment"))
        assertTrue(driver.texts().contains("U23 Việt Nam vào chung kết SEA Games 31"))
        // A second push without a title, for contentId 41, opens the video detail instead.
        driver.push(mapOf("contentId" to "41", "subjectCode" to "SPORT_SG31")).openNotification().pump(1500)
        assertTrue(driver.screenName(), driver.screenName().contains("VideoDetailFragment"))
        assertTrue(driver.texts().contains("Video: U23 Việt Nam ăn mừng vào chung kết"))
    }
}
