package soft.media.vnpt.vn.vinasport

import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import soft.media.vnpt.vn.vinasport.services.video.VideoPlayer
import soft.media.vnpt.vn.vinasport.ui.newsdetail.video.VideoDetailFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class VideoTest {
    private val driver = AppDriver { println(it) }

    @After
    fun stop() = driver.stop()

    private fun video() = (driver.activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.motion_fragment) as VideoDetailFragment?

    @Test
    fun explore() {
        driver.saveUser("0912000001")
        driver.start().pump(6000).click("Video").pump(1000).click("Video: bàn thắng đẹp nhất vòng 10 V-League").pump(3000)
        val p = VideoPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
        fun st(tag: String) {
            val f = video()
            val pl = f?.let { p.get(it.binding.videoPlayer) } as SimpleExoPlayer?
            println("$tag: state=${pl?.playbackState} pos=${pl?.currentPosition} playing=${pl?.isPlaying} motion=${f?.binding?.videoMotionLayout?.progress} overlay=${f?.binding?.videoPlayer?.findViewById<android.view.View>(R.id.yt_overlay)?.visibility} toolbar=${f?.binding?.menuToolBar?.visibility} orient=${driver.activity.requestedOrientation} screen=${driver.screenName()}")
        }
        st("opened")
        driver.doubleTap("video_player", 0.2f); st("dtap-left")
        driver.doubleTap("video_player", 0.8f); st("dtap-right")
        video()!!.binding.videoMotionLayout.setTransitionListener(object : androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener {
            fun tr(m: String) = println(m + " " + Thread.currentThread().stackTrace.filter { it.className.contains("vinasport") || it.className.contains("TouchResponse") || it.className.contains("MotionLayout") }.take(6).joinToString(" < ") { it.className.substringAfterLast('.') + "." + it.methodName + ":" + it.lineNumber })
            override fun onTransitionStarted(m: androidx.constraintlayout.motion.widget.MotionLayout, s: Int, e: Int) = tr("started")
            override fun onTransitionChange(m: androidx.constraintlayout.motion.widget.MotionLayout, s: Int, e: Int, p: Float) = tr("change $p")
            override fun onTransitionCompleted(m: androidx.constraintlayout.motion.widget.MotionLayout, c: Int) = tr("completed ${m.progress}")
            override fun onTransitionTrigger(m: androidx.constraintlayout.motion.widget.MotionLayout, t: Int, pos: Boolean, p: Float) {}
        })
        val mc = driver.view("main_container"); val at = IntArray(2).also { mc.getLocationOnScreen(it) }
        println("main_container at ${at.toList()} size ${mc.width}x${mc.height} root ${mc.rootView.height}")
        driver.swipe("main_container", 0f, 700f); st("swipe")
        val root = mc.rootView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(40) { Thread.sleep(16); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); root.draw(canvas) }
        st("frames")
        val bottom = driver.activity.findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.motion_bottom)
        println("bottom=${bottom.progress} vis=${bottom.visibility} tex=${driver.texts()}")
        driver.click("play_imageView"); st("play1")
        driver.click("play_imageView"); st("play2")
        driver.click("Trang chủ"); st("home")
        driver.swipe("main_container", 0f, 0f); st("tapbar")
        repeat(40) { Thread.sleep(16); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); root.draw(canvas) }
        st("tapbar+frames")
        runCatching { driver.click("#VLeague") }.onFailure { println("tag: $it") }; st("tag")
        driver.pump(2000); st("tag+2s")
        println(driver.texts())
    }
}
