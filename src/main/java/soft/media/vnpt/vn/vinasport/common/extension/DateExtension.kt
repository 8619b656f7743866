/*
 * Turns timestamp strings in the dd-MM-yyyy HH:mm:ss form (dd-MM-yyyy for match days) into display
 * text: relative age, detail date, weekday label, match hour or ended label, and month labels,
 * plus a seconds count into mm:ss. Each call builds its own Locale.ENGLISH SimpleDateFormat, so no
 * formatter state is shared, and wording comes from string resources filled by String.format.
 */
package soft.media.vnpt.vn.vinasport.common.extension

import android.content.Context
import soft.media.vnpt.vn.vinasport.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Uses the absolute gap to now, so future times also read as elapsed. Units cascade by integer
 * division with 30-day months and 12-month years, and the first matching branch wins: 90000 s
 * gives hour 25 and day 1, so the day text is used. Unparseable input throws, since nothing here
 * catches it.
 */
fun String.convertDisplayTime(context: Context): String {
    var result = ""
    val mill =
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(this)?.time?.let {
            abs(Calendar.getInstance().timeInMillis - it)
        }
    val second = (mill ?: 0) / 1000
    val min = second / 60
    val hour = min / 60
    val day = hour / 24
    val month = day / 30
    val year = month / 12
    when {
        year >= 1 -> result = String.format(context.getString(R.string.posted_time_year), year)
        month in 1..12 -> result =
            String.format(context.getString(R.string.posted_time_month), month)

        day >= 1 -> result = String.format(context.getString(R.string.posted_time_day), day)
        hour in 1..23 -> result = String.format(context.getString(R.string.posted_time_hours), hour)
        min in 1..59 -> result = String.format(context.getString(R.string.posted_time_minutes), min)
        else -> result =
            String.format(context.getString(R.string.posted_time_seconds), second)
    }
    return result

}

/**
 * Puts the hour before the date, as HH:mm,   dd/MM/yyyy with three spaces after the comma and a
 * trailing space from the day pattern.
 */
fun String.convertDetailDate(): String {
    val date =
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(this)
            ?: ""
    val formatDay = SimpleDateFormat("dd/MM/yyyy ", Locale.ENGLISH).format(date)
    val formatHour = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date)
    return "$formatHour,   $formatDay"
}

/**
 * Yields a short weekday label plus day/month, such as T2, dd/MM. Any parse failure returns an
 * empty string.
 */
fun String.convertMatchDateTime(): String {
    try {
        val date =
            SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(this)
        val dateConverted =
            SimpleDateFormat("dd/MM", Locale.ENGLISH).format(date)
        val dayOfWeek =
            SimpleDateFormat("EEEE", Locale.ENGLISH).format(date)
        return "${convertVietnameseDayOfWeek(dayOfWeek)}, $dateConverted"
    } catch (e: Exception) {
        return ""
    }

}

/**
 * Matches full English weekday names, which equal the DayOfWeek constant names. Any other input
 * gives UNKNOWN.
 */
private fun convertVietnameseDayOfWeek(dayOfWeek: String): String {
    return when (dayOfWeek) {
        DayOfWeek.Monday.name -> "T2"
        DayOfWeek.Tuesday.name -> "T3"
        DayOfWeek.Wednesday.name -> "T4"
        DayOfWeek.Thursday.name -> "T5"
        DayOfWeek.Friday.name -> "T6"
        DayOfWeek.Saturday.name -> "T7"
        DayOfWeek.Sunday.name -> "CN"
        else -> "UNKNOWN"
    }
}

/**
 * Treats the receiver as seconds and drops whole hours: 3725 s gives 62 minus 60 minutes, then
 * 3725 minus 3720 seconds, so 02:05.
 */
fun Long.convertVideoDuration(): String {
    val seconds = this
    return java.lang.String.format(
        "%02d:%02d",
        TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(seconds)
        ),
        TimeUnit.SECONDS.toSeconds(seconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
    )
}

fun String.convertDisplayHoursMatch(context: Context): String {
    try {
        val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(this)
        // Only a parsed time strictly before now counts as ended, so a time equal to now still
        // shows the hour.
        val isPassedMatch =
            (date?.time?.let { time ->
                Calendar.getInstance().timeInMillis - time
            } ?: 0) > 0
        return when {
            isPassedMatch -> {
                context.getString(R.string.match_ended)
            }
            else -> {
                SimpleDateFormat("H:mm", Locale.ENGLISH).format(date)
            }
        }
    } catch (e: Exception) {
        return ""
    }
}

fun String.convertMonthDisplay(context: Context): String {
    val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(this) ?: ""
    val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
    val month = SimpleDateFormat("MM", Locale.ENGLISH).format(date)

    // The month loses its leading zero, so 07 becomes 7 before it fills month_display, and then
    // /year is appended.
    return convertVietnameseMoth(month, context) + "/" + year
}

private fun convertVietnameseMoth(month: String, context: Context): String {
    val formatMoth = if (month.startsWith("0")) month.substring(1) else month
    return String.format(context.getString(R.string.month_display), formatMoth)
}


fun String.convertFormatMonth(): String {
    val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(this) ?: ""
    return SimpleDateFormat("MM-yyyy", Locale.ENGLISH).format(date)
}
