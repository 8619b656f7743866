/*
 * Common response envelope. Gson keeps the default values for absent keys, so a missing errorCode
 * reads as 0, which equals ResponseStatus.SUCCESS.
 */
package soft.media.vnpt.vn.vinsport.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BaseResponse : Serializable {
    @SerializedName("errorCode")
    val errorCode: Int = 0

    @SerializedName("totalPage")
    val totalPage: Int = 0

    @SerializedName("message")
    val message: String = ""
}
