/*
 * Holds the app's shared constants, grouped into nested objects and enums inside an otherwise
 * empty class, so callers reach them by path, such as Constant.ItemType.NEWS_TYPE or, for the
 * companion values, Constant.SPORT_HOT. Nothing here holds state or runs logic. Some values must
 * agree with keys used elsewhere, such as the request field names and the subject enum names.
 */
package soft.media.vnpt.vn.vinsport.facilities

class Constant {

    /**
     * Integer codes for item kinds. The values skip 2, so code must compare against these names
     * and must not treat them as a contiguous range or an index.
     */
    object ItemType {
        const val ALL_NEWS = 0
        const val NEWS_TYPE = 1
        const val VIDEO_TYPE = 3
        const val BIG_TEXT_TYPE = 4
    }

    object UserGuidePage {
        const val PRIVACY_POLICY = "bmtt"
        const val PAYMENT_POLICY = "dktt"
        const val SERVICE_POLITY = "csdv"
        const val INTRODUCE_SERVICE = "gt"
        const val PROMOTE_INFO = "ctkm"
    }

    object ResponseStatus {
        const val SUCCESS = 0
    }

    object NotifyType {
        const val READ = 1
        const val UN_READ = 0
    }

    object HeaderParam {
        const val CATEGORY_CODE = "categoryCode"
        const val SUBJECT_CODE = "subjectCode"
        const val PAGE_CODE = "pageCode"
        const val PAGE_NUMBER = "pageNumber"
        const val PAGE_SIZE = "pageSize"
        const val USER_INFO = "user"
        const val LEAGUE_ID = "leagueId"
        const val NOTIFICATION_ID = "notificationId"
        const val MSISDN = "msisdn"
        const val CONTENT_ID = "contentId"
        const val CONTENT_TYPE_NEWS = "contentType"
        const val COMMENT_ID = "commentId"
        const val KEY_WORD = "keyWord"
        const val SERVICE_CODE = "serviceCode"
        const val AUTHEN_CODE = "authenCode"
        const val AUTH_KEY = "YOUR_AUTH_KEY"
        const val SOCIAL_ID = "socialId"
        const val SOCIAL_TYPE = "typeSocial"
        const val EMOTE = "emote"
        const val COMMENT_CONTENT = "comment"
        const val SETTING_ACTION = "action"
        const val KEYWORD_PARAM = "key"
        const val SEARCH_HASHTAG = "isHashTag"
        const val OTP_VALUE = "otpValue"
        const val USER_NAME = "name"
        const val BIRTHDAY = "birthday"
        const val SOCIAL_NAME = "socialName"
        const val AVATAR = "avatar"
        const val GENDER = "gender"
    }

    enum class DataStoreKey {
        USER_INFO,
        TEXT_SIZE,
        SELECTED_LEAGUE
    }

    /**
     * Each entry pairs a subject code, its name, with a display title. Five companion strings
     * below hold the same text as entry names, so Constant.SPORT_HOT equals
     * SubjectCode.SPORT_HOT.name.
     */
    enum class SubjectCode(val title: String) {
        SPORT_FREE("Tin miễn phí"),
        SPORT_HOT("Tin nổi bật"),
        SPORT_NEW("Tin Mới"),
        SPORT_COMMON("Thể thao"),
        SPORT_VIETNAM("Bóng đá Việt Nam"),
        SPORT_QUOCTE("Bóng đá quốc tế"),
        SPORT_IDEA("Ý kiến chuyên gia"),
        SPORT_TRANSFER("Tin chuyển nhượng"),
        SPORT_RESTROOM("Tin hậu trường"),
        SPORT_VIDEO("Trang video"),
        SPORT_TIMETABLE("Lịch thi đấu"),
        SPORT_SCORE("Kết quả bóng đá"),
        SPORT_RANK("Bảng xếp hạng")
    }

    enum class PackageDialogType {
        SUB_SUCCESS,
        UNSUB_SUCESS,
        SUB_FAIL,
        UNSUB_FAIL
    }

    companion object {
        const val INTERACTION_BUNDLE_INFO = "INTERACTION_BUNDLE_INFO"

        const val LIKED_SCREEN = "LIKED_SCREEN"
        /**
         * These are held as strings, but the typeSocial request fields are Int?, so a value taken
         * from here has to be converted before it can fill those fields.
         */
        const val LOGIN_GOOGLE = "0"
        const val LOGIN_FACEBOOK = "1"


        const val SHARING_NOTIFY = "fcmToken"

        const val NOTIFY_BUNDLE = "NOTIFY_BUNDLE"


        const val MISDN = "MISDN"

        /**
         * Compared against media extensions or names. KEY_MP4 and KEY_MP4_CAPS differ only in
         * case, so a case-sensitive comparison needs both.
         */
        const val KEY_HLS = "m3u8"
        const val KEY_MP4 = "mp4"
        const val KEY_MP4_CAPS = "MP4"
        const val KEY_MP3 = "mp3"
        const val KEY_OGG = "ogg"
        const val KEY_USER_AGENT = "exoplayer-codelab"

        const val SELECTED_SUBJECT = "SELECTED_SUBJECT"
        const val SELECTED_HASHTAG = "SELECTED_HASHTAG"
        const val COMMENT_MAX_LENGTH = 250
        const val MAX_SIZE = 100
        const val VERIFY_OTP_KEY = "login_success"
        const val OTP_NUMBER = "OTP_NUMBER"
        const val NEW_INFO_KEY = "NEW_INFO_KEY"
        const val OTP_NUMBER_BUNDLE = "PHONE_NUMBER_BUNDLE"
        const val PHONE_NUMBER_BUNDLE = "PHONE_NUMBER_BUNDLE"
        const val SPORT_HOT = "SPORT_HOT"
        const val SPORT_SG31 = "SPORT_SG31"
        const val SPORT_AFFCUP = "SPORT_AFFCUP"
        const val SPORT_VIDEO = "SPORT_VIDEO"
        const val SPORT_TIMETABLE = "SPORT_TIMETABLE"
        const val SPORT_SCORE = "SPORT_SCORE"
        const val SPORT_RANK = "SPORT_RANK"
        const val SAVE_SCREEN = "SAVE_SCREEN"
        const val FCM_TOPIC = "Vinasport"
        const val USER_INFO_BUNDLE = "USER_INFO_BUNDLE"
        const val USER_GUIDE_BUNDLE = "USER_GUIDE_BUNDLE"

        const val PHONE_NUMBER = "PHONE_NUMBER"
    }
}
