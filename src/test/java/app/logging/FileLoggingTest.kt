/*
 * Checks that the logger writes lines to a file in the app's external files directory while
 * logging is on, and writes nothing more once it is turned off. It also checks that the file loses
 * its oldest lines when a size limit is reached. Setup mounts storage, initializes the logger and
 * starts logging before each test. Each test then reads the file back through a path that is
 * rebuilt on every access.
 */
package app.logging

import android.os.Environment
import com.ralvenex.uniteascomlogger.utils.Constants
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class FileLoggingTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the directory is looked up on each access, after setup has mounted storage.
     */
    private val logFile get() = File(context.getExternalFilesDir(null), Constants.currentLogFileName)

    @Before
    fun mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Initialize runs before start, and both run before every test, so each test begins with
        // logging on.
        Logger.initialize(context, false)
        Logger.startLogging(context, true)
    }

    @Test
    fun loggingOnWritesTheLogFileAndOffWritesNothingMore() {
        Logger.d("FileLoggingTest", "first line")
        Logger.instance.log("FileLoggingTest", "second line")
        val text = logFile.readText()
        // Both Logger.d and instance.log write the same "D/tag: message" form, each ending in a
        // newline.
        assertTrue(text, text.contains("D/FileLoggingTest: first line\n"))
        assertTrue(text, text.contains("D/FileLoggingTest: second line\n"))

        Logger.stopLogging(context)
        Logger.d("FileLoggingTest", "after stop")
        assertFalse(logFile.readText().contains("after stop"))
    }

    @Test
    fun aFullLogFileLosesItsOldestLines() {
        // Deleting the file first means the trimming below starts from an empty file rather than
        // from the previous test's lines.
        logFile.delete()
        Logger.saveSettings(context, true, 1, false, "")
        // Thirty-one lines of equal width, since every number is two digits, are enough to
        // overflow a limit of 1, which the last assertion treats as under 1024 bytes.
        for (i in 10..40) {
            Logger.d("FileLoggingTest", "entry $i end")
        }
        val text = logFile.readText()
        assertTrue(text, text.contains("The log file size set was reached."))
        assertFalse(text, text.contains("entry 10 end"))
        assertTrue(text, text.contains("entry 39 end\n"))
        assertTrue(text, text.contains("entry 40 end\n"))
        assertTrue(text, logFile.length() < 1024)
        Logger.stopLogging(context)
    }
}
