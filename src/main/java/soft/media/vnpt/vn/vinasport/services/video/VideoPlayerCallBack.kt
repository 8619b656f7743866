/*
 * Events VideoPlayer reports to its host: errors, playback end and fullscreen changes.
 */
package soft.media.vnpt.vn.vinasport.services.video

interface VideoPlayerCallBack {
    fun onError()
    fun onEnd()
    fun onChangeFullScreen(isFullScreen: Boolean)
}
