/*
 * Every touch goes through one GestureDetector whose callbacks share the isDoubleTapping flag with
 * tap(). The first double tap sets the flag and arms a reset on the main looper. While the flag is
 * set, onSingleTapUp forwards each tap at once and onSingleTapConfirmed skips the click. Each
 * forwarded tap pushes the reset back.
 */
package soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.exoplayer2.ui.PlayerView

/**
 * PlayerView whose double tap goes to the overlay (set by YouTubeOverlay.player); every further
 * tap within doubleTapDelay ms of the last one goes there too. A lone tap still toggles the
 * controller.
 */
class DoubleTapPlayerView : PlayerView {

    var overlay: YouTubeOverlay? = null
    /**
     * setDoubleTapDelay changes only resets armed afterwards; a reset already posted keeps its old
     * delay.
     */
    private var doubleTapDelay = 650L
    private var isDoubleTapping = false
    private val tapHandler = Handler(Looper.getMainLooper())
    private val endDoubleTapping = Runnable { isDoubleTapping = false }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (isDoubleTapping) tap(e)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (!isDoubleTapping) performClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            tap(e)
            return true
        }
    })

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setDoubleTapDelay(delay: Int) {
        doubleTapDelay = delay.toLong()
    }

    private fun tap(e: MotionEvent) {
        // With no overlay attached, the tap is dropped and the flag stays off, so lone taps still
        // click.
        val overlay = overlay ?: return
        isDoubleTapping = true
        // Removing the pending reset first keeps exactly one in flight, so the window restarts
        // from the latest tap. For example, taps at 0 and 500 ms keep the flag set until 1150 ms.
        tapHandler.removeCallbacks(endDoubleTapping)
        tapHandler.postDelayed(endDoubleTapping, doubleTapDelay)
        overlay.onTap(e.x, e.y, width)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Always consumes the event so this view keeps getting the rest of each gesture; the
        // detector's result is ignored.
        return true
    }
}
