/*
 * Exercises search: keyword search with paging and keyword saving, and answers out of order from a
 * slow backend. It also covers tapping a suggested keyword, the no-match and offline cases, and
 * hashtags tapped on the home strip, in an article or in a video. setUp leaves each test logged in
 * on the home screen. The backend counts saved keywords, so tests can check that each search is
 * recorded once. results reads the result list's item count.
 */
package soft.media.vnpt.vn.vinasport

import android.widget.TextView
import androidx.appcompat.widget.SearchView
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
        waitFor { driver.find("section_name") != null }
    }

    /** Lets app time pass until [what] holds (the backend answers on real threads), 10 s at most. */
    private fun waitFor(what: () -> Boolean) = driver.pumpUntil(10000, 500, what)

    @After
    fun tearDown() = driver.stop()

    private fun assertOn(screen: String) = assertTrue(driver.screenName(), driver.screenName().contains(screen))

    /**
     * Gives 0 when the result list or its adapter is missing, so waits can poll before the list
     * exists.
     */
    private fun results() = (driver.find("result_news_recycleView") as RecyclerView?)?.adapter?.itemCount ?: 0

    private fun text(name: String) = (driver.view(name) as TextView).text.toString()

    @Test
    fun keywordSearchListsMatchesPagedAndSavesTheKeywordOnce() {
        driver.click("btn_search")
        waitFor { driver.find("Champions League") != null }
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("U23 Việt Nam", "Champions League")))
        driver.type("search_detail_textsearch", "V-League vòng")
        // The first page holds 20 matches, and scrolling adds 3 more for 23.
        waitFor { results() == 20 }
        assertEquals(20, results())
        driver.scroll("nest_scrollview")
        waitFor { results() > 20 }
        assertEquals(23, results())
        assertTrue(driver.texts().contains("V-League vòng 1: điểm nhấn và kết quả"))
        // Typing the keyword and then paging saves it only once.
        assertEquals(1, driver.backend.keywordCount("V-League vòng"))
        // Clearing the query shows recent keywords, including the one just searched.
        driver.type("search_detail_textsearch", "")
        waitFor { driver.find("recent_keyword_recycleView")?.let { (it as RecyclerView).adapter!!.itemCount > 0 } == true }
        assertTrue(driver.texts().toString(), driver.texts().contains("V-League vòng"))
        // a slow server: a search sent before the last one's page came, then a load-more
        // sent twice, list only the newest search's pages ("a": 62 items, 4 pages), each once, none skipped
        driver.backend.slow {
            (driver.view("search_detail_textsearch") as SearchView).apply { setQuery("U23", true); setQuery("a", true) }
        }
        waitFor { results() == 20 }
        driver.backend.slow { driver.scroll("nest_scrollview").swipe("nest_scrollview", 0f, -600f) }
        waitFor { results() > 20 }
        driver.pump(2000).scroll("nest_scrollview")
        waitFor { results() > 40 }
        driver.scroll("nest_scrollview")
        waitFor { results() > 60 }
        driver.pump(2000)
        // "a" has 62 matches: three full pages of 20, then 2.
        assertEquals(62, results())
        val rows = driver.view("result_news_recycleView") as RecyclerView
        val titles = listOf(R.id.news_title, R.id.smallVideoTitle, R.id.text_news_title, R.id.home_news_title)
        // Rows use different layouts, so each row's title is read from whichever title view it
        // has. 62 distinct titles means no page was listed twice or skipped.
        assertEquals(62, (0 until rows.childCount).map { row ->
            titles.firstNotNullOf { rows.getChildAt(row).findViewById<TextView>(it) }.text.toString() }.toSet().size)
        // The summary quotes the newest query, not the earlier "U23".
        assertEquals("\"a\"", text("content_search"))
    }

    @Test
    fun keywordTapSearchesAndNoMatchSaysSo() {
        driver.click("btn_search")
        waitFor { driver.find("Champions League") != null }
        driver.click("Champions League")
        waitFor { results() == 1 }
        assertEquals(1, results())
        assertEquals("\"Champions League\"", text("content_search"))
        driver.type("search_detail_textsearch", "bóng rổ")
        waitFor { driver.find("result_search") != null }
        assertTrue(driver.find("result_search") != null)
        waitFor { driver.backend.keywordCount("bóng rổ") > 0 }
        assertEquals(1, driver.backend.keywordCount("bóng rổ"))
        // Offline, the search shows the error panel and is not recorded. Retrying online lists 3
        // results and records it once.
        driver.network(false).type("search_detail_textsearch", "U23")
        assertTrue(driver.find("error_panel") != null)
        assertEquals(0, driver.backend.keywordCount("U23"))
        driver.network(true).click("btn_try")
        waitFor { results() == 3 }
        assertEquals(listOf(3, "\"U23\"", null), listOf(results(), text("content_search"), driver.find("error_panel")))
        assertEquals(1, driver.backend.keywordCount("U23"))
    }

    @Test
    fun hashtagOnTheHomeStripSearchesItsContents() {
        driver.click("#ĐTVN")
        assertOn("SearchFragment")
        // The box is prefilled with a space before the hashtag. The summary quotes the hashtag
        // alone.
        assertEquals(" #ĐTVN", text("edt_detail_textsearch"))
        waitFor { results() == 2 }
        assertEquals(2, results())
        assertEquals("\"#ĐTVN\"", text("content_search"))
    }

    @Test
    fun hashtagInAnArticleOrAVideoSearchesItsContents() {
        driver.click("Tuyển Việt Nam công bố danh sách 23 cầu thủ cho vòng loại")
        waitFor { driver.find("#VongLoai") != null }
        driver.click("#VongLoai")
        assertOn("SearchFragment")
        waitFor { results() == 1 }
        assertEquals(1, results())
        // back on the article, its first page of comments shows once
        val comments = { (driver.find("recycler_view_comment_list") as RecyclerView?)?.adapter?.itemCount ?: 0 }
        // Back on the article, after 2 more seconds, exactly 3 comments show, so the first page
        // was not added twice.
        driver.back()
        waitFor { comments() > 0 }
        driver.pump(2000)
        assertEquals(3, comments())
        driver.back()
        waitFor { driver.find("section_name") != null }
        driver.click("Video: bàn thắng đẹp nhất vòng 10 V-League")
        waitFor { driver.screenName().contains("VideoDetailFragment") && driver.find("#VLeague") != null }
        driver.click("#VLeague")
        assertOn("SearchFragment")
        // A video's hashtag fills the box the same way, with a leading space.
        assertEquals(" #VLeague", text("edt_detail_textsearch"))
        waitFor { results() > 1 }
        assertTrue(results() > 1)
    }
}
