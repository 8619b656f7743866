/*
 * Single comment parsed by Gson, with the author nested as a UserCommentInfo.
 */
package soft.media.vnpt.vn.vinsport.response.subject

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommentItem : Serializable {

    /**
     * The key "comment" maps to commentContent.
     */
    @SerializedName("comment")
    val commentContent: String = ""

    @SerializedName("commentId")
    val commentId: Long = 0

    @SerializedName("emote")
    val emote: Int = 0

    @SerializedName("lastEdit")
    val lastEdit: String = ""

    @SerializedName("likeCount")
    val likeCount: Long = 0

    /**
     * Stays null when the "user" key is missing.
     */
    @SerializedName("user")
    val user: UserCommentInfo? = null

    /**
     * Reply page count, which stays 0 when the key is missing.
     */
    @SerializedName("totalPageReplies")
    val totalPageReplies: Int = 0

}
