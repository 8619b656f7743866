package soft.media.vnpt.vn.vinsport.response.sport

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A league the tables and match lists are filtered by; id reads 0 when omitted.
 */
class LeaguesItem : Serializable {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("name")
    val name: String? = null
}
