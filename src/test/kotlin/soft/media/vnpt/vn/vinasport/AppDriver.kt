package soft.media.vnpt.vn.vinasport

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.repository.datastore.UserPreferencesRepository
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.splash.SplashActivity
import soft.media.vnpt.vn.vinsport.facilities.Constant
import stubs.backend.Backend
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The host's part under Robolectric: starts the backend stand-in, points the app at it, launches
 * activities the app starts, lets time pass on the main looper, and acts for the user on what the
 * screen shows (a view is named by its id's name or by its text).
 */
class AppDriver(private val shots: File? = null, private val log: (String) -> Unit = {}) {
    val backend: Backend = Backend.start(0)
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var lastScreen = ""
    private var lastToast: String? = null
    private var shotCount = 0
    private var phone = ""

    init {
        // The last test's app can still set these from its io threads after its stop: a process starts with neither.
        BaseViewModel.tokenAuth = ""
        BaseViewModel.userDataInfo = null
        System.setProperty(APIHandlerBuilder.API_URL_SETTING, backend.baseUrl())
        // Android starts the content providers of the manifest (Facebook's init among them) with the app.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
    }

    val activity: Activity get() = stack.last().get()

    /** Saves a user as the app does after a login, so the next start is a logged-in one. */
    fun saveUser(msisdn: String) = runBlocking {
        UserPreferencesRepository.getInstance(RuntimeEnvironment.getApplication()).putDataIntoPrefs(
            Constant.DataStoreKey.USER_INFO.name, "{\"msisdn\":\"$msisdn\"}"
        )
    }

    fun start(intent: Intent? = null): AppDriver {
        launch(intent ?: Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return this
    }

    private fun launch(intent: Intent) {
        stack.lastOrNull()?.pause()?.stop()
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(type, intent).setup())
        log("activity: ${type.simpleName}")
    }

    /** Lets [ms] of app time pass, in small steps, while background threads deliver their work. */
    fun pump(ms: Long = 1000): AppDriver {
        var left = ms
        var sinceChange = 0L
        while (left > 0) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            follow()
            val screen = screenName()
            if (screen != lastScreen) {
                sinceChange += 100
                if (sinceChange >= 800) screenshot()
            } else sinceChange = 0
            ShadowToast.getTextOfLatestToast()?.let { if (it != lastToast) log("toast: $it") }
            lastToast = ShadowToast.getTextOfLatestToast()
        }
        if (screenName() != lastScreen) screenshot()
        return this
    }

    /** Starts the activities the app asked for and drops the finished ones. */
    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            val target = next.component?.className
            if (target != null && target.startsWith(BuildConfigPackage)) launch(next)
            else log("leaves the app: $next ${next.extras?.keySet()?.joinToString { "$it=${next.extras?.get(it)}" } ?: ""}")
        }
        while (stack.size > 1 && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().restart().resume()
        }
        if (stack.size > 1) stack.filter { it.get().isFinishing && it !== stack.last() }.forEach {
            stack.remove(it); it.destroy()
        }
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)

    fun screenName(): String {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let { visible(it) }
        return listOfNotNull(activity.javaClass.simpleName, fragments?.joinToString("+"),
            dialog()?.javaClass?.simpleName).joinToString(" / ")
    }

    private fun visible(fm: FragmentManager): List<String> = fm.fragments.filter { it.isVisible }
        .flatMap { f: Fragment -> listOf(f.javaClass.simpleName) + visible(f.childFragmentManager) }

    /** The texts the screen shows, top to bottom. */
    fun texts(): List<String> = roots().flatMap { collect(it) }

    private fun collect(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is EditText -> listOf("[${v.text.ifEmpty { v.hint ?: "" }}]")
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(): File? {
        lastScreen = screenName()
        log("screen: $lastScreen\n  " + texts().joinToString("\n  "))
        val dir = shots ?: return null
        dir.mkdirs()
        val file = File(dir, "%02d-%s.png".format(++shotCount, lastScreen.replace(Regex("[^A-Za-z+]+"), "_")))
        val views = roots()
        val first = views.first()
        val bitmap = Bitmap.createBitmap(first.width.coerceAtLeast(1), first.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        views.forEach { v ->
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); v.draw(canvas); canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log("  saved ${file.path}")
        return file
    }

    /** The view named [name]: the last one showing whose id has that name, else whose text is it. */
    fun find(name: String): View? {
        val all = roots().flatMap { all(it) }.filter { it.isShown }
        val res = activity.resources
        return all.lastOrNull { it.id != View.NO_ID && runCatching { res.getResourceEntryName(it.id) }.getOrNull() == name }
            ?: all.lastOrNull { (it as? TextView)?.text?.toString()?.trim() == name }
            ?: all.lastOrNull { (it as? TextView)?.text?.toString()?.contains(name) == true }
    }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun view(name: String): View = find(name) ?: error("no view '$name' on ${screenName()}: ${texts()}")

    fun click(name: String): AppDriver = tap(name).pump()

    /** A click on [name] (or the clickable view holding it), with no app time let pass after it. */
    fun tap(name: String): AppDriver {
        var v: View? = view(name)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view(name)).performClick()
        return this
    }

    fun type(name: String, text: String): AppDriver {
        val value = if (text == "@otp") backend.lastOtp(phone) else text
        if (Regex("\\d{9,12}").matches(value)) phone = value
        when (val v = view(name)) {
            is SearchView -> v.setQuery(value, true)
            is TextView -> v.text = value
            else -> error("'$name' takes no text")
        }
        return pump()
    }

    fun back(): AppDriver { (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed(); return pump() }

    /** Scrolls a list or scroll view to its end, as a user reading on does. */
    fun scroll(name: String): AppDriver {
        when (val v = view(name)) {
            is RecyclerView -> v.scrollToPosition((v.adapter?.itemCount ?: 1) - 1)
            else -> v.scrollBy(0, 100000)
        }
        return pump()
    }

    /** A finger put down on [name]'s centre, moved by (dx, dy) pixels and lifted. The window is drawn every
     *  20 ms of it and for 0.6 s after, as a display does: MotionLayout and scrollers move only when drawn. */
    fun swipe(name: String, dx: Float, dy: Float): AppDriver {
        val v = view(name)
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        val root = v.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) { frames(root, 1); root.dispatchTouchEvent(
            MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0)) }
        frames(root, 1); root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        frames(root, 30)
        return pump()
    }

    /** Two quick taps at a fraction [fx] of [name]'s width, on a window drawn as in [swipe]. */
    fun doubleTap(name: String, fx: Float): AppDriver {
        val v = view(name)
        val root = v.rootView
        frames(root, 1)
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val x = at[0] + v.width * fx
        val y = at[1] + v.height / 2f
        repeat(2) {
            val t = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0))
            frames(root, 5)
        }
        return pump()
    }

    /** [n] display frames of 20 ms each: the main looper's due work, then the window drawn. */
    private fun frames(root: View, n: Int) {
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat(n) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); root.draw(canvas) }
    }

    /** The device loses (or gets back) its network connection. */
    fun network(on: Boolean): AppDriver {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setDefaultNetworkActive(on)
        return this
    }

    /** As [click], on the first view showing with that id's name or text (e.g. the top section of a list). */
    fun clickFirst(name: String): AppDriver {
        val res = activity.resources
        var v: View? = roots().flatMap { all(it) }.firstOrNull { it.isShown &&
            (it.id != View.NO_ID && runCatching { res.getResourceEntryName(it.id) }.getOrNull() == name ||
                (it as? TextView)?.text?.toString()?.trim() == name) } ?: error("no view '$name' on ${screenName()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v?.performClick()
        return pump()
    }

    /** Picks the entry showing [text] in the spinner [name]. */
    fun select(name: String, text: String): AppDriver {
        val spinner = view(name) as android.widget.AdapterView<*>
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == text })
        return pump()
    }

    /** Sets the date picker dialog showing to [date] (dd/MM/yyyy) and confirms it. */
    fun pickDate(date: String): AppDriver {
        val picker = dialog() as android.app.DatePickerDialog
        val (day, month, year) = date.split('/').map { it.toInt() }
        picker.updateDate(year, month - 1, day)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        return pump()
    }

    /** The gallery answers the image picker (ACTION_GET_CONTENT) the top activity opened with a picture made here;
     *  the top activity then finishes and, as Android does, its result goes to the activity below. */
    fun pickImage(): AppDriver {
        // The crop screen asked for is the manifest's, though outside the app's package that follow() starts
        val pm = activity.packageManager
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }.toList()
            .filter { it.component?.className?.startsWith(BuildConfigPackage) == false && runCatching { pm.getActivityInfo(it.component!!, 0) }.isSuccess }
            .forEach { launch(it) }
        val top = stack.last()
        val pick = generateSequence { shadowOf(top.get()).nextStartedActivityForResult }.last { it.intent.action == Intent.ACTION_GET_CONTENT }
        val file = File(activity.cacheDir, "picked.png")
        val image = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888)
        Canvas(image).apply { drawColor(Color.rgb(40, 160, 90)); drawCircle(800f, 600f, 400f, android.graphics.Paint().apply { color = Color.YELLOW }) }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(top.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        if (top.get().isFinishing && stack.size > 1) {
            val done = shadowOf(top.get())
            shadowOf(stack[stack.size - 2].get()).receiveResult(top.get().intent, done.resultCode, done.resultIntent)
        }
        return pump()
    }

    /** The user comes back from another app (the app opened it, or home) after [awayMs]: the top activity stops and resumes. */
    fun returnToApp(awayMs: Long = 0): AppDriver {
        stack.last().pause().saveInstanceState(android.os.Bundle()).stop()
        pump(awayMs)
        stack.last().restart().resume()
        return pump()
    }

    /** Load-more on [list] (pulled up on [pull]) from a slow server, and its first row shown tapped before the page comes: the
     *  page is taken on an io thread and reaches the main thread after what the tap opened. */
    fun tapAsThePageComes(list: String, pull: String = list): AppDriver {
        val rows = view(list) as RecyclerView
        backend.slow {
            scroll(list).swipe(pull, 0f, -600f)
            rows.getChildAt(0).performClick()
        }
        Thread.sleep(2000)
        return pump(2000)
    }

    /** The WebViews showing finish loading their pages, as the browser engine reports; logs each page's HTML. */
    fun loadPages(): AppDriver {
        roots().flatMap { all(it) }.filterIsInstance<android.webkit.WebView>().filter { it.isShown }.forEach {
            log("web page: " + (shadowOf(it).lastLoadDataWithBaseURL?.data ?: shadowOf(it).lastLoadedUrl))
            shadowOf(it).performSuccessfulPageLoadClientCallbacks()
        }
        return pump()
    }

    /** A tap outside the dialog showing (it closes if the app let it). */
    fun tapOutside(): AppDriver {
        val t = SystemClock.uptimeMillis()
        dialog()?.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        return pump()
    }

    /** FCM's part: hands a message with [data] to the app's messaging service (the one the manifest registers for MESSAGING_EVENT). */
    fun push(data: Map<String, String>): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name).asSubclass(com.google.firebase.messaging.FirebaseMessagingService::class.java)).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("${app.packageName}@fcm.googleapis.com").setData(data).build())
        return pump()
    }

    /** The user taps the latest notification posted: its intent reaches the running activity it names (single top), else starts it. */
    fun openNotification(): AppDriver {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        val intent = shadowOf(shadowOf(manager).allNotifications.maxBy { it.`when` }.contentIntent).savedIntent
        val top = stack.last()
        if (top.get().javaClass.name == intent.component?.className) top.pause().newIntent(intent).resume() else launch(intent)
        log("notification opened: ${intent.component?.shortClassName}")
        return pump()
    }

    /** The active network is a cellular (3G/4G) one, or Wi-Fi when [on] is false. */
    fun cellular(on: Boolean): AppDriver {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(if (on) android.net.NetworkCapabilities.TRANSPORT_CELLULAR else android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return this
    }

    /** The sign-in service's host: the Google account picker the app opened answers with account [id] signed in
     *  (the subject of its ID token, which Firebase auth takes as the user id) and profile [name]. */
    fun google(id: String, name: String = id): AppDriver = answer("com.google.android.gms.auth.api.signin.internal.SignInHubActivity") {
        val claims = android.util.Base64.encodeToString("{\"sub\":\"$id\",\"email\":\"$id@gmail.com\",\"name\":\"$name\"}".toByteArray(),
            android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)
        val account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(id, "e30.$claims.", "$id@gmail.com", name,
            null, null, null, System.currentTimeMillis() / 1000 + 3600, id, emptySet())
        Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS)
    }

    /** Facebook's login activity as its host: user [id] logs in and grants the permissions the app asked for;
     *  Graph API's profile of the user ([name]) is what the SDK then looks up for the token. */
    fun facebook(id: String, name: String = id): AppDriver = answer("com.facebook.FacebookActivity") { asked ->
        val request = asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<android.os.Parcelable>("request")!!
        @Suppress("UNCHECKED_CAST")
        val granted = request.javaClass.getDeclaredMethod("getPermissions").apply { isAccessible = true }.invoke(request) as Set<String>
        val token = com.facebook.AccessToken("fb-token-$id", com.facebook.FacebookSdk.getApplicationId(), id, granted,
            emptyList(), emptyList(), com.facebook.AccessTokenSource.WEB_VIEW, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, com.facebook.AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as android.os.Parcelable
        com.facebook.internal.ProfileInformationCache.putProfileInformation(token.token, org.json.JSONObject().put("id", id).put("name", name))
        Intent().putExtra("com.facebook.LoginFragment:Result", result)
    }

    /** The activity [name] the app opened for a result (outside its package) finishes with RESULT_OK and [data]. */
    private fun answer(name: String, data: (asked: Intent) -> Intent): AppDriver {
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == name } ?: error("$name was not opened")
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data(asked.intent))
        return pump()
    }

    /** Lets app time pass in steps of [step] ms, [ms] at most, until [done] holds. */
    fun pumpUntil(ms: Long, step: Long, done: () -> Boolean): AppDriver {
        var left = ms
        while (!done() && left > 0) { pump(step); left -= step }
        return this
    }

    /** A driver like this one whose backend stand-in serves a copy of its data, the seed changed by [edit]; this one's stand-in stops. */
    fun reseeded(edit: (JsonObject) -> Unit): AppDriver {
        backend.stop()
        val data = File("stubs/backend/data")
        val dir = Files.createTempDirectory(File("target").toPath(), "seed").toFile()
        File(dir, "seed.json").writeText(JsonParser.parseString(File(data, "seed.json").readText()).asJsonObject.also(edit).toString())
        File(data, "clip.mp4").copyTo(File(dir, "clip.mp4"))
        System.setProperty("backend.data", dir.path)
        try { return AppDriver(shots, log) } finally { System.clearProperty("backend.data") }
    }

    fun stop() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        System.clearProperty(APIHandlerBuilder.API_URL_SETTING)
        // A process ends with its app; here the next test's app shares these statics, so they start anew
        // (BaseViewModel's token and user at the next init, as this app's io threads may still set them).
        UserPreferencesRepository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference")
            .apply { isAccessible = true }.set(null, null)
    }

    companion object {
        private const val BuildConfigPackage = "soft.media.vnpt.vn.vinasport"
    }
}
