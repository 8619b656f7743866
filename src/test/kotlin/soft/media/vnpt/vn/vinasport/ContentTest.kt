/*
 * Drives the news and video tabs, the paywall on paid articles, and a text article's body,
 * comments, likes, saving, sharing and font size. Each test gets its own AppDriver in setUp, which
 * is stopped in tearDown. Tests enter through start, which saves a user or taps skip as a guest,
 * then waits for the home screen. Answers arrive asynchronously, so await and assertSoon keep
 * pumping the driver until a condition holds and only then assert. Views are looked up by resource
 * name or by shown text, and list rows are read per attached child through column.
 */
package soft.media.vnpt.vn.vinasport

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel

/** Issue 8: news and video tabs, opening content behind the paywall, the text article and its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ContentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reassigned in setUp, so no state carries from one test into the next.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.stop()

    /**
     * A null msisdn starts as a guest: nothing is saved and "Bỏ qua" is tapped. Either way, it
     * returns only after the home screen's name shows.
     */
    private fun start(msisdn: String? = USER): AppDriver {
        msisdn?.let { driver.saveUser(it) }
        driver.start().pump(9000)
        if (msisdn == null) driver.click("Bỏ qua")
        assertOn("HomeFragment")
        return driver
    }

    /** Lets app time pass until [done] holds: the backend stand-in answers in real time. */
    private fun await(done: () -> Boolean) = driver.pumpUntil(50000, 250, done)

    /**
     * If the wait ends without a match, actual() is read once more, so the failure message reports
     * the latest value rather than the first one polled.
     */
    private fun <T> assertSoon(expected: T, actual: () -> T) {
        await { actual() == expected }
        assertEquals(expected, actual())
    }

    /**
     * This is a substring test, so "NewsFragment" also matches any screen name that contains it,
     * such as SubjectNewsFragment.
     */
    private fun assertOn(screen: String) = assertSoon(true) { driver.screenName().contains(screen) }

    private fun shown(name: String) = driver.find(name) != null

    /**
     * The click is chained onto the wait, so it runs only once the title shows or the wait runs
     * out.
     */
    private fun open(title: String) = await { shown(title) }.click(title)

    /**
     * Waiting for a known comment text makes sure the comment list has loaded before a test reads
     * it.
     */
    private fun openArticle() {
        start().click("Tin tức")
        open(ARTICLE)
        await { shown("Danh sách hợp lý, chúc đội tuyển thành công!") }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun text(name: String) = (driver.view(name) as TextView).text.toString()

    /** The texts of view [id] in each row of list [name], top to bottom. */
    private fun column(name: String, id: Int) = (driver.view(name) as RecyclerView).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * True only when the image's drawable is a GradientDrawable filled with this exact red. A
     * drawable of another class throws ClassCastException instead of returning false.
     */
    private fun red(image: ImageView) = (image.drawable as GradientDrawable).color?.defaultColor == 0xFFE53935.toInt()

    @Test
    fun newsTabShowsCategoriesSliderAndPagesBelow() {
        start().click("Tin tức")
        // The first page of the news list holds 20 items, and the slider pager holds 5 pages.
        assertSoon(20) { (driver.view("news_recycle_view") as RecyclerView).adapter!!.itemCount }
        val tabs = driver.view("tabCategory") as TabLayout
        assertEquals(listOf("Bóng đá Việt Nam", "Bóng đá quốc tế", "Tin chuyển nhượng", "SEA Games 31"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertSoon(5) { (driver.view("viewpager_news") as ViewPager).adapter!!.count }
        driver.scroll("nest_scrollview")
        // After scrolling to the bottom, rounds 22 down to 1 must all be listed in descending
        // order. This shows that pages after the first were appended below it.
        assertSoon((22 downTo 1).map { "V-League vòng $it: điểm nhấn và kết quả" }) {
            driver.texts().filter { it.startsWith("V-League vòng") }
        }
        driver.click("Bóng đá quốc tế")
        await { shown("Phân tích chiến thuật: vì sao pressing tầm cao lên ngôi") }
        // Switching category replaces the list, so an item from the first category is gone.
        assertFalse(shown("V-League vòng 1: điểm nhấn và kết quả"))
    }

    @Test
    fun videoTabPagesSportVideosAndOpensTheVideoScreen() {
        start().click("Video")
        assertSoon(20) { column("news_recycle_view", R.id.news_title).size }
        // Every row carries the same source label.
        assertEquals(setOf("Trang video"), column("news_recycle_view", R.id.video_tab_source).toSet())
        // Posted times must read as two digits, dash, two digits, dash, four digits, then a space
        // and more text.
        assertTrue(column("news_recycle_view", R.id.posted_time).all { it.matches(Regex("\\d\\d-\\d\\d-\\d{4} .+")) })
        driver.scroll("nest_scrollview")
        assertSoon("Clip 1: khoảnh khắc đáng nhớ trong tuần") { column("news_recycle_view", R.id.news_title).last() }
        val titles = column("news_recycle_view", R.id.news_title)
        // After load-more there are 23 distinct titles, three more than the first page of 20.
        assertEquals(23, titles.toSet().size)
        driver.click("Trang chủ").click("Video")
        // Leaving the tab and coming back shows only the first 20 titles again, in the same order.
        assertSoon(titles.take(20)) { column("news_recycle_view", R.id.news_title) }
        // an offline pull hides the list behind Thử lại, which brings it back
        driver.network(false).swipe("refresh_layout", 0f, 600f).network(true).click("btn_try")
        assertSoon(titles.take(20)) { column("news_recycle_view", R.id.news_title) }
        driver.click("Video: U23 Việt Nam ăn mừng vào chung kết")
        assertOn("VideoDetailFragment")
    }

    @Test
    fun paidContentOpensOnlyForUsersWithAPackage() {
        // As a guest, a free article in the transfer category opens directly. The paid one asks
        // the user to log in first.
        start(null).click("Tin tức")
        open("Tin chuyển nhượng")
        open("Tin chuyển nhượng: tiền vệ trẻ gia hạn hợp đồng")
        assertOn("TextNewsDetailFragment")
        driver.back()
        open(PAID)
        assertOn("LoginRequiredDialog")
        driver.click("btn_positive")
        assertOn("LoginFragment")
        driver.type("inputNumber", USER).click("login_btn")
        assertOn("OtpFragment")
        driver.type("otp_view", "@otp").click("confirm_button")
        // After the OTP is confirmed, the app returns to the news screen, not to home.
        assertOn("NewsFragment")
        open(PAID)
        // A logged-in user without a package is asked to buy one, and agreeing opens the package
        // screen.
        assertSoon(true) { shown("Bạn hãy mua gói cước để tiếp tục sử dụng dịch vụ?") }
        driver.click("Đồng ý")
        assertOn("PackageFragment")
        // The package is set on the backend directly. The app only learns of it after it reloads
        // the user's data.
        driver.backend.setUserPackage(USER, "VS1")
        driver.back().click("Trang chủ")
        // The home screen refills the shared BaseViewModel.userDataInfo. The paid article is
        // retried only once that field reports a registered package.
        await { BaseViewModel.userDataInfo?.packageRegistered != null }.click("Tin tức")
        open("Tin chuyển nhượng")
        open(PAID)
        assertOn("TextNewsDetailFragment")
        assertSoon(true) { shown(PAID) }
    }

    @Test
    fun articleShowsItsDetailAndBody() {
        openArticle()
        // The article shows 34 likes, the featured label and two hashtags.
        listOf(ARTICLE, "34 thích", "Tin nổi bật", "#ĐTVN", "#VongLoai").forEach { assertTrue(it, shown(it)) }
        // The created time must read as hh:mm, a comma and spaces, then dd/MM/yyyy, with optional
        // trailing spaces.
        assertTrue(text("created_news_time").matches(Regex("\\d\\d:\\d\\d, +\\d\\d/\\d\\d/\\d{4} *")))
        // The body is loaded as data with the asset folder as base URL, so the relative style.css
        // link resolves against the app's assets.
        val page = shadowOf(driver.view("news_detail_content") as WebView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data, page.data.startsWith(
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /><h3>Danh sách chính thức</h3>"))
    }

    @Test
    fun commentsListLoadMorePostAndLike() {
        openArticle()
        val comments = { column("recycler_view_comment_list", R.id.comment_content) }
        // The first page shows 3 comments. Load-more adds a 4th, and then its button hides.
        assertEquals(3, comments().size)
        driver.click("load_more_comment")
        assertSoon("Cố lên Việt Nam!") { comments().getOrNull(3) }
        assertFalse(shown("load_more_comment"))
        driver.type("comment_content_input", "Đội hình rất mạnh").click("send_comment")
        // Posting reloads the first page of three, now led by the new comment, and a moderation
        // notice is toasted.
        assertSoon(listOf("Đội hình rất mạnh", "Danh sách hợp lý, chúc đội tuyển thành công!", "Thiếu một tiền vệ phòng ngự.")) { comments() }
        assertEquals("Bình luận của bạn đã được lưu lại và chờ kiểm duyệt", toast())
        // Row 1 is looked up again on every call, because reloads after a like can replace the
        // child views.
        val row = { (driver.view("recycler_view_comment_list") as RecyclerView).getChildAt(1) }
        val likes = { row()?.findViewById<TextView>(R.id.comment_like_count)?.text?.toString() }
        row().findViewById<ImageView>(R.id.like_image).performClick()
        // Liking raises the count from 3 to 4 and turns the icon red. Liking again returns it to
        // 3.
        assertSoon("4", likes)
        assertEquals("Yêu thích bình luận thành công", toast())
        assertTrue(red(row().findViewById(R.id.like_image)))
        row().findViewById<ImageView>(R.id.like_image).performClick()
        assertSoon("3", likes)
        assertEquals("Huỷ yêu thích bình luận thành công", toast())
        val rows = driver.view("recycler_view_comment_list") as RecyclerView
        // After the unlike, no visible row shows a red icon.
        assertTrue((0 until rows.childCount).none { red(rows.getChildAt(it).findViewById(R.id.like_image)) })
        // the reload after a like starts again at the first page: the rest is a load-more away
        driver.click("load_more_comment")
        // 5 comments after a load-more from the reloaded first page, with the same last comment as
        // before.
        assertSoon(5) { comments().size }
        assertEquals("Cố lên Việt Nam!", comments().last())
    }

    @Test
    fun commentLengthLimits() {
        openArticle()
        driver.click("send_comment")
        // Sending with an empty input only toasts the empty-comment message.
        assertEquals(app.getString(R.string.empty_comment), toast())
        // The warning is formatted with the limit 250. Typing 250 characters already shows it, and
        // so does sending that text, so only 249 characters or fewer get posted.
        val warning = app.getString(R.string.max_length_warning, 250)
        driver.type("comment_content_input", "a".repeat(250))
        assertTrue(shown(warning))
        driver.click("OK").click("send_comment")
        assertTrue(shown(warning))
        driver.click("OK").type("comment_content_input", "b".repeat(249)).click("send_comment")
        // The 249-character comment is listed first once it is posted.
        assertSoon("b".repeat(249)) { column("recycler_view_comment_list", R.id.comment_content).first() }
    }

    @Test
    fun likeSaveAndShareTheArticle() {
        openArticle()
        driver.click("like_area")
        // Liking the article moves 34 to 35 and turns the icon red. Unliking moves it back to 34.
        assertSoon("35 thích") { text("numberLike") }
        assertEquals("Thích tin thành công", toast())
        assertTrue(red(driver.view("like_icon") as ImageView))
        driver.click("like_area")
        assertSoon("34 thích") { text("numberLike") }
        assertEquals("Huỷ thích tin thành công", toast())
        val menu = (driver.view("menu_tool_bar") as Toolbar).menu
        // The save action's title flips to the unsave text. Unsaving then goes through save_area,
        // so both controls act on the same saved state.
        driver.click("action_save_news")
        assertSoon("Bỏ lưu tin") { menu.findItem(R.id.action_save_news).title }
        assertEquals("Lưu tin thành công", toast())
        driver.click("save_area")
        assertSoon("Lưu tin") { menu.findItem(R.id.action_save_news).title }
        assertEquals("Huỷ lưu tin thành công", toast())
        driver.view("share_area").performClick()
        // Sharing starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent. Its subject is the
        // title and its text is "share/1" appended to the backend's base URL.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(ARTICLE, send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(driver.backend.baseUrl() + "share/1", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fontSizeSheetResizesTheTextAndIsRestored() {
        openArticle()
        val zoom = { (driver.view("news_detail_content") as WebView).settings.textZoom }
        // The article opens with a text zoom of 300.
        assertEquals(300, zoom())
        driver.click("action_change_fontsize")
        assertOn("FontSizeDialog")
        // Dragging the seek bar left brings progress below 150. The zoom is then 150 plus
        // progress, for example 40 gives 190.
        driver.swipe("seek_bar", -100f, 0f)
        val progress = (driver.view("seek_bar") as SeekBar).progress
        assertTrue(progress < 150)
        assertEquals(150 + progress, zoom())
        // Closing the sheet and reopening the article keeps the zoom, and the sheet reopens at the
        // same progress.
        driver.click("touch_outside").back()
        open(ARTICLE)
        assertSoon(150 + progress, zoom)
        driver.click("action_change_fontsize")
        assertSoon(progress) { (driver.view("seek_bar") as SeekBar).progress }
    }

    companion object {
        private const val USER = "0912000001"
        private const val ARTICLE = "Tuyển Việt Nam công bố danh sách 23 cầu thủ cho vòng loại"
        private const val PAID = "Độc quyền: tiền đạo tuyển Việt Nam nhận lời mời từ châu Âu"
    }
}
