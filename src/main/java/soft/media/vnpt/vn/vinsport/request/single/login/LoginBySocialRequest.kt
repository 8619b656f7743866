/*
 * Social login body that does not extend BaseRequest, unlike LinkSocialRequest, so it serializes
 * only socialId and typeSocial.
 */
package soft.media.vnpt.vn.vinsport.request.single.login

import com.google.gson.annotations.SerializedName

class LoginBySocialRequest {

    @SerializedName("socialId")
    var socialId: String? = null

    @SerializedName("typeSocial")
    var typeSocial: Int? = null
}
