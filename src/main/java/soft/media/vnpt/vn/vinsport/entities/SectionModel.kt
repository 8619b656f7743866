/*
 * Serializable section record; every field is nullable, and sectionCode has no default value.
 */
package soft.media.vnpt.vn.vinsport.entities

import java.io.Serializable

data class SectionModel(
    val sectionID: Int? = null,
    val sectionName: String? = null,
    val contentType: String? = null,
    val sectionCode: String?
) : Serializable
