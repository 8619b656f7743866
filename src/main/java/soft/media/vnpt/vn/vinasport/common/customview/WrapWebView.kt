/*
 * A WebView that resizes itself to the height of its loaded page. On construction it clears its
 * cached and stored state and exposes a bridge object to page scripts under the name java. It also
 * starts a runnable that every 100 ms runs a script reporting document.body.scrollHeight back
 * through that bridge, and the bridge updates the layout height when the reported value changes.
 */
package soft.media.vnpt.vn.vinasport.common.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.webkit.WebView

class WrapWebView : WebView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    private fun init() {
        clearCache(true)
        clearHistory()
        clearMatches()
        clearFormData()
        clearFocus()
        addJavascriptInterface(JavascriptInterface(), "java")
        postDelayed(scheduleRunnable, UPDATE_INTERVAL)
    }

    private val scheduleRunnable = object : Runnable {
        override fun run() {
            loadUrl("javascript:window.java.onNewHeight(document.body.scrollHeight);")
            // Reschedule this Runnable again in the future
            postDelayed(this, UPDATE_INTERVAL)
        }
    }

    private inner class JavascriptInterface {
        @Suppress("unused")
        @android.webkit.JavascriptInterface
        fun onNewHeight(bodyOffsetHeight: String?) {
            if (null == bodyOffsetHeight) return
            // The reported height is scaled into pixels: 500 with scaleY 1 and density 2.0 gives
            // 1000. A string that is not an integer makes parseInt throw. Bridge calls arrive off
            // the UI thread, so the layout change is posted to the view.
            val newHeight =
                (Integer.parseInt(bodyOffsetHeight) * scaleY * Resources.getSystem().displayMetrics.density).toInt()
            if (this@WrapWebView.layoutParams.height != newHeight && newHeight > 0) {
                post {
                    layoutParams = layoutParams.apply { height = newHeight }
                }
            }
        }
    }

    companion object {
        const val UPDATE_INTERVAL: Long = 100
    }
}
