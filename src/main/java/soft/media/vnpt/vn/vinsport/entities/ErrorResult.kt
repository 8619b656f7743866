/*
 * Holds an API error message and its code, with an optional API name and msisdn.
 */
package soft.media.vnpt.vn.vinsport.entities

data class ErrorResult(
    val errorMessage: String,
    val apiName: String? = "",
    val msisdn: String? = "",
    val errorCode: Int
)
