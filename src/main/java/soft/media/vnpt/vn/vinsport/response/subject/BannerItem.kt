/*
 * Banner entry parsed by Gson. Its property names carry a prefix that the JSON keys lack.
 */
package soft.media.vnpt.vn.vinsport.response.subject

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BannerItem : Serializable {

    /**
     * The "id" key fills bannerId and defaults to 0.
     */
    @SerializedName("id")
    val bannerId: Int = 0

    @SerializedName("name")
    val bannerName: String = ""

    @SerializedName("link")
    val bannerLink: String = ""

    @SerializedName("image")
    val bannerImage: String = ""
}
