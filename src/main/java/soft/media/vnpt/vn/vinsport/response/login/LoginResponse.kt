/*
 * Login reply: the BaseResponse envelope plus a secureCode string, which is null when the key is
 * absent.
 */
package soft.media.vnpt.vn.vinsport.response.login

import com.google.gson.annotations.SerializedName

import soft.media.vnpt.vn.vinsport.response.BaseResponse

class LoginResponse : BaseResponse() {

    @SerializedName("secureCode")
    var secureCode: String? = null
}
