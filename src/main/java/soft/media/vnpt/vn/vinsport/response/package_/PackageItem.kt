/*
 * Subscription package entry read from JSON by Gson, plus one local flag. Its nullable strings
 * stay null when their keys are missing.
 */
package soft.media.vnpt.vn.vinsport.response.package_

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PackageItem : Serializable {

    @SerializedName("code")
    val code: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("price")
    val price: String? = null

    /**
     * The short keys "cmd" and "ds" map to longer property names.
     */
    @SerializedName("cmd")
    val command: String? = null

    @SerializedName("ds")
    val targetPhoneSend: String? = null

    @SerializedName("info")
    val info: String? = null

    @SerializedName("imageLink")
    val imageLink: String? = null

    @SerializedName("cancel")
    val cancel: String? = null

    /**
     * This field has no annotation, so Gson matches the key "isRegistered" by field name. It stays
     * false when that key is missing, and it can be set after parsing.
     */
    var isRegistered: Boolean = false
}
