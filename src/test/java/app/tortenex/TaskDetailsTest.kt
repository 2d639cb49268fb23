/*
 * Checks the task details screen and its staff and precautions pages under Robolectric, against an
 * in-process task server. Its companion also holds the helpers that RequestAssistanceTest imports.
 * openDetails stores the user's credentials, reinitializes the client and routes the server's
 * change events for that user to a listener. It then launches the screen and waits until loading
 * ends. waitFor alternates idling the main looper with real sleeps, so work finishing off the main
 * thread has time to post back. Each test opens one task as one user, acts through buttons, menus
 * or dialogs, then checks what is shown and the last event the server reported.
 */
package app.tortenex

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.PreferencesManager
import com.google.gson.JsonObject
import com.ralvenex.unitetaskmanager.activities.CreateTaskActivity
import com.ralvenex.unitetaskmanager.activities.TaskDetailsActivity
import com.ralvenex.unitetaskmanager.models.Task
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect
import galreVik.GalreVikManagerClient
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taskserver.TaskServer

/** The task details screen against the task-server stand-in (server 3.0: patient mode and the assign flow on). */
@RunWith(RobolectricTestRunner::class)
class TaskDetailsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = TaskServer().start()
    /** What the server tells of each change of a task in the logged-in user's list. */
    private val events = Collections.synchronizedList(ArrayList<Pair<String, JsonObject>>())
    private lateinit var screen: TaskDetailsActivity

    @After
    fun stop() = server.stop()

    private fun open(user: String, taskId: Int) {
        // A later call points screen at the newly launched activity, so one test can open several
        // tasks in turn.
        screen = openDetails(server, user, taskId) { event, task -> events.add(event to task) }
    }

    companion object {
        /** Logs the user in as the login receivers do and opens the task's details. */
        fun openDetails(server: TaskServer, user: String, taskId: Int, listener: (String, JsonObject) -> Unit): TaskDetailsActivity {
            val context = RuntimeEnvironment.getApplication()
            val u = server.user(user)
            // The server URL is passed in both address positions the preferences take.
            PreferencesManager.getInstance(context).saveCredentials(u.username, u.sessionId, u.id, null, u.sessionToken, server.url(), server.url(), 0, false)
            // Runs after saveCredentials so the client can be rebuilt from the credentials just
            // stored.
            GalreVikManagerClient.reinitialize(context)
            // The id check drops events that belong to other users' lists.
            server.setListener { id, event, task -> if (id == u.id) listener(event, task) }
            val intent = Intent(context, TaskDetailsActivity::class.java).putExtra("taskId", taskId)
            // setup drives the activity through create, start and resume until it is visible.
            val screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
            // Loading counts as done once the initial progress overlay is gone.
            waitFor { screen.v<View>(ViewIds.initial_progress_bar_layout).visibility == View.GONE }
            return screen
        }

        /** Lets the server's answers arrive on the main looper until done holds. */
        fun waitFor(done: () -> Boolean) {
            // 250 rounds of 20 ms looper time plus a 20 ms sleep give about 5 s of real time
            // before timing out, and done is checked after each idle.
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (done()) return
                // Idling only advances Robolectric's clock, while the real sleep lets other
                // threads make progress.
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }

        /** A page added over another screen is opaque and takes the taps meant for it. */
        @JvmStatic
        fun covers(page: View) = page.background != null && page.background.opacity == PixelFormat.OPAQUE && page.isClickable

        /**
         * Throws at once on a missing id instead of returning null.
         */
        fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

        fun dialogView(id: Int): View {
            // Idles first so that a dialog opened by the last click exists before the latest
            // dialog is read.
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog().findViewById<View>(id)!!
        }

        /** A single tap on a row, as RecyclerTapListener sees it. */
        fun tap(list: RecyclerView, position: Int) {
            // The row must already be laid out and bound, or the !! fails.
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val now = SystemClock.uptimeMillis()
            // Row right and top are in the list's coordinates, so the touch lands just inside the
            // row's right edge and just below its top.
            val x = row.right - 2f
            val y = row.top + 1f
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            // The 50 ms gap between down and up stays well short of a long press, so the gesture
            // reads as a single tap.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
    }

    private fun shown(id: Int) = screen.v<View>(id).visibility == View.VISIBLE
    private fun text(id: Int) = screen.v<TextView>(id).text.toString()
    private fun click(id: Int) = screen.v<View>(id).performClick()
    private fun editShown() = screen.v<Toolbar>(ViewIds.toolbar).menu.findItem(ViewIds.edit_task_button).isVisible

    @Test
    fun showsTheTaskLoadedById() {
        open("ben", 4)
        assertEquals("Patient transport", text(ViewIds.subject_content_text_view))
        assertTrue(text(ViewIds.patient_information_text_view).contains("Eva Lund"))
        assertTrue(text(ViewIds.from_location_content_text_view).contains("Ward A room 12"))
        assertTrue(text(ViewIds.to_location_content_text_view).contains("Radiology room 1"))
        assertEquals(context.getString(StringResources.high_priority), text(ViewIds.priority_content_text_view))
        assertEquals(2, screen.v<RecyclerView>(ViewIds.precautions_recycler_view).adapter!!.itemCount)
        assertEquals(1, screen.v<RecyclerView>(ViewIds.staff_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun buttonsFollowTheUsersAccess() {
        // Each open replaces screen, so the checks that follow read the newly opened task.
        open("anna", 1) // sent to anna, not taken
        assertTrue(shown(ViewIds.accept_button) && shown(ViewIds.reject_button) && !editShown())
        assertTrue(!shown(ViewIds.start_button) && !shown(ViewIds.complete_button) && !shown(ViewIds.unable_to_complete_button) && !shown(ViewIds.delay_task_button))
        open("anna", 2) // taken by anna, not started: start before complete
        assertTrue(shown(ViewIds.start_button) && shown(ViewIds.unable_to_complete_button) && shown(ViewIds.delay_task_button))
        assertTrue(!shown(ViewIds.complete_button) && !shown(ViewIds.accept_button))
        open("anna", 3) // made and started by anna
        // Of these three tasks, only task 3, the one the user made, shows the edit item.
        assertTrue(shown(ViewIds.complete_button) && !shown(ViewIds.start_button) && editShown())
    }

    @Test
    fun acceptTakesTheTask() {
        open("anna", 1)
        click(ViewIds.accept_button)
        // The start button appearing marks the accept as applied on the server.
        waitFor { shown(ViewIds.start_button) }
        assertTrue(!shown(ViewIds.accept_button) && !shown(ViewIds.reject_button))
        // The newest event's ownership info must report the task as assigned to this user.
        assertTrue(events.last().second.getAsJsonObject("ownershipInfo").get("assignedToMe").asBoolean)
    }

    @Test
    fun aTaskRejectedByMeOffersAcceptAgain() {
        open("anna", 1)
        click(ViewIds.reject_button)
        waitFor { shown(ViewIds.rejected_button) }
        // An outlined accept button replaces the filled one, and reject disappears.
        assertTrue(shown(ViewIds.accept_button_outlined) && !shown(ViewIds.accept_button) && !shown(ViewIds.reject_button))
    }

    @Test
    fun completeFinishesTheTaskAndClosesTheScreen() {
        open("anna", 3)
        click(ViewIds.complete_button)
        // Completing needs the confirmation dialog.
        dialogView(ViewIds.confirm_button).performClick()
        // One idle, before any server answer is awaited, is enough to see the button disabled
        // right after confirming.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("a confirmed complete is not also cancelled", screen.v<View>(ViewIds.complete_button).isEnabled)
        waitFor { screen.isFinishing }
        // A finished task leaves the user's list, which the server reports as Removed.
        assertEquals("Removed", events.last().first)
    }

    @Test
    fun unableToCompleteSendsTheChosenReason() {
        open("anna", 2)
        click(ViewIds.unable_to_complete_button)
        // The reason list reacts to taps rather than item clicks, so the first row is tapped with
        // touch events.
        tap(dialogView(ViewIds.unable_to_complete_list) as RecyclerView, 0)
        dialogView(ViewIds.send_button).performClick()
        waitFor { screen.isFinishing }
        assertEquals("Removed", events.last().first)
    }

    @Test
    fun delayMovesTheDueTime() {
        open("anna", 2)
        click(ViewIds.delay_task_button)
        val minutes = dialogView(ViewIds.delay_for_spinner) as MaterialSpinnerReselect
        minutes.onItemClickListener.onItemClick(ListView(context), View(context), 2, 0) // 15 minutes
        val reason = dialogView(ViewIds.reason_spinner) as MaterialSpinnerReselect
        // Reason position 1 is chosen through the item listener, as for the minutes.
        reason.onItemClickListener.onItemClick(ListView(context), View(context), 1, 0)
        // dialogView idles and re-reads the latest dialog, so the second press goes to whichever
        // dialog is newest after the first.
        dialogView(ViewIds.confirm_button).performClick()
        dialogView(ViewIds.confirm_button).performClick()
        waitFor { events.isNotEmpty() }
        // The task's isDelayed flag in the newest event shows the due time moved.
        assertTrue(events.last().second.get("isDelayed").asBoolean)
    }

    @Test
    fun deactivateEndsTheRoutine() {
        open("anna", 3)
        // On task 3 the end button is labelled Deactivate.
        assertEquals("Deactivate", text(ViewIds.end_task_button))
        click(ViewIds.end_task_button)
        dialogView(ViewIds.confirm_button).performClick()
        waitFor { screen.isFinishing }
        assertEquals("Removed", events.last().first)
    }

    @Test
    fun editOpensTheCreateFormOnThisTask() {
        open("anna", 7)
        // Runs the menu item's action directly, without opening the toolbar menu.
        screen.v<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(ViewIds.edit_task_button, 0)
        // Robolectric records activities started by the screen, so the create form's intent can be
        // checked.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CreateTaskActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("edit_task", false))
        // The task object passed in the intent must be the one shown, matched by id.
        assertEquals(7, (started.getSerializableExtra("task_object") as Task).id)
    }

    @Test
    fun staffScreenListsTheAssignees() {
        open("anna", 2)
        click(ViewIds.more_staff_icon)
        waitFor { screen.supportFragmentManager.findFragmentByTag("StaffFragment")?.view != null }
        val staff = screen.supportFragmentManager.findFragmentByTag("StaffFragment")!!.requireView()
        // The staff page must hide the details screen under it and take the taps meant for that
        // screen.
        assertTrue(covers(staff))
        val users = staff.findViewById<RecyclerView>(ViewIds.staff_users_recycler_view)!!
        assertEquals(1, users.adapter!!.itemCount)
        // anna has taken the task and not started it
        assertEquals(context.getString(StringResources.accepted),
            users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(ViewIds.user_status_text_view)!!.text.toString())
    }

    @Test
    fun precautionsScreenListsThem() {
        open("ben", 4)
        click(ViewIds.precaution_info)
        waitFor { screen.supportFragmentManager.findFragmentByTag("PrecautionsFragment")?.view != null }
        val page = screen.supportFragmentManager.findFragmentByTag("PrecautionsFragment")!!.requireView()
        assertTrue(covers(page))
        val list = page.findViewById<RecyclerView>(ViewIds.precautions_recycler_view)!!
        // Two precautions are listed, matching the count on the details screen of task 4.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
