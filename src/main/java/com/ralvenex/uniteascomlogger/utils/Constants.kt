package com.ralvenex.uniteascomlogger.utils

/**
 * Names of the logger's files and the log file sizes the settings offer.
 */
class Constants {
    companion object {
        const val logFileSuffix = "_log"
        const val logFileExtension = ".txt"
        const val dateFormat = "yyyy-MM-dd_HH-mm-ss"
        val currentLogFileName = appName() + logFileSuffix + logFileExtension

        fun appName() = "UniteTaskManager"

        /** In KB; the settings' seek bar goes through them in this order. */
        enum class LogFileSize(val value: Int) {
            EXTRA_SMALL(64), SMALL(256), MEDIUM(1000), LARGE(4000), EXTRA_LARGE(16000);

            override fun toString() = "$value KB"
        }
    }
}
