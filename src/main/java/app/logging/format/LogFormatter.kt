/*
 * Produces the text of each log line for the log trees, through one shared instance. formatLine
 * puts the current time, a level label chosen by priority, the tag and the message together.
 * formatWithThrowable adds the throwable's message to that line.
 */
package app.logging.format

import android.util.Log
import android.util.SparseArray

/**
 * Log formatter that builds lines in the format `yyyy-MM-dd HH:mm:ss:SSS <level>/<tag>: <message>`,
 * followed by ` - <throwable message>` when a throwable is given.
 */
class LogFormatter {
    private val levelPrefixes = SparseArray<String>()
    fun formatWithThrowable(priority: Int, tag: String?, message: String, t: Throwable?): String {
        val sb = StringBuilder()
        // Calls the shared instance rather than this, so the output is the same whichever instance
        // is used.
        sb.append(defaultInstance.formatLine(priority, tag, message))
        // With message "hi" and a throwable whose localizedMessage is "boom", the line ends
        // "I/Tag: hi - boom" followed by the newline. A null localizedMessage appears as "null".
        if (t != null) {
            // before the line's closing newline
            sb.insert(sb.length - 1, " - " + t.localizedMessage)
        }
        return sb.toString()
    }

    fun formatLine(priority: Int, tag: String?, message: String): String {
        // A priority outside VERBOSE to ASSERT gets no prefix, so only the tag follows the
        // timestamp.
        val priorityLabel = levelPrefixes[priority] ?: ""
        val formattedTag = tag ?: ""
        return DateFormatter.formatDate(
            System.currentTimeMillis(),
            DATE_FORMAT_WITH_TIME_MILLIS_NO_WHITESPACE
        ) +
                ' ' +
                priorityLabel +
                formattedTag +
                ": " +
                message + '\n'
    }

    companion object {
        private const val DATE_FORMAT_WITH_TIME_MILLIS_NO_WHITESPACE = "yyyy-MM-dd HH:mm:ss:SSS"
        private val defaultInstance = LogFormatter()
        fun getInstance(): LogFormatter {
            return defaultInstance
        }
    }

    init {
        levelPrefixes.put(Log.VERBOSE, "V/")
        levelPrefixes.put(Log.DEBUG, "D/")
        levelPrefixes.put(Log.INFO, "I/")
        levelPrefixes.put(Log.WARN, "W/")
        levelPrefixes.put(Log.ERROR, "E/")
        levelPrefixes.put(Log.ASSERT, "WTF/")
    }
}
