/*
 * Team record parsed by Gson. MatchItem uses it for the host and guest sides, and it also carries
 * standings numbers such as rank and points.
 */
package soft.media.vnpt.vn.vinsport.response.sport

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TeamInfoItem : Serializable {

    @SerializedName("id")
    val id: Long = 0

    /**
     * Declared as Long here, while MatchItem declares leagueId as Int.
     */
    @SerializedName("leagueId")
    val leagueId: Long = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("rank")
    val rank: Int = 0

    @SerializedName("point")
    val point: Int = 0

    @SerializedName("offset")
    val offset: Int = 0

    @SerializedName("matchQuantity")
    val matchQuantity: Int = 0

    @SerializedName("image")
    val image: String = ""
}
