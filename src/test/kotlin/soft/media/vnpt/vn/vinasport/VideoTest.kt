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
        driver.start().pump(6000).click("Video").pump(1000).click("Video: bàn thắng đẹp nhất vòng 10 V-League").pump(1000)
        val p = VideoPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
        repeat(12) {
            val pl = p.get(video()!!.binding.videoPlayer) as SimpleExoPlayer?
            println("state=${pl?.playbackState} err=${pl?.playerError} pos=${pl?.currentPosition} dur=${pl?.duration} playing=${pl?.isPlaying} texts=${driver.texts().take(3)}")
            driver.pump(500)
        }
    }
}
