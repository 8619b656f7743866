/*
 * Supplies the bottom loading indicator for the tkrefreshlayout pull-to-refresh layout, which
 * calls the IBottomView methods as the user drags upward and as loading proceeds. Every
 * constructor inflates the footer layout and keeps its iv_loading image in one field, which all
 * callbacks share. Pulling up shows the image, startAnim plays its frame animation and reset hides
 * it again.
 */
package soft.media.vnpt.vn.vinasport.common.customview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lcodecore.tkrefreshlayout.IBottomView
import soft.media.vnpt.vn.vinasport.R

class FooterRefreshView : FrameLayout, IBottomView {

    /**
     * Set once in each constructor; stays null only if the inflated layout has no iv_loading view.
     */
    private var loadingView: ImageView? = null

    constructor(context: Context) : super(context) {
        // Inflating with a null parent and then calling addView makes the footer layout a child of
        // this frame.
        val rootView = View.inflate(context, R.layout.layout_footer_item_loading, null)
        loadingView = rootView.findViewById(R.id.iv_loading)
        addView(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = View.inflate(context, R.layout.layout_footer_item_loading, null)
        loadingView = rootView.findViewById(R.id.iv_loading)
        addView(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = View.inflate(context, R.layout.layout_footer_item_loading, null)
        loadingView = rootView.findViewById(R.id.iv_loading)
        addView(rootView)
    }

    /**
     * The image is made visible on every upward pull, whatever the fraction, and stays visible
     * until reset.
     */
    override fun onPullingUp(fraction: Float, maxBottomHeight: Float, bottomHeight: Float) {
        loadingView?.let {
            if (loadingView != null) {
                loadingView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Nothing happens here, so hiding the indicator is left to reset.
     */
    override fun onFinish() {
    }

    override fun onPullReleasing(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
    }

    override fun reset() {
        loadingView?.let {
            if (loadingView != null) {
                loadingView!!.visibility = View.GONE
            }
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
     * Returns this frame, so the refresh layout attaches the frame itself as its footer.
     */
    override fun getView(): FooterRefreshView = this
}
