/*
 * Token reply: the envelope plus a token string, which is null when the key is absent.
 */
package soft.media.vnpt.vn.vinsport.response.login

import com.google.gson.annotations.SerializedName

import soft.media.vnpt.vn.vinsport.response.BaseResponse

class TokenResponse : BaseResponse() {

    @SerializedName("token")
    var token: String? = null
}
