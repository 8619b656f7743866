/*
 * Social login reply: the envelope plus an msisdn string, which is null when the key is absent.
 */
package soft.media.vnpt.vn.vinsport.response.login

import com.google.gson.annotations.SerializedName

import soft.media.vnpt.vn.vinsport.response.BaseResponse

class SocialLoginResponse : BaseResponse() {
    @SerializedName("msisdn")
    var msisdn: String? = null
}
