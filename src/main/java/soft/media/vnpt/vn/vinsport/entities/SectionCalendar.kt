/*
 * Serializable holder for a section date string, which may be null.
 */
package soft.media.vnpt.vn.vinsport.entities

import java.io.Serializable

data class SectionCalendar(
    val sectionDate: String? = null
) : Serializable
