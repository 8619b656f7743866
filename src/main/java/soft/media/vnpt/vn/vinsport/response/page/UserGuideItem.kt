/*
 * Guide page response that adds the nested "page" object to the fields it inherits from
 * BaseResponse.
 */
package soft.media.vnpt.vn.vinsport.response.page

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import soft.media.vnpt.vn.vinsport.response.BaseResponse

class UserGuideItem : BaseResponse() {

    /**
     * Stays null when the response has no "page" key.
     */
    @SerializedName("page")
    val pageDetail: PageDetail? = null

    /**
     * As an inner class, each PageDetail is tied to an enclosing UserGuideItem.
     */
    inner class PageDetail : Serializable {
        @SerializedName("code")
        val code: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("content")
        val content: String? = null
    }
}
