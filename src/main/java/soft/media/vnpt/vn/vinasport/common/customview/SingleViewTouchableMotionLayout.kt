/*
 * A MotionLayout that lets a drag start only inside one container view, and turns a short tap on
 * the fully expanded layout into a transition back to its start state. After inflation it looks up
 * the container, close and play views from the root view. It then installs a single transition
 * listener of its own, which forwards each callback to every listener registered through
 * setTransitionListener. onInterceptTouchEvent records the down time and position and uses elapsed
 * time to decide whether to take over a move; onTouchEvent uses those start coordinates to tell
 * taps from drags on release.
 */
package soft.media.vnpt.vn.vinasport.common.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import soft.media.vnpt.vn.vinasport.R
import kotlin.math.abs

class SingleViewTouchableMotionLayout : MotionLayout {
    /**
     * Reused on every event that checks the container's hit rectangle.
     */
    private val viewRect = Rect()
    /**
     * Set once an event of the gesture lands inside the container and cleared on up or cancel;
     * while it is set, events are passed to MotionLayout's own handling.
     */
    private var touchStarted = false
    private var startX = 0f
    private var startY = 0f
    private lateinit var viewToDetectTouch: View
    private lateinit var closeButton: ImageView
    private lateinit var controlButton: ImageView

    constructor(
        context: Context
    ) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Looked up through rootView rather than among this layout's children, so these ids may
        // sit anywhere in the window's hierarchy; the lateinit fields are read on touch without
        // any check.
        viewToDetectTouch = rootView.findViewById(R.id.main_container)
        closeButton = rootView.findViewById(R.id.close_imageView)
        controlButton = rootView.findViewById(R.id.play_imageView)
        // Runs after the views are found, so MotionLayout holds only the forwarding listener.
        initTransitionListener()

    }

    /**
     * Listeners given to setTransitionListener collect here instead of replacing one another, and
     * nothing removes them.
     */
    private val transitionListenerList = arrayListOf<TransitionListener>()
    private fun initTransitionListener() {
        // Calls super so the forwarding listener reaches MotionLayout directly; the override below
        // would only append it to the list.
        super.setTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                transitionListenerList.forEach {
                    it.onTransitionStarted(
                        motionLayout, startId, endId
                    )
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float
            ) {
                transitionListenerList.forEach {
                    it.onTransitionChange(
                        motionLayout, startId, endId, progress
                    )
                }
            }

            override fun onTransitionCompleted(
                motionLayout: MotionLayout, currentId: Int
            ) {
                transitionListenerList.forEach {
                    it.onTransitionCompleted(motionLayout, currentId)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                transitionListenerList.forEach {
                    it.onTransitionTrigger(
                        motionLayout, triggerId, positive, progress
                    )
                }
            }
        })
    }

    private fun addTransitionListeners(transitionListener: TransitionListener) {
        transitionListenerList.add(transitionListener)
    }

    /**
     * Adds rather than replaces, so two calls with different listeners make both receive
     * callbacks, in the order they were registered.
     */
    override fun setTransitionListener(listener: TransitionListener) {
        addTransitionListeners(listener)
    }

    /**
     * On release, a tap on the fully expanded layout (progress 1) that moves at most 200 px on
     * each axis and is outside the play and close views sends the layout back to start and
     * consumes the event. Other events reach MotionLayout only after an event of the gesture has
     * fallen inside the container's hit rect.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // While progress is in [0, 1.1), a down is claimed only if it falls within the
                // container or play view bounds, and it is not passed to MotionLayout.
                if (!inProgressAnimation()) {
                    return touchEventInsideTargetView(viewToDetectTouch, event) || touchEventInsideTargetView(
                        controlButton, event
                    )
                }
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.x
                val endY = event.y
                if (this.progress == 1f && isAClick(startX, endX, startY, endY) && !isControlVideoAre(
                        event
                    )
                ) {
                    this.transitionToStart()
                    return true
                }
                touchStarted = false
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                touchStarted = false
                return super.onTouchEvent(event)
            }
        }

        // Checked on each event until one hits. For example, with the container's hit rect at
        // (0,0)-(1080,600), a move at (500,300) sets the flag, and every later event of the
        // gesture then goes to MotionLayout even if it is outside the rect.
        if (!touchStarted) touchStarted =
            viewToDetectTouch.getHitRect(viewRect).run { viewRect.contains(event.x.toInt(), event.y.toInt()) }

        if (touchStarted) {
            if (super.onTouchEvent(event)) {
                return true
            }
        }

        // Unclaimed events return false, so the parent may handle them.
        return false
    }

    /**
     * Movement is measured per axis, not as a distance: start (100,100) and end (250,290) give 150
     * and 190, both at most 200, so it counts as a click; 201 on either axis does not.
     */
    private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX: Float = abs(startX - endX)
        val differenceY: Float = abs(startY - endY)
        return !(differenceX > 200 || differenceY > 200)
    }

    private var lastTapTimeMs: Long = 0
    private var touchDownMs: Long = 0
    private var numberOfTaps: Int = 0

    /**
     * The result from super is ignored and the return value is decided here. A down is never
     * intercepted, so children receive it, and its time and position are kept for the checks below
     * and for onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        super.onInterceptTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownMs = System.currentTimeMillis()
                startX = event.x
                startY = event.y
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // A move that arrives later than the tap timeout after the down stops tap counting
                // and takes the rest of the gesture from the children.
                if (System.currentTimeMillis() - touchDownMs > ViewConfiguration.getTapTimeout()) {
                    //it was not a tap
                    numberOfTaps = 0
                    lastTapTimeMs = 0
                    return true
                }

                // A move within the double-tap timeout of the previously counted move adds one;
                // otherwise the count restarts at 2. Reaching 3 resets it to 0 without
                // intercepting, so a first early move gives 2 and a second one within the timeout
                // gives 3.
                if (numberOfTaps > 0 && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                    numberOfTaps += 1
                } else {
                    numberOfTaps = 2
                }

                lastTapTimeMs = System.currentTimeMillis()

                when (numberOfTaps) {
                    3 -> {
                        numberOfTaps = 0
                        return false
                    }
                    1 -> {
                        numberOfTaps = 2
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Uses strict comparisons, so a point on any edge counts as outside; the bounds are the view's
     * left, top, right and bottom within its parent.
     */
    private fun touchEventInsideTargetView(v: View, ev: MotionEvent): Boolean {
        return ev.x > v.left && ev.x < v.right && ev.y > v.top && ev.y < v.bottom
    }

    private fun isControlVideoAre(event: MotionEvent): Boolean {
        if (touchEventInsideTargetView(controlButton, event)) {
            return true
        }
        return touchEventInsideTargetView(closeButton, event)
    }

    private fun inProgressAnimation() = this.progress >= 0 && this.progress < 1.1f
}
