package app.logging

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.logging.settings.SettingsDialogFragment
import timber.log.Timber

/**
 * The app's one logger. Every call goes through Timber. File logging plants a [LogFileTree]; its
 * settings (file logging on/off, log file size in KB, remote logging and its server URL) are kept
 * in SharedPreferences, so they survive a restart. Kotlin reaches it as `Logger.instance`, Java
 * through the static methods or `Logger.Companion.getInstance()`.
 */
class Logger private constructor() {

    /**
     * Defaults for the settings that are not stored yet. build() makes them the logger's defaults.
     */
    class LoggerConfigBuilder {
        internal var fileLogging = false
        internal var maxFileSizeKb = 64
        internal var consoleLogging = false
        internal val attributes = LinkedHashMap<String, String?>()

        fun setFileLogging(enabled: Boolean) = apply { fileLogging = enabled }
        fun setMaxFileSize(sizeKb: Int) = apply { maxFileSizeKb = sizeKb }
        fun setConsoleLogging(enabled: Boolean) = apply { consoleLogging = enabled }

        /** The log files always go to the app's external files dir (see LogFileTree). */
        fun setLogDirectory(directory: String) = this
        fun addAttribute(name: String, value: String?) = apply { attributes[name] = value }

        fun build() {
            config = this
        }
    }

    /** The remote logging server, as the settings screen is given it. */
    object Settings {
        @JvmStatic
        fun getInstance() = this

        fun setServer(url: String) = instance.setServerUrl(url)
    }

    companion object {
        private const val PREFS = "logger_settings"
        private var config = LoggerConfigBuilder()
        private var fileTree: LogFileTree? = null
        private var loggingEnabled = true
        private var logFileSizeKb = 64
        private var remoteLoggingEnabled = false
        private var serverUrl = ""

        val instance get() = this

        private fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** Loads the stored settings and starts file logging again when it was on. */
        @JvmStatic
        fun initialize(context: Context, debug: Boolean) {
            val prefs = prefs(context)
            loggingEnabled = loadLoggingEnabled(context)
            logFileSizeKb = prefs.getInt("logFileSizeKb", config.maxFileSizeKb)
            remoteLoggingEnabled = prefs.getBoolean("remoteLoggingEnabled", false)
            serverUrl = prefs.getString("serverUrl", "")!!
            if (debug) {
                Timber.plant(Timber.DebugTree())
            }
            if (loggingEnabled && prefs.getBoolean("loggingStarted", config.fileLogging)) {
                startLogging(context, false)
            }
            for ((name, value) in config.attributes) {
                Timber.i("%s: %s", name, value)
            }
        }

        /** Turns file logging on: plants the file tree; [save] also stores it as on. */
        fun startLogging(context: Context, save: Boolean) {
            fileTree?.let { Timber.uproot(it) }
            fileTree = LogFileTree(
                context.applicationContext,
                logFileSizeKb,
                config.consoleLogging,
                if (remoteLoggingEnabled) serverUrl else ""
            ).also { Timber.plant(it) }
            if (save) {
                prefs(context).edit().putBoolean("loggingStarted", true).apply()
            }
        }

        /** Turns file logging off and stores it: nothing more is written. */
        fun stopLogging(context: Context) {
            fileTree?.let { Timber.uproot(it) }
            fileTree = null
            prefs(context).edit().putBoolean("loggingStarted", false).apply()
        }

        fun isLoggingStarted() = fileTree != null

        /** Whether the logger's settings are offered at all (the hidden menu's switch). */
        fun isLoggingEnabled() = loggingEnabled

        fun setLoggingEnabled(context: Context, enabled: Boolean) {
            loggingEnabled = enabled
            prefs(context).edit().putBoolean("loggingEnabled", enabled).apply()
        }

        fun loadLoggingEnabled(context: Context) =
            prefs(context).getBoolean("loggingEnabled", true)

        fun getLogFileSizeKb() = logFileSizeKb

        fun setLogFileSizeKb(sizeKb: Int) {
            logFileSizeKb = sizeKb
        }

        fun isRemoteLoggingEnabled() = remoteLoggingEnabled

        fun getServerUrl() = serverUrl

        fun setServerUrl(url: String) {
            serverUrl = url
        }

        /** Stores the settings; a running file tree starts over with them. */
        fun saveSettings(context: Context, enabled: Boolean, sizeKb: Int, remote: Boolean, url: String) {
            logFileSizeKb = sizeKb
            remoteLoggingEnabled = remote
            serverUrl = url
            prefs(context).edit()
                .putInt("logFileSizeKb", sizeKb)
                .putBoolean("remoteLoggingEnabled", remote)
                .putString("serverUrl", url)
                .apply()
            setLoggingEnabled(context, enabled)
            if (isLoggingStarted()) {
                startLogging(context, false)
            }
        }

        /** Zips the log files and, with remote logging on, uploads them to the server URL. */
        fun uploadLogs(activity: Activity, sessionId: String) {
            LogFileTree(activity, logFileSizeKb, config.consoleLogging, if (remoteLoggingEnabled) serverUrl else "")
                .uploadLogs(sessionId)
        }

        @JvmStatic
        fun isSettingsAvailable(activity: Activity) = loadLoggingEnabled(activity)

        @JvmStatic
        fun openSettings(fragmentManager: FragmentManager, sessionId: String) {
            val dialog = SettingsDialogFragment()
            dialog.arguments = bundleOf("sessionId" to sessionId)
            dialog.show(fragmentManager, "SettingsDialogFragment")
        }

        @JvmStatic
        fun v(tag: String?, message: String?) = Timber.tag(tag).v(message)

        @JvmStatic
        fun d(tag: String?, message: String?) = Timber.tag(tag).d(message)

        @JvmStatic
        fun debug(tag: String?, message: String?) = d(tag, message)

        @JvmStatic
        fun log(tag: String?, message: String?) = d(tag, message)

        @JvmStatic
        fun log(message: String?) = Timber.d(message)

        @JvmStatic
        fun logWithTag(tag: String?, message: String?) = d(tag, message)

        @JvmStatic
        fun w(tag: String?, message: String?) = Timber.tag(tag).w(message)

        @JvmStatic
        fun warn(message: String?) = Timber.w(message)

        fun warning(tag: String?, message: String?) = w(tag, message)

        @JvmStatic
        fun error(tag: String?, message: String?) = Timber.tag(tag).e(message)
    }
}
