/*
 * Builds in code a vertical LinearLayout with an icon over a white label. The setters of seconds
 * and isForward push their values straight to those two child views. start() replaces any running
 * animator with one that fades the icon's alpha between 0.3 and 1, and stop() cancels it and
 * restores full opacity.
 */
package soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import soft.media.vnpt.vn.vinasport.R

/**
 * The seek icon over "<seconds> giây"; the icon points back (turned 180°) unless isForward, and
 * blinks once per cycleDuration ms between start() and stop().
 */
class SecondsView : LinearLayout {

    val iconView = ImageView(context)
    val textView = TextView(context)
    /**
     * Read only when start() builds the animator, so a change takes effect at the next start().
     */
    var cycleDuration = 750L
    private var iconAnimator: ObjectAnimator? = null

    var seconds: Int = 0
        set(value) {
            field = value
            // The label comes from the overlay_seconds string resource, with the value as its
            // format argument.
            textView.text = context.getString(R.string.overlay_seconds, value)
        }

    var isForward: Boolean = true
        set(value) {
            field = value
            iconView.rotation = if (value) 0f else 180f
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        textView.setTextColor(0xFFFFFFFF.toInt())
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun start() {
        // Stopping first means at most one animator runs, even when start() is called while
        // already blinking.
        stop()
        iconAnimator = ObjectAnimator.ofFloat(iconView, View.ALPHA, 0.3f, 1f).apply {
            // With REVERSE, each direction takes half a cycle: 750 ms gives 375 ms fading in and
            // 375 ms fading out.
            duration = cycleDuration / 2
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun stop() {
        iconAnimator?.cancel()
        iconAnimator = null
        iconView.alpha = 1f
    }
}
