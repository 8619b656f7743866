/*
 * Robolectric tests that run the whole app through an AppDriver and check the SEA Games tab, its
 * paged sections, the league picker, the schedule, the standings and the row adapters. The driver
 * starts the app, pumps simulated time, clicks views by id or shown text and reads back the shown
 * texts and the adapters. Each screen test starts either as a saved user or as a guest who skips
 * login, then navigates and compares counts and texts against the backend's seed data. The adapter
 * test works without the driver and binds adapters directly. tearDown stops whichever driver the
 * test ended with.
 */
package soft.media.vnpt.vn.vinasport

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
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
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinasport.ui.login.LoginRequiredDialog
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter.MatchResultAdapter
import soft.media.vnpt.vn.vinasport.ui.ordertable.subfragment.adapter.OrderClubAdapter
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.sport.MatchItem
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SportTest {
    /**
     * This is a var because one test replaces it with a reseeded driver, and tearDown must stop
     * that replacement.
     */
    private var driver = AppDriver()

    @After
    fun tearDown() = driver.stop()

    /**
     * A number saved before start lets the splash go straight to the main screen. A null number
     * leaves no saved user, so the login screen's skip text is clicked and the guest home gets its
     * own pump.
     */
    private fun start(msisdn: String? = "0912000001"): AppDriver {
        msisdn?.let { driver.saveUser(it) }
        driver.start().pump(8000)
        if (msisdn == null) driver.click("Bỏ qua").pump(6000)
        return driver
    }

    /**
     * This reads the adapter's itemCount rather than the laid-out children, so it also counts rows
     * scrolled off screen. The !! fails the test if no adapter is set.
     */
    private fun count(list: String) = (driver.view(list) as RecyclerView).adapter!!.itemCount

    /**
     * This is an exact match against one shown text, not a substring search.
     */
    private fun shown(text: String) = driver.texts().contains(text)

    /** The league tab with [league] picked in the tournament sheet. */
    private fun pick(league: String) = start().click("order_table_nav_graph").click("tournament_selector").click(league).pump(1000)

    @Test
    fun seaGamesTabShowsNewsVideosAndMedalsAndRefreshes() {
        start().click("aff_cup_button").pump(1000)
        // The swipe at the end of each pass pulls to refresh, so the second pass checks that the
        // refresh reloads the same counts and texts without dropping or doubling rows.
        repeat(2) {
            assertEquals(5, (driver.view("viewpager_news") as androidx.viewpager.widget.ViewPager).adapter!!.count)
            assertEquals(4, count("news_recycle_view"))
            assertTrue(shown("SEA Games 31 ngày 1: đoàn Việt Nam tiếp tục giành huy chương"))
            assertEquals(3, count("video_recycle_view"))
            assertTrue(shown("Video: lễ khai mạc SEA Games 31"))
            assertEquals(6, count("orderRecycleView"))
            // joinToString separates texts with ", ", so one table row reads as consecutive cells.
            // The fourth number is the sum of the three before it (205 + 125 + 116 = 446).
            assertTrue(driver.texts().joinToString().contains("1, Việt Nam, 205, 125, 116, 446, 2, Thái Lan"))
            driver.swipe("refresh_layout", 0f, 600f).pump(1500)
        }
    }

    @Test
    fun viewAllOpensThePagedSection() {
        // The paged section shows 9 news rows where the tab showed 4.
        start().click("aff_cup_button").click("view_all_news").pump(1000)
        assertTrue(driver.screenName().contains("AffCupSubjectFragment"))
        assertEquals("Tin Tức", (driver.view("btn_title") as TextView).text)
        assertEquals(9, count("news_recycle_view"))
        // The video section reuses the news_recycle_view id for its own list, which holds 3 rows.
        driver.back().click("view_all_video").pump(1000)
        assertEquals("Video", (driver.view("btn_title") as TextView).text)
        assertEquals(3, count("news_recycle_view"))
    }

    @Test
    fun aPageThatComesAsAnArticleOpensIsInTheListOnReturn() {
        // The seed is edited before the app starts: the second "series" entry gets a count of 30,
        // while the first page loads only 20.
        driver = driver.reseeded { it.getAsJsonArray("series")[1].asJsonObject.addProperty("count", 30) }
        start().click("aff_cup_button").click("view_all_news").pump(1000)
        assertEquals(20, count("news_recycle_view"))
        // The tap lands just as the next page arrives. On return, 31 rows shows that the page that
        // came in during the tap was kept rather than dropped.
        driver.tapAsThePageComes("news_recycle_view")
        assertTrue(driver.screenName(), driver.screenName().contains("TextNewsDetailFragment"))
        driver.back().pump(1000)
        assertEquals(31, count("news_recycle_view"))
    }

    @Test
    fun tournamentPickerAsksAGuestToLogIn() {
        // A guest, with no saved number, reaches the league tab after skipping login.
        start(null).click("order_table_nav_graph").click("tournament_selector")
        assertTrue(driver.screenName(), driver.dialog() is LoginRequiredDialog)
    }

    @Test
    fun pickedTournamentIsMarkedSavedAndComesBack() {
        pick("Ngoại hạng Anh")
        assertEquals("Ngoại hạng Anh", (driver.view("leagueName") as TextView).text)
        // The pick is read from the DataStore under the SELECTED_LEAGUE key as a Long. first()
        // takes the value stored now.
        val saved = runBlocking {
            UserPreferencesRepository.getInstance(RuntimeEnvironment.getApplication())
                .getSavedPrefs(Constant.DataStoreKey.SELECTED_LEAGUE.name, Long::class).first()
        }
        assertEquals(2L, saved)
        // Reopening the sheet should mark only the saved league. Clicking it again closes the
        // sheet with the same pick.
        driver.click("tournament_selector")
        assertEquals(listOf("Ngoại hạng Anh"), checkedLeagues())
        driver.click("Ngoại hạng Anh")
        // A fresh start on the same DataStore shows that the pick survives a restart and reloads
        // that league's data.
        driver.start().pump(8000).click("order_table_nav_graph").pump(1000)
        assertEquals("Ngoại hạng Anh", (driver.view("leagueName") as TextView).text)
        assertTrue(shown("Liverpool"))
    }

    /**
     * Only laid-out children are read, so this sees the rows on screen. isShown is true only if
     * the check view and all its ancestors are visible.
     */
    private fun checkedLeagues(): List<String> {
        val list = driver.view("recycler_news_province") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<android.view.View>(R.id.item_tournament_check).isShown }
            .map { it.findViewById<TextView>(R.id.tournamentName).text.toString() }
    }

    @Test
    fun scheduleShowsComingMatchesResultsAndEmptyMessages() {
        start().click("order_table_nav_graph")
        // Before any league is picked, the schedule shows this prompt instead of matches.
        assertEquals("Hãy chọn giải đấu", (driver.view("result_match") as TextView).text)
        driver.click("tournament_selector").click("V-League 2022").pump(1000)
        val coming = driver.texts().joinToString()
        // Match dates vary, so a regex is used: a weekday (T2 to T7 or CN), a dd/MM date, then the
        // 19:15 kick-off and "?" for both scores of a match not yet played.
        assertTrue(coming, Regex("(T[2-7]|CN), \\d\\d/\\d\\d, 19:15, \\?, \\?, Hà Nội FC, Viettel").containsMatchIn(coming))
        driver.click("result_chip").pump(1000)
        val results = driver.texts().joinToString()
        // Finished matches show "Kết thúc" where the time was, followed by the real score.
        assertTrue(results, Regex("(T[2-7]|CN), \\d\\d/\\d\\d, Kết thúc, 0, 2, Hải Phòng, Hà Nội FC").containsMatchIn(results))
        driver.click("tournament_selector").click("Cúp Quốc gia 2022").pump(1000)
        // A league with no data shows an empty message on each chip separately.
        assertEquals("Chưa có kết quả thi đấu", (driver.view("result_match") as TextView).text)
        driver.click("calendar_chip").pump(1000)
        assertEquals("Chưa có lịch thi đấu", (driver.view("result_match") as TextView).text)
    }

    @Test
    fun standingsShowTheTableWithTheLeaderHighlighted() {
        pick("V-League 2022").click("Bảng xếp hạng").pump(1000)
        val table = driver.view("orderRecycleView") as RecyclerView
        assertEquals(4, table.adapter!!.itemCount)
        assertTrue(driver.texts().joinToString().contains("1, Hà Nội FC, 2, 3, 6, 2, Viettel, 2, 2, 4"))
        // The Robolectric shadow tells which drawable resource built the first row's background.
        // Only the leader row gets one.
        assertEquals(R.drawable.bg_leading_club, shadowOf(table.getChildAt(0).background).createdFromResId)
        assertNull(table.getChildAt(1).background)
        driver.click("tournament_selector").click("Cúp Quốc gia 2022").pump(1000)
        assertEquals("Chưa có bảng xếp hạng", (driver.view("result_order") as TextView).text)
        // picked on the schedule page: the standings page beside it, seen as the user swipes over, has the new table
        driver.click("Lịch thi đấu").click("tournament_selector").click("V-League 2022").pump(1000)
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.joinToString().contains("1, Hà Nội FC, 2, 3, 6, 2, Viettel, 2, 2, 4"))
        assertFalse(texts.contains("Chưa có bảng xếp hạng"))
    }

    @Test
    fun recycledRowsKeepNoLeaderBackgroundOrLogoOfTheRowBefore() {
        val context = RuntimeEnvironment.getApplication()
        // The first team has rank 1 and a logo, the second has neither, so binding both into one
        // holder shows whether state leaks between rows.
        val teams = Gson().fromJson("[{\"rank\": 1, \"image\": \"file:///logo.png\"}, {\"rank\": 2}]", Array<TeamInfoItem>::class.java).toList()
        val adapter = OrderClubAdapter(teams, context)
        // A FrameLayout serves only as the parent for inflating the row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.clubLogo).visibility)
        // Rebinding the same holder to another position works the way RecyclerView reuses a row.
        adapter.onBindViewHolder(holder, 1)
        assertNull(holder.itemView.background)
        // assertNotEquals accepts either INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.clubLogo).visibility)
        // a match row: the teams of the second match have no logo
        val matches = Gson().fromJson("[{\"host\": {\"name\": \"A\", \"image\": \"file:///a.png\"}, \"guest\": {\"name\": \"B\", " +
            "\"image\": \"file:///b.png\"}}, {\"host\": {\"name\": \"C\"}, \"guest\": {\"name\": \"D\"}}]", Array<MatchItem>::class.java).toList()
        // The match adapter is checked in the same way, for both team logos.
        val matchAdapter = MatchResultAdapter(matches, context)
        val row = matchAdapter.onCreateViewHolder(FrameLayout(context), 0)
        matchAdapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.clubLogoTeamA).visibility)
        matchAdapter.onBindViewHolder(row, 1)
        assertNotEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.clubLogoTeamA).visibility)
        assertNotEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.clubLogoTeamB).visibility)
    }
}
