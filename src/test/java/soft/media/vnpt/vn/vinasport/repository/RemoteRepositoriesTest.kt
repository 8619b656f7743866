/*
 * Runs each remote repository of the app against a local Backend started for every test, reached
 * through a system property that APIHandlerBuilder reads. Repositories answer through listener
 * interfaces; listener() builds a Proxy that queues each callback's name and arguments, and expect
 * takes the next entry, checks its name and returns its first argument. Callbacks are read
 * strictly in arrival order, so every request is followed by reading its one callback before the
 * next request's result is checked. Most calls need an auth header, which token() gets from
 * LoginRepository with an authenCode built the same way the app builds it.
 */
package soft.media.vnpt.vn.vinasport.repository

import android.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soft.media.vnpt.vn.vinasport.datasource.network.APIHandlerBuilder
import soft.media.vnpt.vn.vinasport.repository.remote.content.DetailContentRepository
import soft.media.vnpt.vn.vinasport.repository.remote.content.NotificationRepository
import soft.media.vnpt.vn.vinasport.repository.remote.content.SearchRepository
import soft.media.vnpt.vn.vinasport.repository.remote.content.SeaGameRepository
import soft.media.vnpt.vn.vinasport.repository.remote.content.SportRepository
import soft.media.vnpt.vn.vinasport.repository.remote.content.SubjectRepository
import soft.media.vnpt.vn.vinasport.repository.remote.user.Login3GRepository
import soft.media.vnpt.vn.vinasport.repository.remote.user.LoginRepository
import soft.media.vnpt.vn.vinasport.repository.remote.user.UserSettingRepository
import soft.media.vnpt.vn.vinsport.entities.ErrorResult
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.request.single.login.OtpRequest
import soft.media.vnpt.vn.vinsport.response.BaseResponse
import soft.media.vnpt.vn.vinsport.response.login.LoginResponse
import soft.media.vnpt.vn.vinsport.response.login.OtpResponse
import soft.media.vnpt.vn.vinsport.response.login.SocialLoginResponse
import soft.media.vnpt.vn.vinsport.response.login.TokenResponse
import soft.media.vnpt.vn.vinsport.response.login.UserDataInfo
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem
import soft.media.vnpt.vn.vinsport.response.package_.PackageItem
import soft.media.vnpt.vn.vinsport.response.page.UserGuideItem
import soft.media.vnpt.vn.vinsport.response.sport.LeaguesItem
import soft.media.vnpt.vn.vinsport.response.sport.MatchItem
import soft.media.vnpt.vn.vinsport.response.sport.SeaGameInfoItem
import soft.media.vnpt.vn.vinsport.response.sport.TeamInfoItem
import soft.media.vnpt.vn.vinsport.response.subject.BannerItem
import soft.media.vnpt.vn.vinsport.response.subject.CommentItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem
import soft.media.vnpt.vn.vinsport.response.subject.SubjectItem
import stubs.backend.Backend
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The app's repositories against the backend stand-in (stubs/backend), one test per repository family. */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoriesTest {
    /**
     * A new Backend is started in start() for each test, so data changed by one test, such as
     * packages, likes or read flags, does not reach another.
     */
    private lateinit var backend: Backend
    /**
     * Written by repository callbacks on their io thread and read by the test thread, hence a
     * blocking queue; JUnit builds a new instance for each test, so it starts empty.
     */
    private val events = LinkedBlockingQueue<Pair<String, List<Any?>>>()

    @Before
    fun start() {
        // The second argument is the subscriber that 3G login identifies; loginOtpTokenSocialAnd3G
        // expects it back in 84 form, 0916000003 becoming 84916000003.
        backend = Backend.start(0, "0916000003")
        // The backend's URL goes into a JVM-wide property, so every repository in the test reaches
        // this backend.
        System.setProperty(APIHandlerBuilder.API_URL_SETTING, backend.baseUrl())
    }

    @After
    fun stop() {
        // Cleared before the backend stops, so neither this URL nor the unreachable one set in
        // loginOtpTokenSocialAnd3G carries over to the next test.
        System.clearProperty(APIHandlerBuilder.API_URL_SETTING)
        backend.stop()
    }

    /** A listener that queues every callback (name, arguments); repositories call back on an io thread. */
    private inline fun <reified L> listener(): L = Proxy.newProxyInstance(L::class.java.classLoader, arrayOf(L::class.java)) { proxy, m, a ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === a?.get(0)
            "toString" -> "listener"
            else -> { events.add(m.name to (a?.toList() ?: emptyList())); null }
        }
    } as L

    /**
     * The cast to T is unchecked, so a wrong T fails with a ClassCastException where the caller
     * uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> expect(callback: String): T {
        // Waits at most 20 seconds, so a callback that never comes fails the test instead of
        // blocking it.
        val got = events.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("no callback, expected $callback")
        // The message shows the received arguments, so an unexpected onLoadError shows its
        // ErrorResult.
        assertEquals("callback ${got.second}", callback, got.first)
        // Only the first argument is returned, or null for a callback without arguments; callbacks
        // with more, like onLoadContentSuccess(list, totalPage), are read from events directly.
        return got.second.firstOrNull() as T
    }

    /**
     * A failure must come through onLoadError with a nonzero code; successful responses such as
     * OtpResponse carry errorCode 0.
     */
    private fun expectError(): ErrorResult = expect<ErrorResult>("onLoadError").also { assertNotEquals(0, it.errorCode) }

    /**
     * The key string's bytes are the AES key, so a 16-character ASCII key gives AES-128;
     * encryption and decryption share this routine and differ only in mode.
     */
    private fun aes(mode: Int, key: String, data: ByteArray): ByteArray = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
        init(mode, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(ByteArray(16)))
        doFinal(data)
    }

    /** As BaseViewModel.encrypt and BaseFragment.decrypt do it. */
    private fun authenCode(msisdn: String) =
        Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, "AES_KEY_16_BYTES", "$msisdn|0|AUTH_SALT".toByteArray()), Base64.NO_WRAP)

    /**
     * Base64-decodes and decrypts a LoginResponse.secureCode and splits it at '|'; the first field
     * is the subscriber in 84 form and later fields carry markers such as login_success.
     */
    private fun openSecureCode(code: String?) = String(aes(Cipher.DECRYPT_MODE, "YOUR_AES_KEY_16B", Base64.decode(code, Base64.DEFAULT))).split("|")

    /**
     * An empty msisdn gives a guest token; the result has the "Bearer " prefix the other
     * repositories expect as their auth argument.
     */
    private fun token(msisdn: String): String {
        // A fresh listener for LoginRepository.LoginListener is inferred here; its callbacks share
        // the events queue with every other listener.
        LoginRepository().getToken(mapOf("msisdn" to msisdn, "authenCode" to authenCode(msisdn), "serviceCode" to "0"), listener())
        return "Bearer " + expect<TokenResponse>("onLoadToken").token
    }

    /**
     * Defaults come first, so a later pair with the same key wins in mapOf: params("msisdn" to
     * "0912345678") sends that number, not the empty default.
     */
    private fun params(vararg pairs: Pair<String, String>) = mapOf("msisdn" to "", "serviceCode" to "0", *pairs)

    @Test
    fun loginOtpTokenSocialAnd3G() {
        val login = LoginRepository()
        val l = listener<LoginRepository.LoginListener>()
        login.getOTPNumber(OtpRequest().apply { msisdn = "0912345678"; serviceCode = 0 }, l)
        assertEquals(0, expect<OtpResponse>("onLoadOTPSuccess").errorCode)
        val otp = backend.lastOtp("0912345678")
        // The wrong OTP is chosen to differ from the issued one: if the backend sent 000000 the
        // test sends 111111, otherwise 000000.
        login.doLogin(params("msisdn" to "0912345678", "otpValue" to if (otp == "000000") "111111" else "000000"), l)
        expectError()
        login.doLogin(params("msisdn" to "0912345678", "otpValue" to otp), l)
        val fields = openSecureCode(expect<LoginResponse>("onLoginSuccess").secureCode)
        // Logging in with 0912345678 yields 84912345678, so the backend normalizes the leading 0
        // to 84.
        assertEquals("84912345678", fields.first())
        assertTrue(fields.contains("login_success"))
        assertNull(backend.lastOtp("84912345678"))

        // An empty msisdn with a matching authenCode still gets a token; the other tests use this
        // as their guest token.
        login.getToken(mapOf("msisdn" to "", "authenCode" to authenCode(""), "serviceCode" to "0"), l)
        assertTrue(expect<TokenResponse>("onLoadToken").token!!.isNotEmpty())
        // A code not built by authenCode is refused through onLoadError.
        login.getToken(mapOf("msisdn" to "84912345678", "authenCode" to "bm90IGEgY29kZQ==", "serviceCode" to "0"), l)
        expectError()

        // typeSocial 0 with a known socialId resolves to the subscriber it is linked to.
        login.doLoginViaSocial(mapOf("typeSocial" to "0", "socialId" to "google-uid-an"), l)
        assertEquals("84912000001", expect<SocialLoginResponse>("onLoginSocialSuccess").msisdn)
        // An unknown social id still arrives through onLoginSocialSuccess, only with a nonzero
        // errorCode, not through onLoadError.
        login.doLoginViaSocial(mapOf("typeSocial" to "1", "socialId" to "nobody"), l)
        assertNotEquals(0, expect<SocialLoginResponse>("onLoginSocialSuccess").errorCode)

        Login3GRepository().doLogin3G(mapOf("serviceCode" to "0"), listener())
        assertEquals("84916000003", openSecureCode(expect<LoginResponse>("onLoginSuccess").secureCode).first())
        // From here the backend refuses to identify the subscriber, and the error carries the
        // message the app shows.
        backend.refuse3G(true)
        Login3GRepository().doLogin3G(mapOf("serviceCode" to "0"), listener())
        assertEquals("Không nhận diện được thuê bao, vui lòng dùng mạng 3G/4G", expectError().errorMessage)

        // No server answers: the login calls say so.
        System.setProperty(APIHandlerBuilder.API_URL_SETTING, "http://127.0.0.1:1/")
        // Port 1 on localhost has no server, so the call fails at transport level and ends in
        // onLoadFail, not onLoadError.
        Login3GRepository().doLogin3G(mapOf("serviceCode" to "0"), listener())
        expect<Any?>("onLoadFail")
        // Reuses the earlier listener; a new LoginRepository is built so it picks up the
        // unreachable URL.
        LoginRepository().doLoginViaSocial(mapOf("typeSocial" to "0", "socialId" to "google-uid-an"), l)
        expect<Any?>("onLoadFail")
    }

    @Test
    fun userSettings() {
        val repo = UserSettingRepository()
        val info = listener<UserSettingRepository.UserInfoListener>()
        val data = listener<UserSettingRepository.UserDataListener>()
        // Without a token the user info request is refused.
        repo.getUserInfo(params(), info, "")
        expectError()
        val auth = token("84912345678")
        // The token was issued for 84912345678 and the request names 0912345678; both forms reach
        // the same user.
        repo.getUserInfo(params("msisdn" to "0912345678"), info, auth)
        expect<UserDataInfo>("onLoadUserInfoSuccess").run {
            // A new user has no package and notifications on (isRevNoti 1).
            assertEquals("84912345678", msisdn); assertNull(packageRegistered); assertEquals(1, isRevNoti)
        }

        // 31/02/1990 is not a real date and is refused; the same form with 28/02 passes next.
        repo.doUpdateUserInfo(params("name" to "Lê Văn C", "birthday" to "31/02/1990", "gender" to "1"), data, auth)
        expectError()
        repo.doUpdateUserInfo(params("name" to "Lê Văn C", "birthday" to "28/02/1990", "gender" to "1"), data, auth)
        expect<BaseResponse>("onUpdateUserInfoSuccess")
        // action 0 turns notifications off, read back later as isRevNoti 0.
        repo.doChangeNotifySetting(params("action" to "0"), data, auth)
        assertTrue(expect("onChangeNotifySuccess"))
        // The avatar file is a PNG served by the backend, copied to a temp file so upload and
        // read-back can be compared byte for byte.
        val png = File.createTempFile("avatar", ".png").apply { deleteOnExit(); writeBytes(URL(backend.baseUrl() + "media/img/avatar-1.png").readBytes()) }
        repo.uploadUserAvatar(png, "84912345678", data, auth)
        expect<BaseResponse>("onUpLoadAvatarSuccess")
        // This call takes no token; typeSocial 1 is stored as the Facebook link, read back below
        // as fbName "C".
        repo.doLinkSocialAccount(mapOf("msisdn" to "84912345678", "typeSocial" to "1", "socialId" to "fb-77", "socialName" to "C"), data)
        assertEquals(0, expect<BaseResponse>("onLinkAccountSocialSuccess").errorCode)
        // The package is set under the 0 form, and the user info fetched with the 84 form's token
        // shows it.
        backend.setUserPackage("0912345678", "VS7")
        repo.getUserInfo(params(), info, auth)
        expect<UserDataInfo>("onLoadUserInfoSuccess").run {
            assertEquals("Lê Văn C", name); assertEquals("28/02/1990", birthday); assertEquals(1, gender); assertEquals(0, isRevNoti)
            assertEquals("C", fbName); assertEquals("VS7", packageRegistered?.code)
            assertTrue(URL(userAvatar).readBytes().contentEquals(png.readBytes()))
        }

        repo.getPackageInfo(params(), data, auth)
        val packages = expect<List<PackageItem>>("onLoadPackageInfoSuccess")
        // command holds the SMS text before the first '|'; the first package's is "DK VS1".
        assertEquals("DK VS1", packages.first().command?.substringBefore("|"))
        repo.getUserGuidePage(params("pageCode" to "gt"), data, auth)
        assertTrue(expect<UserGuideItem>("onLoadUserGuide").pageDetail?.content!!.contains("VinaSport"))
    }

    @Test
    fun contentListsDetailCommentsLikesSaves() {
        val subjects = SubjectRepository()
        val s = listener<SubjectRepository.SubjectDataListener>()
        val guest = token("")
        // pageSize 3 caps each section's contents, checked across all sections below.
        subjects.getSubjectInfo(BaseRequest().apply { msisdn = ""; pageSize = 3 }, s, guest)
        val sections = expect<List<SubjectItem>>("onLoadSubjectSuccess")
        assertTrue(sections.any { it.code == "SPORT_HOT" } && sections.all { it.contents.size <= 3 })
        subjects.getContentByID(params("subjectCode" to "SPORT_VIETNAM", "pageNumber" to "1", "pageSize" to "20", "contentType" to "0"), s, guest)
        // Read from the queue directly because expect returns only the first argument and
        // totalPage is the second.
        val page2 = events.poll(20, TimeUnit.SECONDS)!!   // onLoadContentSuccess(list, totalPage)
        assertEquals("onLoadContentSuccess", page2.first); assertEquals(2, page2.second[1])
        subjects.getBannerInfo(BaseRequest(), s, guest)
        // Banner images come back as absolute URLs on the backend.
        assertTrue(expect<List<BannerItem>>("onLoadBannerSuccess").first().bannerImage.startsWith(backend.baseUrl()))
        subjects.getContentByID(params("subjectCode" to "NO_SUCH"), s, guest)
        expectError()

        val detail = DetailContentRepository()
        val d = listener<DetailContentRepository.DetailContentListener>()
        val auth = token("0912345678")
        detail.getContentDetail(params("contentId" to "3"), d, auth)
        expectError()                                  // cost > 0 and no package
        // With the VS1 package the same paid content opens.
        backend.setUserPackage("84912345678", "VS1")
        detail.getContentDetail(params("contentId" to "3"), d, auth)
        assertTrue(expect<ContentItem>("onLoadTextContentDetailSuccess").content.isNotEmpty())
        detail.getContentDetail(params("contentId" to "41"), d, guest)
        val video = expect<ContentItem>("onLoadTextContentDetailSuccess")
        // The video link serves a real file of more than 1000 bytes from the backend.
        assertTrue(URL(video.videoLink).readBytes().size > 1000)

        detail.doCommentOnPost(params("contentId" to "41", "comment" to "Tuyệt vời"), d, auth)
        assertTrue(expect("onAddCommentSuccess"))
        detail.getCommentList(params("contentId" to "41", "pageNumber" to "0", "pageSize" to "3"), d, guest)
        val comment = expect<List<CommentItem>>("onLoadCommentSuccess").first()
        assertEquals("Tuyệt vời", comment.commentContent)
        // A guest may not like a comment; the refusal comes as false through the success callback.
        detail.doLikeComment(params("commentId" to comment.commentId.toString(), "emote" to "1"), d, guest)
        assertTrue(!expect<Boolean>("onLikedCommentSuccess"))          // guests may not like
        detail.doLikeContent(params("contentId" to "41", "emote" to "1"), d, auth)
        assertTrue(expect("onLikeContentSuccess"))
        detail.doSaveNews(params("contentId" to "41", "action" to "0"), d, auth)
        assertTrue(expect("onSaveNewsSuccess"))
        detail.increaseViewCount(params("contentId" to "41"), d, guest)
        assertTrue(expect("onAddViewCount"))
        // Fetched with the user's token, so emote and isSaved reflect this user's actions; likes
        // and views are each one above the guest fetch.
        detail.getContentDetail(params("contentId" to "41"), d, auth)
        expect<ContentItem>("onLoadTextContentDetailSuccess").run {
            assertEquals(1, emote); assertTrue(isSaved); assertEquals(1, commentCount)
            assertEquals(video.likeCount.toInt() + 1, likeCount.toInt()); assertEquals(video.viewCount.toInt() + 1, viewCount.toInt())
        }
        UserSettingRepository().getUserSaveNews(params("pageNumber" to "0", "pageSize" to "20", "contentType" to "0"), listener(), auth)
        // Content 41 is the only item saved in this test, so the saved list holds it alone.
        assertEquals(41L, expect<List<ContentItem>>("onLoadInteractionNews").single().contentId)
    }

    @Test
    fun sportAndSeaGames() {
        val repo = SportRepository()
        val l = listener<SportRepository.SportDataListener>()
        val guest = token("")
        // Even guest data needs a token; an empty one is refused.
        repo.getLeaguesList(BaseRequest(), l, "")
        expectError()
        repo.getLeaguesList(BaseRequest(), l, guest)
        assertEquals("V-League 2022", expect<List<LeaguesItem>>("onLoadLeaguesSuccess").first().name)
        repo.getOrderTableInfo(params("leagueId" to "1"), l, guest)
        expect<List<TeamInfoItem>>("onLoadOrderTableSuccess").first().run {
            assertEquals(1, rank); assertEquals("Hà Nội FC", name); assertEquals(6, point); assertEquals(2, matchQuantity)
        }
        // now is taken before the requests, so upcoming matches must be at or after it and
        // completed ones before it.
        val now = System.currentTimeMillis()
        // matchDate is parsed in the default time zone as day-month-year with a 24-hour time.
        fun time(m: MatchItem) = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(m.matchDate)!!.time
        repo.getComingMatchList(params("leagueId" to "1"), l, guest)
        assertTrue(expect<List<MatchItem>>("onLoadComingMatchSuccess").all { time(it) >= now && it.hostScore == null })
        repo.getCompleteMatchList(params("leagueId" to "1"), l, guest)
        assertTrue(expect<List<MatchItem>>("onLoadCompleteMatchSuccess").all { time(it) < now && it.hostScore != null })

        SeaGameRepository().getOrderSeaGameResult(params(), listener(), guest)
        val table = expect<List<SeaGameInfoItem>>("onLoadSeaGameResult")
        assertEquals("Việt Nam", table.first().name)
        // Each medal row's total is the sum of gold, silver and bronze.
        assertEquals(table.first().gold + table.first().silver + table.first().bronze, table.first().total)
    }

    @Test
    fun searchKeywordsAndHashtags() {
        val repo = SearchRepository()
        val l = listener<SearchRepository.SearchDataListener>()
        val guest = token("")
        // "viet nam" without accents finds titles containing "Việt Nam", so keyword matching
        // ignores case and diacritics.
        repo.getContentByKeywords(params("pageNumber" to "0", "pageSize" to "20", "isHashTag" to "false", "keyWord" to "viet nam"), l, guest)
        val found = expect<List<ContentItem>>("onLoadContentSuccess")
        assertTrue(found.isNotEmpty() && found.all { it.title.contains("Việt Nam") })
        // With isHashTag true the keyword is matched against each item's hasTag list.
        repo.getContentByKeywords(params("pageNumber" to "0", "pageSize" to "20", "isHashTag" to "true", "keyWord" to "SeaGames31"), l, guest)
        val tagged = expect<List<ContentItem>>("onLoadContentSuccess")
        assertTrue(tagged.isNotEmpty() && tagged.all { "SeaGames31" in it.hasTag })
        // A guest cannot save searches; the refusal arrives as false.
        repo.saveSearchedKeywords(params("key" to "Quang Hải"), l, guest)
        assertTrue(!expect<Boolean>("onSavedSearchedKeywordSuccess"))
        val auth = token("0912345678")
        repo.saveSearchedKeywords(params("key" to "Quang Hải"), l, auth)
        assertTrue(expect("onSavedSearchedKeywordSuccess"))
        // Recent keywords are kept per user, so only this user's saved keyword is listed.
        repo.getRecentKeywords(params("pageSize" to "12"), l, auth)
        assertEquals(listOf("Quang Hải"), expect<List<String>>("onLoadRecentKeywordsSuccess"))
        // Hot keywords are shared, so a guest sees the keyword the user just saved.
        repo.getHotKeywords(params("pageSize" to "12"), l, guest)
        assertTrue(expect<List<String>>("onLoadHotKeywordsSuccess").contains("Quang Hải"))
    }

    @Test
    fun notifications() {
        val repo = NotificationRepository()
        val l = listener<NotificationRepository.NotificationListener>()
        // A token the backend did not issue is refused.
        repo.getNumberNotifyUnread(params(), l, "Bearer unknown")
        expectError()
        val auth = token("0912345678")
        repo.getNumberNotifyUnread(params(), l, auth)
        assertEquals(2L, expect<Long>("onLoadNumberUnread"))
        repo.getUserNotification(params("pageNumber" to "0", "pageSize" to "20"), l, auth)
        val first = expect<List<NotifyItem>>("onLoadNotifySuccess").first()
        assertEquals(0, first.action)
        // Opening one notification marks it read, so the unread count drops from 2 to 1.
        repo.getNotifyDetail(params("notificationId" to first.id.toString()), l, auth)
        assertEquals(first.title, expect<ContentItem>("getNotificationDetail").title)
        repo.getNumberNotifyUnread(params(), l, auth)
        assertEquals(1L, expect<Long>("onLoadNumberUnread"))
        // markAsRead marks all remaining notifications read, taking the count to 0.
        repo.markAsRead(params(), l, auth)
        assertTrue(expect("markAsReadAllNotify"))
        repo.getNumberNotifyUnread(params(), l, auth)
        assertEquals(0L, expect<Long>("onLoadNumberUnread"))
    }
}
