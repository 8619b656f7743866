/*
 * Medal table row for one entry, parsed by Gson; each counter defaults to 0 when its key is
 * missing.
 */
package soft.media.vnpt.vn.vinsport.response.sport

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SeaGameInfoItem : Serializable {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("flag")
    val flag: String = ""

    @SerializedName("gold")
    val gold: Int = 0

    @SerializedName("silver")
    val silver: Int = 0

    @SerializedName("bronze")
    val bronze: Int = 0

    /**
     * The total is read from the JSON as given and is not computed from the gold, silver and
     * bronze counts.
     */
    @SerializedName("total")
    val total: Int = 0
}
