@file:JvmName("DateUtilsKt")

package com.ralsano.deliveryagent.utils

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

fun isYesterday(calendar: Calendar): Boolean {
    val yesterday = Calendar.getInstance()
    yesterday.add(Calendar.DATE, -1)
    val isYesterday = calendar[Calendar.YEAR] == yesterday[Calendar.YEAR] &&
        calendar[Calendar.DAY_OF_YEAR] == yesterday[Calendar.DAY_OF_YEAR]
    return isYesterday
}

fun currentDate(): String {
    val c = Calendar.getInstance()
    var day = c[Calendar.DAY_OF_MONTH]
        .toString()
    var month = (c[Calendar.MONTH] + 1).toString()
    if (day.length <= 1) {
        day = "0$day"
    }
    if (month.length <= 1) {
        month = "0$month"
    }
    // Result is dd-MM-yyyy in the device zone, for example "05-03-2024".
    return day + "-" + month + "-" + c[Calendar.YEAR]
}

fun String?.getLocalToUTCDate(): String? {
    var ourDate: String? = this
    try {
        // Input is read as UTC and shown in the device zone. Any failure, including null input,
        // yields the fixed placeholder.
        val value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        value.timeZone = TimeZone.getTimeZone("UTC")
        val date = value.parse(ourDate)
        val formatter = SimpleDateFormat("dd MMM,yyyy hh:mm a")
        formatter.timeZone = TimeZone.getDefault()
        ourDate = formatter.format(date)
    } catch (e: Exception) {
        ourDate = "00-00-0000 00:00"
    }
    return ourDate
}

// Returns the input unchanged when it cannot be parsed
fun convertDate(date: String?): String? {
    // Parsing and formatting both use the device zone, so no zone shift is applied.
    val TIME_SERVER = "yyyy-MM-dd HH:mm"
    val sdf = SimpleDateFormat(TIME_SERVER)
    return try {
        val parsed = sdf.parse(date)
        SimpleDateFormat("dd MMM,yyyy hh:mm a").format(parsed)
    } catch (e: ParseException) {
        date
    }
}

fun getDate(ourDate: String): String? {
    var ourDate = ourDate
    try {
        // Reads UTC input like getLocalToUTCDate but outputs MM-dd-yyyy HH:mm in the device zone.
        val value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        value.timeZone = TimeZone.getTimeZone("UTC")
        val date = value.parse(ourDate)
        val formatter = SimpleDateFormat("MM-dd-yyyy HH:mm")
        formatter.timeZone = TimeZone.getDefault()
        ourDate = formatter.format(date)
    } catch (e: Exception) {
        ourDate = "00-00-0000 00:00"
    }
    return ourDate
}

fun getCurrentTimeInMillis(): Long {
    val calendar = Calendar.getInstance()
    return calendar.timeInMillis
}

fun doTimeStatusWork(oldTime: String): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    format.timeZone = TimeZone.getTimeZone("UTC")
    val creatTime = format.parse(oldTime)
    // Minutes until oldTime, a server time in UTC as getLocalToUTCDate reads it. The value is
    // negative once it has passed, so a time 30 minutes ago gives -30. Unparsable input throws
    // ParseException.
    val diff = (creatTime.time - getCurrentTimeInMillis()) / 60000
    Log.e("TME DIFF ", diff.toString())
    return diff
}
