/*
 * Constant names spell the English full weekday names so they can match EEEE output.
 */
package soft.media.vnpt.vn.vinasport.common.extension

enum class DayOfWeek{
    Friday,Monday,Saturday,Sunday,Thursday,Tuesday,Wednesday
}
