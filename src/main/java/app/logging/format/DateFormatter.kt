/*
 * Formats a millisecond timestamp with a SimpleDateFormat pattern, using the US locale and the
 * device's default time zone.
 */
package app.logging.format

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {
    fun formatDate(timeInMillis: Long, format: String): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val sdf = SimpleDateFormat(format, Locale.US)
        return sdf.format(calendar.getTime())
    }
}
