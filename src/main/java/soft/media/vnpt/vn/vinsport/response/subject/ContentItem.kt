/*
 * Content article or media entry parsed by Gson. It is listed inside SubjectItem.contents. Missing
 * keys keep the initializer defaults: empty strings, zeros, false, or empty lists.
 */
package soft.media.vnpt.vn.vinsport.response.subject

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ContentItem : Serializable {

    /**
     * The JSON key is spelled "contentID" with a capital D, and it must match exactly.
     */
    @SerializedName("contentID")
    val contentId: Long = 0

    @SerializedName("subjectCode")
    val subjectCode: String = ""

    @SerializedName("linkShare")
    val linkShare: String = ""

    @SerializedName("author")
    val author: String = ""

    /**
     * viewCount is held as a string, not a number.
     */
    @SerializedName("viewCount")
    val viewCount: String = ""

    @SerializedName("title")
    val title: String = ""

    @SerializedName("description")
    val description: String = ""

    @SerializedName("content")
    val content: String = ""

    @SerializedName("audioLink")
    val audioLink: String = ""

    @SerializedName("videoLink")
    val videoLink: String = ""

    /**
     * likeCount is a string var, so code that changes it after parsing must write a string.
     */
    @SerializedName("likeCount")
    var likeCount: String = ""

    @SerializedName("commentCount")
    val commentCount: Int = 0

    /**
     * Unlike the other string fields, createDate is nullable and stays null when the key is
     * missing.
     */
    @SerializedName("createDate")
    val createDate: String? = null

    /**
     * Both emote and isSaved are vars, so they can be updated after parsing.
     */
    @SerializedName("emote")
    var emote: Int = 0

    @SerializedName("cost")
    val cost: Int = 0

    @SerializedName("duration")
    val duration: Long = 0

    @SerializedName("isSaved")
    var isSaved: Boolean = false

    @SerializedName("image")
    val image: String = ""

    @SerializedName("type")
    val type: String = ""

    /**
     * The "hashTags" array maps to the property hasTag and is an empty list when the key is
     * missing.
     */
    @SerializedName("hashTags")
    val hasTag: List<String> = ArrayList()

    /**
     * A list of subject codes, separate from the single subjectCode above.
     */
    @SerializedName("subjectCodes")
    val subjectCodes: List<String> = ArrayList()
}
