/*
 * Request body for OTP that adds an otpService field to the fields inherited from BaseRequest.
 */
package soft.media.vnpt.vn.vinsport.request.single.login

import com.google.gson.annotations.SerializedName

import soft.media.vnpt.vn.vinsport.request.BaseRequest

class OtpRequest : BaseRequest() {
    @SerializedName("otpService")
    var otpService: String? = null
}
