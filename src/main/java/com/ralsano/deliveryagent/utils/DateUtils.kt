/*
 * Converts between date strings, epoch milliseconds and Android date-picker choices for display.
 * Server times are read as UTC "yyyy-MM-dd HH:mm:ss" and shown either in the device time zone or
 * as relative spans from android.text.format.DateUtils. The two pickers open on today's date and
 * pass the chosen date to a listener as a formatted string. Each method that uses the shared
 * utcFormat sets its zone to UTC before parsing. On a parse failure, depending on the function, a
 * ParseException propagates, a fixed placeholder is returned, or the input comes back unchanged.
 */
package com.ralsano.deliveryagent.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.DatePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /**
     * Shared, mutable parser: getTimeAgo and dateTimeFormatFromUTC both set its zone to UTC before
     * each parse, so calls do not depend on each other's order.
     */
    val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    fun openDatePicker(
        activity: Activity,
        listener: OnDateSelected,
        max: Boolean,
        min: Boolean
    ) {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(activity,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                    // The month from the picker is zero-based, so day 5 with month index 2 becomes
                    // "5/3/<year>", and the conversion below turns it into "03/05/" plus the
                    // two-digit year.
                    val result = "$dayOfMonth/${month + 1}/${year}"
                    listener.onDateSelected(
                        dateFormatChange(
                            "dd/MM/yyyy",
                            "MM/dd/yy",
                            result
                        )
                    )
                }
            }, year, month, day)
        if (max)
            // Subtracts 36,000 ms, which is 36 seconds, from the current time and uses that as the
            // latest selectable moment.
            dialog.datePicker.maxDate = System.currentTimeMillis() - 10 * 60 * 60
        if (min)
            dialog.datePicker.minDate = System.currentTimeMillis() - 10 * 60 * 60
        dialog.show()
    }

    fun dateFormatFromMillis(format: String, timeInMillis: Long?): String {
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        // Both null and 0 give an empty string, so epoch zero can never be shown as a date.
        return if (timeInMillis != null && timeInMillis != 0L) {
            sdf.format(timeInMillis)
        } else
            ""
    }

    /**
     * The context, view and showPast arguments are forced non-null, so passing null for any of
     * them throws when it is used.
     */
    fun pickDateBoth(context: Context?, listener: DateSelectorListener, view: View?, showPast: Boolean?) {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        val mDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
            val day = dayOfMonth.toString()
            val month = (monthOfYear + 1).toString()

            val actualDate: String
            val actualMonth: String

            // Pads the day and month to two digits, so month index 0 with day 7 yields
            // "<year>-01-07".
            actualDate = if (dayOfMonth < 10)
                "0$day"
            else
                day

            actualMonth = if (monthOfYear + 1 < 10)
                "0$month"
            else
                month

            listener.onDateSelected("$year-$actualMonth-$actualDate", view!!)
        }
        var dialog = DatePickerDialog(context!!, mDateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        if (!showPast!!)
            // Sets the minimum one second before now, so today stays selectable while earlier days
            // are blocked.
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /*
     * Change the format of date
     * i/p; formatFrom , formatTo, date value
     * o/p;  date value as per formatTo .
     * */
    fun dateFormatChange(formatFrom: String, formatTo: String, value: String): String {
        val oSDF = SimpleDateFormat(formatFrom, Locale.ENGLISH)
        val nsdf = SimpleDateFormat(formatTo, Locale.ENGLISH)
        // Parsing follows formatFrom; text that does not match it throws ParseException to the
        // caller.
        return nsdf.format(oSDF.parse(value))
    }

    @Throws(ParseException::class)
    fun getTimeAgo(createdAt: String?): String {
        // A null input gives an empty string; any other input is parsed as UTC and shown as an
        // abbreviated relative span measured in seconds.
        return if (createdAt == null) "" else {
            utcFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
            val date = utcFormat.parse(createdAt)
            android.text.format.DateUtils.getRelativeTimeSpanString(
                    date.time,
                    System.currentTimeMillis(),
                    android.text.format.DateUtils.SECOND_IN_MILLIS,
                    android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        }
    }

    fun getTimeAgoForMillis(millis: Long): String {
        return android.text.format.DateUtils.getRelativeTimeSpanString(
                millis,
                System.currentTimeMillis(),
                android.text.format.DateUtils.SECOND_IN_MILLIS,
                android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()

    }
    fun getLocalTimeAgo(timeString: Long?, removeAgo: String): String {

        return if (timeString != null)
            // Uses FORMAT_SHOW_TIME rather than the abbreviated flag used by the other
            // relative-time helpers.
            android.text.format.DateUtils.getRelativeTimeSpanString(
                timeString,
                System.currentTimeMillis(),
                android.text.format.DateUtils.SECOND_IN_MILLIS,
                android.text.format.DateUtils.FORMAT_SHOW_TIME
            ).toString()
        else
            ""
    }

    @Throws(ParseException::class)
    fun dateTimeFormatFromUTC(
        format: String,
        createdDate: String?
    ): String {
        // A null or empty input gives ""; otherwise the UTC time is formatted in the device's
        // default time zone.
        return if (createdDate == null || createdDate.isEmpty()) "" else {
            utcFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
            val date = utcFormat.parse(createdDate)
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.format(date)
        }
    }
}

fun isYesterday(calendar: Calendar): Boolean {
    val yesterday = Calendar.getInstance()
    yesterday.add(Calendar.DATE, -1)
    // Comparing both year and day-of-year handles year boundaries: on the first day of a year, the
    // last day of the previous year counts as yesterday.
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
    // For day 4 and month index 8, this returns "04-09-" followed by the year.
    return day + "-" + month + "-" + c[Calendar.YEAR]
}

/**
 * Reads the receiver as a UTC server time and formats it in the device zone as "dd MMM,yyyy hh:mm
 * a". Any failure, including a null receiver, returns "00-00-0000 00:00".
 */
fun String?.getLocalToUTCDate(): String? {
    var ourDate: String? = this
    try {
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
    val TIME_SERVER = "yyyy-MM-dd HH:mm"
    // Parses without setting a time zone, so the time is reformatted as it stands, with no zone
    // shift.
    val sdf = SimpleDateFormat(TIME_SERVER)
    return try {
        val parsed = sdf.parse(date)
        SimpleDateFormat("dd MMM,yyyy hh:mm a").format(parsed)
    } catch (e: ParseException) {
        date
    }
}

/**
 * Applies the same UTC-to-device-zone conversion as getLocalToUTCDate, but outputs 24-hour
 * "MM-dd-yyyy HH:mm", with the same placeholder on failure.
 */
fun getDate(ourDate: String): String? {
    var ourDate = ourDate
    try {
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
