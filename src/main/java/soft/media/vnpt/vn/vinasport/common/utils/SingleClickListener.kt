/*
 * Drops a click that arrives less than defaultInterval milliseconds after the last accepted one,
 * and passes every other click to performClick.
 */
package soft.media.vnpt.vn.vinasport.common.utils

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener(private val defaultInterval: Int = 1000) : View.OnClickListener{
    private var lastTimeClicked:Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval){
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        performClick(v)
    }

    abstract fun performClick(v: View)
}
