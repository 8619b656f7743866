/*
 * Single match record parsed by Gson, holding the two competing teams as nested TeamInfoItem
 * objects.
 */
package soft.media.vnpt.vn.vinsport.response.sport

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MatchItem : Serializable {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("leagueId")
    val leagueId: Int = 0

    /**
     * Host and guest stay null when their keys are missing.
     */
    @SerializedName("host")
    val host: TeamInfoItem? = null

    @SerializedName("guest")
    val guest: TeamInfoItem? = null

    /**
     * The scores are nullable, so a missing score stays null and is not read as zero.
     */
    @SerializedName("hostScore")
    val hostScore: Int? = null

    @SerializedName("guestScore")
    val guestScore: Int? = null

    @SerializedName("matchDate")
    val matchDate: String = ""
}
