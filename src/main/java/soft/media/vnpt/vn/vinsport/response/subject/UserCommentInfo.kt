package soft.media.vnpt.vn.vinsport.response.subject

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Comment author's name and image, nested in CommentItem.
 */
class UserCommentInfo : Serializable {

    @SerializedName("name")
    val name: String = ""

    @SerializedName("image")
    val image: String = ""
}
