/*
 * Generic envelope whose payload comes as one object under content or as a list under result. An
 * absent key stays null.
 */
package soft.media.vnpt.vn.vinsport.response

import com.google.gson.annotations.SerializedName

class ResponseData<T> : BaseResponse() {

    @SerializedName("content")
    val content: T? = null

    @SerializedName("result")
    val result: List<T>? = null
}
