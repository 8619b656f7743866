/*
 * A FrameLayout that hosts an ExoPlayer view with a double-tap seek overlay, a loading panel and a
 * retry panel, and plays one URL at a time. setSource turns the URL into a progressive, HLS or
 * DASH source, prepares the shared player and starts it through playVideo, which also asks for
 * audio focus. ComponentListener gets player events, switches the panels, reports errors and the
 * end of playback to VideoPlayerCallBack, and pauses at the end. The player is built in the
 * constructors, released on detach and rebuilt on the next attach. Fullscreen toggling only
 * requests an orientation, and onConfigurationChanged then resizes the views and hides or shows
 * the system bars.
 */
package soft.media.vnpt.vn.vinasport.services.video

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view.SecondsView
import soft.media.vnpt.vn.vinasport.common.customview.youtubeview.view.YouTubeOverlay
import soft.media.vnpt.vn.vinasport.databinding.VideoPlayerBinding

class VideoPlayer : FrameLayout {

    companion object {
        /**
         * All four buffer values are milliseconds handed to DefaultLoadControl: the player tries
         * to keep between 15000 and 60000 ms buffered, and needs 2500 ms (1000 * 5 / 2) before it
         * first starts and 5000 ms before it resumes after a stall.
         */
        const val MIN_BUFFER_DURATION = 1000 * 15
        const val MAX_BUFFER_DURATION = 1000 * 60
        const val MIN_PLAYBACK_START_BUFFER = 1000 * 5 / 2
        const val MIN_PLAYBACK_RESUME_BUFFER = 1000 * 5
    }

    private var currPlayWhenReady = false
    /**
     * Null between releasePlayer and the next initializePlayer; every use goes through a safe
     * call, so calls made while detached do not touch playback.
     */
    private var player: SimpleExoPlayer? = null
    private lateinit var binding: VideoPlayerBinding
    /**
     * Created in each constructor before initializePlayer runs, because initializePlayer only adds
     * it to the player when it is already non-null.
     */
    private var componentListener: ComponentListener?= null
    private var videoPlayerCallBack: VideoPlayerCallBack?= null
    /**
     * Flipped only by toggleFullscreen; a rotation made by the user does not change it.
     */
    private var isVideoFullscreen = false
    /**
     * Set from outside through setMotionProcess; onLayout resizes the player view only while this
     * is above zero.
     */
    private var motionProgress = 0f
    /**
     * The last URL given to buildMediaSource, replayed by the retry button and by playVideo after
     * playback has ended. It is updated even when the player is null and nothing gets prepared.
     */
    private var currSource = ""
    /**
     * Decides in onLayout whether the player view fills the parent both ways, and in the READY
     * state whether the controller is shown.
     */
    private var isMiniPlayerMode = false

    /**
     * With no callback set, errors, the end of playback and fullscreen changes go unreported.
     */
    fun setVideoPlayerCallBack(videoCallBack: VideoPlayerCallBack){
        this.videoPlayerCallBack = videoCallBack
    }

    /**
     * Called from each constructor after the binding is inflated. The retry button hides the retry
     * panel and reloads currSource. Auto-show of the controller is turned off because the READY
     * handler shows it itself, except in mini mode.
     */
    private fun initOverlayView() {
        binding.ytOverlay.animationDuration(600)
        binding.ytOverlay.arcSize(R.dimen.video_detail_icon_size)
        binding.ytOverlay.secondsTextView.textSize = 10f
        binding.ytOverlay.secondsTextView.setTypeface(null, Typeface.BOLD)
        binding.ytOverlay.tapCircleColorInt(context.getColor(R.color.circle_video_color))
        binding.ytOverlay.circleBackgroundColorInt(context.getColor(R.color.circle_video_color))
        binding.ytOverlay.icon(R.drawable.seconds_icon)
        val secondsView = binding.ytOverlay.findViewById<SecondsView>(R.id.seconds_view)
        secondsView?.seconds = 10
        binding.ytOverlay.iconAnimationDuration(800)
        changeAspectRatio()
        binding.previewPlayerView.findViewById<ImageButton>(R.id.fullscreen_button)
            .setOnClickListener {
                toggleFullscreen()
            }
        binding.linearLayoutRetry.appCompatButtonTryAgain.setOnClickListener {
            hideRetry()
            setSource(currSource)
        }
        binding.previewPlayerView.controllerAutoShow = false
    }

    /**
     * Sizes both the player view and the overlay to 16:9 from the display width, replacing their
     * layout params; for a 1080 px wide display the height is 1080 * 9 / 16 = 607 after integer
     * division.
     */
    private fun changeAspectRatio() {
        val width = screenWidth
        val height = width * 9 / 16
        binding.previewPlayerView.layoutParams = LayoutParams(width, height)
        binding.ytOverlay.layoutParams = LayoutParams(width, height)
    }

    /**
     * Only stored; it takes effect at the next changed layout and the next READY state.
     */
    fun setMiniPlayerMode(isMiniPlayer: Boolean) {
        isMiniPlayerMode = isMiniPlayer
    }

    /**
     * While the overlay's seek animation runs, the controller is disabled and the overlay shown;
     * both are reversed when it ends, so the controller cannot appear over the animation.
     */
    private fun initDoubleTapPlayerView() {
        binding.ytOverlay.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationStart() {
                binding.previewPlayerView.useController = false
                binding.ytOverlay.visibility = VISIBLE
            }

            override fun onAnimationEnd() {
                binding.ytOverlay.visibility = GONE
                binding.previewPlayerView.useController = true
            }
        })
        binding.previewPlayerView.setDoubleTapDelay(800)
    }

    /**
     * The host is told through onChangeFullScreen before the orientation is requested, then the
     * button icon is swapped and the flag flipped; the views are resized later, in
     * onConfigurationChanged.
     */
    fun toggleFullscreen() {
        val isFullScreen: Boolean
        if (isVideoFullscreen) {
            exitFullScreen()
            binding.previewPlayerView.findViewById<ImageButton>(R.id.fullscreen_button)
                .setImageResource((R.drawable.ic_fullscreen))
            isFullScreen = false
        } else {
            enterFullScreen()
            binding.previewPlayerView.findViewById<ImageButton>(R.id.fullscreen_button)
                .setImageResource((R.drawable.ic_exit_fullscreen))
            isFullScreen = true
        }
        isVideoFullscreen = isFullScreen
    }

    fun isFullScreenMode(): Boolean{
        return isVideoFullscreen
    }

    /**
     * buildMediaSource runs before the player check, so a bad URL still shows a toast and a new
     * URL still becomes currSource when no player exists. prepare starts the new source from its
     * default position. The loading panel shown here is cleared by the READY handler or replaced
     * by the retry panel on error.
     */
    fun setSource(source: String?) {
        if (source == null) return
        val mediaSource = buildMediaSource(source, null)
        if (player == null || mediaSource == null) return
        showProgress()
        player?.prepare(mediaSource, true, false)
        player?.playWhenReady = true
        // start play video
        playVideo()
    }

    /**
     * Runs from the constructors and again when the view is attached after releasePlayer.
     */
    private fun initializePlayer() {
        if (player == null) {
            // A new load control with the companion buffer limits is built for every new player.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION,
                    MIN_PLAYBACK_START_BUFFER,
                    MIN_PLAYBACK_RESUME_BUFFER
                )
                .createDefaultLoadControl()
            player = SimpleExoPlayer.Builder(context).setLoadControl(loadControl).build()
            // Needed on every build because releasePlayer removes the listener from the old
            // player.
            if (componentListener != null && player != null){
                player?.addListener(componentListener!!)
            }
            // Both the player view and the double-tap overlay are bound to the new instance, so
            // neither keeps the released one.
            binding.previewPlayerView.player = player
            // Add interface player to overlay view
            player?.apply {
                binding.ytOverlay.player(this)
            }

            //Request audio focus
            focusAudio()
        }
    }

    /**
     * Asked for on every playVideo call and given up when the player is released. The result is
     * ignored and the empty listener means focus loss never pauses playback.
     */
    private fun focusAudio() {
        // On API 26 and above the request object is kept in audioFocusRequest so releasePlayer can
        // abandon that same object; each call replaces it, so only the latest request is
        // abandoned. Older versions use the stream-based call with the shared listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager?.let {
                val mAudioFocusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                        setAudioAttributes(
                            AudioAttributes.Builder().run {
                                setUsage(AudioAttributes.USAGE_MEDIA)
                                setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                build()
                            }
                        )
                        setAcceptsDelayedFocusGain(true)
                        setOnAudioFocusChangeListener(audioFocusListener)
                        build()
                    }
                audioFocusRequest = mAudioFocusRequest
                it.requestAudioFocus(mAudioFocusRequest)
            }
        } else {
            mAudioManager?.let {
                it.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }
    }

    /**
     * Showing is skipped while video is playing, so a requested controller only appears when
     * paused, buffering or stopped; hiding always applies.
     */
    fun setShowController(showController: Boolean) {
        if (showController) {
            if (!isPlayingVideo()) {
                binding.previewPlayerView.showController()
            }
        } else {
            binding.previewPlayerView.hideController()
        }
    }

    /**
     * After playback has ended, the player is sent back to the default position and setSource
     * rebuilds and re-prepares currSource, since the ended player is only paused and not reset.
     */
    fun playVideo(){
        //restart video play new when all state == ended
        if (player?.playbackState == Player.STATE_ENDED){
            player?.seekToDefaultPosition()
            setSource(currSource)
        }
        player?.playWhenReady = true
        focusAudio()
    }


    /**
     * False when there is no player; ExoPlayer reports isPlaying only when it is ready,
     * playWhenReady is set and nothing suppresses playback.
     */
    fun isPlayingVideo() : Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * Keeps the player prepared at its position; playVideo resumes it, or restarts it if it had
     * ended.
     */
    fun pausePlayer() {
        player?.playWhenReady = false
        player?.playbackState
    }

    /**
     * Returns null, after a toast, for a null URL or one with no last path segment, and setSource
     * then stops there. extraHeaders, when given, are copied into the HTTP factory's default
     * request properties so every request carries them.
     */
    private fun buildMediaSource(
        finalURL: String?,
        extraHeaders: HashMap<String, String>?
    ): MediaSource? {
        return when {
            finalURL == null -> {
                Toast.makeText(context, "Input Is Invalid.", Toast.LENGTH_SHORT).show()
                null
            }
            else -> {
                currSource = finalURL
                // URLUtil.isValidUrl accepts other URL forms such as file and content too, not
                // only https. For mp4, true picks the HTTP factory, and false picks
                // DefaultDataSourceFactory, which can also read local and content URIs.
                val isHttpsSource = URLUtil.isValidUrl(finalURL)
                val uri = Uri.parse(finalURL)
                // The format is picked by substring match on the last path segment, checked in
                // this order: mp4 (any case), m3u8, mp3. A segment with none of them is played as DASH.
                when {
                    uri == null || uri.lastPathSegment == null -> {
                        Toast.makeText(
                            context, "Uri Converter Failed, Input Is Invalid.",
                            Toast.LENGTH_SHORT
                        ).show()
                        null
                    }
                    else -> {
                        // Only the mp4 test ignores case: a last segment of clip.MP4 plays
                        // progressively, while list.M3U8 matches none of the three tests and is
                        // handed to DASH.
                        val isMp4Format = uri.lastPathSegment?.contains("mp4", true) ?: false
                        val isMp3Format = uri.lastPathSegment?.contains("mp3") ?: false
                        val isM3U8Format = uri.lastPathSegment?.contains("m3u8") ?: false
                        when {
                            // The fourth argument allows redirects between http and https.
                            isHttpsSource && isMp4Format -> {
                                val dataSourceFactory =
                                    DefaultHttpDataSourceFactory(
                                        "exoplayer-codelab", DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true
                                    )
                                extraHeaders?.let {
                                    for ((headerKey, headerVal) in it) {
                                        dataSourceFactory.defaultRequestProperties.set(
                                            headerKey, headerVal
                                        )
                                    }
                                }
                                ProgressiveMediaSource
                                    .Factory(dataSourceFactory)
                                    .createMediaSource(uri)
                            }
                            !isHttpsSource && isMp4Format -> {
                                val dataSourceFactory: DataSource.Factory =
                                    DefaultDataSourceFactory(context, "exoplayer-codelab")
                                ProgressiveMediaSource
                                    .Factory(dataSourceFactory)
                                    .createMediaSource(uri)
                            }
                            isM3U8Format -> {
                                val dataSourceFactory =
                                    DefaultHttpDataSourceFactory("exoplayer-codelab")
                                extraHeaders?.let {
                                    for ((headerKey, headerVal) in it) {
                                        dataSourceFactory.defaultRequestProperties.set(
                                            headerKey, headerVal
                                        )
                                    }
                                }
                                HlsMediaSource
                                    .Factory(dataSourceFactory)
                                    .createMediaSource(uri)
                            }
                            isMp3Format -> {
                                val dataSourceFactory =
                                    DefaultHttpDataSourceFactory("exoplayer-codelab")
                                extraHeaders?.let {
                                    for ((headerKey, headerVal) in it) {
                                        dataSourceFactory.defaultRequestProperties.set(
                                            headerKey, headerVal
                                        )
                                    }
                                }
                                ProgressiveMediaSource
                                    .Factory(dataSourceFactory)
                                    .createMediaSource(uri)
                            }
                            else -> {
                                // Chunk requests report their transfers to a new
                                // DefaultBandwidthMeter, while the manifest is fetched through a
                                // separate factory.
                                val dashChunkSourceFactory = DefaultDashChunkSource.Factory(
                                    DefaultHttpDataSourceFactory(
                                        "ua", DefaultBandwidthMeter()
                                    )
                                )
                                val manifestDataSourceFactory =
                                    DefaultHttpDataSourceFactory("exoplayer-codelab")
                                DashMediaSource.Factory(
                                    dashChunkSourceFactory,
                                    manifestDataSourceFactory
                                ).createMediaSource(uri)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The listener is removed first and re-added by initializePlayer to the next player; nulling
     * the player makes the next attach build a fresh one. Audio focus is abandoned with the same
     * request object or listener that asked for it.
     */
    private fun releasePlayer() {
        componentListener?.let {
            player?.removeListener(it)
        }
        player?.release()
        currPlayWhenReady = player?.playWhenReady == true
        player = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { mAudioManager?.abandonAudioFocusRequest(it) }
        } else {
            mAudioManager?.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * Acts only when the bounds changed while a player is ready and motionProgress is above zero.
     * In mini mode the player view fills the parent; otherwise changeAspectRatio replaces the
     * params just set with the 16:9 size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            if (player != null && player?.playbackState == Player.STATE_READY && motionProgress > 0f) {
                if (isMiniPlayerMode) {
                    (binding.previewPlayerView.layoutParams as LayoutParams).apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.previewPlayerView.layoutParams = this
                    }
                } else {
                    (binding.previewPlayerView.layoutParams as LayoutParams).apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.previewPlayerView.layoutParams = this
                    }
                    changeAspectRatio()
                }
            }
        }
    }

    /**
     * Only the sign matters here: onLayout checks whether progress is above zero.
     */
    fun setMotionProcess(progress: Float) {
        motionProgress = progress
    }

    /**
     * Each show and hide of a panel first clears both panels through hideAll, so these methods
     * leave at most one of loading and retry visible.
     */
    private fun showProgress() {
        hideAll()
        binding.linearLayoutLoading.root.visibility = VISIBLE
    }

    private fun hideProgress() {
        hideAll()
        binding.linearLayoutLoading.root.visibility = GONE
    }

    private fun showRetry() {
        hideAll()
        binding.linearLayoutRetry.root.visibility = VISIBLE
    }

    private fun hideRetry() {
        binding.linearLayoutRetry.root.visibility = GONE
    }

    /**
     * Landscape enters immersive mode and stretches both views by editing their current params in
     * place; portrait restores the system bars and the 16:9 size. Any other orientation value
     * changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI()
            binding.ytOverlay.layoutParams.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.previewPlayerView.layoutParams.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showSystemUI()
            changeAspectRatio()
        }
    }

    /**
     * If no Activity is found in the context chain, the orientation request is skipped, but the
     * host has still been told.
     */
    private fun exitFullScreen(){
        videoPlayerCallBack?.onChangeFullScreen(false)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun enterFullScreen(){
        videoPlayerCallBack?.onChangeFullScreen(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null for a context with
     * none, such as the application context.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    /**
     * Pairs with onDetachedFromWindow. The first attach finds the player built by the constructor
     * and does nothing; later attaches rebuild it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializePlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    /**
     * Adds the five flags to whatever is already set; showSystemUI clears exactly these five and
     * leaves any others.
     */
    private fun hideSystemUI() {
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LOW_PROFILE
                // Hide the nav bar and status bar
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE)
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUI() {
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility =
            decorView.systemUiVisibility
                .and(View.SYSTEM_UI_FLAG_LOW_PROFILE.inv())
                .and(View.SYSTEM_UI_FLAG_FULLSCREEN.inv())
                .and(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv())
                .and(View.SYSTEM_UI_FLAG_IMMERSIVE.inv())
                .and(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv())
    }

    /**
     * Width of the whole display from system resources, not of this view's parent, so in landscape
     * it is the long side.
     */
    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    private fun hideAll() {
        binding.linearLayoutRetry.root.visibility = GONE
        binding.linearLayoutLoading.root.visibility = GONE
    }

    /**
     * Declared after the constructors but initialised before their bodies run, so focusAudio can
     * use it during construction. When it is null, focus is neither requested nor abandoned.
     */
    private val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
    /**
     * Set only on API 26 and above, by focusAudio.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Each constructor inflates the layout without a parent and adds its root here.
     * componentListener must exist before initializePlayer so that the first player gets it.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            VideoPlayerBinding.inflate(inflater)
        addView(binding.root)
        componentListener = ComponentListener()
        initOverlayView()
        initDoubleTapPlayerView()
        initializePlayer()
    }

    /**
     * Same steps as the one-argument constructor; attrs only reach the FrameLayout superclass.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            VideoPlayerBinding.inflate(inflater)
        addView(binding.root)
        componentListener = ComponentListener()
        initOverlayView()
        initDoubleTapPlayerView()
        initializePlayer()
    }

    /**
     * Same steps again; attrs and defStyleAttr only reach the FrameLayout superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            VideoPlayerBinding.inflate(inflater)
        addView(binding.root)
        componentListener = ComponentListener()
        initOverlayView()
        initDoubleTapPlayerView()
        initializePlayer()
    }

    /**
     * Receives events from the current player; initializePlayer adds it to each new player and
     * releasePlayer removes it.
     */
    private inner class ComponentListener : Player.EventListener {
        /**
         * The simple class name, used as the log tag.
         */
        var TAG: String = this.javaClass.simpleName

        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            val stateString: String
            when (playbackState) {
                Player.STATE_IDLE -> {
                    stateString = "ExoPlayer.STATE_IDLE      -"
                }
                Player.STATE_BUFFERING -> {
                    stateString = "ExoPlayer.STATE_BUFFERING -"
                }
                Player.STATE_READY -> {
                    stateString = "ExoPlayer.STATE_READY -"
                    // Clears the loading panel; the controller is shown here because auto-show is
                    // off, except in mini mode.
                    hideProgress()
                    if(!isMiniPlayerMode) binding.previewPlayerView.showController()
                }
                // Pausing keeps the player in STATE_ENDED, which playVideo uses to restart from
                // currSource. The pause calls back here once more, ended and not playing, so only the
                // first call tells onEnd.
                Player.STATE_ENDED -> {
                    stateString = "ExoPlayer.STATE_ENDED -"
                    if (playWhenReady) {
                        pausePlayer()
                        videoPlayerCallBack?.onEnd()
                    }
                }
                else -> stateString = "UNKNOWN_STATE -"
            }
            Log.d(
                TAG,
                "changed state to " + stateString
                        + " playWhenReady: " + playWhenReady
            )
        }

        /**
         * Any playback error replaces the loading panel with the retry panel, whose button reloads
         * currSource, and notifies the host.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            showRetry()
            videoPlayerCallBack?.onError()
        }

    }
}
