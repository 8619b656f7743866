/*
 * Request body for linking a social account. Because it extends BaseRequest, it also carries
 * msisdn and serviceCode.
 */
package soft.media.vnpt.vn.vinsport.request.single.login

import com.google.gson.annotations.SerializedName

import soft.media.vnpt.vn.vinsport.request.BaseRequest

class LinkSocialRequest : BaseRequest() {
    @SerializedName("socialId")
    var socialId: String? = null

    @SerializedName("typeSocial")
    var typeSocial: Int? = null
}
