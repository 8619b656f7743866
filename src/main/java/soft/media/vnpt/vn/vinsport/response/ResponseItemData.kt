/*
 * Same envelope, but result holds a single T, so a JSON array there fails to parse.
 */
package soft.media.vnpt.vn.vinsport.response

import com.google.gson.annotations.SerializedName

class ResponseItemData<T> : BaseResponse() {
    @SerializedName("result")
    val result: T? = null
}
