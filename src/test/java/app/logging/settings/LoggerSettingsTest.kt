/*
 * Drives the logger's settings dialog and checks three things: choices saved there outlast a
 * reload of the settings, an upload sends the server a zip of the log, and the hidden menu turns
 * logging off. Every test starts with storage mounted and logging stopped. openSettings shows the
 * dialog through the activity's fragment manager and idles the main looper, so the fragment and
 * its dialog exist before any view is looked up. The extension helpers find the dialog's controls,
 * and save presses the positive button and lets its posted work run.
 */
package app.logging.settings

import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import app.resources.StyleResources
import app.resources.ViewIds
import com.ralvenex.uniteascomlogger.utils.Constants
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import taskserver.TaskServer

@RunWith(RobolectricTestRunner::class)
class LoggerSettingsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The theme is set on the activity before setup, so it is in place when the activity's views
     * and dialogs are created.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .apply { get().setTheme(StyleResources.AppTheme) }.setup().get()

    @Before
    fun freshLogger() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Stopped before initialize so that the first press of the start/stop button in a test
        // starts logging rather than stopping it.
        Logger.stopLogging(context)
        Logger.initialize(context, false)
    }

    /** What the task list's menu does: the logger's settings for the session. */
    private fun openSettings(): AlertDialog {
        assertTrue(Logger.isSettingsAvailable(activity))
        Logger.openSettings(activity.supportFragmentManager, "anna-session")
        // Runs the posted fragment transaction; without it the lookup below finds nothing and the
        // cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("SettingsDialogFragment") as DialogFragment
        return fragment.dialog as AlertDialog
    }

    private fun AlertDialog.startStop() = findViewById<Button>(ViewIds.start_stop_logging)!!
    private fun AlertDialog.sizeBar() = findViewById<SeekBar>(ViewIds.logFileSizeSeekBar)!!
    /**
     * Found by position, as the third child of the seek bar's parent; reordering that layout
     * breaks every test that uses this helper.
     */
    private fun AlertDialog.remoteSwitch() = (sizeBar().parent as ViewGroup).getChildAt(2) as SwitchCompat
    private fun AlertDialog.save() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so that work the click posts to the main looper has run before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsSavedInTheDialogSurviveARestart() {
        var dialog = openSettings()
        dialog.startStop().performClick()
        assertTrue(Logger.isLoggingStarted())
        assertEquals("Stop logging", dialog.startStop().text)
        // Progress 3 reads as 4000 KB, the same value getLogFileSizeKb returns after the reload
        // below.
        dialog.sizeBar().progress = 3
        assertEquals("Log file size: 4000 KB", dialog.findViewById<TextView>(ViewIds.logFileSizeText)!!.text)
        dialog.remoteSwitch().performClick()
        dialog.save()

        Logger.instance.setLogFileSizeKb(64) // a restart loses what is only in memory
        // Initialize reads the stored settings back, replacing the 64 just set in memory.
        Logger.initialize(context, false)
        assertEquals(4000, Logger.instance.getLogFileSizeKb())
        dialog = openSettings()
        assertEquals(3, dialog.sizeBar().progress)
        assertTrue(dialog.remoteSwitch().isChecked)
        assertEquals("Stop logging", dialog.startStop().text)
    }

    @Test
    fun uploadSendsTheServerAZipHoldingTheLog() {
        val server = TaskServer().start()
        // The server URL is given with a trailing slash and is set before logging is started in
        // the dialog.
        Logger.Settings.getInstance().setServer(server.url() + "/")
        var dialog = openSettings()
        dialog.startStop().performClick()
        dialog.remoteSwitch().performClick()
        dialog.save()
        Logger.d("LoggerSettingsTest", "a line for the server")

        dialog = openSettings()
        dialog.findViewById<Button>(ViewIds.send_log)!!.performClick()
        // A successful upload deletes the zip (on the main looper).
        val dir = context.getExternalFilesDir(null)!!
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds of real time, idling the main looper between sleeps, until no
        // zip is left in the directory.
        while (dir.list()!!.any { it.endsWith(".zip") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails unless the server received exactly one upload.
        val zip = ZipInputStream(server.uploads.values.single().inputStream())
        assertEquals(Constants.currentLogFileName, zip.nextEntry.name)
        val log = zip.reader().readText()
        assertTrue(log, log.contains("D/LoggerSettingsTest: a line for the server"))
        assertTrue(dir.list()!!.none { it.endsWith(".zip") })
        server.stop()
    }

    @Test
    fun theHiddenMenuTurnsLoggingAndItsSettingsOff() {
        Logger.startLogging(context, true)
        val fragment = HiddenMenuDialogFragment()
        fragment.show(activity.supportFragmentManager, "hidden")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.dialog as AlertDialog
        val box = dialog.findViewById<CheckBox>(ViewIds.logging)!!
        assertTrue(box.isChecked)
        // The box starts ticked because logging was started at the top of the test; unticking it
        // and saving is what stops logging.
        box.performClick()
        dialog.save()
        assertFalse(Logger.isLoggingStarted())
        assertFalse(Logger.isSettingsAvailable(activity))
    }
}
