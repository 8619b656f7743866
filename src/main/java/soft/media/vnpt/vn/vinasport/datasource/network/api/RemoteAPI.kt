/*
 * Declares the backend's HTTP endpoints for Retrofit. Every method is a POST that sends a request
 * body, usually a string map or a BaseRequest, and calls made for a signed-in user also send the
 * Authorization header exactly as the caller passes it. Each call yields an RxJava Observable:
 * list endpoints wrap items in ResponseData, single-record ones in ResponseItemData, and actions
 * answer with a plain BaseResponse. The Retrofit instance built from this interface supplies the
 * base URL and the body conversion.
 */
package soft.media.vnpt.vn.vinasport.datasource.network.api

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import soft.media.vnpt.vn.vinsport.request.BaseRequest
import soft.media.vnpt.vn.vinsport.request.single.login.OtpRequest
import soft.media.vnpt.vn.vinsport.response.BaseResponse
import soft.media.vnpt.vn.vinsport.response.ResponseData
import soft.media.vnpt.vn.vinsport.response.ResponseItemData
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

interface RemoteAPI {
    /**
     * Takes a typed OtpRequest rather than a map and sends no Authorization header; the token,
     * login and social-account calls below also send none, so none of them needs a token.
     */
    @POST("/user/get_otp")
    fun getOTPNumber(
        @Body body: OtpRequest
    ): Observable<OtpResponse>

    @POST("/get_token")
    fun getTokenHeader(
        @Body mapParam: Map<String, String>): Observable<TokenResponse>

    @POST("/user/login3g4g")
    fun doLogin3G(
        @Body mapParam: Map<String, String>): Observable<LoginResponse>

    @POST("/user/login")
    fun doLogin(
        @Body mapParam: Map<String, String>): Observable<LoginResponse>

    /**
     * The header value is sent verbatim, so any prefix the server expects must already be part of
     * the string the caller builds.
     */
    @POST("/package/list")
    fun getPackageInfoList(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String): Observable<ResponseData<PackageItem>>

    /**
     * The banner, subject, league and hashtag calls take a BaseRequest body instead of a map, so
     * their parameters are fixed by that class's fields.
     */
    @POST("/home/banner")
    fun getBannerInfo(
        @Body body: BaseRequest,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<BannerItem>>

    /**
     * getCompleteList further down queries the matches-before path and yields the same
     * ResponseData<MatchItem> shape as this upcoming-matches call.
     */
    @POST("/sport/matches/coming")
    fun getComingMatchList(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<MatchItem>>

    @POST("/home/subject")
    fun getSubjectInfo(
        @Body body: BaseRequest,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<SubjectItem>>

    @POST("/user/login_by_social")
    fun loginViaSocialAccount(
        @Body mapParam: Map<String, String>): Observable<SocialLoginResponse>

    @POST("/user/link_social")
    fun linkSocialAccount(
        @Body mapParam: Map<String, String>): Observable<BaseResponse>

    @POST("/user/update_info")
    fun doUpdateUserInfo(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
                Observable<BaseResponse>;

    /**
     * Unlike the other reads here, the page info answer is parsed straight into UserGuideItem,
     * with no ResponseData or ResponseItemData wrapper.
     */
    @POST("/page/info")
    fun getUserGuide(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String): Observable<UserGuideItem>

    /**
     * This multipart upload's path has no leading slash, so Retrofit resolves it against the base
     * URL's path instead of the host root. With a base URL ending in api/, it posts under that
     * api/ segment, whereas a leading slash, as in /user/update_info, drops the segment. Retrofit
     * leaves out a null file part, user part or header, so each one may be omitted.
     */
    @Multipart
    @POST("user/update_info/v2")
    fun uploadAvatar(
        @Part file: MultipartBody.Part?,
        @Part("user") user: RequestBody?,
        @Header("Authorization") authHeader: String?): Observable<BaseResponse>

    @POST("/notification/list")
    fun getUserNotify(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String): Observable<ResponseData<NotifyItem>>

    /**
     * Single-record reads, such as this user profile and the unread count below, come back in
     * ResponseItemData rather than the list wrapper.
     */
    @POST("/user/info")
    fun getUserInfo(
        @Body mapParam: Map<String, String>,
        @Header("Authorization")
        authHeader: String):
            Observable<ResponseItemData<UserDataInfo>>

    @POST("/notification/get_count")
    fun getNumberNotifyUnread(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String): Observable<ResponseItemData<Long>>

    @POST("/notification/read_all")
    fun markAsReadAllNotify(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String): Observable<BaseResponse>

    @POST("/notification/register")
    fun changeRegisterNotify(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String): Observable<BaseResponse>

    /**
     * Comment posting, content likes, view counts, search and the keyword lists also use relative
     * paths, so they share the base-path behaviour described for uploadAvatar, unlike
     * doLikedComment just below.
     */
    @POST("comment/add")
    fun doCommentOnPost(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<BaseResponse>

    @POST("content/add_emote")
    fun doLikeContent(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<BaseResponse>

    @POST("/comment/add_emote")
    fun doLikedComment(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<BaseResponse>

    @POST("content/add_view")
    fun increaseViewCount(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<BaseResponse>

    @POST("/save")
    fun doSaveNews(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<BaseResponse>

    /**
     * Content by ID, saved news, liked news and detail all decode into ResponseData<ContentItem>,
     * so getContentDetail also yields a list wrapper even for one piece of content.
     */
    @POST("/contents")
    fun getContentsByID(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<ContentItem>>

    @POST("/contents/saved")
    fun getUserSaveNews(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<ContentItem>>

    @POST("/favourite")
    fun getUserLikedNews(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<ContentItem>>

    @POST("/detail")
    fun getContentDetail(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<ContentItem>>

    @POST("comment/list")
    fun getCommentList(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<CommentItem>>

    @POST("/search/add_key")
    fun saveSearchedKeyword(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<BaseResponse>

    /**
     * Searched content comes back as ContentItem lists, while the recent and hot keyword calls
     * below and the hashtag call return plain strings.
     */
    @POST("search")
    fun getContentByKeyWord(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<ContentItem>>

    @POST("search/recent")
    fun getRecentKeywords(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<String>>

    @POST("search/hot")
    fun getHotKeywords(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<String>>

    @POST("/sport/leagues")
    fun getListLeagues(
        @Body body: BaseRequest,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<LeaguesItem>>

    @POST("/sport/matches/before")
    fun getCompleteList(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<MatchItem>>

    @POST("/sport/teams")
    fun getOrderTableInfo(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<TeamInfoItem>>

    @POST("/hashTag/list")
    fun getHashTagList(
        @Body body: BaseRequest,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<String>>

    /**
     * The seagame_bxh path decodes into SeaGameInfoItem rows, a shape separate from the
     * TeamInfoItem rows of getOrderTableInfo above.
     */
    @POST("/sport/seagame_bxh")
    fun getSeaGameResult(
        @Body mapParam: Map<String, String>,
        @Header("Authorization") authHeader: String):
            Observable<ResponseData<SeaGameInfoItem>>
}
