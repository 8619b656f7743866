/*
 * Robolectric tests of the video detail screen opened from the Video tab: playback and view
 * counts, taps that must open nothing, choosing the media source type, the retry overlay,
 * collapsing to the mini player, full screen, double-tap seeking, comments, likes, saves, sharing,
 * hashtag search and the guest login prompt. open sets up the shared starting state: the first
 * video played to its end with its first comments shown. The backend and the player run in real
 * time, so until pumps app time in short steps with a 15 s limit. The fragment is looked up in the
 * motion_fragment container each time, so a null result means the screen has closed.
 */
package soft.media.vnpt.vn.vinasport

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.VelocityTracker
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view.SecondsView
import soft.media.vnpt.vn.vinasport.services.video.VideoPlayer
import soft.media.vnpt.vn.vinasport.services.video.VideoPlayerCallBack
import soft.media.vnpt.vn.vinasport.ui.newsdetail.video.VideoDetailFragment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class VideoTest {
    private val driver = AppDriver()
    private val title = "Video: bàn thắng đẹp nhất vòng 10 V-League"

    @After
    fun stop() = driver.stop()

    /**
     * The nullable cast gives null when the container is empty, but would throw for any other
     * fragment type.
     */
    private fun video() = (driver.activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.motion_fragment) as VideoDetailFragment?

    private fun player() = video()!!.binding.videoPlayer.findViewById<PlayerView>(R.id.preview_player_view).player!!

    /** Lets app time pass until [done] (at most 15 s): the backend and the player answer in real time. */
    private fun until(done: () -> Boolean) = driver.pumpUntil(15000, 200, done)

    /**
     * This matches a view by id name or by shown text.
     */
    private fun shows(text: String) = driver.find(text) != null

    /** From the start, the Video tab, then its first item, shown with its comments and played to its end. */
    private fun open(user: String? = "0912000001"): VideoDetailFragment {
        user?.let { driver.saveUser(it) }
        driver.start()
        // A guest must skip login before the home tab ("Trang chủ") appears.
        if (user == null) {
            until { shows("Bỏ qua") }
            driver.click("Bỏ qua")
        }
        until { shows("Trang chủ") }
        driver.click("Video")
        until { shows(title) }
        driver.click(title)
        // Waiting for the ended state and a known comment means each test starts with playback
        // finished and the comments loaded.
        until { video() != null && player().playbackState == Player.STATE_ENDED && shows("Bàn thắng thứ hai quá đẹp.") }
        return video()!!
    }

    /**
     * btn_back closes the screen and the title reopens it, so the counts and save state are
     * fetched again.
     */
    private fun reopen() {
        driver.click("btn_back")
        driver.click(title)
        until { shows("Bàn thắng thứ hai quá đẹp.") }
    }

    @Test
    fun playsTheItemsVideoAndCountsTheView() {
        val screen = open()
        // The clip is served by the test backend, so its URI is built from baseUrl.
        assertEquals(driver.backend.baseUrl() + "media/video/clip.mp4", player().currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(Player.STATE_ENDED, player().playbackState)
        // The seeded clip is 2000 ms long, a fact that the double-tap test relies on.
        assertEquals(2000L, player().duration)
        val texts = driver.texts()
        // 120 is the like count and 5000 is the view count before this open is counted.
        assertTrue(texts.containsAll(listOf(title, "120")) && texts.any { it.startsWith("5000 lượt xem - ") })
        assertFalse(texts.contains("Đang tải…") || texts.contains("Thử lại"))
        // the mini player's title is the view the binding holds by the literal id
        assertSame(screen.binding.videoTitle, screen.requireView().findViewById<TextView>(2131297112))
        assertEquals(title, screen.binding.videoTitle.text)
        // played again to its end, the screen is told of the end once
        var ends = 0
        // Delegating to the fragment keeps every callback except onEnd, which is counted and then
        // forwarded.
        screen.binding.videoPlayer.setVideoPlayerCallBack(object : VideoPlayerCallBack by screen {
            override fun onEnd() { ends++; screen.onEnd() }
        })
        screen.binding.videoPlayer.playVideo()
        until { ends > 0 }
        // The extra half second gives a second end call time to arrive, and the count must stay 1.
        driver.pump(500)
        assertEquals(1, ends)
        reopen()
        // Reopening fetches the count again, which has gone from 5000 to 5001.
        assertTrue(driver.texts().any { it.startsWith("5001 lượt xem - ") })
    }

    /** Taps on the Video tab's list: while it is reloaded, and just before the app is left (within the half second the video takes). */
    @Test
    fun aTapAsTheListReloadsOrJustBeforeTheAppIsLeftOpensNothing() {
        driver.saveUser("0912000001")
        driver.start()
        until { shows("Trang chủ") }
        driver.click("Video")
        until { shows(title) }
        // the rows are reloaded (as a pull to refresh does) and one is tapped before the next layout
        (driver.view("news_recycle_view") as RecyclerView).adapter!!.notifyDataSetChanged()
        driver.tap(title).pump()
        assertNull(video())
        // tapped, then the app left at once: back in the app, the list is still there
        driver.tap(title).returnToApp(1000)
        assertNull(video())
        assertEquals("MainActivity / NavHostFragment+VideoFragment", driver.screenName())
    }

    @Test
    fun sourceTypeFollowsTheLinksExtension() {
        // The private buildMediaSource(String, HashMap) is reached by reflection so it can be
        // called on the live player.
        val build = VideoPlayer::class.java.getDeclaredMethod("buildMediaSource", String::class.java, HashMap::class.java)
            .apply { isAccessible = true }
        val player = open().binding.videoPlayer
        // Headers are passed as null. The result is the media source's class, or null when none is
        // built.
        fun type(link: String) = build.invoke(player, link, null)?.javaClass
        assertEquals(ProgressiveMediaSource::class.java, type("http://127.0.0.1/v/clip.mp4"))
        // Matching ignores case, and a file path without a scheme still gets a progressive source.
        assertEquals(ProgressiveMediaSource::class.java, type("http://127.0.0.1/v/CLIP.MP4"))
        assertEquals(ProgressiveMediaSource::class.java, type("/sdcard/clip.mp4"))
        assertEquals(HlsMediaSource::class.java, type("http://127.0.0.1/v/live.m3u8"))
        // Audio files share the progressive source with mp4.
        assertEquals(ProgressiveMediaSource::class.java, type("http://127.0.0.1/a/song.mp3"))
        assertEquals(DashMediaSource::class.java, type("http://127.0.0.1/v/match.mpd"))
        // A link with no file extension yields no source.
        assertNull(type("http://127.0.0.1/"))
    }

    @Test
    fun aFailedSourceShowsRetryWhoseButtonSetsItAgain() {
        val screen = open()
        screen.binding.videoPlayer.setSource(driver.backend.baseUrl() + "share/40") // a web page, played as DASH
        until { shows("Thử lại") }
        assertTrue(driver.texts().containsAll(listOf("Không phát được video", "Thử lại")))
        driver.view("appCompatButtonTryAgain").performClick()
        // Right after the click the loading text is shown and the retry is hidden. The same
        // failing source then shows the retry again.
        assertTrue(driver.texts().contains("Đang tải…") && !driver.texts().contains("Thử lại"))
        until { shows("Thử lại") }
        assertTrue(driver.texts().contains("Thử lại"))
    }

    @Test
    fun dragCollapsesToTheMiniPlayerThatPlaysPausesAndCloses() {
        val screen = open()
        val bottom = driver.activity.findViewById<MotionLayout>(R.id.motion_bottom)
        val follows = ArrayList<Boolean>() // at each step of the drag the bottom bar heads for |video progress - 1|
        screen.binding.videoMotionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionChange(m: MotionLayout, s: Int, e: Int, p: Float) { follows.add(bottom.targetPosition == abs(m.progress - 1)) }
        })
        // A 700 px downward drag takes the motion to progress 1, the collapsed mini player.
        driver.swipe("main_container", 0f, 700f)
        assertEquals(1f, screen.binding.videoMotionLayout.progress)
        assertTrue(follows.size > 3 && follows.all { it })
        assertTrue(driver.find("bottom_navigation_view") != null && screen.binding.videoTitle.isShown)
        driver.click("play_imageView")
        // Playback starts asynchronously, so the test polls up to 50 times at 100 ms each.
        repeat(50) { if (!player().isPlaying) driver.pump(100) }
        assertTrue(player().isPlaying)
        driver.click("play_imageView")
        // After a pause, playWhenReady is false whether or not playback had fully started.
        assertFalse(player().playWhenReady)
        driver.click("close_imageView")
        assertNull(video())
        assertEquals("MainActivity / NavHostFragment+VideoFragment", driver.screenName())
    }

    @Test
    fun theBarAndItsButtonSlideWithTheVideoAndAreShownWhenItCloses() {
        val screen = open()
        val bar = driver.activity.findViewById<View>(R.id.bottom_navigation_view)
        val button = driver.activity.findViewById<View>(R.id.aff_cup_button)
        // A zero-length swipe acts as a tap on the mini player, expanding it to progress 0. The
        // bar and the button then share the same downward offset.
        driver.swipe("main_container", 0f, 700f).swipe("main_container", 0f, 0f) // to the mini player, then a tap back
        assertEquals(0f, screen.binding.videoMotionLayout.progress)
        assertTrue(bar.translationY > 0f)
        assertEquals(bar.translationY, button.translationY)
        driver.click("btn_back")
        assertNull(video())
        // Once the screen closes, the bottom bar's motion heads back to its shown state at 0.
        assertEquals(0f, driver.activity.findViewById<MotionLayout>(R.id.motion_bottom).targetPosition)
    }

    @Test
    fun fullScreenButtonTurnsToLandscapeAndHidesTheToolbar() {
        val screen = open()
        val button = screen.binding.videoPlayer.findViewById<View>(R.id.fullscreen_button)
        // Each press toggles between landscape with the toolbar gone and portrait with it visible.
        button.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, driver.activity.requestedOrientation)
        assertEquals(View.GONE, screen.binding.menuToolBar.visibility)
        button.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, driver.activity.requestedOrientation)
        assertEquals(View.VISIBLE, screen.binding.menuToolBar.visibility)
    }

    @Test
    fun doubleTapSeeksTenSecondsAndShowsTheOverlay() {
        // Robolectric's pooled velocity trackers keep the last test's swipe speed, which MotionLayout would read
        // at these taps' release: new ones start from rest.
        repeat(2) { VelocityTracker.obtain() }
        val screen = open()
        val overlay = screen.binding.videoPlayer.findViewById<View>(R.id.yt_overlay)
        val seconds = screen.binding.videoPlayer.findViewById<SecondsView>(R.id.seconds_view)
        val shown = ArrayList<String>() // Robolectric runs the 600 ms animation in one frame: what each layout showed
        overlay.viewTreeObserver.addOnGlobalLayoutListener { if (overlay.isShown) shown.add("${seconds.textView.text} ${seconds.isForward}") }
        // A tap at 20% of the width seeks back, and the position stays at 0 because it cannot go
        // lower.
        driver.doubleTap("preview_player_view", 0.2f)
        assertEquals(0L, player().currentPosition)
        driver.doubleTap("preview_player_view", 0.8f)
        // Ten seconds on from the start of a 2000 ms clip clamps to its end, so either 1999 or
        // 2000 passes.
        assertEquals(1999.5, player().currentPosition.toDouble(), 0.5) // 10 s on: the end
        // Several layouts show the same text, so duplicates are removed. One backward and one
        // forward overlay are expected.
        assertEquals(listOf("10 giây false", "10 giây true"), shown.distinct())
        assertFalse(overlay.isShown)
        assertEquals(0f, screen.binding.videoMotionLayout.progress) // the taps leave the player expanded
    }

    @Test
    fun commentsListLoadMorePostAndLike() {
        open()
        val all = listOf("Đẹp mắt thật!", "Bàn thắng thứ hai quá đẹp.", "Thủ môn không kịp phản xạ.", "Xem lại vẫn thấy hay.", "Vòng sau còn hấp dẫn hơn.")
        fun comments() = driver.texts().filter { it in all }
        // The first page shows the second to fourth seeded comments. The first entry is the one
        // this test posts later.
        assertEquals(all.subList(1, 4), comments())
        driver.click("Xem thêm bình luận")
        until { comments().size == 4 }
        assertEquals(all.subList(1, 5), comments())
        // The load-more button goes away once the last page is in.
        assertNull(driver.find("load_more_comment"))
        driver.type("comment_content_input", all[0]).click("Gửi")
        // After posting, the list reloads to the first page with the new comment at the top, cut
        // to 3 rows.
        until { comments() == all.subList(0, 3) }
        assertEquals("Bình luận của bạn đã được lưu lại và chờ kiểm duyệt", ShadowToast.getTextOfLatestToast())
        driver.click("like_image") // the last one shown: "Thủ môn…", liked once before
        // The text after a comment's text is its like count, which goes from 1 to 2.
        until { driver.texts().let { it.getOrNull(it.indexOf(all[2]) + 1) == "2" } }
        assertEquals("Yêu thích bình luận thành công", ShadowToast.getTextOfLatestToast())
        assertEquals(all.subList(0, 3), comments())
        // the reload after the like starts again at the first page: the rest is a load-more away
        driver.click("Xem thêm bình luận")
        until { comments().size == 5 }
        assertEquals(all, comments())
    }

    @Test
    fun likeAndSaveTheVideo() {
        val screen = open()
        driver.click("like_area")
        // Liking the video raises its count from 120 to 121.
        until { shows("121 thích") }
        assertEquals("Thích tin thành công", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.texts().contains("121 thích"))
        driver.click("action_save_news")
        until { ShadowToast.getTextOfLatestToast() == "Lưu tin thành công" }
        assertEquals("Lưu tin thành công", ShadowToast.getTextOfLatestToast())
        // The save menu item's title switches to its remove form while the video is saved.
        assertEquals("Bỏ lưu tin", screen.binding.menuToolBar.menu.findItem(R.id.action_save_news).title)
        reopen()
        // The like and the save are both still there after reopening, because they were fetched
        // again from the backend.
        assertTrue(driver.texts().contains("121"))
        assertEquals("Bỏ lưu tin", video()!!.binding.menuToolBar.menu.findItem(R.id.action_save_news).title)
        driver.click("save_area")
        until { ShadowToast.getTextOfLatestToast() == "Huỷ lưu tin thành công" }
        assertEquals("Lưu tin", video()!!.binding.menuToolBar.menu.findItem(R.id.action_save_news).title)
    }

    @Test
    fun shareSendsTheLinkThroughAChooser() {
        open()
        driver.view("share_news_area").performClick()
        // peekNextStartedActivity reads the chooser intent without removing it. The send intent is
        // carried inside it as EXTRA_INTENT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(listOf(Intent.ACTION_SEND, title, driver.backend.baseUrl() + "share/40"),
            listOf(send.action, send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun hashtagSearchesInTheTabShownNow() {
        open()
        // The video is collapsed, the home tab is chosen, then the video is expanded again, so the
        // search must open in the home tab.
        driver.swipe("main_container", 0f, 700f).click("Trang chủ").swipe("main_container", 0f, 0f)
        driver.click("#VLeague")
        until { shows("Kết quả tìm kiếm cho") }
        assertNull(video())
        assertEquals("MainActivity / NavHostFragment+SearchFragment", driver.screenName())
        assertTrue(driver.texts().containsAll(listOf("[ #VLeague]", title)))
    }

    @Test
    fun aGuestIsAskedToLogInInTheTab() {
        // A guest's like closes the video and shows the login dialog. btn_positive then opens
        // login inside MainActivity.
        open(user = null)
        driver.click("like_area")
        assertNull(video())
        driver.click("btn_positive")
        until { shows("Hoặc đăng nhập bằng") }
        assertEquals("MainActivity / NavHostFragment+LoginFragment", driver.screenName())
    }
}
