package app.logging

import android.content.Context
import android.os.Build
import android.util.Log
import app.logging.format.LogFormatter
import app.sink.LogSink
import timber.log.Timber

/**
 * Log tree that prints to the console when enabled and, on Myco 3 and Myco 4 devices,
 * also forwards every formatted line to [LogSink] at the matching level.
 */
open class ToastLogTree(private val context: Context, private val logToConsole: Boolean) :
    Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (logToConsole) {
            super.log(priority, tag, message, t)
        }

        // Model is matched by substring, so any Build.MODEL containing "Myco 3" or "Myco 4"
        // forwards to the sink. This happens whether or not logToConsole is set.
        if (Build.MODEL.contains("Myco 3") || Build.MODEL.contains("Myco 4")) {
            val line = LogFormatter.getInstance().formatWithThrowable(priority, tag, message, t)
            // VERBOSE and unknown priorities are formatted here but match no branch, so they are
            // never forwarded.
            if (priority == Log.DEBUG) {
                LogSink.getInstance(context).debug(line)
            } else if (priority == Log.INFO) {
                LogSink.getInstance(context).info(line)
            } else if (priority == Log.WARN) {
                LogSink.getInstance(context).warn(line)
            } else if (priority == Log.ERROR) {
                LogSink.getInstance(context).error(line)
            } else if (priority == Log.ASSERT) {
                // ASSERT has no dedicated sink method and is passed through log() with level 1.
                LogSink.getInstance(context).log(1, line)
            }
        }
    }
}
