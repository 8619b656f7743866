/*
 * Callbacks for reaching a video's start or end; both do nothing by default.
 */
package soft.media.vnpt.vn.vinasport.common.customview.youtubeview

interface SeekListener {
    fun onVideoStartReached() {}
    fun onVideoEndReached() {}
}
