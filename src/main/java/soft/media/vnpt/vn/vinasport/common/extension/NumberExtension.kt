/*
 * Small conversion helpers: lenient string-to-Int parsing with -1 as the failure value, a
 * largest-of-nullable-ints helper, and a lookup from a SubjectCode constant name to its title.
 */
package soft.media.vnpt.vn.vinasport.common.extension

import android.text.TextUtils
import soft.media.vnpt.vn.vinsport.facilities.Constant.SubjectCode
import java.util.Arrays

/**
 * Empty or non-numeric input gives -1, which callers cannot tell apart from a parsed -1.
 */
fun String.parseInt(): Int {
    if (TextUtils.isEmpty(this)) return -1
    return try {
        this.toInt()
    } catch (e: java.lang.Exception) {
        -1
    }
}

/**
 * Sorts the passed array ascending in place, nulls first, so the largest value ends up last.
 */
fun max(vararg values: Int?): Int {
    // Sorting works on the vararg array itself. A call with no arguments leaves nothing at index
    // size-1 to read.
    Arrays.sort(values, nullsFirst<Int>())
    // Nulls sort first, so only all-null arguments give -1.
    return values[values.size-1] ?: -1
}

/**
 * Compares the receiver case-sensitively with each listed constant name and returns that
 * constant's title. Unmatched names give an empty string.
 */
fun String.convertSubjectCode() : String{
    when (this) {
        SubjectCode.SPORT_FREE.name -> {
            return SubjectCode.SPORT_FREE.title
        }
        SubjectCode.SPORT_HOT.name -> {
            return SubjectCode.SPORT_HOT.title
        }
        SubjectCode.SPORT_NEW.name -> {
            return SubjectCode.SPORT_NEW.title
        }
        SubjectCode.SPORT_COMMON.name -> {
            return SubjectCode.SPORT_COMMON.title
        }
        SubjectCode.SPORT_VIETNAM.name -> {
            return SubjectCode.SPORT_VIETNAM.title
        }
        SubjectCode.SPORT_QUOCTE.name -> {
            return SubjectCode.SPORT_QUOCTE.title
        }
        SubjectCode.SPORT_IDEA.name -> {
            return SubjectCode.SPORT_IDEA.title
        }
        SubjectCode.SPORT_TRANSFER.name -> {
            return SubjectCode.SPORT_TRANSFER.title
        }
        SubjectCode.SPORT_RESTROOM.name -> {
            return SubjectCode.SPORT_RESTROOM.title
        }
        SubjectCode.SPORT_VIDEO.name -> {
            return SubjectCode.SPORT_VIDEO.title
        }
        SubjectCode.SPORT_TIMETABLE.name -> {
            return SubjectCode.SPORT_TIMETABLE.title
        }
        SubjectCode.SPORT_SCORE.name -> {
            return SubjectCode.SPORT_SCORE.title
        }
        SubjectCode.SPORT_RANK.name -> {
            return SubjectCode.SPORT_RANK.title
        }
        else -> {
            return ""
        }
    }
}
