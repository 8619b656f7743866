/*
 * Serializable push notification payload that Gson maps from the contentId, notificationId and
 * subjectCode keys; a field stays null when its key is absent.
 */
package soft.media.vnpt.vn.vinsport.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotifyPushItem: Serializable {
    @SerializedName("contentId")
    var contentId: Int? = null

    @SerializedName("notificationId")
    var notificationId: Int? = null

    @SerializedName("subjectCode")
    var subjectCode: String? = null
}
