/*
 * Shared request body fields. Gson omits nulls by default, but the non-null serviceCode is always
 * sent, as 0 when unset.
 */
package soft.media.vnpt.vn.vinsport.request

import com.google.gson.annotations.SerializedName

open class BaseRequest {

    @SerializedName("msisdn")
    var msisdn: String? = null

    @SerializedName("serviceCode")
    var serviceCode: Int = 0

    @SerializedName("contentType")
    var contentType: Int? = null

    @SerializedName("pageSize")
    var pageSize: Int? = null
}
