package soft.media.vnpt.vn.vinasport

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SearchTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.saveUser("0912000001")
        driver.start().pump(9000)
    }

    @After
    fun tearDown() = driver.stop()

    private fun assertOn(screen: String) = assertTrue(driver.screenName(), driver.screenName().contains(screen))

    private fun results() = (driver.view("result_news_recycleView") as RecyclerView).adapter!!.itemCount

    private fun text(name: String) = (driver.view(name) as TextView).text.toString()

    @Test
    fun keywordSearchListsMatchesPagedAndSavesTheKeywordOnce() {
        driver.click("btn_search")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("U23 Việt Nam", "Champions League")))
        driver.type("search_detail_textsearch", "V-League vòng").pump(1000)
        assertEquals(20, results())
        driver.scroll("nest_scrollview").pump(2000)
        assertEquals(23, results())
        assertTrue(driver.texts().contains("V-League vòng 1: điểm nhấn và kết quả"))
        assertEquals(1, driver.backend.keywordCount("V-League vòng"))
        driver.type("search_detail_textsearch", "")
        assertTrue(driver.texts().toString(), driver.texts().contains("V-League vòng"))
    }

    @Test
    fun keywordTapSearchesAndNoMatchSaysSo() {
        driver.click("btn_search").click("Champions League")
        assertEquals(1, results())
        assertEquals("\"Champions League\"", text("content_search"))
        driver.type("search_detail_textsearch", "bóng rổ")
        assertTrue(driver.find("result_search") != null)
        assertEquals(1, driver.backend.keywordCount("bóng rổ"))
        driver.network(false).type("search_detail_textsearch", "U23")
        assertTrue(driver.find("error_panel") != null)
        assertEquals(0, driver.backend.keywordCount("U23"))
    }

    @Test
    fun hashtagOnTheHomeStripSearchesItsContents() {
        driver.click("#ĐTVN")
        assertOn("SearchFragment")
        assertEquals(" #ĐTVN", text("edt_detail_textsearch"))
        assertEquals(2, results())
        assertEquals("\"#ĐTVN\"", text("content_search"))
    }

    @Test
    fun hashtagInAnArticleOrAVideoSearchesItsContents() {
        driver.click("Tuyển Việt Nam công bố danh sách 23 cầu thủ cho vòng loại").pump(2000).click("#VongLoai")
        assertOn("SearchFragment")
        assertEquals(1, results())
        driver.back().back().click("Video: bàn thắng đẹp nhất vòng 10 V-League").pump(3000).click("#VLeague").pump(1000)
        assertOn("SearchFragment")
        assertEquals(" #VLeague", text("edt_detail_textsearch"))
        assertTrue(results() > 1)
    }
}
