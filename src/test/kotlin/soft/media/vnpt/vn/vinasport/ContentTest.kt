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

/** Issue 8: news and video tabs, opening content behind the paywall, the text article and its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ContentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
    }

    @After
    fun tearDown() = driver.stop()

    private fun start(msisdn: String? = USER): AppDriver {
        msisdn?.let { driver.saveUser(it) }
        driver.start().pump(9000)
        if (msisdn == null) driver.click("Bỏ qua").pump(4000)
        return driver
    }

    private fun openArticle() = start().click("Tin tức").click(ARTICLE).pump(2000)

    private fun assertOn(screen: String) = assertTrue(driver.screenName(), driver.screenName().contains(screen))

    private fun shown(name: String) = driver.find(name) != null

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun text(name: String) = (driver.view(name) as TextView).text.toString()

    /** The texts of view [id] in each row of list [name], top to bottom. */
    private fun column(name: String, id: Int) = (driver.view(name) as RecyclerView).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    private fun red(image: ImageView) = (image.drawable as GradientDrawable).color?.defaultColor == 0xFFE53935.toInt()

    @Test
    fun newsTabShowsCategoriesSliderAndPagesBelow() {
        start().click("Tin tức").pump(1000)
        val tabs = driver.view("tabCategory") as TabLayout
        assertEquals(listOf("Bóng đá Việt Nam", "Bóng đá quốc tế", "Tin chuyển nhượng", "SEA Games 31"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(5, (driver.view("viewpager_news") as ViewPager).adapter!!.count)
        assertEquals(20, (driver.view("news_recycle_view") as RecyclerView).adapter!!.itemCount)
        driver.scroll("nest_scrollview")
        assertEquals((22 downTo 1).map { "V-League vòng $it: điểm nhấn và kết quả" },
            driver.texts().filter { it.startsWith("V-League vòng") })
        driver.click("Bóng đá quốc tế")
        assertTrue(shown("Phân tích chiến thuật: vì sao pressing tầm cao lên ngôi"))
        assertFalse(shown("V-League vòng 1: điểm nhấn và kết quả"))
    }

    @Test
    fun videoTabPagesSportVideosAndOpensTheVideoScreen() {
        start().click("Video").pump(1000)
        assertEquals(20, column("news_recycle_view", R.id.news_title).size)
        assertEquals(setOf("Trang video"), column("news_recycle_view", R.id.video_tab_source).toSet())
        assertTrue(column("news_recycle_view", R.id.posted_time).all { it.matches(Regex("\\d\\d-\\d\\d-\\d{4} .+")) })
        driver.scroll("nest_scrollview")
        val titles = column("news_recycle_view", R.id.news_title)
        assertEquals(23, titles.toSet().size)
        assertEquals("Clip 1: khoảnh khắc đáng nhớ trong tuần", titles.last())
        driver.click("Trang chủ").click("Video")
        assertEquals(titles.take(20), column("news_recycle_view", R.id.news_title))
        driver.click("Video: U23 Việt Nam ăn mừng vào chung kết").pump(1000)
        assertOn("VideoDetailFragment")
    }

    @Test
    fun paidContentOpensOnlyForUsersWithAPackage() {
        start(null).click("Tin tức").click("Tin chuyển nhượng")
        driver.click("Tin chuyển nhượng: tiền vệ trẻ gia hạn hợp đồng").pump(1000)
        assertOn("TextNewsDetailFragment")
        driver.back().click(PAID)
        assertOn("LoginRequiredDialog")
        driver.click("btn_positive")
        assertOn("LoginFragment")
        driver.type("inputNumber", USER).click("login_btn").type("otp_view", "@otp").click("confirm_button").pump(3000)
        driver.click(PAID)
        assertTrue(shown("Bạn hãy mua gói cước để tiếp tục sử dụng dịch vụ?"))
        driver.click("Đồng ý")
        assertOn("PackageFragment")
        driver.backend.setUserPackage(USER, "VS1")
        driver.back().click("Trang chủ").pump(1000).click("Tin tức").click("Tin chuyển nhượng").click(PAID).pump(1000)
        assertOn("TextNewsDetailFragment")
        assertTrue(shown(PAID))
    }

    @Test
    fun articleShowsItsDetailAndBody() {
        openArticle()
        assertOn("TextNewsDetailFragment")
        listOf(ARTICLE, "34 thích", "Tin nổi bật", "#ĐTVN", "#VongLoai").forEach { assertTrue(it, shown(it)) }
        assertTrue(text("created_news_time").matches(Regex("\\d\\d:\\d\\d, +\\d\\d/\\d\\d/\\d{4} *")))
        val page = shadowOf(driver.view("news_detail_content") as WebView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data, page.data.startsWith(
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /><h3>Danh sách chính thức</h3>"))
    }

    @Test
    fun commentsListLoadMorePostAndLike() {
        openArticle()
        val comments = { column("recycler_view_comment_list", R.id.comment_content) }
        assertEquals(3, comments().size)
        driver.click("load_more_comment")
        assertEquals("Cố lên Việt Nam!", comments()[3])
        assertFalse(shown("load_more_comment"))
        driver.type("comment_content_input", "Đội hình rất mạnh").click("send_comment")
        assertEquals("Bình luận của bạn đã được lưu lại và chờ kiểm duyệt", toast())
        assertEquals(listOf("Đội hình rất mạnh", "Danh sách hợp lý, chúc đội tuyển thành công!", "Thiếu một tiền vệ phòng ngự."), comments())
        val row = { (driver.view("recycler_view_comment_list") as RecyclerView).getChildAt(1) }
        row().findViewById<ImageView>(R.id.like_image).performClick(); driver.pump()
        assertEquals("Yêu thích bình luận thành công", toast())
        assertEquals("4", row().findViewById<TextView>(R.id.comment_like_count).text.toString())
        assertTrue(red(row().findViewById(R.id.like_image)))
        row().findViewById<ImageView>(R.id.like_image).performClick(); driver.pump()
        assertEquals("Huỷ yêu thích bình luận thành công", toast())
        assertEquals("3", row().findViewById<TextView>(R.id.comment_like_count).text.toString())
        assertFalse(red(row().findViewById(R.id.like_image)))
    }

    @Test
    fun commentLengthLimits() {
        openArticle()
        driver.click("send_comment")
        assertEquals(app.getString(R.string.empty_comment), toast())
        val warning = app.getString(R.string.max_length_warning, 250)
        driver.type("comment_content_input", "a".repeat(250))
        assertTrue(shown(warning))
        driver.click("OK").click("send_comment")
        assertTrue(shown(warning))
        driver.click("OK").type("comment_content_input", "b".repeat(249)).click("send_comment")
        assertEquals("b".repeat(249), column("recycler_view_comment_list", R.id.comment_content).first())
    }

    @Test
    fun likeSaveAndShareTheArticle() {
        openArticle()
        driver.click("like_area")
        assertEquals("Thích tin thành công" to "35 thích", toast() to text("numberLike"))
        assertTrue(red(driver.view("like_icon") as ImageView))
        driver.click("like_area")
        assertEquals("Huỷ thích tin thành công" to "34 thích", toast() to text("numberLike"))
        val menu = (driver.view("menu_tool_bar") as Toolbar).menu
        driver.click("action_save_news")
        assertEquals("Lưu tin thành công" to "Bỏ lưu tin", toast() to menu.findItem(R.id.action_save_news).title)
        driver.click("action_save_news")
        assertEquals("Huỷ lưu tin thành công" to "Lưu tin", toast() to menu.findItem(R.id.action_save_news).title)
        driver.view("share_area").performClick()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(ARTICLE, send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(driver.backend.baseUrl() + "share/1", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fontSizeSheetResizesTheTextAndIsRestored() {
        openArticle()
        val zoom = { (driver.view("news_detail_content") as WebView).settings.textZoom }
        assertEquals(300, zoom())
        driver.click("action_change_fontsize")
        assertOn("FontSizeDialog")
        driver.swipe("seek_bar", -100f, 0f)
        val progress = (driver.view("seek_bar") as SeekBar).progress
        assertTrue(progress < 150)
        assertEquals(150 + progress, zoom())
        driver.click("touch_outside").back().click(ARTICLE).pump(2000)
        assertEquals(150 + progress, zoom())
        driver.click("action_change_fontsize")
        assertEquals(progress, (driver.view("seek_bar") as SeekBar).progress)
    }

    companion object {
        private const val USER = "0912000001"
        private const val ARTICLE = "Tuyển Việt Nam công bố danh sách 23 cầu thủ cho vòng loại"
        private const val PAID = "Độc quyền: tiền đạo tuyển Việt Nam nhận lời mời từ châu Âu"
    }
}
