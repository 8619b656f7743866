/*
 * Subject section parsed by Gson: an id, a title, a code and its ContentItem list.
 */
package soft.media.vnpt.vn.vinsport.response.subject

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SubjectItem : Serializable {

    @SerializedName("id")
    val id: Int = 0

    @SerializedName("title")
    val title: String = ""

    @SerializedName("code")
    val code: String = ""

    /**
     * The list is empty when the "contents" key is missing.
     */
    @SerializedName("contents")
    val contents: List<ContentItem> = ArrayList()
}
