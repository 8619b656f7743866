/*
 * User profile parsed from JSON, marked Serializable so it can be passed as a whole. For Java
 * serialization to succeed, a non-null packageRegistered must itself be serializable. Only
 * isRevNoti, msisdn, birthday, name and gender are var, so those are the fields callers can change
 * after parsing.
 */
package soft.media.vnpt.vn.vinsport.response.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import soft.media.vnpt.vn.vinsport.response.package_.PackageItem

class UserDataInfo : Serializable {

    @SerializedName("createDate")
    val createDate: String? = null

    @SerializedName("facebookId")
    val facebookId: String? = null

    @SerializedName("gmailId")
    val gmailId: String? = null

    @SerializedName("isRevNoti")
    var isRevNoti: Int? = null

    @SerializedName("msisdn")
    var msisdn: String? = null

    @SerializedName("userName")
    val userName: String? = null

    /**
     * Read from the JSON key image, not from avatar or userAvatar.
     */
    @SerializedName("image")
    val userAvatar: String? = null

    /**
     * Non-null with an empty-string default, so an absent key gives "" and not null.
     */
    @SerializedName("birthday")
    var birthday: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("fbName")
    val fbName: String = ""

    @SerializedName("ggName")
    val ggName: String = ""

    @SerializedName("packageDto")
    val packageRegistered: PackageItem? = null
}
