/*
 * OTP reply: the envelope plus otpId, read as a Long and null when the key is absent.
 */
package soft.media.vnpt.vn.vinsport.response.login

import com.google.gson.annotations.SerializedName

import soft.media.vnpt.vn.vinsport.response.BaseResponse

class OtpResponse : BaseResponse() {

    @SerializedName("otpId")
    var otpId: Long? = null
}
