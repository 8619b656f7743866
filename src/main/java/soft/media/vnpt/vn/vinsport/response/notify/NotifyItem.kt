/*
 * Notification record parsed from JSON by Gson and made Java-serializable; every field is nullable
 * and stays null when its key is missing.
 */
package soft.media.vnpt.vn.vinsport.response.notify

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotifyItem : Serializable {

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("createDate")
    val createDate: String? = null

    @SerializedName("content")
    val content: String? = null

    /**
     * Only action is a var, so it alone can be changed after parsing.
     */
    @SerializedName("action")
    var action: Int? = null

    @SerializedName("contentId")
    val contentId: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("subjectCode")
    val subjectCode: String? = null
}
