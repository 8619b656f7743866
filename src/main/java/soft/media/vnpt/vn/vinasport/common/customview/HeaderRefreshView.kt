/*
 * Supplies the top loading indicator for the tkrefreshlayout pull-to-refresh layout, which calls
 * the IHeaderView methods as the user drags downward and as refreshing proceeds. Every constructor
 * inflates the header layout and keeps its iv_loading image in one field, which all callbacks
 * share. Unlike the footer, the image stays hidden while pulling and appears only once the pull is
 * released. startAnim plays its frame animation and reset hides it again.
 */
package soft.media.vnpt.vn.vinasport.common.customview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lcodecore.tkrefreshlayout.IHeaderView
import com.lcodecore.tkrefreshlayout.OnAnimEndListener
import soft.media.vnpt.vn.vinasport.R

class HeaderRefreshView : FrameLayout, IHeaderView {
    /**
     * Set once in each constructor; stays null only if the inflated layout has no iv_loading view.
     */
    private var loadingView: ImageView? = null

    constructor(context: Context) : super(context) {
        val rootView = View.inflate(context, R.layout.layout_header_item_loading, null)
        loadingView = rootView.findViewById(R.id.iv_loading)
        addView(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = View.inflate(context, R.layout.layout_header_item_loading, null)
        loadingView = rootView.findViewById(R.id.iv_loading)
        addView(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = View.inflate(context, R.layout.layout_header_item_loading, null)
        loadingView = rootView.findViewById(R.id.iv_loading)
        addView(rootView)
    }

    /**
     * The image is left as it is during the drag, so it appears only after release.
     */
    override fun onPullingDown(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
    }

    /**
     * Shows the image during the release phase, before startAnim begins the animation.
     */
    override fun onPullReleasing(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
        if (loadingView != null) {
            loadingView!!.visibility = View.VISIBLE
        }
    }

    override fun reset() {
        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        }
    }

    /**
     * The image's drawable must be an AnimationDrawable; with any other drawable, or none, the
     * cast throws.
     */
    override fun startAnim(maxHeadHeight: Float, headHeight: Float) {
        if (loadingView != null) {
            (loadingView?.drawable as AnimationDrawable).start()
        }
    }

    /**
     * Reports the end of the finish animation at once, so the refresh layout goes on without
     * waiting.
     */
    override fun onFinish(animEndListener: OnAnimEndListener?) {
        animEndListener?.onAnimEnd()
    }

    override fun getView(): HeaderRefreshView = this
}
