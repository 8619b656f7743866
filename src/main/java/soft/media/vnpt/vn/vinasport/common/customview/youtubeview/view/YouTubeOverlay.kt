/*
 * onTap is called by the linked DoubleTapPlayerView. It seeks the player, updates the SecondsView
 * and restarts a single ValueAnimator whose fraction drives onDraw. isShowing marks an open
 * session; the side and the seconds total persist across taps until the side changes or the
 * session ends. Each tap cancels the previous animator after stripping its listeners, so hide()
 * runs only when an animation completes. hide() closes the session and notifies the
 * PerformListener.
 */
package soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import soft.media.vnpt.vn.vinasport.R
import kotlin.math.max
import kotlin.math.min

/**
 * Double-tap seek overlay laid over a DoubleTapPlayerView of the same size: a tap on the left half
 * seeks SEEK_MS back, on the right half SEEK_MS forward, and shows the arc on that side, a circle
 * growing from the tap for animationDuration ms and the seconds summed over the taps. It hides
 * animationDuration ms after the last tap.
 */
class YouTubeOverlay : ConstraintLayout {

    companion object {
        /**
         * Step of each seek in ms; the label adds its whole seconds, 10, per tap.
         */
        const val SEEK_MS = 10_000L
    }

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    private val secondsView: SecondsView
    private var player: SimpleExoPlayer? = null
    private var performListener: PerformListener? = null
    private var animationDuration = 650L
    /**
     * How far, in px, the arc's ends sit past the middle; arcSize() converts a dimension resource
     * to px.
     */
    private var arcSize = 80f
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPath = Path()
    private var circleAnimator: ValueAnimator? = null
    /**
     * Animator fraction from 0 to 1; onDraw scales the circle radius by it.
     */
    private var circleFraction = 0f
    private var tapX = 0f
    private var tapY = 0f
    /**
     * True from the first tap of a session until hide(); onDraw paints nothing while it is false.
     */
    private var isShowing = false

    val secondsTextView: TextView
        get() = secondsView.textView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.yt_overlay_layout, this, true)
        secondsView = findViewById(R.id.seconds_view)
        // Both paints start as white with alpha 0x30, a faint tint, until the setters below
        // replace them.
        backgroundPaint.color = 0x30FFFFFF
        circlePaint.color = 0x30FFFFFF
        // A ViewGroup skips onDraw by default; this enables it so the arc and circle get painted.
        setWillNotDraw(false)
    }

    fun animationDuration(duration: Long) {
        animationDuration = duration
    }

    fun arcSize(@DimenRes dimen: Int) {
        arcSize = resources.getDimension(dimen)
    }

    fun tapCircleColorInt(color: Int) {
        circlePaint.color = color
    }

    fun circleBackgroundColorInt(color: Int) {
        backgroundPaint.color = color
    }

    fun icon(@DrawableRes icon: Int) {
        secondsView.iconView.setImageResource(icon)
    }

    fun iconAnimationDuration(duration: Long) {
        secondsView.cycleDuration = duration
    }

    fun performListener(listener: PerformListener) {
        performListener = listener
    }

    /**
     * Also hands this overlay to the DoubleTapPlayerView beside it that shows the same player.
     */
    fun player(player: SimpleExoPlayer) {
        // The lookup starts from the parent, so the overlay must already be attached to one. With
        // no parent or no match, the player is stored but no taps ever arrive.
        this.player = player
        (parent as? ViewGroup)?.findPlayerView(player)?.overlay = this
    }

    /**
     * Depth-first search that matches the player by identity; the first match wins.
     */
    private fun ViewGroup.findPlayerView(player: SimpleExoPlayer): DoubleTapPlayerView? {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is DoubleTapPlayerView && child.player === player) return child
            if (child is ViewGroup) child.findPlayerView(player)?.let { return it }
        }
        return null
    }

    /**
     * A tap at (posX, posY) of the player view, which is viewWidth wide.
     */
    fun onTap(posX: Float, posY: Float, viewWidth: Int) {
        // Without a player, taps are ignored and nothing is shown.
        val player = player ?: return
        // A tap exactly at the middle counts as backward.
        val forward = posX > viewWidth / 2f
        // A new session or a change of side resets the count to 0 and moves the label to that
        // side's edge through the horizontal bias. Repeated taps on the same side keep adding.
        if (!isShowing || secondsView.isForward != forward) {
            secondsView.isForward = forward
            secondsView.seconds = 0
            (secondsView.layoutParams as LayoutParams).horizontalBias = if (forward) 1f else 0f
            secondsView.requestLayout()
        }
        if (!isShowing) {
            isShowing = true
            visibility = View.VISIBLE
            secondsView.start()
            performListener?.onAnimationStart()
        }
        if (forward) {
            val target = player.currentPosition + SEEK_MS
            // Clamped to the duration only when it is known. For example, at 58 s into a 60 s
            // clip, a forward tap seeks to 60 s; with C.TIME_UNSET the target is not checked.
            player.seekTo(if (player.duration == C.TIME_UNSET) target else min(target, player.duration))
        } else {
            // Never below 0: at 4 s a backward tap seeks to 0, yet the label still adds 10.
            player.seekTo(max(player.currentPosition - SEEK_MS, 0))
        }
        secondsView.seconds += (SEEK_MS / 1000).toInt()
        tapX = posX
        tapY = posY
        startCircleAnimation()
    }

    private fun startCircleAnimation() {
        // Listeners are removed before cancel, since cancel fires the end callback and would
        // otherwise call hide() mid-session.
        circleAnimator?.run {
            removeAllListeners()
            cancel()
        }
        circleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            addUpdateListener {
                circleFraction = it.animatedFraction
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hide()
                }
            })
            start()
        }
    }

    private fun hide() {
        // State is reset before the listener runs and the view goes GONE, so the next tap opens a
        // fresh session.
        isShowing = false
        circleAnimator = null
        secondsView.stop()
        performListener?.onAnimationEnd()
        visibility = View.GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isShowing) return
        val w = width.toFloat()
        val h = height.toFloat()
        // The tapped half, bounded towards the middle by an arc bulging arcSize past it.
        arcPath.reset()
        if (secondsView.isForward) {
            arcPath.moveTo(w, 0f)
            arcPath.lineTo(w / 2 + arcSize, 0f)
            // The quad curve's midpoint is halfway between its ends and its control point, which
            // is exactly w/2. With w = 1000 and arcSize 80, the edge runs from 580 at top and
            // bottom to 500 at mid-height.
            arcPath.quadTo(w / 2 - arcSize, h / 2, w / 2 + arcSize, h)
            arcPath.lineTo(w, h)
        } else {
            arcPath.moveTo(0f, 0f)
            arcPath.lineTo(w / 2 - arcSize, 0f)
            arcPath.quadTo(w / 2 + arcSize, h / 2, w / 2 - arcSize, h)
            arcPath.lineTo(0f, h)
        }
        arcPath.close()
        canvas.drawPath(arcPath, backgroundPaint)
        canvas.save()
        // Clipping keeps the circle inside the tinted side. Its radius reaches w/2 at fraction 1,
        // for example 250 px halfway through on a 1000 px view.
        canvas.clipPath(arcPath)
        canvas.drawCircle(tapX, tapY, circleFraction * w / 2, circlePaint)
        canvas.restore()
    }
}
